package com.koo.snslib.login;

import com.koo.snslib.util.AuthPlatFrom;

import java.util.Map;

/**
 * Stand-in for the private snslib sign-in library (no registry serves it): how LoginService.auth
 * answers.
 */
public interface AuthListener {
    void onAuthSuccess(Map value, AuthPlatFrom from);

    void onAuthError(Map value, AuthPlatFrom from);

    void onAuthCancle();

    void onAuthStart();
}
