/*
 * Starts search, search results and product detail through ActivityUtil as the app does, captures
 * each Intent with nextStarted and builds that activity with it. It checks the search page's
 * history, hot words and ranking, that the typed keyword is trimmed before it is passed on and
 * saved, and that an empty keyword is refused. It also checks the per-shop result tabs, their
 * refresh by a second search, and a failed refresh ending. Finally it checks the detail's collect
 * button against the server's collection. Tabs are found by fragment class and compared as text.
 */
package com.bridario.module_first.home;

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
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bridario.AppHost;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.module_first.R;
import com.bridario.module_first.home.detail.NewProductDetailActivity;
import com.bridario.module_first.home.search.SearchResultActivity;
import com.bridario.module_first.home.search.SearchResultJDFragment;
import com.bridario.module_first.home.search.SearchResultPDDFragment;
import com.bridario.module_first.home.search.SearchResultTBFragment;
import com.bridario.module_first.home.search.SearchResultWPHFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Search, its results and the product detail, started as the app starts them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndProductTest {

    @Before
    public void setUp() {
        AppHost.start();
    }

    @Test
    public void searchShowsTheServersWordsAndGoodsAndSearchesTheTypedKeyword() throws Exception {
        // History is stored as a JSON array string under search_history, so seeding one word
        // checks that the page reads it back.
        SPStaticUtils.put("search_history", "[\"雨伞\"]");
        // An empty searchName opens the search page with nothing typed and nothing searched.
        Activity a = searchPage("");
        // history, the hot-word tags (all eight), the hot-word grid and the ranking (top seller first)
        waitFor(() -> texts(a.findViewById(R.id.tf_search)).contains("充电宝")
                && texts(a.findViewById(R.id.ry_hot_product)).contains("抽纸家用整箱30包"));
        assertTrue(texts(a.findViewById(R.id.tf_search_history)).contains("雨伞"));
        assertTrue(texts(a.findViewById(R.id.ry_hot_rec)).contains("连衣裙"));

        ((EditText) a.findViewById(R.id.et_search)).setText(" 耳机 ");
        tap(a.findViewById(R.id.tv_search));
        Intent results = nextStarted();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("耳机", results.getStringExtra("searchContent"));
        assertTrue(texts(a.findViewById(R.id.tf_search_history)).contains("耳机"));
        assertTrue(SPStaticUtils.getString("search_history").contains("耳机"));
    }

    @Test
    public void searchWithNothingTypedOpensNothing() throws Exception {
        Activity a = searchPage("");
        tap(a.findViewById(R.id.tv_search));
        assertNull(nextStarted());
        // The toast is trimmed because toast text can end in a newline, as an exact toast match in
        // another test shows.
        assertEquals("请输入商品名称", AppHost.toast().trim());
    }

    @Test
    public void resultsListEachShopsGoodsAndASecondSearchRefreshesEveryTab() throws Exception {
        searchPage("手机");
        // With a searchName given, the search page goes on to start the results page, whose Intent
        // this second nextStarted returns.
        SearchResultActivity a = open(nextStarted());
        waitFor(() -> tab(a, SearchResultJDFragment.class).contains("智能手机 8GB+256GB"));
        // The phone appears only under the JD tab, so each shop's tab holds only its own results.
        assertFalse(tab(a, SearchResultTBFragment.class).contains("智能手机"));

        RecyclerView jd = find(a, SearchResultJDFragment.class).requireView().findViewById(R.id.rl_product);
        jd.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStarted();
        assertEquals(NewProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("jd2001", detail.getStringExtra("goodsId"));
        // shopType arrives as the string "2", not as an int extra.
        assertEquals("2", detail.getStringExtra("shopType"));

        ((EditText) a.findViewById(R.id.et_search)).setText("礼");
        // A second search typed on the results page must reload every shop tab. The three other
        // tabs fill with the new keyword's goods, and the JD tab drops the phone.
        tap(a.findViewById(R.id.tv_search));
        waitFor(() -> tab(a, SearchResultWPHFragment.class).contains("保湿口红礼盒")
                && tab(a, SearchResultPDDFragment.class).contains("辣条零食大礼包")
                && tab(a, SearchResultTBFragment.class).contains("坚果礼盒每日坚果750g"));
        assertFalse(tab(a, SearchResultJDFragment.class).contains("智能手机"));

        // a refresh that fails (the network down) stops its spinner
        AppHost.offline();
        SmartRefreshLayout refresh = find(a, SearchResultTBFragment.class).requireView().findViewById(R.id.refresh_product);
        refresh.autoRefresh();
        // The tick lets the refresh start and its request fail. The second tick after the error
        // toast lets the layout settle, and its state must then be back to None.
        AppHost.tick();
        waitFor(() -> AppHost.toast().contains("网络连接失败"));
        AppHost.tick();
        assertEquals(RefreshState.None, refresh.getState());
    }

    @Test
    public void detailShowsTheServersGoodAndCollectAndRemoveChangeTheServersCollection() throws Exception {
        // Opens the detail for good tb1003 with shop type "1", as a link from elsewhere in the app
        // would.
        ActivityUtil.toGoodDetailActivity("tb1003", "1");
        Intent intent = nextStarted();
        Activity a = detail(intent);
        String shown = texts(a.getWindow().getDecorView());
        // Price, reference price, coupon and the maximum rebate must all appear on the page.
        for (String s : new String[]{"149.00", "¥299.00淘宝参考价", "30元优惠券", "下单最高返¥14.90"}) {
            assertTrue(s, shown.contains(s));
        }
        // the server keeps collections for the JVM's run: flip twice, each read back by a fresh screen
        boolean before = starred(a);
        // The loop flips the star to the opposite of its starting state and back again, so the
        // server's collection ends the run as it began.
        for (boolean want : new boolean[]{!before, before}) {
            tap(a.findViewById(R.id.ll_collect));
            waitFor(() -> starred(a) == want);
            assertEquals(want ? "商品已收藏" : "收藏已取消", AppHost.toast().trim());
            // A new screen built from the same Intent reads the state from the server, which shows
            // the change was stored and not only drawn.
            assertEquals(want, starred(detail(intent)));
        }
        // a tap on collect before any detail has come (here none, for an unknown good) collects nothing
        ActivityUtil.toGoodDetailActivity("tb9999", "1");
        Activity unknown = open(nextStarted());
        tap(unknown.findViewById(R.id.ll_collect));
        // The loading dialog shown for this tap is taken as the latest dialog. Once it closes, the
        // star must still be off.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertFalse(starred(unknown));
    }

    /** A tap past the click guard, which drops taps within a second of the last. */
    private static void tap(View view) throws InterruptedException {
        AppHost.tick();
        view.performClick();
    }

    private static Activity searchPage(String word) throws Exception {
        ActivityUtil.toSearchActivity("rights://homeSearch?searchName=" + word);
        return open(nextStarted());
    }

    private static Activity detail(Intent intent) throws Exception {
        Activity a = open(intent);
        // Returns only once a good's name shows, so callers can read the detail without waiting
        // again.
        waitFor(() -> texts(a.getWindow().getDecorView()).contains("蓝牙耳机无线降噪"));
        return a;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) throws Exception {
        // The unchecked cast is not checked here: a class mismatch shows up as a
        // ClassCastException where the caller assigns the result.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Returns the first added fragment that is an instance of the class, or throws an
     * AssertionError carrying the class's simple name.
     */
    private static Fragment find(FragmentActivity a, Class<?> tab) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(tab.getSimpleName());
    }

    private static String tab(FragmentActivity a, Class<?> tab) {
        return texts(find(a, tab).requireView());
    }

    /**
     * The star counts as on only when its drawable was created from img_first_star_p, the resource
     * id Robolectric's shadow records for a drawable.
     */
    private static boolean starred(Activity a) {
        ImageView star = a.findViewById(R.id.tv_star);
        return shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.img_first_star_p;
    }
}
