/*
 * Butter Knife binding for RegisterActvivity: the constructor fills five view fields by looking up
 * their ids under a root view, and unbind nulls them again. findRequiredViewAsType throws if an id
 * is missing from the layout or its view is not of the cast type, so binding must follow setting
 * the content view.
 */
package com.ixleria.newglish.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;

public class RegisterActvivity_ViewBinding implements Unbinder {
    private RegisterActvivity target;

    public RegisterActvivity_ViewBinding(RegisterActvivity registerActvivity) {
        // Without an explicit root, the window's decor view is searched, which contains the
        // activity's content view.
        this(registerActvivity, registerActvivity.getWindow().getDecorView());
    }

    public RegisterActvivity_ViewBinding(RegisterActvivity registerActvivity, View view) {
        this.target = registerActvivity;
        registerActvivity.rlContent = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.rl_content, "field 'rlContent'", LinearLayout.class);
        registerActvivity.layoutBottom = (TextView) Utils.findRequiredViewAsType(view, R.id.layout_bottom, "field 'layoutBottom'", TextView.class);
        registerActvivity.tvBindphone = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_bindphone, "field 'tvBindphone'", TextView.class);
        registerActvivity.etPhone = (EditText) Utils.findRequiredViewAsType(view, R.id.et_phone, "field 'etPhone'", EditText.class);
        registerActvivity.rlNext = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.rl_next, "field 'rlNext'", RelativeLayout.class);
    }

    public void unbind() {
        RegisterActvivity registerActvivity = this.target;
        if (registerActvivity != null) {
            this.target = null;
            registerActvivity.rlContent = null;
            registerActvivity.layoutBottom = null;
            registerActvivity.tvBindphone = null;
            registerActvivity.etPhone = null;
            registerActvivity.rlNext = null;
            return;
        }
        // Thrown on any unbind after the first, once target is null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
