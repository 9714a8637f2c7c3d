/*
 * Gives activity_login code typed, non-null access to its seven id'd views: a back icon, two input
 * fields, a login text, an agree icon and two further text views. All are final and set once.
 */
package com.example.pinholedetection.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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

    /**
     * The two EditText parameters come password first, then phone. Because they share a type, a
     * swapped argument would still compile but fill the wrong field.
     */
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
}
