// Stand-in for the Alibaba auth SDK (MemberSDK, com.ali.auth.third), which no registry serves: how an authorization ended.
package com.ali.auth.third.core.callback;

import com.ali.auth.third.core.model.Session;

public interface LoginCallback {
    void onSuccess(Session session);

    void onFailure(int code, String msg);
}
