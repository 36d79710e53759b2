/*
 * Binds the settings screen's views to its fields and releases them again, in ButterKnife's
 * Unbinder form. The constructor looks up each id under a root view and casts it to the field's
 * type. unbind nulls every field and the stored target, so a second unbind throws. All thirteen
 * ids must exist in the layout, because each lookup is required.
 */
package com.ixleria.newglish.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so it has to run after the content view is
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or holds another view type, and the
    // quoted field name appears in that error.
    target.rlPhoneNum = Utils.findRequiredViewAsType(source, R.id.rl_phone_num, "field 'rlPhoneNum'", RelativeLayout.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
    target.rlWx = Utils.findRequiredViewAsType(source, R.id.rl_wx, "field 'rlWx'", RelativeLayout.class);
    target.rlCache = Utils.findRequiredViewAsType(source, R.id.rl_cache, "field 'rlCache'", RelativeLayout.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.ttvSetting = Utils.findRequiredViewAsType(source, R.id.ttv_setting, "field 'ttvSetting'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvUserid = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvUserid'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvWxname = Utils.findRequiredViewAsType(source, R.id.tv_wxname, "field 'tvWxname'", TextView.class);
    target.tvCachesize = Utils.findRequiredViewAsType(source, R.id.tv_cachesize, "field 'tvCachesize'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes the null check above fail on any later call.
    this.target = null;

    target.rlPhoneNum = null;
    target.svContent = null;
    target.rlWx = null;
    target.rlCache = null;
    target.tvLogout = null;
    target.tvVersion = null;
    target.tvNickname = null;
    target.ttvSetting = null;
    target.llContent = null;
    target.tvUserid = null;
    target.tvMobile = null;
    target.tvWxname = null;
    target.tvCachesize = null;
  }
}
