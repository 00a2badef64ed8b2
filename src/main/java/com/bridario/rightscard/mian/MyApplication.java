/*
 * Application entry point that records itself in a static field, sets up load-more views,
 * networking and a shared title-bar style, stores fixed channel and user data in UserInfoManager,
 * then starts routing and dialogs. In release builds it also replaces the default crash handler,
 * so an uncaught exception relaunches the app instead. getMetaValue is a static helper for reading
 * manifest meta-data strings, and startHook attaches a logging hook around
 * TelephonyManager.getDeviceId.
 */
package com.bridario.rightscard.mian;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.module.LoadMoreModuleConfig;
import com.hjq.bar.TitleBar;
import com.hjq.bar.style.TitleBarLightStyle;
import com.kongzue.dialogx.DialogX;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.view.CustomLoadMoreView;
import com.bridario.rightscard.R;

import dagger.hilt.android.HiltAndroidApp;

import de.robv.android.xposed.DexposedBridge;
import de.robv.android.xposed.XC_MethodHook;

@HiltAndroidApp
public class MyApplication extends Hilt_MyApplication {

    public static MyApplication myApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before init() and the rest of the setup, so the static instance can already be used
        // by anything called later in this method.
        myApplication = this;
        init();
        initAppData();
        UserInfoManager.setGroMoreUserId("YOUR_GROMORE_USER_ID");

        UserInfoManager.setIsYingyongbao(false);
        // ARouter's log and debug switches only take effect if they are turned on before
        // ARouter.init, and they are enabled only for debuggable builds.
        if (AppUtils.isAppDebug()) {
            ARouter.openLog();     // Print log
            ARouter.openDebug();   // Turn on debugging mode
        }
        ARouter.init(this);

        //捕获全局异常直接重启app
        if (!AppUtils.isAppDebug()) {
            // restartHandler is a field initializer, so it already exists here; debug builds keep
            // the default handler so crashes still surface normally.
            Thread.setDefaultUncaughtExceptionHandler(restartHandler);// 程序崩溃时触发线程拦截
        }
        DialogX.init(this);
    }

    private void init() {
        //设置自定义加载更多布局
        LoadMoreModuleConfig.setDefLoadMoreView(new CustomLoadMoreView());

        NetWorkManager.getInstance().init();
        //标题
        TitleBar.initStyle(new TitleBarLightStyle(this) {
            @Override
            public Drawable getBackground() {
                return new ColorDrawable(getColor(R.color.white));
            }
            @Override
            public Drawable getBackIcon() {
                return getDrawable(R.drawable.ic_back_black);
            }

            @Override
            public int getTitleColor() {
                return getColor(R.color.mainTextColor);
            }

            @Override
            public float getTitleSize() {
                // 18 is in sp; sp2px scales it by the font density, so 18 * 3.0 gives 54 px on a
                // 3x screen.
                return sp2px(18f);
            }
        });

    }

    //捕获全局异常直接重启app
    private Thread.UncaughtExceptionHandler restartHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            restartApp();
        }
    };

    /**
     * 获取渠道包信息
     */
    private void initAppData() {
        try {
            UserInfoManager.setAppCode("60050");
            UserInfoManager.setAppChannel("xiaomi");
        } catch (Exception e) {
            // These fallback values are stored only if one of the setters above throws.
            UserInfoManager.setAppCode("default");
            UserInfoManager.setAppChannel("channel");
        }
    }

    public void restartApp() {
        // The relaunch is requested first, and then the crashed process is killed so it cannot
        // keep running beside the new one.
        AppUtils.relaunchApp();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Returns null when context or key is null, when the package has no meta-data bundle, when the
     * key is missing or not a string, or when the package lookup fails.
     */
    public static String getMetaValue(Context context, String metaKey) {
        Bundle metaData = null;
        String metaValue = null;
        if (context == null || metaKey == null) {
            return null;
        }
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (null != ai) {
                metaData = ai.metaData;
            }
            if (null != metaData) {
                metaValue = metaData.getString(metaKey);
            }
        } catch (PackageManager.NameNotFoundException e) {

        }
        return metaValue;
    }

    public static final String appId = "YOUR_APP_ID";
    public static final String appKey = "YOUR_APP_KEY";

    private void startHook() {
        DexposedBridge.findAndHookMethod(TelephonyManager.class, "getDeviceId", new XC_MethodHook() {
            // Logs the declaring class and method name before the real getDeviceId runs; the
            // result is left unchanged.
            protected void beforeHookedMethod(MethodHookParam param) throws Throwable {
                super.beforeHookedMethod(param);
                Log.i("XC_MethodHook",
                            "检测到风险函数被调用: " + param.method.getDeclaringClass().getName() + "#" + param.method.getName());
            }
            protected void afterHookedMethod(MethodHookParam param) throws Throwable {
                super.afterHookedMethod(param);
                Log.d("XC_MethodHook", "afterHookedMethod getDeviceId");
            }
        });
    }
}
