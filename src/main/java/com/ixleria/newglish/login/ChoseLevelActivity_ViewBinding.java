/*
 * ButterKnife binding for ChoseLevelActivity: the constructor finds each of the eight annotated
 * views by id under the source view and stores it in the matching activity field, and unbind sets
 * them all back to null. A binding can be cleared once; a second unbind throws
 * IllegalStateException.
 */
package com.ixleria.newglish.login;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;
import com.ixleria.newglish.widget.TypeTextView;

public class ChoseLevelActivity_ViewBinding implements Unbinder {
  private ChoseLevelActivity target;

  public ChoseLevelActivity_ViewBinding(ChoseLevelActivity target) {
    // Without an explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ChoseLevelActivity_ViewBinding(ChoseLevelActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // another type.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.nsContent = Utils.findRequiredViewAsType(source, R.id.ns_content, "field 'nsContent'", NestedScrollView.class);
    target.rvLevel = Utils.findRequiredViewAsType(source, R.id.rv_level, "field 'rvLevel'", RecyclerView.class);
    target.rvSelected = Utils.findRequiredViewAsType(source, R.id.rv_selected, "field 'rvSelected'", RecyclerView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TypeTextView.class);
    target.tvLevelInfo = Utils.findRequiredViewAsType(source, R.id.tv_level_info, "field 'tvLevelInfo'", TypeTextView.class);
    target.tvRemindChose = Utils.findRequiredViewAsType(source, R.id.tv_remind_chose, "field 'tvRemindChose'", TypeTextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TypeTextView.class);
  }

  @Override
  public void unbind() {
    ChoseLevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.rlContent = null;
    target.nsContent = null;
    target.rvLevel = null;
    target.rvSelected = null;
    target.tvConfirm = null;
    target.tvLevelInfo = null;
    target.tvRemindChose = null;
    target.tvMark = null;
  }
}
