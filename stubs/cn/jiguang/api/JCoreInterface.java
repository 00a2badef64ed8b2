// Stand-in for the JCore SDK (cn.jiguang), which no registry serves: there is no push service here to tell.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {
    public static void onKillProcess(Context context) {
    }
}
