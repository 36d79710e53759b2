/*
 * Binds FocusWXActivity's tvOpenWx field from the layout by id, and unbind clears it so the view
 * is no longer held.
 */
package com.ixleria.newglish.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;

public class FocusWXActivity_ViewBinding implements Unbinder {
  private FocusWXActivity target;

  public FocusWXActivity_ViewBinding(FocusWXActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FocusWXActivity_ViewBinding(FocusWXActivity target, View source) {
    this.target = target;

    // Throws if tv_open_wx is absent or is not a TextView.
    target.tvOpenWx = Utils.findRequiredViewAsType(source, R.id.tv_open_wx, "field 'tvOpenWx'", TextView.class);
  }

  @Override
  public void unbind() {
    FocusWXActivity target = this.target;
    // Calling unbind twice throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOpenWx = null;
  }
}
