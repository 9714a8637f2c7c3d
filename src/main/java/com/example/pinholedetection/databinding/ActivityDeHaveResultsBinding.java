/*
 * Declares the four id'd views of activity_de_have_results as final non-null fields. The
 * constructor assigns them once from views its subclass has already found.
 */
package com.example.pinholedetection.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDeHaveResultsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivExit;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvLook;
    @NonNull
    public final TextView tvMs;

    /**
     * This parameter order fixes which found view lands in which field, so the subclass must pass
     * them in exactly this order.
     */
    protected ActivityDeHaveResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivExit, RecyclerView rvList, TextView tvLook, TextView tvMs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExit = ivExit;
        this.rvList = rvList;
        this.tvLook = tvLook;
        this.tvMs = tvMs;
    }
}
