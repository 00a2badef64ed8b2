/*
 * Reads and writes the user's session and the app's switches through static calls on
 * SPStaticUtils, with one key constant for each value. Each setter stores its value at once, and
 * each getter reads it back under the same key, so a value stored before a restart is seen after
 * it. A missing int reads as 0 and a missing boolean reads as false. A missing string reads as the
 * library's default.
 */
package com.bridario.lib_common.java;

import com.blankj.utilcode.util.SPStaticUtils;

/**
 * The user's session and the app's flags, kept in shared preferences so that they survive a
 * restart. removeAllData clears them all.
 */
public class UserInfoManager {
    /**
     * The key strings are the stored names; renaming one leaves any value already saved under the
     * old name unread.
     */
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_VIP = "vip";
    private static final String KEY_SERVICE_TYPE = "service_type";
    private static final String KEY_TOP_ON_USER_ID = "top_on_user_id";
    private static final String KEY_GRO_MORE_USER_ID = "gro_more_user_id";
    private static final String KEY_APP_CODE = "app_code";
    private static final String KEY_APP_CHANNEL = "app_channel";
    private static final String KEY_IS_AUDIT = "is_audit";
    private static final String KEY_IS_YINGYONGBAO = "is_yingyongbao";
    private static final String KEY_SHOW_USER_PROTOCOL = "is_show_user_protocol_dialog";
    private static final String KEY_CUR_TAB_INDEX = "cur_tab_index";
    private static final String KEY_SPLASH_AD_FLAG = "splash_ad_flag";
    private static final String KEY_HOME_TOP_URL = "home_top_url";
    private static final String KEY_HOME_URL_SKIP = "home_url_skip";
    private static final String KEY_USER_NIM_ACCID = "user_nim_accid";
    private static final String KEY_USER_NIM_TOKEN = "user_nim_token";
    private static final String KEY_GROMORE_BANNER_AD_CODE = "gromore_banner_ad_code";
    private static final String KEY_GROMORE_BANNER_AD_CODE_SECOND = "gromore_banner_ad_code_second";
    private static final String KEY_GROMORE_REWARD_AD_CODE = "gromore_reward_ad_code";

    /**
     * Clears every entry in the preference store that SPStaticUtils uses, not only the keys
     * declared here, so anything else stored through SPStaticUtils is lost as well.
     */
    public static void removeAllData() {
        SPStaticUtils.clear();
    }

    public static int getUserId() {
        // Reads 0 when nothing has been stored, so callers cannot tell a stored 0 from no value at
        // all.
        return SPStaticUtils.getInt(KEY_USER_ID, 0);
    }

    public static void setUserId(int userId) {
        SPStaticUtils.put(KEY_USER_ID, userId);
    }

    public static int getVip() {
        // Reads 0 until setVip stores a value, which is the same as a stored 0.
        return SPStaticUtils.getInt(KEY_VIP, 0);
    }

    public static void setVip(int vip) {
        SPStaticUtils.put(KEY_VIP, vip);
    }

    public static void setServiceType(int serviceType) {
        SPStaticUtils.put(KEY_SERVICE_TYPE, serviceType);
    }

    public static void setTopOnUserId(int userId) {
        SPStaticUtils.put(KEY_TOP_ON_USER_ID, userId);
    }

    public static void setGroMoreUserId(String userId) {
        SPStaticUtils.put(KEY_GRO_MORE_USER_ID, userId);
    }

    public static String getAppCode() {
        // Reads back what setAppCode stored; before any call it returns the library's default for
        // a missing string.
        return SPStaticUtils.getString(KEY_APP_CODE);
    }

    public static void setAppCode(String appCode) {
        SPStaticUtils.put(KEY_APP_CODE, appCode);
    }

    public static String getAppChannel() {
        return SPStaticUtils.getString(KEY_APP_CHANNEL);
    }

    public static void setAppChannel(String appChannel) {
        SPStaticUtils.put(KEY_APP_CHANNEL, appChannel);
    }

    public static boolean getIsAudit() {
        // Reads false while the key is absent, so a flag that was never stored acts as not set.
        return SPStaticUtils.getBoolean(KEY_IS_AUDIT);
    }

    public static boolean getIsYingYongBao() {
        return SPStaticUtils.getBoolean(KEY_IS_YINGYONGBAO);
    }

    public static void setIsYingyongbao(boolean isYingyongbao) {
        SPStaticUtils.put(KEY_IS_YINGYONGBAO, isYingyongbao);
    }

    public static boolean getIsShowUserProtocolDialog() {
        // Reads false before setIsShowUserProtocolDialog has run, including right after
        // removeAllData.
        return SPStaticUtils.getBoolean(KEY_SHOW_USER_PROTOCOL);
    }

    public static void setIsShowUserProtocolDialog(boolean isShow) {
        SPStaticUtils.put(KEY_SHOW_USER_PROTOCOL, isShow);
    }

    public static int getCurTabIndex() {
        // Reads 0 on first launch and again after removeAllData, so index 0 is the value before
        // any tab has been stored.
        return SPStaticUtils.getInt(KEY_CUR_TAB_INDEX, 0);
    }

    public static void setCurTabIndex(int index) {
        SPStaticUtils.put(KEY_CUR_TAB_INDEX, index);
    }

    /**
     * Stored as an int, so whoever reads it must use getInt under the same key, since a value is
     * read back through the type it was put as.
     */
    public static void setSplashAdFlag(int flag) {
        SPStaticUtils.put(KEY_SPLASH_AD_FLAG, flag);
    }

    public static String getHomeTopUrl() {
        return SPStaticUtils.getString(KEY_HOME_TOP_URL);
    }

    public static String getHomeUrlSkip() {
        return SPStaticUtils.getString(KEY_HOME_URL_SKIP);
    }

    public static String getUserNimAccid() {
        // Both this value and the token come back as strings, and after removeAllData they read as
        // missing, like every other key here.
        return SPStaticUtils.getString(KEY_USER_NIM_ACCID);
    }

    public static String getUserNimToken() {
        return SPStaticUtils.getString(KEY_USER_NIM_TOKEN);
    }

    /**
     * The getKey prefix belongs to the name only; this returns the stored value, not the key
     * constant.
     */
    public static String getKeyGromoreBannerAdCode() {
        return SPStaticUtils.getString(KEY_GROMORE_BANNER_AD_CODE);
    }

    public static String getKeyGromoreBannerAdCodeSecond() {
        return SPStaticUtils.getString(KEY_GROMORE_BANNER_AD_CODE_SECOND);
    }

    public static String getKeyGromoreRewardAdCode() {
        return SPStaticUtils.getString(KEY_GROMORE_REWARD_AD_CODE);
    }
}
