/*
 * Bean holding the text to evaluate and its language; Language has no getter, so only the text can
 * be read back.
 */
package com.altemex.edu.oraleval.sdk.sep15;

/**
 * 非OnlineUS模式下评测文本的JSON形式，如 {"DisplayText":"...","Language":"cn"}。
 */
public class OralEvalModel {

    private String DisplayText;
    private String Language;

    public String getDisplayText() {
        return DisplayText;
    }

    public void setDisplayText(String displayText) {
        DisplayText = displayText;
    }

    public void setLanguage(String language) {
        Language = language;
    }
}
