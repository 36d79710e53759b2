/*
 * Links the three views the activity uses: it finds each by id under a root view and writes it
 * into the activity's field, and unbind sets them back to null.
 */
package com.ixleria.newglish.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;
import com.ixleria.newglish.widget.VerificationCodeInput;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
    private VerificationCodeActivity target;

    public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target, View source) {
        this.target = target;

        // Throws if the view is missing or has the wrong type; the quoted field name is used in
        // that error message.
        target.tvRemindCode = Utils.findRequiredViewAsType(source, R.id.tv_remind_code, "field 'tvRemindCode'", TextView.class);
        target.tvRetrybtn = Utils.findRequiredViewAsType(source, R.id.tv_retrybtn, "field 'tvRetrybtn'", TextView.class);
        target.vciCode = Utils.findRequiredViewAsType(source, R.id.vci_code, "field 'vciCode'", VerificationCodeInput.class);
    }

    @Override
    public void unbind() {
        VerificationCodeActivity target = this.target;
        // A second unbind fails here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRemindCode = null;
        target.tvRetrybtn = null;
        target.vciCode = null;
    }
}
