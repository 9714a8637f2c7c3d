package com.zalrotia.adcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.R;

/**
 * Concrete binding for the sure_dialog layout that records each variable change as one bit in
 * mDirtyFlags and updates only the views tied to the bits that changed. Each setter stores its
 * value, sets its bit under the object lock, notifies listeners and requests a rebind.
 * executeBindings later snapshots and clears the flags, works out the visibilities, and pushes
 * text and visibility to the views. The constructor maps eight views from the inflated root and
 * calls invalidateAll, so the first pass writes every view.
 */
public class SureDialogBindingImpl extends SureDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with binding expressions are located by their layout tags. The views here are located
     * by ID and placed at slots 6 and 7 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tit_cb, 6);
        sViewsWithIds.put(R.id.sure_tv, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final View mboundView5;
    /**
     * Bit meanings: 0x1 content, 0x2 isAd, 0x4 title, 0x8 isShowTit, 0x10 full invalidation. The
     * starting value of -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public SureDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 8 is the size of the bindings array, with slots 0 to 7 covering every view
        // referenced below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SureDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no variable is an observable object, which is also
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (CheckBox) bindings[6]
                , (TextView) bindings[1]
        );
        // Clears the tags that data binding used to find these views, so that later view lookups
        // do not see them.
        this.canelTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Without this call, the views would keep their layout defaults until a setter was called,
        // and any variable left null would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, yet every mask in executeBindings includes 0x10, so the next pass
            // runs all branches.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from the moment any setter marks a bit until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes generic variable IDs to the typed setters. A value of the wrong type throws
        // ClassCastException at the cast, and an unknown ID returns false without changing
        // anything.
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((String) variable);
        } else if (BR.isAd == variableId) {
            setIsAd((Boolean) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.isShowTit == variableId) {
            setIsShowTit((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so the change cannot be lost between the snapshot and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    public void setIsAd(@Nullable Boolean IsAd) {
        this.mIsAd = IsAd;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isAd);
        super.requestRebind();
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setIsShowTit(@Nullable Boolean IsShowTit) {
        this.mIsShowTit = IsShowTit;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isShowTit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed atomically, so a set that arrives during this pass
            // raises its bit again and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.Boolean isAd = mIsAd;
        java.lang.String title = mTitle;
        java.lang.Boolean isShowTit = mIsShowTit;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsAd = false;
        int isAdCanelTvAndroidxDatabindingViewDataBindingSafeUnboxIsAdViewGONEViewVISIBLE = 0;
        int isAdBoundView5AndroidxDatabindingViewDataBindingSafeUnboxIsAdViewGONEViewVISIBLE = 0;
        int isShowTitBoundView3AndroidxDatabindingViewDataBindingSafeUnboxIsShowTitViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowTit = false;

        if ((dirtyFlags & 0x12L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(isAd)
            androidxDatabindingViewDataBindingSafeUnboxIsAd = androidx.databinding.ViewDataBinding.safeUnbox(isAd);
            if ((dirtyFlags & 0x12L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsAd) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(isAd) ? View.GONE : View.VISIBLE
            isAdCanelTvAndroidxDatabindingViewDataBindingSafeUnboxIsAdViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsAd) ? (View.GONE) : (View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(isAd) ? View.GONE : View.VISIBLE
            isAdBoundView5AndroidxDatabindingViewDataBindingSafeUnboxIsAdViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsAd) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isShowTit)
            androidxDatabindingViewDataBindingSafeUnboxIsShowTit = androidx.databinding.ViewDataBinding.safeUnbox(isShowTit);
            if ((dirtyFlags & 0x18L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsShowTit) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(isShowTit) ? View.VISIBLE : View.GONE
            isShowTitBoundView3AndroidxDatabindingViewDataBindingSafeUnboxIsShowTitViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowTit) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: calling only setTitle leaves the flags at 0x4, so this branch is skipped and
        // only the 0x14 branch updates titleTv.
        if ((dirtyFlags & 0x12L) != 0) {

            this.canelTv.setVisibility(isAdCanelTvAndroidxDatabindingViewDataBindingSafeUnboxIsAdViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(isAdBoundView5AndroidxDatabindingViewDataBindingSafeUnboxIsAdViewGONEViewVISIBLE);
        }
        // Runs when content changed or after a full invalidation, and writes whatever content
        // holds, including null.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, content);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView3.setVisibility(isShowTitBoundView3AndroidxDatabindingViewDataBindingSafeUnboxIsShowTitViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, title);
        }
    }

}
