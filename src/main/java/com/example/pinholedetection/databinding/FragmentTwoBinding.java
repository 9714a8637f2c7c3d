/*
 * Holds the views of the layout that RedDotDetectionFragment and MagneticFieldFragment use: two
 * texts, plus the no-permission panel and its button, which CameraPermission.bindPanel wires up.
 */
package com.example.pinholedetection.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTwoBinding extends ViewDataBinding {
    @NonNull
    public final TextView getPermissionTv;
    @NonNull
    public final LinearLayout noPermissionLl;
    @NonNull
    public final TextView tvA;
    @NonNull
    public final TextView tvContent;

    /**
     * Views arrive in the same order as the fields, sorted by name; nothing else is stored.
     */
    protected FragmentTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView getPermissionTv, LinearLayout noPermissionLl, TextView tvA, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.getPermissionTv = getPermissionTv;
        this.noPermissionLl = noPermissionLl;
        this.tvA = tvA;
        this.tvContent = tvContent;
    }
}
