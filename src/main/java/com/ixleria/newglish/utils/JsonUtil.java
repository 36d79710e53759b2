package com.ixleria.newglish.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input format checks.
 */
public class JsonUtil {
    /**
     * Anchored at both ends, so spaces, dashes or a country prefix make the match fail.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Whether the text is a mainland China mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean phoneFormat(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }
}
