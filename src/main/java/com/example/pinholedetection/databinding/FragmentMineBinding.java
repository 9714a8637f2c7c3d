/*
 * Holds the views of the "mine" page layout as public final fields, together with one bindable
 * MineViewModel variable. A concrete subclass looks the views up, passes them to the constructor
 * in parameter order, and implements setMineViewModel. Code that uses the binding then reads the
 * views straight from these fields.
 */
package com.example.pinholedetection.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.pinholedetection.viewModel.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * Every view field is final and is assigned exactly once in the constructor, so each reference
     * stays fixed for the binding's whole life.
     */
    @NonNull
    public final LinearLayout adLl;
    @NonNull
    public final LinearLayout adSmall;
    @NonNull
    public final Switch adSw;
    @NonNull
    public final FrameLayout flOtherSetting;
    @NonNull
    public final ImageView ivContactRight;
    @NonNull
    public final ImageView ivUserIcon;
    @NonNull
    public final ImageView ivVipLevel;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final LinearLayout llVip;
    @NonNull
    public final RelativeLayout rllAddUsenum;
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
    public final RelativeLayout rllZhuxiao;
    @NonNull
    public final TextView tvLoginOut;
    @NonNull
    public final TextView tvUseNum;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvVipName;
    @NonNull
    public final TextView tvVipString;
    @NonNull
    public final TextView tvVipTime;

    @Bindable
    protected MineViewModel mMineViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The view
     * parameters come in the same order as the fields, sorted by name, and a subclass must pass
     * its views in exactly that order.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adLl, LinearLayout adSmall, Switch adSw, FrameLayout flOtherSetting, ImageView ivContactRight, ImageView ivUserIcon, ImageView ivVipLevel, LinearLayout llHeader, LinearLayout llVip, RelativeLayout rllAddUsenum, RelativeLayout rllComment, RelativeLayout rllContact, RelativeLayout rllPrivacy, RelativeLayout rllRecord, RelativeLayout rllSystem, RelativeLayout rllUser, RelativeLayout rllVip, RelativeLayout rllZhuxiao, TextView tvLoginOut, TextView tvUseNum, TextView tvUserName, TextView tvVipName, TextView tvVipString, TextView tvVipTime) {
        // The superclass is set up with the component, root and field count before any view is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.adLl = adLl;
        this.adSmall = adSmall;
        this.adSw = adSw;
        this.flOtherSetting = flOtherSetting;
        this.ivContactRight = ivContactRight;
        this.ivUserIcon = ivUserIcon;
        this.ivVipLevel = ivVipLevel;
        this.llHeader = llHeader;
        this.llVip = llVip;
        this.rllAddUsenum = rllAddUsenum;
        this.rllComment = rllComment;
        this.rllContact = rllContact;
        this.rllPrivacy = rllPrivacy;
        this.rllRecord = rllRecord;
        this.rllSystem = rllSystem;
        this.rllUser = rllUser;
        this.rllVip = rllVip;
        this.rllZhuxiao = rllZhuxiao;
        this.tvLoginOut = tvLoginOut;
        this.tvUseNum = tvUseNum;
        this.tvUserName = tvUserName;
        this.tvVipName = tvVipName;
        this.tvVipString = tvVipString;
        this.tvVipTime = tvVipTime;
    }

    /**
     * Takes the view model that the layout's expressions read; the annotation allows a null model.
     */
    public abstract void setMineViewModel(@Nullable MineViewModel mineViewModel);
}
