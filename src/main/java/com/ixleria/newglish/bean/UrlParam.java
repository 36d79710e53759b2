package com.ixleria.newglish.bean;

/**
 * Argument of the H5 page's byBrowser call: the address to open in the browser.
 */
public class UrlParam {
    private String url;

    public String getUrl() {
        return url;
    }
}
