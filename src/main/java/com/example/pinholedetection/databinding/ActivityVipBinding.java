/*
 * Holds non-null references to the 19 id'd views of activity_vip as final fields set once. These
 * are a back icon, three layoutVip containers, twelve text views named tv11 to tv34, and tvHello,
 * tvPay and tvVipString. The binding declares no bindable variable, so any content on these views
 * is set through these references rather than by the binding.
 */
package com.example.pinholedetection.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout layoutVip1;
    @NonNull
    public final LinearLayout layoutVip2;
    @NonNull
    public final LinearLayout layoutVip3;
    @NonNull
    public final TextView tv11;
    @NonNull
    public final TextView tv12;
    @NonNull
    public final TextView tv13;
    @NonNull
    public final TextView tv14;
    @NonNull
    public final TextView tv21;
    @NonNull
    public final TextView tv22;
    @NonNull
    public final TextView tv23;
    @NonNull
    public final TextView tv24;
    @NonNull
    public final TextView tv31;
    @NonNull
    public final TextView tv32;
    @NonNull
    public final TextView tv33;
    @NonNull
    public final TextView tv34;
    /**
     * tvHello, tvPay and tvVipString come after the numbered text views in the parameter list as
     * well, so argument order must match this declaration order.
     */
    @NonNull
    public final TextView tvHello;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvVipString;

    /**
     * The base constructor receives the component, root and observable field count before any view
     * field is assigned. Since the twelve numbered TextView parameters share one type, passing
     * them in a different order would compile but fill the wrong fields.
     */
    protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, LinearLayout layoutVip1, LinearLayout layoutVip2, LinearLayout layoutVip3, TextView tv11, TextView tv12, TextView tv13, TextView tv14, TextView tv21, TextView tv22, TextView tv23, TextView tv24, TextView tv31, TextView tv32, TextView tv33, TextView tv34, TextView tvHello, TextView tvPay, TextView tvVipString) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutVip1 = layoutVip1;
        this.layoutVip2 = layoutVip2;
        this.layoutVip3 = layoutVip3;
        this.tv11 = tv11;
        this.tv12 = tv12;
        this.tv13 = tv13;
        this.tv14 = tv14;
        this.tv21 = tv21;
        this.tv22 = tv22;
        this.tv23 = tv23;
        this.tv24 = tv24;
        this.tv31 = tv31;
        this.tv32 = tv32;
        this.tv33 = tv33;
        this.tv34 = tv34;
        this.tvHello = tvHello;
        this.tvPay = tvPay;
        this.tvVipString = tvVipString;
    }
}
