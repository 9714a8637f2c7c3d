/*
 * Covers the rows of the mine page in Main2Activity and of the drawer in MainActivity. It checks
 * the intent each row starts, the rewarded video that adds uses, the personal-ads switch, feedback
 * sent to the account server, the web page screen and the side dialog. setUp gives a fresh device
 * with camera permission granted. The tap helper clicks a row and pops the next started intent, so
 * each assertion sees only the intent its own tap started.
 */
package com.example.pinholedetection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.example.accountserver.AccountServer;
import com.example.pinholedetection.activity.LoginActivity;
import com.example.pinholedetection.activity.VipActivity;
import com.example.pinholedetection.dialog.MineDialog;
import com.google.android.material.tabs.TabLayout;
import com.zalrotia.adcommon.ui.activity.FeedBackActivity;
import com.zalrotia.adcommon.ui.activity.WebViewActivity;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MinePageTest {
    private static final String PRIVACY_URL = "http://www.app-vendor.example/yinsimoban_zhenkongtance.html";

    @Before
    public void setUp() throws Exception {
        TestSupport.freshDevice();
        TestSupport.setCameraGranted(true);
    }

    /**
     * Returns null when the click started nothing, which the cancel-account row relies on below.
     */
    private static Intent tap(Activity activity, int row) {
        TestSupport.click(activity.findViewById(row));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void minePageRowsStartTheirScreens() throws Exception {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        // The rows live on the last tab, so that tab is selected first.
        TestSupport.click(main.findViewById(R.id.ll_4));
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800000000", tap(main, R.id.rll_contact).getDataString());
        assertEquals(FeedBackActivity.class.getName(), tap(main, R.id.rll_record).getComponent().getClassName());
        // The privacy and user-agreement rows both open a web page screen, told apart by their
        // title and url extras.
        Intent privacy = tap(main, R.id.rll_privacy);
        assertEquals("隐私协议", privacy.getStringExtra("title"));
        assertEquals(PRIVACY_URL, privacy.getStringExtra("url"));
        assertEquals("用户协议", tap(main, R.id.rll_user).getStringExtra("title"));
        Intent settings = tap(main, R.id.rll_system);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.example.pinholedetection", settings.getDataString());
        assertEquals("market://details?id=com.example.pinholedetection", tap(main, R.id.rll_comment).getDataString());
        // Without a logged-in user this row starts no screen and only shows a toast.
        assertEquals(null, tap(main, R.id.rll_zhuxiao));
        assertEquals("您还未登录,请先登录", TestSupport.latestToast());

        // Extra uses: the add-uses row offers the rewarded video, and a watched one adds two.
        TextView uses = main.findViewById(R.id.tv_use_num);
        // A new device starts with two uses.
        assertEquals("2次", uses.getText().toString());
        // Filling the reward video lets the offer dialog's confirm deliver a watched ad. The
        // dialog is polled for, because it may not be showing after a single idle.
        TTAdSdk.fillRewardVideo();
        TestSupport.click(main.findViewById(R.id.rll_add_usenum));
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        TestSupport.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // 2 + 2 = 4, shown on the row and stored under the preferences key that the scan page also
        // reads.
        assertEquals("4次", uses.getText().toString());
        assertEquals(4, (int) SharedPreferencesUtil.getParam(com.zalrotia.adcommon.app.Contants.SHOW_STIMULATE_NUMBER_STRING, 0));
    }

    @Test
    public void adSwitchSendsItsValueAndFeedbackReachesTheServer() throws Exception {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        // Before any change, the ad config sends value 1.
        assertEquals("[{\"name\":\"personal_ads_type\",\"value\":\"1\"}]", TTAdSdk.getAdConfig().getData());
        TestSupport.click(main.findViewById(R.id.ad_ll));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ad_small).getVisibility());
        Switch adSwitch = main.findViewById(R.id.ad_sw);
        // The switch and the sent value are inverted. Checked sends 0 and stores PHONEadSet as
        // true; unchecked sends 1 again.
        adSwitch.setChecked(true);
        assertEquals("[{\"name\":\"personal_ads_type\",\"value\":\"0\"}]", TTAdSdk.getAdConfig().getData());
        assertTrue((Boolean) SharedPreferencesUtil.getParam("PHONEadSet", false));
        adSwitch.setChecked(false);
        assertEquals("[{\"name\":\"personal_ads_type\",\"value\":\"1\"}]", TTAdSdk.getAdConfig().getData());

        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // An empty submission is refused with a toast and sends nothing.
        TestSupport.click(feedback.findViewById(R.id.submit_tv));
        assertEquals("请输入反馈内容", TestSupport.latestToast());
        ((EditText) feedback.findViewById(R.id.feedback_et)).setText("good app");
        TestSupport.click(feedback.findViewById(R.id.submit_tv));
        // The submission goes to the account server asynchronously. The screen finishes once the
        // answer arrives, and by then the server holds the text.
        TestSupport.waitFor(feedback::isFinishing);
        assertEquals("感谢您的反馈", TestSupport.latestToast());
        assertEquals("good app", AccountServer.feedback().get(0));

        Intent page = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "隐私协议").putExtra("url", PRIVACY_URL);
        // WebViewActivity takes its title and url from the intent extras and loads the url into
        // its web view.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals("隐私协议", ((TextView) web.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(PRIVACY_URL, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void mainActivityDrawerRowsAndLoginHeader() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("WiFi探测", tabs.getTabAt(0).getText().toString());
        DrawerLayout drawer = main.findViewById(R.id.dr_layout);
        // The menu icon starts the drawer opening.
        TestSupport.click(main.findViewById(R.id.iv_menu));
        // The drawer slides on with each drawn frame; a frame's drawing is what computeScroll runs.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        // Sixty 16 ms frames add up to about 960 ms, enough for the slide to finish.
        assertTrue(drawer.isDrawerOpen(main.findViewById(R.id.ll_left)));
        assertEquals(VipActivity.class.getName(), tap(main, R.id.rll_vip).getComponent().getClassName());
        assertEquals("隐私协议", tap(main, R.id.rll_privacy).getStringExtra("title"));
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800000000", tap(main, R.id.rll_contact).getDataString());

        // The header name starts LoginActivity. The start is read from the application's shadow,
        // not the activity's.
        TestSupport.click(main.findViewById(R.id.tv_user_name));
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void mineDialogShowsAtTheLeft() {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        MineDialog dialog = new MineDialog();
        dialog.show(main.getSupportFragmentManager(), "mine");
        // show commits a fragment transaction, which runs only once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());
        // The dialog's window sits at the left edge and uses the AnimLeft window animation.
        assertEquals(Gravity.LEFT, dialog.getDialog().getWindow().getAttributes().gravity);
        assertEquals(R.style.AnimLeft, dialog.getDialog().getWindow().getAttributes().windowAnimations);
    }
}
