package com.koo.snslib.login;

import com.koo.snslib.util.AuthPlatFrom;

/**
 * Stand-in for the private snslib sign-in library (no registry serves it).
 */
public class LoginServiceFactory {

    public static LoginService getLoginService(AuthPlatFrom from) {
        return new LoginService(from);
    }
}
