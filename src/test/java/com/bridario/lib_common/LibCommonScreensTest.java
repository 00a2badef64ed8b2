/*
 * Robolectric tests that drive lib_common's screens against TestBackend. Each test starts a screen
 * the way the app does, through a link, an ActivityUtil call or a click. It takes the launched
 * intent through open, builds that activity from the same intent, and then polls with waitFor
 * until the server's data shows. The helpers read views by id: text reads a TextView, count gives
 * an adapter's size, and row lays a list out and returns one item. tick comes before clicks
 * because the click guards drop taps that follow too soon.
 */
package com.bridario.lib_common;

import static com.bridario.AppHost.texts;
import static com.bridario.AppHost.tick;
import static com.bridario.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bridario.AppHost;
import com.bridario.TestBackend;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.activity.SettingActivity;
import com.bridario.lib_common.java.activity.UserInfoActivity;
import com.bridario.lib_common.java.base.WebViewActivity;
import com.bridario.lib_common.java.dialogFragment.UserProtocolDialog;
import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.java.http.NetHeaderInfo;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.view.MySwitchButton;
import com.bridario.lib_common.kotlin.base.BaseWebActivity;
import com.bridario.lib_common.kotlin.base.BaseWebViewActivity;
import com.bridario.lib_common.kotlin.ui.activity.BestBrandActivity;
import com.bridario.lib_common.kotlin.ui.activity.BestBrandChildActivity;
import com.bridario.lib_common.kotlin.ui.activity.CommonSecKillActivity;
import com.bridario.lib_common.kotlin.ui.activity.LookPictureActivity;
import com.bridario.lib_common.kotlin.ui.activity.NewSecKillActionActivity;
import com.bridario.lib_common.kotlin.ui.activity.SecKillDetailActivity;
import com.bridario.lib_common.kotlin.ui.activity.freeGift.FreeGiftActivity;
import com.bridario.module_first.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalTime;

