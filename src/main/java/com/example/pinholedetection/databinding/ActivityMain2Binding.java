/*
 * Exposes the 16 id'd views of activity_main2 as final non-null fields. These are a SurfaceView, a
 * ViewPager, a bottom bar with a line view, and four numbered sets of LinearLayout, ImageView and
 * TextView. The binding declares no variables, so it carries view references only.
 */
package com.example.pinholedetection.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * There is no bindable field here, so no setter exists, and the subclass has nothing to observe.
 */
public abstract class ActivityMain2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ImageView iv4;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final LinearLayout ll3;
    @NonNull
    public final LinearLayout ll4;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final View viewLine;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters are grouped by type, not by their place in the layout, and within each group the
     * numbered views run 1 to 4. The subclass must cast and pass them in exactly this order.
     */
    protected ActivityMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, LinearLayout ll4, LinearLayout llBottom, SurfaceView surfaceView, TextView tv1, TextView tv2, TextView tv3, TextView tv4, View viewLine, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.llBottom = llBottom;
        this.surfaceView = surfaceView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.viewLine = viewLine;
        this.viewPager = viewPager;
    }
}
