/*
 * Routes in-app and external navigation from url strings and from fixed targets. startUrlActivity
 * is the main entry. It sends an external-app scheme link to that app, shop links through the
 * Alibc or Kepler trade SDKs, and http links to a web view. Anything else goes to
 * startActivity(String), which matches the url against PageConfig keys and calls one of the to* or
 * start* helpers. Most helpers pick an ARouter path under /first or /third from
 * AppCodeUtils.isFirst() or isThird(), and do nothing when neither is true. Query values are cut
 * out with fixed substring offsets rather than parsed, so each helper depends on where its
 * parameter sits in the url.
 */
package com.bridario.lib_common.java.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baichuan.nb_trade.AlibcTrade;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jd.kepler.res.ApkResources;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.bridario.lib_common.java.dialogFragment.UserVipDialogFragment;
import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.java.http.PageConfig;
import com.bridario.lib_common.kotlin.base.BaseWebViewActivity;
import com.bridario.lib_common.kotlin.support.CommonUtilsKt;
import com.bridario.lib_common.kotlin.ui.activity.BestBrandActivity;
import com.bridario.lib_common.kotlin.ui.activity.CommonSecKillActivity;
import com.bridario.lib_common.kotlin.ui.activity.NewSecKillActionActivity;
import com.bridario.lib_common.kotlin.ui.activity.SecKillDetailActivity;
import com.bridario.lib_common.kotlin.ui.activity.freeGift.FreeGiftActivity;

import java.util.HashMap;

public class ActivityUtil {

    public static final String INTENT_ACTION_CUSTOM = "rights.intent.action.custom";
    public static final String INTENT_CATEGORY_CUSTOM = "android.intent.category.DEFAULT";

