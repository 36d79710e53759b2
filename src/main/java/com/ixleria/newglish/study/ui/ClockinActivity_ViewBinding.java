/*
 * Binds ClockinActivity's eight view fields to the views with matching ids, and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view; the
 * two-argument one searches a root the caller supplies. ButterKnife's findRequiredViewAsType
 * throws when a view is absent or has another type. So a layout that drops an id or changes a
 * widget class fails when binding, not later when the view is used.
 */
package com.ixleria.newglish.study.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;
import com.ixleria.newglish.widget.TypeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ClockinActivity_ViewBinding implements Unbinder {
  /**
   * The target is cleared on unbind; a null value signals that the fields were already released.
   */
  private ClockinActivity target;

  @UiThread
  public ClockinActivity_ViewBinding(ClockinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockinActivity_ViewBinding(ClockinActivity target, View source) {
    this.target = target;

    target.ttvDays = Utils.findRequiredViewAsType(source, R.id.ttv_days, "field 'ttvDays'", TypeTextView.class);
    // The field is named imgHeader but bound to the view with id rimg_header, as a
    // RoundedImageView.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.rimg_header, "field 'imgHeader'", RoundedImageView.class);
    target.ttvDate = Utils.findRequiredViewAsType(source, R.id.ttv_date, "field 'ttvDate'", TypeTextView.class);
    target.ttvColockinList = Utils.findRequiredViewAsType(source, R.id.ttv_colockin_list, "field 'ttvColockinList'", TypeTextView.class);
    target.tvHoldDays = Utils.findRequiredViewAsType(source, R.id.tv_hold_days, "field 'tvHoldDays'", TypeTextView.class);
    target.tvLearnMin = Utils.findRequiredViewAsType(source, R.id.tv_learn_min, "field 'tvLearnMin'", TypeTextView.class);
    target.tvTrain = Utils.findRequiredViewAsType(source, R.id.tv_train, "field 'tvTrain'", TypeTextView.class);
    target.ttvRemindDay = Utils.findRequiredViewAsType(source, R.id.ttv_remind_day, "field 'ttvRemindDay'", TypeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockinActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to its views.
    target.ttvDays = null;
    target.imgHeader = null;
    target.ttvDate = null;
    target.ttvColockinList = null;
    target.tvHoldDays = null;
    target.tvLearnMin = null;
    target.tvTrain = null;
    target.ttvRemindDay = null;
  }
}
