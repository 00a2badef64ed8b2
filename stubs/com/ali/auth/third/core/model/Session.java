// Stand-in for the Alibaba auth SDK (MemberSDK, com.ali.auth.third), which no registry serves: a signed-in session.
package com.ali.auth.third.core.model;

public class Session {
    public String topAuthCode;
}
