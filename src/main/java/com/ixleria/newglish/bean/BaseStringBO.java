package com.ixleria.newglish.bean;

/**
 * Answer whose payload is a string (getPreviewSection).
 */
public class BaseStringBO extends BaseResponseMode<String> {
}
