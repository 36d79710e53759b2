package com.ixleria.newglish.bean;

/**
 * Argument of the H5 page's byBrowser call; the app reads none of it.
 */
public class UrlParam {
}