/** The lib_common screens, each started as the app starts it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LibCommonScreensTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test finds utilcode started, the package signed and the
        // app pointed at the backend.
        AppHost.start();
        // the screen on top, which the app's links and routes start from
        Robolectric.buildActivity(AppCompatActivity.class).setup();
    }

    /** The screen the app just started, checked to be the expected one and brought up. */
    private static <T extends Activity> T open(Class<T> screen) {
        // If the app started nothing, the intent is null and the next line throws
        // NullPointerException rather than failing the assertion.
        Intent intent = AppHost.nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Built from the very intent the app sent, so its extras and data reach onCreate as they
        // would in the app.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen a link such as rights://bigSale opens. */
    private static <T extends Activity> T link(String url, Class<T> screen) {
        // ActivityUtil turns the url into a screen start; open then checks which screen it was.
        ActivityUtil.startActivity(url);
        return open(screen);
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException when the id is not a TextView, and NullPointerException when
        // the screen lacks the view.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int count(Activity a, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        // A list whose adapter is not set yet counts as 0 rows, so waitFor can poll it before the
        // server replies.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static View row(Activity a, int id, int position) {
        RecyclerView list = a.findViewById(id);
        // A fixed 1080 by 4000 pixel layout, so that the list creates holders at all under
        // Robolectric. The position must fall among the rows that fit, or no holder is found and
        // itemView throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The profile as a user opens it: the avatar on MainActivity's mine tab. */
    private static UserInfoActivity profile() throws InterruptedException {
        // A fresh MainActivity on each call, so the second profile in a test loads its data from
        // the server again.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_tab_fourth).performClick();
        // The tab click just before would otherwise fall within the guard's interval and swallow
        // the avatar click.
        tick();
        main.findViewById(R.id.img_icon).performClick();
        return open(UserInfoActivity.class);
    }

    private static boolean checked(MySwitchButton button) {
        try {
            // mChecked is private, so it is read by reflection; if the field is renamed, this
            // throws AssertionError.
            Field field = MySwitchButton.class.getDeclaredField("mChecked");
            field.setAccessible(true);
            return field.getBoolean(button);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void settingsShowsTheServersSwitchesKeepsAChangeAndLogsOut() throws Exception {
        // Signs in as user 7, so that the screen loads a signed-in user's switches.
        UserInfoManager.setUserId(7);
        ActivityUtil.startSettingActivity();
        SettingActivity a = open(SettingActivity.class);
        // The app name and version, separated by two spaces, exactly as the screen shows them.
        assertEquals("权益卡  v1.0.0", text(a, R.id.tv_app_name));
        MySwitchButton push = a.findViewById(R.id.btn_message_push);
        // a user's switches start on at the server
        waitFor(() -> checked(push));
        // Turned on here, so that the wait below can only end once the server's reply has set the
        // switch again.
        push.setEnableEffect(true);
        push.performClick();
        // the server's confirmation sets the switch again, with the effect off
        waitFor(() -> !push.getEnableEffect());

        // A second settings screen reads the switches from the server anew, so push is off there
        // only if the server kept the click.
        ActivityUtil.startSettingActivity();
        SettingActivity b = open(SettingActivity.class);
        // The personalized switch stays on, so its turning on shows that the server's values have
        // arrived before push is checked as off.
        waitFor(() -> checked(b.findViewById(R.id.btn_personalized_effect)));
        assertFalse(checked(b.findViewById(R.id.btn_message_push)));

        // Keeps the logout click from being dropped as too soon after the earlier clicks.
        tick();
        b.findViewById(R.id.tv_logout).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要退出登录?", shadowOf(ask).getMessage());
        // Confirming logs out: the screen finishes, the stored id drops to 0, and MainActivity is
        // started.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(b::isFinishing);
        assertEquals(0, UserInfoManager.getUserId());
        assertEquals(MainActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void profileShowsTheServersNameAndSavesThePickedSex() throws Exception {
        UserInfoActivity a = profile();
        // Waiting for the server's name means the profile has loaded, including its sex.
        waitFor(() -> text(a, R.id.tv_name).startsWith("用户"));
        // Picks the sex that is not showing, so saving is a real change whatever the server held.
        String other = text(a, R.id.tv_sex).equals("男") ? "女" : "男";
        tick();
        a.findViewById(R.id.rl_sex).performClick();
        // Child 1 of the picker dialog's layout is the NumberPicker, set to 0 for 男 and 1 for 女;
        // child 0 is clicked to take the pick.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) picker.getChildAt(1)).setValue(other.equals("男") ? 0 : 1);
        picker.getChildAt(0).performClick();
        // Saving finishes the screen once the server has answered, so the second profile reads the
        // stored value.
        a.findViewById(R.id.tv_right).performClick();
        waitFor(a::isFinishing);

        UserInfoActivity b = profile();
        waitFor(() -> text(b, R.id.tv_name).startsWith("用户"));
        assertEquals(other, text(b, R.id.tv_sex));
    }

    @Test
    public void webPagesLoadTheirUrlUnderTheirTitle() throws Exception {
        ActivityUtil.startSettingActivity();
        SettingActivity settings = open(SettingActivity.class);
        // Without it the guard would drop the privacy row's click as following too soon after
        // opening settings.
        tick();
        settings.findViewById(R.id.rl_user_privacy).performClick();
        WebViewActivity user = open(WebViewActivity.class);
        assertTrue(texts(user.findViewById(R.id.title_bar)).contains("隐私协议"));
        // The title bar shows the title, and the WebView's last load is the url from HttpConfig.
        assertEquals(HttpConfig.PrivacyAgreementUrl, shadowOf((WebView) user.findViewById(R.id.web_view)).getLastLoadedUrl());

        // This start call hands the title and url to BaseWebViewActivity directly.
        ActivityUtil.startUserWebViewActivity("话费充值", HttpConfig.PhoneFeeChargeIndexUrl);
        BaseWebViewActivity common = open(BaseWebViewActivity.class);
        assertTrue(texts(common.findViewById(R.id.title_bar)).contains("话费充值"));
        assertEquals(HttpConfig.PhoneFeeChargeIndexUrl, shadowOf((WebView) common.findViewById(R.id.web_view)).getLastLoadedUrl());

        // the first start's agreement dialog opens its pages with the app's headers
        UserProtocolDialog.Builder protocol = new UserProtocolDialog.Builder(settings);
        // Built and shown on the settings screen, which serves as the host it starts the page
        // from.
        protocol.show();
        protocol.getDialog().findViewById(R.id.tv_user_protocol).performClick();
        BaseWebActivity page = open(BaseWebActivity.class);
        // The page's WebView has no id; it is the first child of android.R.id.content.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(HttpConfig.UserAgreementUrl, shadowOf(web).getLastLoadedUrl());
        // The APPCODE header sent with the load must equal NetHeaderInfo's app code.
        assertEquals(NetHeaderInfo.getAppCode(), shadowOf(web).getLastAdditionalHttpHeaders().get("APPCODE"));
    }

    @Test
    public void brandSaleShowsBrandsAndOpensABrandsProducts() throws Exception {
        BestBrandActivity a = link("rights://bigSale", BestBrandActivity.class);
        // three categories; the first (女装) has two brands
        waitFor(() -> count(a, R.id.ry_best_brand) == 3 && count(a, R.id.ry_best_brand_product) == 2);
        // Row 0 of the product list is the brand 花语, which the next screen must show as its name.
        assertTrue(texts(row(a, R.id.ry_best_brand_product, 0)).contains("花语"));
        row(a, R.id.ry_best_brand_product, 0).performClick();

        BestBrandChildActivity b = open(BestBrandChildActivity.class);
        // the header and the brand's three products, the last with no coupon and so no coupon row
        waitFor(() -> count(b, R.id.ry_best_brand_detail) == 4);
        assertEquals("花语", text(b, R.id.tv_brand_name));
        // Row 0 is the header, so rows 1 to 3 are the three products: row 1 has a coupon and row
        // 3, the last product, has none.
        assertEquals(View.VISIBLE, row(b, R.id.ry_best_brand_detail, 1).findViewById(R.id.ll_coupon).getVisibility());
        assertNotEquals(View.VISIBLE, row(b, R.id.ry_best_brand_detail, 3).findViewById(R.id.ll_coupon).getVisibility());
    }

    @Test
    public void seckillShowsRoundsAndAsksANonVipToOpenVip() throws Exception {
        // start hands back the server the app already talks to, so this marks this device as not
        // VIP there.
        TestBackend.start().setVip(NetHeaderInfo.getDeviceId(), false);
        int running = 0;
        // Counts the rounds whose start hour has passed on the wall clock; at 13:30, 08:00 and
        // 12:00 have passed, so running is 2.
        for (String hour : new String[]{"08:00", "12:00", "16:00", "20:00"}) {
            running += LocalTime.now().isBefore(LocalTime.parse(hour)) ? 0 : 1;
        }
        CommonSecKillActivity rounds = link("rights://secKillActivity", CommonSecKillActivity.class);
        ViewPager pages = rounds.findViewById(R.id.vg_sec_kill);
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 4);
        // The pager opens on the latest round that has begun: running 2 gives page 1, and before
        // 08:00 running 0 gives page 0, not -1.
        assertEquals(Math.max(running - 1, 0), pages.getCurrentItem());

        // Lets the guard pass before the click that opens the action screen.
        tick();
        rounds.findViewById(R.id.iv_to_sec_kill).performClick();
        NewSecKillActionActivity action = open(NewSecKillActionActivity.class);
        TabLayout tabs = action.findViewById(R.id.tab_new_sec_kill);
        // Three tabs and at least one product show that the action screen has loaded.
        waitFor(() -> tabs.getTabCount() == 3 && count(action, R.id.ry_new_sec_kill) > 0);
        // users' posts of the goods they won, a thumbnail opening its picture
        assertTrue(texts(action.getWindow().getDecorView()).contains("9块9抢到电动牙刷，包装完好，刷头很软"));
        // The first post's first thumbnail starts LookPictureActivity with the picture's url in
        // the url extra.
        row(action, R.id.ry_prize_list, 0).findViewById(R.id.iv_show_picture_1).performClick();
        Intent picture = AppHost.nextStarted();
        assertEquals(LookPictureActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals("https://img.example/show/1_1.png", picture.getStringExtra("url"));
        // a row bound again to a post with fewer pictures keeps nothing of the last one's third
        RecyclerView shows = action.findViewById(R.id.ry_prize_list);
        // Post 0 has a third picture, so its play icon is visible; rebinding the same holder to
        // post 1 reuses it the way a recycled row is reused.
        RecyclerView.ViewHolder held = shows.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, held.itemView.findViewById(R.id.iv_play_3).getVisibility());
        ((RecyclerView.Adapter) shows.getAdapter()).bindViewHolder(held, 1);
        assertNotEquals(View.VISIBLE, held.itemView.findViewById(R.id.iv_play_3).getVisibility());
        // A non-VIP's tap on a product shows the open-VIP prompt inside this screen and starts
        // nothing, as the null from nextStarted shows.
        row(action, R.id.ry_new_sec_kill, 0).performClick();
        waitFor(() -> texts(action.getWindow().getDecorView()).contains("开通会员即可参与秒杀"));
        assertNull(AppHost.nextStarted());

        // The product id travels in the link's query; product 3 is the one named 蓝牙音箱 with the
        // 19.90 price.
        SecKillDetailActivity detail = link("rights://secKillDetails?productId=3", SecKillDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_product_name).equals("蓝牙音箱"));
        assertEquals("秒杀价￥19.90", text(detail, R.id.tv_action_price));
        // a grab by a non-VIP user is refused with the server's message
        tick();
        detail.findViewById(R.id.tv_submit).performClick();
        // The refusal shows as a toast, whose text AppHost.toast reads from its views.
        waitFor(() -> AppHost.toast().contains("开通会员后才能参与秒杀"));
    }

    @Test
    public void freeGiftRewardAdGivesACodeShownInTheCodesDialog() throws Exception {
        // Three gifts are expected from the server.
        FreeGiftActivity a = link("rights://awardCode", FreeGiftActivity.class);
        waitFor(() -> count(a, R.id.ry_free_gift) == 3);
        String joins = texts(row(a, R.id.ry_free_gift, 0).findViewById(R.id.tv_times));
        // Every non-digit is removed and the rest is parsed; a text whose only digits are 12 gives
        // 12, but digits elsewhere in it would be joined on.
        int before = Integer.parseInt(joins.replaceAll("\\D", ""));
        // Watching the first gift's reward video should end in a code dialog.
        row(a, R.id.ry_free_gift, 0).findViewById(R.id.iv_watch_video).performClick();

        // Waits until a view with id ry_code appears in the activity's window.
        waitFor(() -> a.getWindow().getDecorView().findViewById(R.id.ry_code) != null);
        // The code's texts with line breaks removed must be exactly five digits.
        String code = texts(a.getWindow().getDecorView().findViewById(R.id.ry_code)).replace("\n", "");
        assertTrue(code, code.matches("\\d{5}"));
        // The shown count must rise by one, 12 becoming 13; the leading space means the number
        // starts there, so 113 would not match.
        waitFor(() -> texts(row(a, R.id.ry_free_gift, 0).findViewById(R.id.tv_times)).contains(" " + (before + 1)));
    }
}
