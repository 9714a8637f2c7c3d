/*
 * Holds the four views of a layout: a RadarScanView, a RelativeLayout and two TextViews. Each is
 * set once through the constructor, and the layout has no binding variables.
 */
package com.example.pinholedetection.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.kongqw.radarscanviewlibrary.RadarScanView;

public abstract class FragmentOneBinding extends ViewDataBinding {
    @NonNull
    public final RadarScanView rdScanView;
    @NonNull
    public final RelativeLayout rlA;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvWfName;

    /**
     * Views arrive in the same order as the fields, sorted by name, and a subclass must pass them
     * in that order.
     */
    protected FragmentOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadarScanView rdScanView, RelativeLayout rlA, TextView tvStart, TextView tvWfName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rdScanView = rdScanView;
        this.rlA = rlA;
        this.tvStart = tvStart;
        this.tvWfName = tvWfName;
    }
}
