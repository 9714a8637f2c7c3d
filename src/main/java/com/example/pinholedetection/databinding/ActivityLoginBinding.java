package com.example.pinholedetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pinholedetection.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView agreeIv;
    @NonNull
    public final EditText editPassword;
    @NonNull
    public final EditText editPhone;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView yinsiZhengceTv;
    @NonNull
    public final TextView yonghuXieyiTv;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView agreeIv, EditText editPassword, EditText editPhone, ImageView ivBack, TextView tvLogin, TextView yinsiZhengceTv, TextView yonghuXieyiTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeIv = agreeIv;
        this.editPassword = editPassword;
        this.editPhone = editPhone;
        this.ivBack = ivBack;
        this.tvLogin = tvLogin;
        this.yinsiZhengceTv = yinsiZhengceTv;
        this.yonghuXieyiTv = yonghuXieyiTv;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
