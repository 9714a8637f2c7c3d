package com.example.pinholedetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pinholedetection.R;

public abstract class ActivityDeHaveResultsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivExit;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvLook;
    @NonNull
    public final TextView tvMs;

    protected ActivityDeHaveResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivExit, RecyclerView rvList, TextView tvLook, TextView tvMs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExit = ivExit;
        this.rvList = rvList;
        this.tvLook = tvLook;
        this.tvMs = tvMs;
    }
    @NonNull
    public static ActivityDeHaveResultsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDeHaveResultsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeHaveResultsBinding>inflateInternal(inflater, R.layout.activity_de_have_results, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDeHaveResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDeHaveResultsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityDeHaveResultsBinding>inflateInternal(inflater, R.layout.activity_de_have_results, null, false, component);
    }
    public static ActivityDeHaveResultsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeHaveResultsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDeHaveResultsBinding)bind(component, view, R.layout.activity_de_have_results);
    }
}
