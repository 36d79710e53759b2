/*
 * Binds FirstBindWXActivity's three annotated view fields by looking up their ids under a root
 * view, and unbind clears them again.
 */
package com.ixleria.newglish.login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;

public class FirstBindWXActivity_ViewBinding implements Unbinder {
  private FirstBindWXActivity target;

  public FirstBindWXActivity_ViewBinding(FirstBindWXActivity target) {
    // When no root view is given, the window's decor view is used, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public FirstBindWXActivity_ViewBinding(FirstBindWXActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not the
    // given type, naming the field in the message.
    target.tvRemindbind = Utils.findRequiredViewAsType(source, R.id.tv_remindbind, "field 'tvRemindbind'", TextView.class);
    target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
    target.tvAboutwx = Utils.findRequiredViewAsType(source, R.id.tv_aboutwx, "field 'tvAboutwx'", TextView.class);
  }

  @Override
  public void unbind() {
    FirstBindWXActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemindbind = null;
    target.rlLogin = null;
    target.tvAboutwx = null;
  }
}
