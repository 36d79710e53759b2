/*
 * Binds and later clears the validity text view of the contents header holder; a missing view
 * fails at bind time, and unbind may run only once.
 */
package com.ixleria.newglish.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;

public class ContentsAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private ContentsAdapter.TitleViewHolder target;

  public ContentsAdapter$TitleViewHolder_ViewBinding(ContentsAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentsAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this target is null, so a second unbind throws.
    this.target = null;

    target.tvValidity = null;
  }
}