    /**
     * Only the first branch whose PageConfig key appears in url runs. A url holding several keys
     * therefore goes to the branch tested earliest, and a url matching none does nothing. The
     * sec-kill detail branch passes url from its 35th character onward as the argument.
     */
    public static void startActivity(String url) {
        if (url.contains(PageConfig.RIGHT_MY_SIGN_IN)) {
            //我的签到
            toMySignActivity();

        } else if (url.contains(PageConfig.RIGHT_MY_SCRAPE_CARD)) {
            //新刮刮卡
            toNewScrapeCardActivity();

        } else if (url.contains(PageConfig.RIGHT_HOME_SECKILL)) {
            //秒杀，参数 type
            toSecKillActivity(url);

        } else if (url.contains(PageConfig.RIGHT_HOME_PRIZE)) {
            //领奖，参数 type
            toMyPrizeActivity(url);
        } else if (url.contains(PageConfig.RIGHT_HOME_COUPON)) {
            //通话券
            toCallCouponActivity();

        } else if (url.contains(PageConfig.RIGHT_HOME_CALL_TICKET)) {
            //通话券，参数 type
            toMyCallTicketActivity(url);

        } else if (url.contains(PageConfig.RIGHT_HOME_SEARCH)) {
            //搜索，参数 searchName，可为空值
            toSearchActivity(url);

        } else if (url.contains(PageConfig.RIGHT_HOME_LUCKY_WHEEL)) {
            //幸运转盘
            toLuckyWheelActivity();

        } else if (url.contains(PageConfig.RIGHT_MY_TAKE_RED_BAG)) {
            //红包拆包，参数 returnType
            toTakeRedBagActivity(url);

        } else if (url.contains(PageConfig.RIGHT_MY_INCOME)) {
            //我的收益 PageConfig.RIGHT_MY_INCOME
            toMyIncomeActivity();

        } else if (url.contains(PageConfig.RIGHT_MY_NEWS)) {
            //消息中心 PageConfig.RIGHT_MY_NEWS
            toMyNewsActivity();

        } else if (url.contains(PageConfig.RIGHT_MY_SHOP_ORDER)) {
            //商品订单列表 PageConfig.RIGHT_MY_SHOP_ORDER
            toMyOrderListActivity();

        } else if (url.contains(PageConfig.RIGHT_MY_COINS)) {
            //我的金币 PageConfig.RIGHT_MY_COINS
            toMyCoinsDetailsActivity();

        } else if (url.contains(PageConfig.RIGHT_MY_COLLECTION)) {
            //  我的收藏
            toMyCollectionListActivity();

        } else if (url.contains(PageConfig.RIGHT_MY_WITHDRAW)) {
            // “我”的--提现
            toMyWithdrawalActivity(url);

        } else if (url.contains(PageConfig.RIGHT_HOME)) {
            //首页tab跳转，参数 tab、convert
            startMainActivity(url);

        } else if (url.contains(PageConfig.RIGHT_GOODS_DETAILS)) {
            //商品详情，参数 goodsId、shopType
            toGoodDetailActivity(url);

        } else if (url.contains(PageConfig.RIGHT_SEC_KILL_ACTIVITY)) {
            //秒杀活动
            ActivityUtils.getTopActivity().startActivity(new Intent(ActivityUtils.getTopActivity(), CommonSecKillActivity.class));
        } else if (url.contains(PageConfig.RIGHT_SEC_KILL_COMMENT)) {
            // 秒杀拔草
            ActivityUtils.getTopActivity().startActivity(new Intent(ActivityUtils.getTopActivity(), NewSecKillActionActivity.class));
        } else if (url.contains(PageConfig.RIGHT_SEC_KILL_DETAILS)) {
            // 秒杀详情
            SecKillDetailActivity.Companion.startSecKillDetailActivity(ActivityUtils.getTopActivity(), url.substring(34, url.length()));
        } else if(url.contains(PageConfig.RIGHT_BIG_SALE)){
            //大牌特卖
            ActivityUtils.getTopActivity().startActivity(new Intent(ActivityUtils.getTopActivity(),BestBrandActivity.class));
        }  else if (url.contains(PageConfig.RIGHT_AWARD_CODE)){
            //领取奖品页面
            ActivityUtils.getTopActivity().startActivity(new Intent(ActivityUtils.getTopActivity(),FreeGiftActivity.class));
        }
    }

