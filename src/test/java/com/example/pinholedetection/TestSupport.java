package com.example.pinholedetection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.hardware.Camera;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.Utils;
import com.example.accountserver.AccountServer;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.login.UserUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.URI;
import java.util.concurrent.Callable;

/** What the tests share: the account server on this machine, device states and waiting. */
final class TestSupport {
    private TestSupport() {
    }

    /** A new user's device: the account server runs empty, camera permission is not granted. */
    static Application freshDevice() throws Exception {
        AccountServer.start(URI.create(Contants.BASE_URL).getPort());
        AccountServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // A new process: the view models' factory keeps the Application of an earlier test otherwise.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        setCameraGranted(false);
        return app;
    }

    /**
     * Sets the camera permission as both the package manager and the context report it. Robolectric's
     * package manager grants the app each permission its package asks for, so a denied CAMERA is
     * taken out of that list.
     */
    static void setCameraGranted(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.requestedPermissions[cameraIndex(info)] = granted ? Manifest.permission.CAMERA : "denied." + Manifest.permission.CAMERA;
        if (granted) {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        } else {
            shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        }
    }

    private static int cameraIndex(PackageInfo info) {
        for (int i = 0; i < info.requestedPermissions.length; i++) {
            if (info.requestedPermissions[i].endsWith(Manifest.permission.CAMERA)) {
                return i;
            }
        }
        throw new AssertionError("the manifest asks for no camera permission");
    }

    /** The activity asked for CAMERA with request code 200, whose result Main2Activity handles. */
    static void assertCameraRequested(Activity activity) {
        assertEquals(200, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    /** The camera that an activity holds now (its field mCamera), or null. */
    static Camera camera(Activity activity) throws Exception {
        Field field = activity.getClass().getDeclaredField("mCamera");
        field.setAccessible(true);
        return (Camera) field.get(activity);
    }

    /** Runs the main looper until done answers true, as the account server's answers arrive. */
    static void waitFor(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** Logs in through the account server, as LoginActivity does. */
    static void login(String phone, String password) throws Exception {
        final boolean[] done = {false};
        UserUtil.login(phone, password, new UserUtil.CallBack() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFail() {
            }

            @Override
            public void loginFial() {
            }
        }, null);
        waitFor(() -> done[0]);
    }

    /** Wi-Fi connected, with the given address ("0.0.0.0" for none). */
    static void connectWifi(String address) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName(address));
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
    }

    /** The text of the last toast, also of one that shows its text in a view of its own. */
    static String latestToast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return text(toast.getView());
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
