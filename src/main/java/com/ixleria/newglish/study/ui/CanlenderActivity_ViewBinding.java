/*
 * Binds CanlenderActivity's six view fields to the views with matching ids, and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view; the
 * two-argument one searches any root given. ButterKnife's findRequiredViewAsType throws if a view
 * is absent or of another type, so a layout mismatch fails at bind time.
 */
package com.ixleria.newglish.study.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;
import com.ixleria.newglish.calendar.CalendarRecycleView;
import com.ixleria.newglish.widget.EmptyView;
import com.ixleria.newglish.widget.TypeTextView;

public class CanlenderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks that the bindings are already cleared.
   */
  private CanlenderActivity target;

  @UiThread
  public CanlenderActivity_ViewBinding(CanlenderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CanlenderActivity_ViewBinding(CanlenderActivity target, View source) {
    this.target = target;

    // The description text names the field in the exception thrown when the lookup fails.
    target.ttvMonth = Utils.findRequiredViewAsType(source, R.id.ttv_month, "field 'ttvMonth'", TypeTextView.class);
    target.ttvBefore = Utils.findRequiredViewAsType(source, R.id.ttv_before, "field 'ttvBefore'", TypeTextView.class);
    target.ttvNext = Utils.findRequiredViewAsType(source, R.id.ttv_next, "field 'ttvNext'", TypeTextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.crvMonth = Utils.findRequiredViewAsType(source, R.id.crv_month, "field 'crvMonth'", CalendarRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanlenderActivity target = this.target;
    // A second unbind call throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later unbind sees null even though this call
    // finishes.
    this.target = null;

    target.ttvMonth = null;
    target.ttvBefore = null;
    target.ttvNext = null;
    target.rlContent = null;
    target.emptyView = null;
    target.crvMonth = null;
  }
}
