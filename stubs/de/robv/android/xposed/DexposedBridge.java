// Stand-in for the Dexposed/Xposed hooking API (de.robv.android.xposed), which no registry serves: no method can be
// hooked on this host, so a hook is never called.
package de.robv.android.xposed;

public class DexposedBridge {
    public static void findAndHookMethod(Class<?> clazz, String methodName, Object... parameterTypesAndCallback) {
    }
}
