/*
 * Builds a random string of the requested length from 62 ASCII letters and digits, picking each
 * character independently with java.util.Random; a length of zero or less gives "".
 */
package com.ixleria.newglish.utils;

import java.util.Random;

public class Temp {
    public static String getRandomString(int length) { //length表示生成字符串的长度
        String base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }
}
