// Stand-in for the JD Kepler SDK (com.kepler.jd), which no registry serves: the JD app is never installed here.
package com.kepler.jd.login;

import android.content.Context;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {
    /** Status reported when the JD app is not installed. */
    public static final int NOT_INSTALLED = 3;

    public static KeplerApiManager getWebViewService() {
        return new KeplerApiManager();
    }

    public void openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter, OpenAppAction action) {
        // The app and page are never opened, and context and parameter go unused; the real SDK
        // tries to open the JD app.
        action.onStatus(NOT_INSTALLED, url);
    }
}
