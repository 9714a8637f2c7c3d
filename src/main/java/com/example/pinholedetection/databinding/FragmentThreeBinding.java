/*
 * Typed view holder for R.layout.fragment_three: eleven final view fields, set once by a subclass
 * constructor, plus static factories that inflate the layout or bind an existing view. Each
 * factory without a component argument uses DataBindingUtil's default component. It then delegates
 * to the deprecated overload that takes one, which calls into ViewDataBinding with the
 * fragment_three layout id.
 */
package com.example.pinholedetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.pinholedetection.R;
import com.github.mikephil.charting.charts.LineChart;

public abstract class FragmentThreeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout cichangRl;
    @NonNull
    public final TextView getPermissionTv;
    @NonNull
    public final LineChart linerChart;
    @NonNull
    public final LinearLayout llAa;
    @NonNull
    public final LinearLayout noPermissionLl;
    @NonNull
    public final TextView tvPercent;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvX;
    @NonNull
    public final TextView tvY;
    @NonNull
    public final TextView tvZ;
    /**
     * A subclass passes views by position, and each is stored in the field of the same name, so
     * argument order must match. _localFieldCount is the number of observables the subclass will
     * watch.
     */
    protected FragmentThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout cichangRl, TextView getPermissionTv, LineChart linerChart, 
        LinearLayout llAa, LinearLayout noPermissionLl, TextView tvPercent, TextView tvState,
        TextView tvTotal, TextView tvX, TextView tvY, TextView tvZ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cichangRl = cichangRl;
        this.getPermissionTv = getPermissionTv;
        this.linerChart = linerChart;
        this.llAa = llAa;
        this.noPermissionLl = noPermissionLl;
        this.tvPercent = tvPercent;
        this.tvState = tvState;
        this.tvTotal = tvTotal;
        this.tvX = tvX;
        this.tvY = tvY;
        this.tvZ = tvZ;
    }
    @NonNull
    public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root supplies only layout parameters, and the inflated view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentThreeBinding>inflateInternal(inflater, R.layout.fragment_three, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the inflated view has no parent and no parent layout
        // parameters.
        return ViewDataBinding.<FragmentThreeBinding>inflateInternal(inflater, R.layout.fragment_three, null, false, component);
    }
    public static FragmentThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentThreeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view under the fragment_three layout id and casts it to
        // this type.
        return (FragmentThreeBinding)bind(component, view, R.layout.fragment_three);
    }
}
