package com.koo.snslib.util;

/**
 * Stand-in for the private snslib sign-in library (no registry serves it): the platforms it signs in
 * with.
 */
public enum AuthPlatFrom {
    WEIXIN
}