    /**
     * Opens the login route for the active app variant; if neither AppCodeUtils flag is set,
     * nothing opens.
     */
    public static void startLoginActivity() {
        //登录
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/LoginActivity").navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/LoginActivity").navigation();
        }
    }

    public static void startMainActivity(String url) {
        //首页tab跳转：tab 取一位字符，convert 取到末尾
        String homeType = url.contains("tab") ? url.substring(url.indexOf("tab=")).substring(4,5) : "";
        // Example: "...?tab=2&convert=abc" yields tab "2" and convert "abc". A missing key leaves
        // its value empty. Because convert runs to the end of url, it must be the last parameter.
        String homeSid = url.contains("convert") ? url.substring(url.indexOf("convert=")).substring(8) : "";
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/main/MainActivity")
                    .withString("tab", homeType)
                    .withString("convert", homeSid)
                    .navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/MainActivity")
                    .withString("tab", homeType)
                    .withString("convert", homeSid)
                    .navigation();
        }
    }

    public static void startRegisterActivity() {
        //注册
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/FirstRegisterActivity").navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/ThirdRegisterActivity").navigation();
        }
    }

    /**
     * Like the other to* helpers that take no arguments, this only chooses between the /first and
     * /third route.
     */
    public static void toMySignActivity() {
        //我的签到
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/MySignInActivity").navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/MySignInActivity").navigation();
        }
    }

    public static void toNewScrapeCardActivity() {
        //新刮刮卡
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/NewScrapeCardActivity").navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/NewScrapeCardActivity").navigation();
        }
    }

    public static void toSecKillActivity(String url) {
        //秒杀，type 缺省为 "0"
        String type = url.contains("type=") ? url.substring(url.indexOf("type=")).substring(5) : "0";
        // Only the /first variant has a sec-kill route, so under the third variant this call does
        // nothing. The type value is everything after "type=", so "...?type=3" passes "3".
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/SeckillActivity")
                    .withString("type", type)
                    .navigation();
        }
    }

    public static void toSecKillActionActivity(){

    }

    public static void toMyPrizeActivity(String url) {
        //奖品，参数 type，可缺省
        String type = url.contains("type=") ? url.substring(url.indexOf("type=")).substring(5) : null;
        // Unlike the other helpers, a missing type reaches ARouter as null rather than as a
        // default string.
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/MyPrizeActivity").withString("type", type).navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/MyPrizeActivity").withString("type", type).navigation();
        }
    }

    public static void toCallCouponActivity() {
        //通话券
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/CallCouponActivity").navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/CallCouponActivity").navigation();
        }
    }

    public static void toMyCallTicketActivity(String url) {
        //通话券，type 缺省为 "1"
        String type = url.contains("type=") ? url.substring(url.indexOf("type=")).substring(5) : "1";
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/MyCallTicketActivity").withString("type", type).navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/MyCallTicketActivity").withString("type", type).navigation();
        }
    }

    public static void toSearchActivity(String url) {
        //搜索，searchName 可为空值
        String searchName = url.contains("searchName=") ? url.substring(url.indexOf("searchName=")).substring(11) : "";
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/searchActivity").withString("searchName", searchName).navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/searchActivity").withString("searchName", searchName).navigation();
        }
    }

    public static void toLuckyWheelActivity() {
        //幸运转盘
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/LuckyWheelActivity").navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/LuckyWheelActivity").navigation();
        }
    }

    public static void startBuyVipActivity() {

    }

    public static void toTakeRedBagActivity(String url) {
        //红包拆包，returnType 缺省为 -1
        int returnType = url.contains("returnType") ? Integer.parseInt(url.substring(url.indexOf("returnType=")).substring(11)) : -1;
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/TakeRedBagActivity").withInt("returnType", returnType).navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/TakeRedBagActivity").withInt("returnType", returnType).navigation();
        }
    }

    public static void toMyIncomeActivity() {
        //我的收益 PageConfig.RIGHT_MY_INCOME
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/MyIncomeActivity").navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/MyIncomeActivity").navigation();
        }
    }

    public static void toMyNewsActivity() {
        //消息中心 PageConfig.RIGHT_MY_NEWS
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/NewsActivity").navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/NewsActivity").navigation();
        }
    }

    public static void toMyOrderListActivity() {
        //商品订单列表 PageConfig.RIGHT_MY_SHOP_ORDER
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/MyOrderListActivity").navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/MyOrderListActivity").navigation();
        }
    }

    public static void toMyCoinsDetailsActivity() {
        //我的金币 PageConfig.RIGHT_MY_COINS
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/MyCoinsDetailsActivity").navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/MyCoinsDetailsActivity").navigation();
        }
    }

    public static void toMyCollectionListActivity() {
        //  我的收藏
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/MyCollectionListActivity").navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/MyCollectionListActivity").navigation();
        }
    }

    public static void toMyWithdrawalActivity(String url) {
        // “我”的--提现
        String withdrawaltype = url.contains("withdrawaltype") ? url.substring(url.indexOf("withdrawaltype=")).substring(15) : "";
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/MyWithdrawalActivity").withString("withdrawaltype", withdrawaltype).navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/MyWithdrawalActivity").withString("withdrawaltype", withdrawaltype).navigation();
        }
    }

    public static void toGoodDetailActivity(String url) {
        //商品详情：rights://goodsDetails?goodsId=xxxx&shopType=xxxx，shopType 缺省为 "1"
        if (url.contains("rights://goodsDetails")) {
            String shopType = "1";
            String goodsId;
            String goodsIdParam = url.substring(url.indexOf("goodsId="));
            // Example: for "...?goodsId=123&shopType=2", goodsIdParam is "goodsId=123&shopType=2"
            // (22 chars) and shopTypeParam is "&shopType=2" (11 chars). goodsId is then characters
            // 8 to 11, "123", and shopType is "2".
            if (url.contains("shopType")) {
                String shopTypeParam = goodsIdParam.substring(goodsIdParam.indexOf("&shopType="));
                goodsId = goodsIdParam.substring(8, goodsIdParam.length() - shopTypeParam.length());
                shopType = shopTypeParam.substring(10);
            } else {
                goodsId = goodsIdParam.substring(8);
            }
            toGoodDetailActivity(goodsId, shopType);
        }
    }

    public static void toGoodDetailActivity(String goodsId, String type) {
        // These are two independent ifs, so each flag that is true starts its own navigation. The
        // /first variant uses a /rights route here.
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/rights/NewProductDetailActivity")
                    .withString("goodsId", goodsId)
                    .withString("shopType", type)
                    .navigation();
        }
        if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/NewProductDetailActivity").withString("goodsId", goodsId).withString("shopType", type).navigation();
        }
    }

    /**
     * The settings, profile-edit and complaint pages use shared /common routes with no variant
     * check.
     */
    public static void startSettingActivity() {
        ARouter.getInstance().build("/common/SettingActivity").navigation();
    }

    public static void startEditMyInfoActivity() {
        ARouter.getInstance().build("/common/PersonInforActivity").navigation();
    }

    public static void startComplainActivity() {
        // Passes an empty account, so the complaint page receives an empty yunxinAccid extra.
        startComplainActivity("");
    }

    public static void startComplainActivity(String yunxinAccid) {
        ARouter.getInstance().build("/common/ComplainActivity").withString("yunxinAccid", yunxinAccid).navigation();
    }

    public static void startUserWebViewActivity(String title, String url) {
        // 话费充值页用常用的webview
        if (url.contains(HttpConfig.PhoneFeeChargeIndexUrl)) {
            startBaseWebViewActivity(title, url);
        } else {
            ARouter.getInstance().build("/common/UserWebViewActivity").withString("EXTRA_TITLE", title).withString("EXTRA_URL", url).navigation();
        }
    }

    public static void startBaseWebViewActivity(String title, String url) {
        //常用webview
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_TITLE", title);
        bundle.putString("EXTRA_URL", url);
        // Builds an explicit intent from the current top activity and starts it through
        // ActivityUtils rather than through a route.
        Intent intent = new Intent(ActivityUtils.getTopActivity(), BaseWebViewActivity.class);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(intent);
    }

    public static void showVipDialog(Context context) {
        UserVipDialogFragment fragment = new UserVipDialogFragment();
        // Shows the dialog on the framework FragmentManager of the activity behind context, with
        // an empty tag.
        fragment.show(ActivityUtils.getActivityByContext(context).getFragmentManager(), "");
    }

    public static void startUrlActivity(Context context, String url, String title) {
        // A null or empty url returns at once.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        L.i("startUrlActivity:", url);
        // The scheme link is sent as ACTION_VIEW only when the checked package is installed;
        // otherwise a toast asks the user to install that app.
        if (url.startsWith("imeituan://www.meituan.com")) {
            if (AppUtils.isAppInstalled("com.sankuai.meituan.takeoutnew")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                ActivityUtils.getTopActivity().startActivity(intent);
            } else {
                CommonUtilsKt.toastMSG("请先下载美团外卖app");
            }
        } else if (url.contains("toTaoBao")) {
            String pidParam = url.substring(url.indexOf("pid="));
            String clickUrlParam = pidParam.substring(pidParam.indexOf("&clickUrl="));
            String pid = pidParam.substring(4, pidParam.length() - clickUrlParam.length());
            String clickUrl = clickUrlParam.substring(10);
            skipShop(ActivityUtils.getActivityByContext(context), clickUrl, pid);
        } else if (url.contains("toJingDong")) {
            String clickUrlParam = url.substring(url.indexOf("clickUrl="));
            // Everything after "clickUrl=" is the link handed to the Kepler web-view service.
            skipJd(context, clickUrlParam.substring(9));
        } else if (url.contains("toPinDuoDuo")) {
            // 拼多多
            startUserWebViewActivity("", url.substring(30));
        } else if (url.contains("toWeiPinHui")) {
            // 唯品会
            startUserWebViewActivity("", url.substring(30));
        } else if (url.contains("http")) {
            startUserWebViewActivity("", url);
        } else {
            startActivity(url);
        }
    }

    public static void skipJd(Context context, String clickUrl) {
        // The Handler binds to the calling thread's Looper, so this must be called from a thread
        // that has one. Status callbacks are posted back to that thread so the toasts run there.
        Handler handler = new Handler();

        KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
        // Only statuses 3, 4, 2 and -1100 produce a toast; any other status is ignored.
        OpenAppAction openAppAction = new OpenAppAction() {

            @Override
            public void onStatus(final int status, final String url) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (status == 3) {//未安装宿主
                            ToastUtils.showLong("您未安装京东app，你可以手动打开以下链接地址：" + url + " ,code=" + status);
                        } else if (status == 4) {//白名单未配置
                            ToastUtils.showLong("url不在白名单，你可以手动打开以下链接地址：" + url + " ,code=" + status);
                        } else if (status == 2) {//呼起失败
                            ToastUtils.showLong("呼起协议异常 ,code=" + status);
                        } else if (status == -1100) {
                            // Shows the SDK string resource "kepler_check_net" with the status and
                            // url appended.
                            ToastUtils.showLong(ApkResources.getSingleton().getString("kepler_check_net") + " ,code=" + status + " ,url=" + url);
                        }
                    }
                });

            }
        };
        // Uses default attach parameters; the outcome is reported only through openAppAction.
        KeplerApiManager.getWebViewService().openAppWebViewPage(context, clickUrl, keplerAttachParameter, openAppAction);
    }

    public static void skipShop(Activity activity, String clickUrl, String pid) {
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        // Opens clickUrl natively through the Alibc trade SDK with an empty back url, pid as the
        // Taoke parameter and an empty extra map. Success and failure are only logged.
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("");

        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams(pid);
        AlibcTrade.openByUrl(activity, clickUrl, alibcShowParams, alibcTaokeParams, new HashMap<>(), new AlibcTradeCallback() {

            @Override
            public void onSuccess(int code, Object result) {
                L.d("request success");
            }

            @Override
            public void onFailure(int code, String msg) {
                L.d("code=" + code + ", msg=" + msg);
            }
        });
    }

    public static void startOutUrlActivity(Activity activity, String url) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The resolveActivity check avoids ActivityNotFoundException. If no installed app handles
        // the url, nothing happens and no message is shown.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    public static void startAppActivity(Activity activity, int jumpType, String url, String title) {
        // jumpType 0 routes inside the app through startUrlActivity, 1 hands url to an external
        // handler, and any other value does nothing.
        if (jumpType == 0) {
            startUrlActivity(activity, url, title);
        }
        if (jumpType == 1) {
            startOutUrlActivity(activity, url);
        }
    }

    public static void startActivity(Context context, Class<? extends Activity> ac, String... extras) {
        Intent intent = new Intent(context, ac);
        // extras are key-value pairs: ("id", "5", "name", "a") adds id=5 and name=a. An odd count
        // adds no extras at all, but the activity still starts.
        if (extras != null && extras.length % 2 == 0) {
            for (int i = 0; i < extras.length; i += 2) {
                intent.putExtra(extras[i], extras[i + 1]);
            }
        }
        context.startActivity(intent);
    }

}
