/*
 * Builds MainActivity with Robolectric after AppHost.start and checks what a launch shows and
 * does: the tab bar, the home fragment, the protocol dialog, tab switching, the sign-in at start,
 * the clipboard prompt on resume and the double back press. setUp clears UserInfoManager before
 * each test, so stored state never carries from one test to the next. Fragments are found by tag
 * in the support FragmentManager. Sign-in state is read straight from the coin log through
 * NetWorkManager, both before and after a launch.
 */
package com.bridario.module_first;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.bridario.AppHost;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.bean.CoinLogBean;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.module_first.home.detail.NewProductDetailActivity;
import com.bridario.module_first.home.search.NewSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/** The app's start: MyApplication and MainActivity as the manifest joins them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        AppHost.start();
        // Removing all stored user data first keeps one test's sign-in or protocol answer out of
        // the next. The protocol flag is then set to true, the value the agree button leaves, so
        // only a test that sets it back to false sees the dialog.
        UserInfoManager.removeAllData();
        UserInfoManager.setIsShowUserProtocolDialog(true);
    }

    /**
     * A fragment counts only when it is added under the tag and not hidden. So a fragment that is
     * still attached but hidden reads as not shown, and null covers both that case and a missing
     * tag.
     */
    private static Fragment shown(MainActivity activity, String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null && !fragment.isHidden() ? fragment : null;
    }

    @Test
    public void startsOnTheHomeTabWithTheServersCategoriesAndAsksForTheProtocolUntilAgreed() throws Exception {
        // False here makes this launch show the protocol dialog, which the test agrees to further
        // down.
        UserInfoManager.setIsShowUserProtocolDialog(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab's category text appears only after the category request has answered, so
        // every later assertion runs on a filled screen.
        AppHost.waitFor(() -> AppHost.texts(activity.getWindow().getDecorView()).contains("女装"));
        String texts = AppHost.texts(activity.getWindow().getDecorView());
        for (String tab : new String[]{"权益", "商城", "赚钱", "我的"}) {
            assertTrue(tab, texts.contains(tab));
        }
        assertNotNull(shown(activity, "FirstHomeFragment"));

        // The protocol dialog is taken to be the first dialog Robolectric recorded as shown.
        Dialog protocol = ShadowDialog.getShownDialogs().get(0);
        protocol.findViewById(com.bridario.lib_common.R.id.btn_agree).performClick();
        assertTrue(UserInfoManager.getIsShowUserProtocolDialog());
    }

    @Test
    public void tappingEachTabShowsItsFragment() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the home tab's categories show before any tap, as a user sees them first
        AppHost.waitFor(() -> AppHost.texts(activity.getWindow().getDecorView()).contains("女装"));
        // Tab ids and expected fragment tags are paired by index. The order visits every other tab
        // before coming back to home, so the last step checks that home shows again after being
        // hidden.
        int[] tabs = {R.id.rl_tab_second, R.id.rl_tab_shop, R.id.rl_tab_third, R.id.rl_tab_fourth, R.id.rl_tab_first};
        String[] fragments = {"FirstPrerogativeFragment", "FirstShopFragment", "CashFragment", "FirstMineFragment", "FirstHomeFragment"};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // Idling the main looper lets any queued fragment transaction run before the fragment
            // is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(fragments[i], shown(activity, fragments[i]));
            assertTrue(activity.findViewById(tabs[i]).isSelected());
        }
    }

    @Test
    public void theHomeTabTappedBeforeTheCategoriesComeStaysOnHome() throws Exception {
        // While offline the category request cannot answer, so both taps land before any
        // categories arrive. Home must still end up shown, with its tab selected.
        AppHost.offline();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.rl_tab_second).performClick();
        activity.findViewById(R.id.rl_tab_first).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shown(activity, "FirstHomeFragment"));
        assertTrue(activity.findViewById(R.id.rl_tab_first).isSelected());
    }

    /**
     * Reads page 1 of the coin log synchronously with blockingFirst. It counts entries whose type
     * description is the sign-in reward and whose created time starts with LocalDate.now() in
     * yyyy-MM-dd form.
     */
    private static long signInsToday() {
        Map<String, String> map = new ArrayMap<>();
        map.put("page", "1");
        List<CoinLogBean> log = NetWorkManager.getRequest().getCoinLog(HttpUtil.getRequestBody(map)).blockingFirst().getData();
        return log.stream().filter(l -> "签到奖励".equals(l.getTypeDesc())
                && l.getCreatedTime().startsWith(LocalDate.now().toString())).count();
    }

    @Test
    public void signsInOnceADayAtStartAndShowsTheServersReward() throws Exception {
        // The count taken before launch decides which outcome to expect. With none yet, this
        // launch signs in and shows the reward popup; otherwise a toast says today is already
        // signed.
        boolean firstToday = signInsToday() == 0;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wait ends on either outcome: a platform DialogFragment added under the empty tag, or
        // any toast at all.
        AppHost.waitFor(() -> activity.getFragmentManager().findFragmentByTag("") != null || !AppHost.toast().isEmpty());
        // Either way exactly one sign-in entry exists for today afterwards, which shows that a
        // launch never signs in twice.
        assertEquals(1, signInsToday());
        if (firstToday) {
            android.app.DialogFragment popup = (android.app.DialogFragment) activity.getFragmentManager().findFragmentByTag("");
            String texts = AppHost.texts(popup.getView());
            assertTrue(texts, texts.contains("签到成功") && texts.contains("金币"));
        } else {
            assertTrue(AppHost.toast().contains("今日已签到"));
        }
    }

    @Test
    public void aGoodsLinkOnTheClipboardOpensItsDetailAndOtherTextOffersASearch() throws Exception {
        // The controller is kept so the test can drive pause and resume. Each clip is set first
        // and the activity then paused and resumed, which is what brings up the prompt for the new
        // text.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ClipboardManager clipboard = (ClipboardManager) controller.get().getSystemService(Context.CLIPBOARD_SERVICE);

        // Text holding a goods link leads to a dialog naming the good. Its detail button starts
        // NewProductDetailActivity with that good's id as the goodsId extra.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "【淘宝】夏季碎花连衣裙女 https://m.tb.cn/h.x"));
        controller.pause().resume();
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("夏季碎花连衣裙女"));
        ShadowDialog.getLatestDialog().findViewById(com.bridario.lib_common.R.id.btn_see_detail).performClick();
        Intent detail = AppHost.nextStarted();
        assertEquals(NewProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("tb1001", detail.getStringExtra("goodsId"));

        // Plain text with no link leads to a dialog quoting it. Its confirm button starts
        // NewSearchActivity, but only after the main looper has run.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "蓝牙音箱"));
        controller.pause().resume();
        AppHost.waitFor(() -> AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("蓝牙音箱"));
        ShadowDialog.getLatestDialog().findViewById(com.bridario.lib_common.R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent search = AppHost.nextStarted();
        assertEquals(NewSearchActivity.class.getName(), search.getComponent().getClassName());
    }

    @Test
    public void backOnceWarnsAndTwiceWithinTheIntervalLeaves() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The same ACTION_DOWN event is sent twice with no clock advance between. The first press
        // only shows the warning toast; the second falls inside the interval and finishes the
        // activity.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }
}
