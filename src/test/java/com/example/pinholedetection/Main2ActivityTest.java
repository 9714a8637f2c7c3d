/*
 * Checks Main2Activity's bottom tab bar, its camera-permission dialog, how long it holds the
 * camera, and its back-press exit. Each test builds a fresh activity after
 * TestSupport.freshDevice. Camera permission is therefore denied at startup, and the permission
 * dialog is already showing when a test begins.
 */
package com.example.pinholedetection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {
    private ActivityController<Main2Activity> controller;
    private Main2Activity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshDevice();
        controller = Robolectric.buildActivity(Main2Activity.class).setup();
        activity = controller.get();
    }

    @Test
    public void tabsSelectPagesAndColourOnlyTheirLabel() {
        TextView[] labels = {activity.findViewById(R.id.tv_1), activity.findViewById(R.id.tv_2), activity.findViewById(R.id.tv_3), activity.findViewById(R.id.tv_4)};
        View[] tabs = {activity.findViewById(R.id.ll_1), activity.findViewById(R.id.ll_2), activity.findViewById(R.id.ll_3), activity.findViewById(R.id.ll_4)};
        assertEquals("WiFi探测", labels[0].getText().toString());
        assertEquals("我的", labels[3].getText().toString());
        int main = activity.getResources().getColor(R.color.mainColor);
        int white = activity.getResources().getColor(R.color.white);
        // Tabs are visited from 3 down to 0, so every click moves away from the page before it,
        // starting from the default page 0. Page 0 is checked last.
        for (int tab = 3; tab >= 0; tab--) {
            TestSupport.click(tabs[tab]);
            assertEquals(tab, ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
            for (int other = 0; other < 4; other++) {
                // Only the selected label takes mainColor; every other label must differ from it.
                assertEquals(other == tab, labels[other].getCurrentTextColor() == main);
            }
            int bar = ((ColorDrawable) activity.findViewById(R.id.ll_bottom).getBackground()).getColor();
            // Pages 1 and 2 show the camera preview behind the bar, so the bar turns transparent
            // and the divider line is hidden. Pages 0 and 3 keep the white bar and the line.
            boolean cameraPage = tab == 1 || tab == 2;
            assertEquals(cameraPage ? Color.TRANSPARENT : white, bar);
            assertEquals(cameraPage ? View.GONE : View.VISIBLE, activity.findViewById(R.id.view_line).getVisibility());
        }
    }

    @Test
    public void cameraPermissionIsAskedAndTheCameraIsHeldOnlyWhileACameraPageShows() throws Exception {
        // With permission denied at startup, the activity shows this dialog by itself; its
        // positive button is what requests CAMERA.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("温馨提示：", shadowOf(dialog).getTitle().toString());
        TestSupport.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        TestSupport.assertCameraRequested(activity);

        TestSupport.setCameraGranted(true);
        activity.onRequestPermissionsResult(200, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        View surface = activity.findViewById(R.id.surfaceView);
        // Granted on the scan page: no preview there.
        assertNull(TestSupport.camera(activity));
        assertEquals(View.GONE, surface.getVisibility());
        // Moving to a camera page shows the surface and starts a preview.
        TestSupport.click(activity.findViewById(R.id.ll_2));
        assertEquals(View.VISIBLE, surface.getVisibility());
        Camera camera = TestSupport.camera(activity);
        assertTrue(shadowOf(camera).isPreviewing());
        TestSupport.click(activity.findViewById(R.id.ll_3));
        // Switching between the two camera pages keeps the same Camera instance instead of
        // reopening it.
        assertSame(camera, TestSupport.camera(activity));

        controller.pause();
        assertTrue(shadowOf(camera).isReleased());
        controller.resume();
        // Resume opens a new camera, so the field is fetched again. Leaving for the last tab then
        // releases it and hides the surface.
        camera = TestSupport.camera(activity);
        assertTrue(shadowOf(camera).isPreviewing());
        TestSupport.click(activity.findViewById(R.id.ll_4));
        assertTrue(shadowOf(camera).isReleased());
        assertEquals(View.GONE, surface.getVisibility());
    }

    @Test
    public void backTwiceWithinTwoSecondsFinishes() {
        activity.onBackPressed();
        assertEquals("再按一次退出程序", TestSupport.latestToast());
        assertFalse(activity.isFinishing());
        // The looper is not advanced between the two presses, so the second one falls well inside
        // the two-second window.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
