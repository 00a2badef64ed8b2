/*
 * Launches MainActivity on a fixed 360x640dp screen, taps one bottom tab and checks that tab's
 * content from the server, then follows entries into the screens they start. The helpers chain:
 * main builds the activity and taps a tab, and open taps an entry and builds whatever Activity the
 * captured Intent names, using that Intent. screen reads the whole window as text, tapRow clicks a
 * list row by its text, and page finds a ViewPager page by the tag FragmentPagerAdapter gives it.
 * Some tests drive AppHost offline and then TestBackend.start back on to cover failure paths.
 */
package com.bridario.module_first;

import static com.bridario.AppHost.nextStarted;
import static com.bridario.AppHost.texts;
import static com.bridario.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bridario.AppHost;
import com.bridario.TestBackend;
import com.bridario.module_first.home.detail.NewProductDetailActivity;
import com.bridario.module_first.home.search.NewSearchActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/** The tabs of MainActivity and the screens they lead to, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class TabsTest {

    @Before
    public void setUp() {
        AppHost.start();
    }

    /** MainActivity as the app starts it, with one tab tapped. */
    private static Activity main(int tab) throws InterruptedException {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tab).performClick();
        AppHost.tick();
        return main;
    }

    /** The screen an entry of a tab starts, launched with the Intent it starts. */
    private static Activity open(int tab, int entry) throws ClassNotFoundException, InterruptedException {
        // nextStarted must return the Intent the entry started. A null there fails with a
        // NullPointerException on getComponent rather than with an assertion.
        main(tab).findViewById(entry).performClick();
        Intent intent = nextStarted();
        // asSubclass checks the cast, so a started class that is not an Activity throws
        // ClassCastException here instead of failing later in buildActivity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Taps the list row that shows the text. */
    private static void tapRow(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring case.
        // Only the first match is used, so the text should be unique on screen.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        // Walks up from the matched view to the direct child of a RecyclerView, the row that takes
        // the click. The text must sit inside a RecyclerView row, because the walk stops only at a
        // parent that is one.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** The page a FragmentPagerAdapter shows at the position. */
    private static View page(Activity activity, int pager, int position) {
        List<Fragment> shown = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        // Page fragments are tagged "android:switcher:" plus the pager id and position. The pager
        // may belong to the activity or to a tab fragment, so the search covers top-level
        // fragments and their child managers one level down. get() throws NoSuchElementException
        // while the page is not yet created.
        return Stream.concat(shown.stream(), shown.stream().flatMap(f -> f.getChildFragmentManager().getFragments().stream()))
                .filter(f -> ("android:switcher:" + pager + ":" + position).equals(f.getTag()))
                .findFirst().get().getView();
    }

    @Test
    public void homeShowsInitCategoriesAsTabsOfGoods() throws Exception {
        // the home tab is the start screen; it is tapped once its categories show, as a user sees them first
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SlidingTabLayout tabs = main.findViewById(R.id.tl_home);
        // Four tab titles plus a good's name mean that both the category list and the first
        // category's goods have arrived.
        waitFor(() -> tabs.getTabCount() == 4 && screen(main).contains("坚果礼盒每日坚果750g"));
        main.findViewById(R.id.rl_tab_first).performClick();
        AppHost.tick();
        // Index 3 is the fourth category. Its goods must not be on screen until its tab is
        // clicked.
        assertEquals("数码", tabs.getTitleView(3).getText().toString());
        assertFalse(screen(main).contains("蓝牙耳机无线降噪"));
        ((View) tabs.getTitleView(3).getParent()).performClick();
        waitFor(() -> screen(main).contains("蓝牙耳机无线降噪"));
        // the search bar's icon and words open the search too
        for (int part : new int[]{R.id.iv_magnifying, R.id.tv_goods}) {
            main.findViewById(part).performClick();
            // the click debouncer lets the next tap through once the main looper has run
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(NewSearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void shopTabShowsBannersAndGoodsAndOpensAGood() throws Exception {
        Activity main = main(R.id.rl_tab_shop);
        TabLayout tabs = main.findViewById(R.id.tab_shop);
        // Tab 1 is selected before the page lookup so that pager position 1 gets created and
        // loaded.
        tabs.getTabAt(1).select();
        waitFor(() -> texts(page(main, R.id.view_pager_shop, 1)).contains("夏季碎花连衣裙女"));
        // The same page must hold a second expected label besides the good, checked after the good
        // has shown.
        assertTrue(texts(page(main, R.id.view_pager_shop, 1)).contains("天猫超市"));
        tapRow(main, "夏季碎花连衣裙女");
        Intent detail = nextStarted();
        assertEquals(NewProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The goodsId extra must match the good in the tapped row.
        assertEquals("tb1001", detail.getStringExtra("goodsId"));
    }

    @Test
    public void cashTabShowsCoinsAndGoods() throws Exception {
        Activity main = main(R.id.rl_tab_third);
        TextView gold = main.findViewById(R.id.tv_gold);
        // The coin count must be a positive integer with no leading zero: "120" matches [1-9]\d*,
        // while "0" or an empty text does not. The other two texts are a price and a good from the
        // server.
        waitFor(() -> gold.getText().toString().matches("[1-9]\\d*") && screen(main).contains("149.00") && screen(main).contains("坚果礼盒每日坚果750g"));
    }

    @Test
    public void prerogativeTabListsTheRightsAndTakesOne() throws Exception {
        Activity main = main(R.id.rl_tab_second);
        waitFor(() -> screen(main).contains("外卖红包"));
        // The right may already have been taken by an earlier run against the same server. So the
        // claim is tried only while its button shows, and either way the row must end up marked as
        // taken.
        if (screen(main).contains("立即领取")) {
            tapRow(main, "立即领取");
            waitFor(() -> AppHost.toast().contains("领取成功"));
        }
        waitFor(() -> !screen(main).contains("立即领取") || screen(main).contains("已领取"));
        assertTrue(screen(main).contains("已领取"));
    }

    @Test
    public void mineShowsFiguresAndAWatchedVideoAddsCoins() throws Exception {
        // Resets the stored count of watched videos so that the first watch reads 1/10.
        SPStaticUtils.put("adVideoNum", 0);
        Activity main = main(R.id.rl_tab_fourth);
        TextView rebate = main.findViewById(R.id.tv_rebate);
        // The rebate text and a good's name together mean that the figures and the list have both
        // loaded. The cumulative figure is then read without waiting.
        waitFor(() -> "2.99".equals(rebate.getText().toString()) && screen(main).contains("蓝牙耳机无线降噪"));
        assertEquals("2.47", ((TextView) main.findViewById(R.id.tv_cumulative)).getText().toString());
        main.findViewById(R.id.ll_conins).performClick();
        TextView num = main.findViewById(R.id.tv_num);
        waitFor(() -> "1/10".equals(num.getText().toString()));

        // the network down: a watch whose claim fails counts nothing, and with no user info yet the
        // VIP center opens nothing
        AppHost.offline();
        AppHost.tick();
        main.findViewById(R.id.ll_conins).performClick();
        waitFor(() -> AppHost.toast().contains("网络连接失败"));
        // A fresh MainActivity is built for the VIP check, and a null from nextStarted shows that
        // the tap started nothing.
        main(R.id.rl_tab_fourth).findViewById(R.id.tv_vip_center).performClick();
        assertNull(nextStarted());
        // After TestBackend.start and a tick, the next watch counts again and moves the counter
        // from 1/10 to 2/10.
        TestBackend.start();
        AppHost.tick();
        main.findViewById(R.id.ll_conins).performClick();
        waitFor(() -> "2/10".equals(num.getText().toString()));
    }

    @Test
    public void ordersListTheUsersOrdersByShop() throws Exception {
        Activity orders = open(R.id.rl_tab_fourth, R.id.tv_order);
        // Page 0 of the order pager must list the first shop's good before the second tab is
        // selected.
        waitFor(() -> texts(page(orders, R.id.view_pager_order, 0)).contains("坚果礼盒每日坚果750g"));
        ((TabLayout) orders.findViewById(R.id.tab_order)).getTabAt(1).select();
        // the next page's reply may come after the first's
        waitFor(() -> texts(page(orders, R.id.view_pager_order, 1)).contains("充电宝20000毫安快充"));
        // Page 1 must show its own good and a settled status, and none of page 0's goods, so the
        // orders are split by shop.
        String jd = texts(page(orders, R.id.view_pager_order, 1));
        assertTrue(jd.contains("充电宝20000毫安快充") && jd.contains("已结算") && !jd.contains("坚果"));
    }

    /** Unlocking a coupon through a reward ad; a second tap the same day is refused before any request. */
    @Test
    public void phoneFeeCouponUnlocksOnceADayThroughAVideo() throws Exception {
        // The progress text 0/3 means the coupon list has loaded with no day done yet.
        Activity coupons = open(R.id.rl_tab_third, R.id.tv_phone);
        waitFor(() -> screen(coupons).contains("0/3天"));
        tapRow(coupons, "10元话费券");
        // The credit dialog is the latest one shown, opened by the tap on the coupon row.
        Dialog credit = ShadowDialog.getLatestDialog();
        credit.findViewById(R.id.tv_look).performClick();
        // One watch moves progress from 0/3 to 1/3 days and leaves the dialog open. A second watch
        // and another row tap must then leave it closed and show the day's-done toast, with its
        // trailing newline matched exactly.
        waitFor(() -> screen(coupons).contains("1/3天") && credit.isShowing());
        credit.findViewById(R.id.tv_look).performClick();
        tapRow(coupons, "10元话费券");
        assertFalse(credit.isShowing());
        assertEquals("今日视频已完成\n", AppHost.toast());
        // the system recreates the screen (e.g. turned), its list rebuilt for the same type
        Bundle state = new Bundle();
        // Saving the instance state and building a new instance from the same Intent and Bundle
        // repeats a recreation. The rebuilt list must show the same 1/3 progress.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(coupons, state);
        Activity again = Robolectric.buildActivity(coupons.getClass(), coupons.getIntent()).setup(state).get();
        waitFor(() -> screen(again).contains("1/3天"));
    }

    @Test
    public void scrapeCardShowsItsPrizeAndOneScratchLess() throws Exception {
        Activity card = open(R.id.rl_tab_third, R.id.iv_card);
        TextView left = card.findViewById(R.id.tv_join_count);
        // The count text stays blank until the server answers and is then parsed; a non-number
        // would throw NumberFormatException.
        waitFor(() -> !left.getText().toString().isEmpty());
        int before = Integer.parseInt(left.getText().toString());
        card.findViewById(R.id.rb_scrape_card).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_paly_video).performClick();
        TextView result = card.findViewById(R.id.tv_result);
        // Scratching and then playing the dialog's video must give a coin-prize text and exactly
        // one fewer remaining: 5 before means 4 after.
        waitFor(() -> result.getText().toString().matches("恭喜获得\\d+金币") && left.getText().toString().equals("" + (before - 1)));
    }
}
