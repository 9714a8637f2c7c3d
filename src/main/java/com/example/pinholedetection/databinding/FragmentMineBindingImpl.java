/*
 * Binds a layout rooted at a ScrollView to a MineViewModel. It passes 24 child views to
 * FragmentMineBinding's constructor. It reads the model's isLogin flag and two click commands and
 * applies them to the user icon, user name and logout text. A dirty mask holds what has changed.
 * Setters and the observable callback set bits in it under the object lock and request a rebind,
 * and executeBindings takes and clears the mask before choosing what to refresh. Only isLogin is
 * watched for later changes. The commands are read again only when the model is set or all
 * bindings are invalidated.
 */
package com.example.pinholedetection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.example.pinholedetection.DataBindingHelper;
import com.example.pinholedetection.R;
import com.example.pinholedetection.viewModel.MineViewModel;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 4);
        sViewsWithIds.put(R.id.ll_vip, 5);
        sViewsWithIds.put(R.id.iv_vip_level, 6);
        sViewsWithIds.put(R.id.tv_vip_name, 7);
        sViewsWithIds.put(R.id.tv_vip_time, 8);
        sViewsWithIds.put(R.id.rll_vip, 9);
        sViewsWithIds.put(R.id.tv_vip_string, 10);
        sViewsWithIds.put(R.id.fl_other_setting, 11);
        sViewsWithIds.put(R.id.rll_contact, 12);
        sViewsWithIds.put(R.id.iv_contact_right, 13);
        sViewsWithIds.put(R.id.rll_record, 14);
        sViewsWithIds.put(R.id.rll_privacy, 15);
        sViewsWithIds.put(R.id.rll_user, 16);
        sViewsWithIds.put(R.id.rll_system, 17);
        sViewsWithIds.put(R.id.rll_comment, 18);
        sViewsWithIds.put(R.id.rll_zhuxiao, 19);
        sViewsWithIds.put(R.id.ad_ll, 20);
        sViewsWithIds.put(R.id.ad_small, 21);
        sViewsWithIds.put(R.id.ad_sw, 22);
        sViewsWithIds.put(R.id.rll_add_usenum, 23);
        sViewsWithIds.put(R.id.tv_use_num, 24);
    }
    @NonNull
    private final ScrollView mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count, one more than the highest index, 24, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched observables, matching local field id 0 used for isLogin.
        // The casts must follow the parent constructor's parameter order, because each argument is
        // assigned by position.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (Switch) bindings[22]
            , (FrameLayout) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[24]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        // Clears the tags on the bound views and the root once they are mapped. invalidateAll then
        // marks everything dirty, so the first pass fills the views.
        this.ivUserIcon.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoginOut.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all flag, and it falls inside both masks, 0x7 and 0x6. So
                // every view and command is rebound, and any earlier bits are replaced.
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
        // 6 is the id used for MineViewModel, the same one passed to notifyPropertyChanged. Other
        // ids return false so the caller knows the value was not taken. A null model is accepted.
        if (6 == variableId) {
            setMineViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineViewModel(@Nullable MineViewModel MineViewModel) {
        this.mMineViewModel = MineViewModel;
        synchronized(this) {
            // Flag 1 (0x2) makes the next pass read the commands and isLogin again from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMineViewModelIsLogin((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineViewModelIsLogin(ObservableBoolean MineViewModelIsLogin, int fieldId) {
        // fieldId 0 marks a whole-value change of the ObservableBoolean. It sets flag 0 (0x1), and
        // returning true asks for a rebind; other field ids are ignored.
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
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // updating sets fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or isLogin is null: the user counts as logged out.
        boolean mineViewModelIsLoginGet = false;
        int mineViewModelIsLogin = 0;
        MineViewModel mineViewModel = mMineViewModel;
        BindingCommand<Void> loginOnCLick = null;
        BindingCommand<Void> loginOutCLick = null;
        ObservableBoolean mineViewModelIsLogin1 = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x6 covers a model change and invalidate-all but not flag 0, so an isLogin change
            // alone keeps the commands already attached.
            if ((dirtyFlags & 0x6L) != 0) {
                if (mineViewModel != null) {
                    // read mineViewModel.loginOnCLick
                    loginOnCLick = mineViewModel.loginOnCLick;
                    // read mineViewModel.loginOutCLick
                    loginOutCLick = mineViewModel.loginOutCLick;
                }
            }

            if (mineViewModel != null) {
                // read mineViewModel.isLogin
                mineViewModelIsLogin1 = mineViewModel.isLogin;
            }
            // Points the slot-0 listener at the current isLogin, which drops any listener on a
            // previous model's observable. A null value unregisters it.
            updateRegistration(0, mineViewModelIsLogin1);

            if (mineViewModelIsLogin1 != null) {
                // read mineViewModel.isLogin.get()
                mineViewModelIsLoginGet = mineViewModelIsLogin1.get();
            }
            if(mineViewModelIsLoginGet) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

            // read mineViewModel.isLogin.get() ? View.GONE : View.VISIBLE
            mineViewModelIsLogin = ((mineViewModelIsLoginGet) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
                DataBindingHelper.ivEnable(this.ivUserIcon, mineViewModelIsLoginGet);
                // For example, isLogin true gives View.GONE, which hides the logout text, and the
                // icon and name helpers get true. False or a null model gives View.VISIBLE and
                // false.
                this.tvLoginOut.setVisibility(mineViewModelIsLogin);
                DataBindingHelper.tvEnable(this.tvUserName, mineViewModelIsLoginGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The icon and name share loginOnCLick, and the logout text gets loginOutCLick. A null
            // model passes null commands.
            ViewAdapter.onClickCommand(this.ivUserIcon, loginOnCLick, false);
            ViewAdapter.onClickCommand(this.tvLoginOut, loginOutCLick, false);
            ViewAdapter.onClickCommand(this.tvUserName, loginOnCLick, false);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineViewModel.isLogin
        flag 1 (0x2L): mineViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): mineViewModel.isLogin.get() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): mineViewModel.isLogin.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
