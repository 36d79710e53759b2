/*
 * Butter Knife binding for ProtocolActivity: the constructor finds the WebView with id wb_content
 * under the given root, or under the window's decor view by default, and stores it in wbContent.
 * unbind nulls the field and the target, and throws IllegalStateException if it is called again.
 */
package com.ixleria.newglish.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleria.newglish.R;
import com.tencent.smtt.sdk.WebView;

public class ProtocolActivity_ViewBinding implements Unbinder {
    private ProtocolActivity target;

    public ProtocolActivity_ViewBinding(ProtocolActivity protocolActivity) {
        this(protocolActivity, protocolActivity.getWindow().getDecorView());
    }

    public ProtocolActivity_ViewBinding(ProtocolActivity protocolActivity, View view) {
        this.target = protocolActivity;
        protocolActivity.wbContent = (WebView) Utils.findRequiredViewAsType(view, R.id.wb_content, "field 'wbContent'", WebView.class);
    }

    public void unbind() {
        ProtocolActivity protocolActivity = this.target;
        if (protocolActivity != null) {
            this.target = null;
            protocolActivity.wbContent = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
