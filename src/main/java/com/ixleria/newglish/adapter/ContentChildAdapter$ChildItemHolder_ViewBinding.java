/*
 * Binds the three text views of a unit row holder by id and clears them again. The constructor
 * throws, naming the field, if a view is missing or has another type, and unbind accepts only one
 * call.
 */
package com.ixleria.newglish.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;

public class ContentChildAdapter$ChildItemHolder_ViewBinding implements Unbinder {
  private ContentChildAdapter.ChildItemHolder target;

  public ContentChildAdapter$ChildItemHolder_ViewBinding(ContentChildAdapter.ChildItemHolder target,
      View source) {
    this.target = target;

    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentChildAdapter.ChildItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind throw.
    this.target = null;

    target.tvUnit = null;
    target.tvTitle = null;
    target.tvLine = null;
  }
}
