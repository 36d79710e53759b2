package com.ixleria.newglish.bean;

/**
 * Answer whose payload is a string (phone number, recruit count, error report).
 */
public class ResonseStringBO extends BaseResponseMode<String> {
}
