package com.ixleria.newglish.bean;

/**
 * Argument of the H5 page's toPay call; the app reads none of it (payment happens outside the app).
 */
public class WebPayParam {
}
