/*
 * Binds LoginActivity's six view fields through Butter Knife: a constructor looks each id up under
 * a root view and casts the view into the matching field, and unbind sets all of them back to
 * null. Utils.findRequiredViewAsType throws when an id is absent or its view is of another type,
 * so the layout must already be set before binding. The one-argument constructor uses the window's
 * decor view as that root.
 */
package com.ixleria.newglish.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses its null value to detect a
     * repeated call.
     */
    private LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity loginActivity) {
        this(loginActivity, loginActivity.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(LoginActivity loginActivity, View view) {
        this.target = loginActivity;
        loginActivity.tvLogin = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        loginActivity.tvLogo = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_logo, "field 'tvLogo'", TextView.class);
        loginActivity.rlLogin = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
        loginActivity.tvLoginPhone = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_login_phone, "field 'tvLoginPhone'", TextView.class);
        loginActivity.tvAgreeMent = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_agreement, "field 'tvAgreeMent'", TextView.class);
        loginActivity.cbAgree = (CheckBox) Utils.findRequiredViewAsType(view, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    }

    public void unbind() {
        LoginActivity loginActivity = this.target;
        if (loginActivity != null) {
            this.target = null;
            loginActivity.tvLogin = null;
            loginActivity.tvLogo = null;
            loginActivity.rlLogin = null;
            loginActivity.tvLoginPhone = null;
            loginActivity.tvAgreeMent = null;
            loginActivity.cbAgree = null;
            return;
        }
        // Reached on a second unbind, after target was cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
