/*
 * Drives the two camera-backed pages of Main2Activity and the camera page of MainActivity under
 * Robolectric. It checks the no-permission panels, the permission request, the live magnetic
 * readings and when the camera is held. Each test starts from TestSupport.freshDevice, so camera
 * permission begins denied. setUp also registers a shadow magnetometer, and the read helper pushes
 * readings from it to whichever listeners are registered at that moment.
 */
package com.example.pinholedetection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.pinholedetection.fragment.MagneticFieldFragment;
import com.example.pinholedetection.fragment.RedDotDetectionFragment;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class CameraPagesTest {
    private SensorManager sensorManager;
    private Sensor magnetometer;

    @Before
    public void setUp() throws Exception {
        Context app = TestSupport.freshDevice();
        sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The shadow sensor manager starts with no magnetic sensor. Adding this one gives the page
        // a sensor to listen to, and read later sends events tagged with this same instance.
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensorManager).addSensor(magnetometer);
    }

    /**
     * Returns the view of the first attached fragment of the given type. It fails the test instead
     * of returning null, so a missing page shows up here as an assertion rather than as a
     * NullPointerException later.
     */
    private static View page(Main2Activity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type + " is not shown");
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void redDotPageExplainsAndBothCameraPagesAskForThePermission() {
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        View redDot = page(activity, RedDotDetectionFragment.class);
        View magnetic = page(activity, MagneticFieldFragment.class);
        // The red-dot page carries its explanatory text even before permission is granted.
        assertTrue(text(redDot, R.id.tv_content).contains("红点"));
        assertFalse(text(redDot, R.id.tv_a).isEmpty());
        assertEquals(View.VISIBLE, redDot.findViewById(R.id.no_permission_ll).getVisibility());
        assertEquals(View.VISIBLE, magnetic.findViewById(R.id.no_permission_ll).getVisibility());

        // Either camera page's button raises the request. TestSupport checks that it asked for
        // CAMERA with code 200, which is the code delivered back two steps later.
        TestSupport.click(magnetic.findViewById(R.id.get_permission_tv));
        TestSupport.assertCameraRequested(activity);

        // The grant is set on the package manager and context first, then the result is delivered
        // as the system would. Switching to the second tab afterwards lets the pages react, and
        // both panels end up hidden.
        TestSupport.setCameraGranted(true);
        activity.onRequestPermissionsResult(200, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        TestSupport.click(activity.findViewById(R.id.ll_2));
        assertEquals(View.GONE, redDot.findViewById(R.id.no_permission_ll).getVisibility());
        assertEquals(View.GONE, magnetic.findViewById(R.id.no_permission_ll).getVisibility());
    }

    /**
     * Sends one reading from the registered magnetometer to every listener registered now; with
     * none registered it reaches nobody.
     */
    private void read(float x, float y, float z) {
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(new float[]{x, y, z}).build());
    }

    @Test
    public void magneticPageShowsTheFieldWhileShown() {
        TestSupport.setCameraGranted(true);
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        View magnetic = page(activity, MagneticFieldFragment.class);
        assertEquals(View.GONE, magnetic.findViewById(R.id.no_permission_ll).getVisibility());
        // No listener exists while the first page shows; one is registered only once the magnetic
        // page is selected.
        assertEquals(0, shadowOf(sensorManager).getListeners().size());
        TestSupport.click(activity.findViewById(R.id.ll_3));

        // The total is the vector length, sqrt(30² + 0² + 40²) = 50. The percent is the total over
        // ten: 50 gives 5%, as 500 gives 50% below.
        read(30, 0, 40);
        assertEquals("50.0 μT", text(magnetic, R.id.tv_total));
        assertEquals("X: 30.0 μT", text(magnetic, R.id.tv_x));
        assertEquals("磁场正常", text(magnetic, R.id.tv_state));
        assertEquals("5%", text(magnetic, R.id.tv_percent));
        // 150 µT is the last normal total.
        read(90, 120, 0);
        assertEquals("磁场正常", text(magnetic, R.id.tv_state));
        // sqrt(300² + 400²) = 500 µT, well past the 150 µT edge, so the state text changes and the
        // chart gains its third point.
        read(300, 400, 0);
        assertEquals("500.0 μT", text(magnetic, R.id.tv_total));
        assertEquals("磁场异常", text(magnetic, R.id.tv_state));
        assertEquals("50%", text(magnetic, R.id.tv_percent));
        LineChart chart = magnetic.findViewById(R.id.linerChart);
        // There is one entry per reading (50, 150 and 500), so index 2 holds the last total.
        assertEquals(3, chart.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(500f, chart.getData().getDataSetByIndex(0).getEntryForIndex(2).getY(), 0f);

        TestSupport.click(activity.findViewById(R.id.ll_4));
        // Leaving for the last tab unregisters the listener, so no readings are taken while the
        // page is off-screen.
        assertEquals(0, shadowOf(sensorManager).getListeners().size());
    }

    @Test
    public void theDrawerScreenHoldsTheCameraOnItsSecondPageOnlyWithTheGrant() throws Exception {
        // MainActivity puts the camera on pager page 1. The first visit happens with permission
        // still denied, so no camera is opened.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        assertNull(TestSupport.camera(main));

        // Going back to page 0 and returning after the grant makes the page try again, and that is
        // when the camera opens and previews.
        pager.setCurrentItem(0);
        TestSupport.setCameraGranted(true);
        pager.setCurrentItem(1);
        Camera camera = TestSupport.camera(main);
        assertTrue(shadowOf(camera).isPreviewing());
        // Pausing releases the camera and resuming opens a new one, so the field is read again
        // instead of reusing the released instance.
        controller.pause();
        assertTrue(shadowOf(camera).isReleased());
        controller.resume();
        assertTrue(shadowOf(TestSupport.camera(main)).isPreviewing());
    }
}
