// Stand-in for the JPush SDK (cn.jpush), which no registry serves: there is no push service here, so an alias goes nowhere.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setAlias(Context context, int sequence, String alias) {
    }
}
