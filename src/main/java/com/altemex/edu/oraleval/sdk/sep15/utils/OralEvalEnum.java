/*
 * Two online evaluation modes, each carrying a language code; setMode changes that code on the
 * shared constant for every user.
 */
package com.altemex.edu.oraleval.sdk.sep15.utils;

public enum OralEvalEnum {

    OnlineCH("cn"), OnlineUS("en");

    private String mode;

    OralEvalEnum(String _mode) {
        mode = _mode;
    }

    public final String getMode() {
        return mode;
    }

    public final void setMode(String mode) {
        this.mode = mode;
    }
}
