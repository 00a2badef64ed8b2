// Stand-in for the Alibaba auth SDK (MemberSDK, com.ali.auth.third), which no registry serves: no one can sign in here.
package com.ali.auth.third.core;

import com.ali.auth.third.login.LoginService;

public class MemberSDK {
    /** Failure code of an authorization that cannot happen. */
    public static final int NOT_SIGNED_IN = -1;

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> type) {
        LoginService service = callback -> callback.onFailure(NOT_SIGNED_IN, "not signed in");
        return (T) service;
    }
}
