package com.example.pinholedetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pinholedetection.R;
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

    protected FragmentOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadarScanView rdScanView, RelativeLayout rlA, TextView tvStart, TextView tvWfName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rdScanView = rdScanView;
        this.rlA = rlA;
        this.tvStart = tvStart;
        this.tvWfName = tvWfName;
    }
    @NonNull
    public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOneBinding>inflateInternal(inflater, R.layout.fragment_one, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentOneBinding>inflateInternal(inflater, R.layout.fragment_one, null, false, component);
    }
    public static FragmentOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOneBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOneBinding)bind(component, view, R.layout.fragment_one);
    }
}
