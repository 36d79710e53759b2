/*
 * Binds five views of SharePosterActivity into its fields by id and type, and clears them again on
 * unbind.
 */
package com.ixleria.newglish.study.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;
import com.ixleria.newglish.widget.EmptyView;
import com.ixleria.newglish.widget.TypeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class SharePosterActivity_ViewBinding implements Unbinder {
  private SharePosterActivity target;

  public SharePosterActivity_ViewBinding(SharePosterActivity target) {
    // With no source view given, the window's decor view is the root searched for ids.
    this(target, target.getWindow().getDecorView());
  }

  public SharePosterActivity_ViewBinding(SharePosterActivity target, View source) {
    this.target = target;

    // A required lookup fails at once if the id is missing or the view has a different type.
    target.rimgPic = Utils.findRequiredViewAsType(source, R.id.rimg_pic, "field 'rimgPic'", RoundedImageView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.tvRemindSave = Utils.findRequiredViewAsType(source, R.id.tv_remind_save, "field 'tvRemindSave'", TypeTextView.class);
    target.ttvShareBtn = Utils.findRequiredViewAsType(source, R.id.ttv_share_btn, "field 'ttvShareBtn'", TypeTextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SharePosterActivity target = this.target;
    // A second unbind throws, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the activity's checks, such as rimgPic == null in the
    // poster callback, return early after teardown.
    target.rimgPic = null;
    target.emptyView = null;
    target.tvRemindSave = null;
    target.ttvShareBtn = null;
    target.rlContent = null;
  }
}
