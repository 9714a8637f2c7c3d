/*
 * Exercises the scan on the first page of Main2Activity: the start button, the Wi-Fi check, the
 * 3.1 s delay before a result screen opens, and the uses each scan spends. It also covers the
 * rewarded video that adds uses and the address sweep of ScanDeviceTool. usesLeft reads the stored
 * count with -1 as its default, so -1 means no count has been written yet.
 */
package com.example.pinholedetection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.example.pinholedetection.activity.DeHaveResultsActivity;
import com.example.pinholedetection.activity.DeNoResultsActivity;
import com.example.pinholedetection.activity.TipsActivity;
import com.example.pinholedetection.fragment.PinholeFragment;
import com.example.pinholedetection.uitls.ScanDeviceTool;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PinholeScanTest {
    private Main2Activity activity;
    private TextView start;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshDevice();
        TestSupport.setCameraGranted(true);
    }

    private void open() {
        activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        start = activity.findViewById(R.id.tv_start);
    }

    /** Taps start and lets the 3.1 s scan delay pass; returns the screen it opened. */
    private Intent scan() {
        TestSupport.click(start);
        // 3100 ms of looper time covers the scan delay, and by then the result screen has been
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        return shadowOf(activity).getNextStartedActivity();
    }

    private int usesLeft() {
        return (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, -1);
    }

    @Test
    public void scanListsTheOtherDevicesAndLeadsToTheTips() throws Exception {
        TestSupport.connectWifi("127.0.0.1");
        open();
        TestSupport.click(start);
        // While scanning, the button shows its busy text.
        assertEquals("探测中...", start.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        Intent results = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeHaveResultsActivity.class.getName(), results.getComponent().getClassName());
        // After the delay the button is enabled again and shows its idle text.
        assertTrue(start.isEnabled());
        assertEquals("点击开始探测", start.getText().toString());

        DeHaveResultsActivity screen = Robolectric.buildActivity(DeHaveResultsActivity.class, results).setup().get();
        // Every other address of 127.0.0.0/24 answers on this machine.
        assertEquals("当前网络中探测出253个可疑设备", ((TextView) screen.findViewById(R.id.tv_ms)).getText().toString());
        // 253 is the 254 host addresses .1 to .254 less the device's own .1; the list adapter
        // holds the same count.
        assertEquals(253, ((RecyclerView) screen.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        TestSupport.click(screen.findViewById(R.id.tv_look));
        Intent tips = shadowOf(screen).getNextStartedActivity();
        assertEquals(TipsActivity.class.getName(), tips.getComponent().getClassName());
        TipsActivity tipsScreen = Robolectric.buildActivity(TipsActivity.class, tips).setup().get();
        // The tips screen shows a page bundled in the app's assets.
        assertEquals("file:///android_asset/shexiang.html", shadowOf((android.webkit.WebView) tipsScreen.findViewById(R.id.webView)).getLastLoadedUrl());

        // A VIP's scan spends no use and also leaves the button ready.
        SharedPreferencesUtil.setParam(SharedPreferencesUtil.USER_LEVEL, 1);
        // The first, non-VIP scan above spent one of the two free uses. USER_LEVEL 1 makes this
        // scan spend none, so 1 remains.
        assertEquals(DeHaveResultsActivity.class.getName(), scan().getComponent().getClassName());
        assertTrue(start.isEnabled());
        assertEquals("点击开始探测", start.getText().toString());
        assertEquals(1, usesLeft());
    }

    @Test
    public void scanDeviceToolListsItsOwnAddressFirstThenTheAnswers() throws Exception {
        TestSupport.connectWifi("127.0.0.7");
        // The sweep covers .1 to .254 of the connected address's /24 and lists the device's own
        // address first.
        List<String> found = new ScanDeviceTool().scan();
        assertEquals("127.0.0.7", found.get(0));
        // The device's own .7 comes first, then the 253 other hosts in order: .1 at index 1 and
        // .254 at index 253, with .7 skipped.
        assertEquals(254, found.size());
        assertEquals("127.0.0.1", found.get(1));
        assertEquals("127.0.0.254", found.get(253));
        assertTrue(!found.subList(1, found.size()).contains("127.0.0.7"));

        TestSupport.connectWifi("0.0.0.0");
        assertTrue(new ScanDeviceTool().scan().isEmpty());
    }

    @Test
    public void withoutWifiNothingIsSpent() throws Exception {
        // No Wi-Fi is set up, so the tap stops at the toast and the count stays unwritten.
        open();
        TestSupport.click(start);
        assertEquals("Wifi未连接，请先连接Wifi!", TestSupport.latestToast());
        assertEquals(-1, usesLeft());
    }

    @Test
    public void eachScanSpendsAUseUntilNoneAreLeft() throws Exception {
        // Wi-Fi counts as connected but has no address, so the sweep finds nothing and each scan
        // opens the no-results screen.
        TestSupport.connectWifi("0.0.0.0");
        open();
        // There are two free uses: 2 → 1 → 0.
        for (int left = 1; left >= 0; left--) {
            Intent screen = scan();
            assertEquals(DeNoResultsActivity.class.getName(), screen.getComponent().getClassName());
            assertEquals(left, usesLeft());
        }
        // With none left, the tap starts no scan, shows a toast and offers the video dialog.
        TestSupport.click(start);
        assertEquals("免费次数已用完", TestSupport.latestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // The offered video: with no ad filled nothing is added.
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        TestSupport.click(offer.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(0, usesLeft());
        // A filled ad, once closed, adds INIT_FREE_USE_NUM.
        TTAdSdk.fillRewardVideo();
        TestSupport.click(start);
        TestSupport.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // 0 + 2 = 2 once a filled ad has been watched.
        assertEquals(2, usesLeft());
    }

    @Test
    public void rewardsStopAtTen() throws Exception {
        SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 9);
        open();
        // The scan page is the first fragment the manager holds.
        PinholeFragment page = (PinholeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Each reward adds two, but the count is capped at ten. 9 + 2 clamps to 10, and a second
        // reward leaves it at 10.
        for (int expected : new int[]{10, 10}) {
            TTAdSdk.fillRewardVideo();
            page.showStimulateAd();
            assertEquals(expected, usesLeft());
        }
    }
}
