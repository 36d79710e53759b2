/*
 * Attaches the reminder screen's seven views to its fields and detaches them again, following
 * ButterKnife's Unbinder contract. The lookups search the given root view, or the window's decor
 * view when the one-argument constructor is used. unbind nulls the fields and the target, so it
 * succeeds only once.
 */
package com.ixleria.newglish.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;
import com.ixleria.newglish.widget.switchbutton.SwitchButton;

public class TimerRemindActivity_ViewBinding implements Unbinder {
  private TimerRemindActivity target;

  public TimerRemindActivity_ViewBinding(TimerRemindActivity target) {
    // The decor view only contains these views after the content view is set, so this constructor
    // must run after that.
    this(target, target.getWindow().getDecorView());
  }

  public TimerRemindActivity_ViewBinding(TimerRemindActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or its view has another type, naming the field in
    // the message.
    target.tvTimerRemind = Utils.findRequiredViewAsType(source, R.id.tv_timer_remind, "field 'tvTimerRemind'", TextView.class);
    target.tvOpenTitle = Utils.findRequiredViewAsType(source, R.id.tv_open_title, "field 'tvOpenTitle'", TextView.class);
    target.sbOpen = Utils.findRequiredViewAsType(source, R.id.sb_open, "field 'sbOpen'", SwitchButton.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlTimer = Utils.findRequiredViewAsType(source, R.id.rl_timer, "field 'rlTimer'", RelativeLayout.class);
    target.imgTimerOpen = Utils.findRequiredViewAsType(source, R.id.img_timer_open, "field 'imgTimerOpen'", ImageView.class);
  }

  @Override
  public void unbind() {
    TimerRemindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any second unbind hit the exception above.
    this.target = null;

    target.tvTimerRemind = null;
    target.tvOpenTitle = null;
    target.sbOpen = null;
    target.tvTimeTitle = null;
    target.tvTime = null;
    target.rlTimer = null;
    target.imgTimerOpen = null;
  }
}
