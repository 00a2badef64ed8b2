// Stand-in for the Dexposed/Xposed hooking API (de.robv.android.xposed), which no registry serves: the hook callbacks.
package de.robv.android.xposed;

import java.lang.reflect.Member;

public abstract class XC_MethodHook {
    protected void beforeHookedMethod(MethodHookParam param) throws Throwable {
    }

    protected void afterHookedMethod(MethodHookParam param) throws Throwable {
    }

    /** The hooked call. */
    public static class MethodHookParam {
        public Member method;
    }
}
