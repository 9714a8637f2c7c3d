package com.example.pinholedetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pinholedetection.R;

public abstract class FragmentTwoBinding extends ViewDataBinding {
    @NonNull
    public final TextView getPermissionTv;
    @NonNull
    public final LinearLayout noPermissionLl;
    @NonNull
    public final TextView tvA;
    @NonNull
    public final TextView tvContent;

    protected FragmentTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView getPermissionTv, LinearLayout noPermissionLl, TextView tvA, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.getPermissionTv = getPermissionTv;
        this.noPermissionLl = noPermissionLl;
        this.tvA = tvA;
        this.tvContent = tvContent;
    }
    @NonNull
    public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTwoBinding>inflateInternal(inflater, R.layout.fragment_two, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentTwoBinding>inflateInternal(inflater, R.layout.fragment_two, null, false, component);
    }
    public static FragmentTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTwoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTwoBinding)bind(component, view, R.layout.fragment_two);
    }
}
