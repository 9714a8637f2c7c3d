/*
 * Holds typed, non-null references to the 21 views of activity_main reachable by id, plus the
 * bound MainViewModel. It also declares the setter its subclass implements to react to that model.
 * Each view field is final and filled once in the constructor, while the model field changes
 * through the setter. Code reaches the drawer, menu, tabs, pager and the side panel's rows through
 * these fields.
 */
package com.example.pinholedetection.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.example.pinholedetection.viewModel.MainViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drLayout;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final ImageView ivUserIcon;
    @NonNull
    public final ImageView ivVipLevel;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout llVip;
    @NonNull
    public final RelativeLayout rllComment;
    @NonNull
    public final RelativeLayout rllContact;
    @NonNull
    public final RelativeLayout rllPrivacy;
    @NonNull
    public final RelativeLayout rllRecord;
    @NonNull
    public final RelativeLayout rllSystem;
    @NonNull
    public final RelativeLayout rllUser;
    @NonNull
    public final RelativeLayout rllVip;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvLoginOut;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvVipName;
    @NonNull
    public final TextView tvVipTime;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected MainViewModel mMainViewModel;

    /**
     * Receives views the subclass has already located and cast, in parameter order rather than
     * layout order. _localFieldCount sizes the base class's table of observed fields; the subclass
     * passes 1, for its isLogin slot.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DrawerLayout drLayout, ImageView ivMenu, ImageView ivUserIcon, ImageView ivVipLevel, LinearLayout llLeft, LinearLayout llTop, LinearLayout llVip, RelativeLayout rllComment, RelativeLayout rllContact, RelativeLayout rllPrivacy, RelativeLayout rllRecord, RelativeLayout rllSystem, RelativeLayout rllUser, RelativeLayout rllVip, SurfaceView surfaceView, TabLayout tabLayout, TextView tvLoginOut, TextView tvUserName, TextView tvVipName, TextView tvVipTime, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drLayout = drLayout;
        this.ivMenu = ivMenu;
        this.ivUserIcon = ivUserIcon;
        this.ivVipLevel = ivVipLevel;
        this.llLeft = llLeft;
        this.llTop = llTop;
        this.llVip = llVip;
        this.rllComment = rllComment;
        this.rllContact = rllContact;
        this.rllPrivacy = rllPrivacy;
        this.rllRecord = rllRecord;
        this.rllSystem = rllSystem;
        this.rllUser = rllUser;
        this.rllVip = rllVip;
        this.surfaceView = surfaceView;
        this.tabLayout = tabLayout;
        this.tvLoginOut = tvLoginOut;
        this.tvUserName = tvUserName;
        this.tvVipName = tvVipName;
        this.tvVipTime = tvVipTime;
        this.viewPager = viewPager;
    }

    /**
     * Setting the model must also flag a rebind. The subclass marks its model bit, announces the
     * change and requests a rebind, so writing mMainViewModel directly would not refresh the
     * views.
     */
    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);
}
