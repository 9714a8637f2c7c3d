package com.example.pinholedetection;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.example.accountserver.AccountServer;
import com.zalrotia.adcommon.app.Contants;

import org.robolectric.RuntimeEnvironment;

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

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
