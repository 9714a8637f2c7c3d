/*
 * Binds activity_main's views to a MainViewModel: it reads the login flag and two click commands
 * from the model and applies them to the user icon, user name and logout text. Three dirty bits
 * drive the work. setMainViewModel raises 0x2, a change in the observed isLogin raises 0x1 through
 * onFieldChange, and invalidateAll raises 0x4. executeBindings snapshots and clears these bits,
 * then reapplies only what they cover. isLogin is registered again on each such pass, so the
 * binding follows whichever ObservableBoolean the current model holds.
 */
package com.example.pinholedetection.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.example.pinholedetection.DataBindingHelper;
import com.example.pinholedetection.R;
import com.example.pinholedetection.viewModel.MainViewModel;
import com.google.android.material.tabs.TabLayout;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are absent because the icon, name and logout text carry binding
        // expressions. mapBindings fills those slots from the views' own tags, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surfaceView, 4);
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.iv_menu, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.ll_left, 9);
        sViewsWithIds.put(R.id.ll_vip, 10);
        sViewsWithIds.put(R.id.iv_vip_level, 11);
        sViewsWithIds.put(R.id.tv_vip_name, 12);
        sViewsWithIds.put(R.id.tv_vip_time, 13);
        sViewsWithIds.put(R.id.rll_vip, 14);
        sViewsWithIds.put(R.id.rll_contact, 15);
        sViewsWithIds.put(R.id.rll_record, 16);
        sViewsWithIds.put(R.id.rll_privacy, 17);
        sViewsWithIds.put(R.id.rll_user, 18);
        sViewsWithIds.put(R.id.rll_system, 19);
        sViewsWithIds.put(R.id.rll_comment, 20);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for isLogin, which is
        // slot 0 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (DrawerLayout) bindings[0]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[14]
            , (SurfaceView) bindings[4]
            , (TabLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (ViewPager) bindings[8]
            );
        // Clears the root's layout tag and the expression tags that mapBindings read, before
        // setRootTag stores this binding on the root.
        this.drLayout.setTag(null);
        this.ivUserIcon.setTag(null);
        this.tvLoginOut.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x6 masks, so a full pass reapplies the
                // enabled state, the visibility and the click commands.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the same id setMainViewModel announces through notifyPropertyChanged. Any other
        // id returns false, telling the caller this layout has no such variable.
        if (5 == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Marking 0x2 makes the next pass read isLogin and both commands again from the new
            // model, even when that model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelIsLogin((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change an ObservableBoolean reports when set, marks 0x1.
     * Returning true lets the base class schedule the rebind.
     */
    private boolean onChangeMainViewModelIsLogin(ObservableBoolean MainViewModelIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock. A bit raised by another thread
            // during the rest of this pass stays in mDirtyFlags for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mainViewModelIsLoginGet = false;
        int mainViewModelIsLogin = 0;
        MainViewModel mainViewModel = mMainViewModel;
        BindingCommand<Void> loginOnCLick = null;
        BindingCommand<Void> loginOutCLick = null;
        ObservableBoolean mainViewModelIsLogin1 = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                // With a null model, both commands stay null and are passed to onClickCommand as
                // such.
                if (mainViewModel != null) {
                    // read mainViewModel.loginOnCLick
                    loginOnCLick = mainViewModel.loginOnCLick;
                    // read mainViewModel.loginOutCLick
                    loginOutCLick = mainViewModel.loginOutCLick;
                }
            }

            if (mainViewModel != null) {
                // read mainViewModel.isLogin
                mainViewModelIsLogin1 = mainViewModel.isLogin;
            }
            // Runs on any 0x7 pass: it moves the listener to the current isLogin, or drops it when
            // the model or the field is null.
            updateRegistration(0, mainViewModelIsLogin1);

            if (mainViewModelIsLogin1 != null) {
                // read mainViewModel.isLogin.get()
                mainViewModelIsLoginGet = mainViewModelIsLogin1.get();
            }
            if(mainViewModelIsLoginGet) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

            // read mainViewModel.isLogin.get() ? View.GONE : View.VISIBLE
            mainViewModelIsLogin = ((mainViewModelIsLoginGet) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: setting a model whose isLogin is true gives dirty 0x2, so this block enables
        // the icon and name and sets tvLoginOut to GONE. When isLogin later becomes false, a pass
        // with only 0x1 disables both and shows tvLoginOut. The 0x6 block below is skipped on that
        // pass, so onClickCommand is not called again.
        if ((dirtyFlags & 0x7L) != 0) {
                DataBindingHelper.ivEnable(this.ivUserIcon, mainViewModelIsLoginGet);
                this.tvLoginOut.setVisibility(mainViewModelIsLogin);
                DataBindingHelper.tvEnable(this.tvUserName, mainViewModelIsLoginGet);
        }
        // Commands are applied only when the model changed or everything was invalidated, not on
        // isLogin flips. The icon and the name share loginOnCLick.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.ivUserIcon, loginOnCLick, false);
            ViewAdapter.onClickCommand(this.tvLoginOut, loginOutCLick, false);
            ViewAdapter.onClickCommand(this.tvUserName, loginOnCLick, false);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x4, since
     * field initializers run before the constructor body that follows super().
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.isLogin
        flag 1 (0x2L): mainViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): mainViewModel.isLogin.get() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): mainViewModel.isLogin.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
