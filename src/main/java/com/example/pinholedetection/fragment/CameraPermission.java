/*
 * Sets the panel's first visibility from the current CAMERA grant. After that, a debounced click
 * listener and a bus observer tied to the fragment keep the panel in step.
 */
package com.example.pinholedetection.fragment;

import android.Manifest;
import android.os.Build;
import android.view.View;

import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.example.pinholedetection.uitls.PerfectClickListener;
import com.zalrotia.adcommon.app.LiveBusConfig;
import com.zalrotia.adcommon.bus.LiveDataBus;

/**
 * The camera pages' no-permission panel: shown while CAMERA is not granted, hidden once
 * Main2Activity posts hasPermission. Its button asks for the permission through the activity with
 * request code 200, whose result Main2Activity handles.
 */
class CameraPermission {

    /**
     * Call this only once the fragment is attached and its binding exists, as initData does. The
     * observer's owner is the fragment, so it stops when the fragment is destroyed.
     */
    static void bindPanel(final Fragment fragment, final View noPermissionPanel, View getPermissionButton) {
        boolean granted = PermissionChecker.checkSelfPermission(fragment.getActivity(), Manifest.permission.CAMERA) == PermissionChecker.PERMISSION_GRANTED;
        // GONE rather than INVISIBLE, so the hidden panel takes no space in the layout.
        noPermissionPanel.setVisibility(granted ? View.GONE : View.VISIBLE);
        getPermissionButton.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Below API 23, permissions are granted at install time. The check also makes a
                // click after granting do nothing.
                if (Build.VERSION.SDK_INT >= 23 && PermissionChecker.checkSelfPermission(fragment.getActivity(),
                        Manifest.permission.CAMERA) == PermissionChecker.PERMISSION_DENIED) {
                    // The request goes through the activity, so its result reaches the activity's
                    // onRequestPermissionsResult rather than the fragment's.
                    fragment.getActivity().requestPermissions(new String[]{Manifest.permission.CAMERA}, 200);
                }
            }
        });
        LiveDataBus.get().with(LiveBusConfig.hasPermission, Boolean.class).observe(fragment, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasPermission) {
                // Only true hides the panel. A false value leaves the panel as it is, and nothing
                // here shows it again.
                if (hasPermission) {
                    noPermissionPanel.setVisibility(View.GONE);
                }
            }
        });
    }
}
