/*
 * Supplies the header values NetWorkManager adds to every request: app and channel codes from
 * UserInfoManager, the app's version name and the device's unique id. Each is read again on every
 * call.
 */
package com.bridario.lib_common.java.http;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.bridario.lib_common.java.UserInfoManager;

/**
 * Values of the headers every request carries. The server knows the user by the device id.
 */
public class NetHeaderInfo {

    public static String getAppCode() {
        return UserInfoManager.getAppCode();
    }

    public static String getChannelCode() {
        return UserInfoManager.getAppChannel();
    }

    public static String getVersion() {
        return AppUtils.getAppVersionName();
    }

    public static String getDeviceId() {
        return DeviceUtils.getUniqueDeviceId();
    }
}
