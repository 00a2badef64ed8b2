package com.bridario.module_first.mine;

import static com.bridario.AppHost.nextStarted;
import static com.bridario.AppHost.texts;
import static com.bridario.AppHost.tick;
import static com.bridario.AppHost.toast;
import static com.bridario.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.bridario.AppHost;
import com.bridario.lib_common.java.bean.RedBagData;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.PageConfig;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.module_first.R;
import com.bridario.module_first.mine.activity.MyWithdrawalActivity;
import com.bridario.module_first.mine.adapter.RedBagAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.LocalTime;
import java.util.Map;

/** The mine and home screens reached by route or deep link, opened as the app opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RouteScreensTest {

    @Before
    public void setUp() {
        AppHost.start();
        // the screen the routes start from
        Robolectric.buildActivity(Activity.class).setup();
    }

    @Test
    public void signInTodayShowsTheWeekWithTodaySigned() throws Exception {
        ActivityUtil.toMySignActivity();
        Activity a = open();
        RecyclerView days = a.findViewById(R.id.rv_sign);
        // Seven items mean the week's days have loaded before the sign button is pressed.
        waitFor(() -> days.getAdapter().getItemCount() == 7);
        a.findViewById(R.id.tv_sign).performClick();
        // signing is once a day: the first tap today is thanked, a later one refused; either way today is signed
        waitFor(() -> toast().contains("签到") && texts(days).contains("已"));
        // The first-day label must be present, so the week starts at day 1.
        assertTrue(texts(days).contains("第1天"));
    }

    @Test
    public void wheelSpinShowsThePrizeAlsoInMyPrizes() throws Exception {
        ActivityUtil.toLuckyWheelActivity();
        Activity a = open();
        // Four prize items mean the wheel has loaded before the spin.
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.rv_prize)).getAdapter().getItemCount() == 4);
        a.findViewById(R.id.tv_start).performClick();
        TextView result = a.findViewById(R.id.tv_result);
        waitFor(() -> result.getText().toString().startsWith("抽中："));
        // substring(3) drops the three-character result prefix and leaves the prize name. That
        // name must be among the wheel's prizes and must appear in My Prizes.
        String prize = result.getText().toString().substring(3);
        assertTrue(texts(a.findViewById(R.id.rv_prize)).contains(prize));
        a.findViewById(R.id.tv_my_prize).performClick();
        Activity prizes = open();
        waitFor(() -> texts(prizes.findViewById(R.id.rv_list)).contains(prize));
        // the prizes' link opens them too, with or without a type
        ActivityUtil.startActivity(PageConfig.RIGHT_HOME_PRIZE);
        assertEquals(prizes.getClass().getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void takeThisHoursRedBag() throws Exception {
        ActivityUtil.toTakeRedBagActivity(PageConfig.RIGHT_MY_TAKE_RED_BAG);
        Activity a = open();
        RecyclerView bags = a.findViewById(R.id.rv_red_bag);
        // 24 rows, one per hour of the day, so the row position is the hour: at hour 14 the bag
        // under test is position 14.
        waitFor(() -> bags.getAdapter() != null && bags.getAdapter().getItemCount() == 24);
        int hour = LocalTime.now().getHour();
        RecyclerView.ViewHolder offered = bags.getChildViewHolder(row(bags, hour));
        assertEquals(View.VISIBLE, offered.itemView.findViewById(R.id.iv_get).getVisibility());
        offered.itemView.performClick();
        // Clicking the dialog's body claims the bag.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_dialog).performClick();
        // The claim is done when a toast names the bag and the hour's amount is no longer the
        // string "0". The row must then show that amount after the yuan sign.
        waitFor(() -> toast().contains("红包") && !"0".equals(bag(bags, hour).getTodayEveryHourGetAmount()));
        assertTrue(texts(row(bags, hour)).contains("￥" + bag(bags, hour).getTodayEveryHourGetAmount()));
        // a row that offered the bag, bound again to the taken one, no longer shows the claim icon
        ((RecyclerView.Adapter) bags.getAdapter()).bindViewHolder(offered, hour);
        assertNotEquals(View.VISIBLE, offered.itemView.findViewById(R.id.iv_get).getVisibility());
    }

    @Test
    public void coinsLogShowsTheSignInReward() throws Exception {
        // signed now or earlier today: either way today's reward is in the log
        NetWorkManager.getRequest().submitSign().blockingSubscribe(sign -> { }, refused -> { });
        ActivityUtil.toMyCoinsDetailsActivity();
        Activity a = open();
        waitFor(() -> texts(a.findViewById(R.id.rv_list)).contains("签到奖励"));
    }

    @Test
    public void incomeLogShowsTheRebateAndLeadsToWithdrawal() throws Exception {
        ActivityUtil.toMyIncomeActivity();
        Activity a = open();
        waitFor(() -> texts(a.findViewById(R.id.rv_list)).contains("购物返利金额"));
        a.findViewById(R.id.tv_withdrawal).performClick();
        assertEquals(MyWithdrawalActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void collectionsListAndRemoveOne() throws Exception {
        Map<String, Object> good = new ArrayMap<>();
        good.put("goodsId", "vip4001");
        // Collecting vip4001 first means the list holds at least that good whatever earlier runs
        // left.
        NetWorkManager.getRequest().collectGoods(HttpUtil.getRequestBody(good)).blockingFirst();
        ActivityUtil.toMyCollectionListActivity();
        Activity a = open();
        RecyclerView list = a.findViewById(R.id.rv_list);
        waitFor(() -> texts(list).contains("羊毛混纺大衣女"));
        int count = list.getAdapter().getItemCount();
        // The assertions require that row 0 be this good: one long press must remove one row and
        // that good's name.
        row(list, 0).performLongClick();
        waitFor(() -> toast().contains("已取消收藏"));
        assertEquals(count - 1, list.getAdapter().getItemCount());
        assertFalse(texts(list).contains("羊毛混纺大衣女"));
    }

    @Test
    public void newsShowsTheNotices() throws Exception {
        ActivityUtil.toMyNewsActivity();
        Activity a = open();
        waitFor(() -> texts(a.findViewById(R.id.rv_list)).contains("欢迎使用权益卡"));
    }

    @Test
    public void withdrawalWithinTheLimitIsAccepted() throws Exception {
        Activity a = withdrawal();
        BigDecimal before = balance(a);
        // The amount is small enough to stay within the single-withdrawal limit.
        submit(a, "0.30");
        waitFor(() -> toast().contains("提现申请成功￥0.30") && balance(a).compareTo(before) != 0);
        // The subtraction is exact in BigDecimal, for example 12.50 minus 0.30 gives 12.20.
        // assertEquals compares scale too, so the shown balance must carry two decimals.
        assertEquals(before.subtract(new BigDecimal("0.30")), balance(a));
    }

    @Test
    public void withdrawalAboveTheLimitIsRefusedWithTheServersMessage() throws Exception {
        Activity a = withdrawal();
        // 60 is above the single-withdrawal limit, and the refusal text comes from the server.
        submit(a, "60");
        waitFor(() -> toast().contains("单次最多提现50.00元"));
    }

    @Test
    public void seckillShowsRoundsAndGoods() throws Exception {
        ActivityUtil.toSecKillActivity(PageConfig.RIGHT_HOME_SECKILL);
        Activity a = open();
        // At least one round and a good showing its original price mean both requests have
        // answered.
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.rv_time)).getAdapter().getItemCount() > 0
                && texts(a.findViewById(R.id.rv_goods)).contains("原价￥"));
    }

    @Test
    public void everyDeepLinkKeyStartsAScreenOfTheManifest() throws Exception {
        // Query strings for the keys whose screens need parameters; every other key is started
        // without a query.
        Map<String, String> query = new ArrayMap<>();
        query.put(PageConfig.RIGHT_HOME_PRIZE, "?type=1");
        query.put(PageConfig.RIGHT_GOODS_DETAILS, "?goodsId=tb1001&shopType=1");
        query.put(PageConfig.RIGHT_SEC_KILL_DETAILS, "?productId=1");
        query.put(PageConfig.RIGHT_HOME_SEARCH, "?searchName=x");
        for (Field f : PageConfig.class.getFields()) {
            String key = (String) f.get(null);
            if (!key.startsWith("rights://")) {
                continue;
            }
            ActivityUtil.startActivity(key + (query.containsKey(key) ? query.get(key) : ""));
            Intent started = nextStarted();
            assertNotNull(key, started);
            // getActivityInfo throws NameNotFoundException for a component missing from the
            // manifest, which fails the test. The assertNotNull covers a null return.
            assertNotNull(key, RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(started.getComponent(), 0));
        }
    }

    private static Activity open() {
        Intent intent = nextStarted();
        try {
            // A ClassNotFoundException is rethrown as an AssertionError, so callers need no
            // checked exception for it.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Activity withdrawal() throws Exception {
        ActivityUtil.toMyWithdrawalActivity(PageConfig.RIGHT_MY_WITHDRAW);
        Activity a = open();
        // The balance label appears only after the server answers, and balance parses it.
        waitFor(() -> texts(a.findViewById(R.id.tv_amount)).contains("可提现余额：￥"));
        return a;
    }

    private static void submit(Activity a, String amount) throws InterruptedException {
        ((EditText) a.findViewById(R.id.et_amount)).setText(amount);
        // The tick between typing and clicking lets the click through the click guard, as the
        // other screens' tests do before a tap.
        tick();
        a.findViewById(R.id.tv_submit).performClick();
    }

    private static BigDecimal balance(Activity a) {
        // substring(7) drops the seven-character label that ends in the yuan sign, so
        // "可提现余额：￥12.50" gives 12.50.
        return new BigDecimal(((TextView) a.findViewById(R.id.tv_amount)).getText().toString().substring(7));
    }

    private static RedBagData bag(RecyclerView bags, int hour) {
        return ((RedBagAdapter) bags.getAdapter()).getItem(hour);
    }

    /** The row at a position, with the list laid out tall enough to hold it. */
    private static View row(RecyclerView list, int position) {
        // Measured exactly at 1080 by 8000 pixels and then laid out, the list binds enough rows
        // that the position is reachable. A position still beyond that height would give a null
        // holder and a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
