/*
 * Holds the title bar the H5 page asks for: a title, a second title with its address, and whether
 * to show back.
 */
package com.ixleria.newglish.bean;

/**
 * Title bar settings sent by the H5 page (webNavEvent).
 */
public class ToolbarParam {
    private String title;
    private String slideTitle;
    private String slideUrl;
    /**
     * This stays false unless it is set.
     */
    private boolean showBack;

    public String getTitle() {
        return title;
    }

    public String getSlideTitle() {
        return slideTitle;
    }

    public String getSlideUrl() {
        return slideUrl;
    }

    public boolean isShowBack() {
        return showBack;
    }
}
