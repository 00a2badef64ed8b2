/*
 * Holds shared HTTP settings as static fields: a base address, page URLs built from it, timeout
 * values, result-code values and tab counts. Most fields are not final, so any code may reassign
 * them at runtime.
 */
package com.bridario.lib_common.java.http;

public class HttpConfig {
    /**
     * This field is not final and can change at runtime, but the final URL fields below copy its
     * value once when the class initializes, so a later reassignment does not update them.
     */
    public static String BASEURL_CUR  = "https://api.example";

    //内部版本号
    public static String INNERVERSION = "20220909";

    public static final String UserAgreementUrl = HttpConfig.BASEURL_CUR + "/h5/userAgreement";
    public static final String PhoneFeeChargePayResUrl = HttpConfig.BASEURL_CUR + "/h5/phoneFeeChargePayRes";
    public static final String SecKillPrizeListUrl = HttpConfig.BASEURL_CUR + "/h5/seckillPrizeList";
    public static final String UserAgreementtUrl = HttpConfig.BASEURL_CUR + "/h5/userAgreementt";
    public static final String PrivacyAgreementUrl = HttpConfig.BASEURL_CUR + "/h5/privacyAgreement";
    public static final String UnicomAuthAgreementUrl = HttpConfig.BASEURL_CUR + "/h5/unicomAuthAgreement";
    public static final String BuyVipUrl = HttpConfig.BASEURL_CUR + "/h5/buyVip";
    public static final String ServicePageUrl = HttpConfig.BASEURL_CUR + "/h5/serviceChat2";
    public static final String SelfHelpRefund = HttpConfig.BASEURL_CUR + "/refund/selfRefund";
    public static final String PhoneFeeOrderList = HttpConfig.BASEURL_CUR + "/h5/phoneFeeOrderList";
    public static final String PhoneFeeChargeIndexUrl = HttpConfig.BASEURL_CUR + "/h5/phoneFeeChargeIndex";
    public static final String FreeShippingUrl = HttpConfig.BASEURL_CUR + "/h5/baoyou";

    //话费充值支付结果页面的短路径
    public static final String PhoneFeeChargePayResShortUrl = "/h5/phoneFeeChargePayRes";
    /**
     * The three timeouts share the value 10, and their unit is decided wherever they are passed to
     * the client.
     */
    public static int          CONNECT_TIMEOUT  = 10;
    public static int          READ_TIMEOUT     = 10;
    public static int          WRITE_TIMEOUT    = 10;
    /**
     * These are mutable statics, so code comparing against them reads the current value instead of
     * a constant inlined at compile time.
     */
    public static       int SUCCESS_CODE  = 0;
    public static       int SHOT_OFF      = -100;
    public static       int SHOT_OFF_YUN  = -102;
    /**
     * Each tab count starts at 1 and, being non-final, can be overwritten by any class.
     */
    public static       int REC_TAB_NUM   = 1;
    public static       int MY_TAB_NUM    = 1;
    public static       int TASK_TAB_NUM  = 1;
    public static       int MALL_TAB_NUM  = 1;
    public static       int RIGHTS_TAB_NUM  = 1;
}
