// Stand-in for the Alibaba Baichuan trade SDK (alibc), which no registry serves: the Taobao app is never installed here.
package com.baichuan.nb_trade;

import android.app.Activity;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {
    /** Failure code when the Taobao app is not installed. */
    public static final int NOT_INSTALLED = -1;

    public static void openByUrl(Activity activity, String url, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
            Map<String, String> trackParams, AlibcTradeCallback callback) {
        callback.onFailure(NOT_INSTALLED, "Taobao not installed");
    }
}
