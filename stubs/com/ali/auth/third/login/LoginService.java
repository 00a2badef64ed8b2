// Stand-in for the Alibaba auth SDK (MemberSDK, com.ali.auth.third), which no registry serves: asks the user to authorize.
package com.ali.auth.third.login;

import com.ali.auth.third.core.callback.LoginCallback;

public interface LoginService {
    void auth(LoginCallback callback);
}
