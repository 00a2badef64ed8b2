// Stand-in for ARouter's Postcard (com.alibaba:arouter-api), whose served builds find no routes on this host.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;

/** A path and its extras; {@link #navigation()} starts the activity routed to the path. */
public final class Postcard {
    private final String mPath;
    private final Bundle mExtras = new Bundle();

    public Postcard(String path) {
        mPath = path;
    }

    public Postcard withString(String key, String value) {
        mExtras.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        mExtras.putInt(key, value);
        return this;
    }

    /** Starts the activity from the top activity, or from the application; an unknown path is only logged. */
    public void navigation() {
        // ARouter's navigation() returns an Object, and on an unmatched path it also hands off to
        // its degrade service. This one returns nothing and only logs.
        String activity = ARouter.ROUTES.get(mPath);
        if (activity == null) {
            Log.w("ARouter", "No route for path " + mPath);
            return;
        }
        Context context = ActivityUtils.getTopActivity();
        if (context == null) {
            context = ARouter.sApplication;
        }
        Intent intent = new Intent().setClassName(context, activity).putExtras(mExtras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
