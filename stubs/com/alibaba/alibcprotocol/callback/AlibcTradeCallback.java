// Stand-in for the Alibaba Baichuan trade SDK (alibc), which no registry serves: how opening Taobao went.
package com.alibaba.alibcprotocol.callback;

public interface AlibcTradeCallback {
    void onSuccess(int code, Object result);

    void onFailure(int code, String msg);
}
