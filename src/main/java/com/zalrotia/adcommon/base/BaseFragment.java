/*
 * The page goes through these steps in order. onCreate runs initParam, and onCreateView inflates
 * the layout id into binding. onViewCreated then builds the view model from the subclass's second
 * type argument, sets it under initVariableId, and runs initData and initViewObservable. It then
 * subscribes to login and payment events and reports the page as visible if it already is. Later
 * hint changes reach onFragmentVisibleChange only after binding exists. showStimulateAd turns the
 * ad SDK's callbacks into the two abstract reward hooks.
 */
package com.zalrotia.adcommon.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.zalrotia.adcommon.util.ToastUtils;

/**
 * Page on a data-binding layout and a view model, the fragment form of BaseActivity. A pager that
 * shows and hides the page reaches onFragmentVisibleChange.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    /**
     * Stays null until onCreateView, so no code may touch it before then.
     */
    protected V binding;
    protected VM viewModel;
    /** Set by pages once their first visible state has been applied. */
    protected boolean isFirst;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to its
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // createViewModel casts getGenericSuperclass to ParameterizedType, so the concrete page
        // must extend BaseFragment directly with both type arguments. Using this fragment as owner
        // scopes the model to the page.
        viewModel = BaseActivity.createViewModel(this, getClass());
        binding.setVariable(initVariableId(), viewModel);
        initData();
        initViewObservable();
        // The observers are tied to the fragment's lifecycle and stop when it is destroyed.
        BaseActivity.observeAccountEvents(this, this::setLoginState, this::setAlipaySuccess);
        // A pager may set the hint before the view exists, and setUserVisibleHint skips that call.
        // This line catches up with it once initData has run.
        if (getUserVisibleHint()) {
            onFragmentVisibleChange(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onCreateView there are no views, so a page is not told about visibility it cannot
        // show.
        if (binding != null) {
            onFragmentVisibleChange(isVisibleToUser);
        }
    }

    /** The page became visible or hidden in its pager. */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    /**
     * Plays a rewarded video. A reward reaches onStimulateSuccessCall, and closing the video after
     * it reaches onStimulateSuccessDissmissCall.
     */
    public void showStimulateAd() {
        TTAdSdk.loadRewardVideoAd(new TTAdSdk.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Any load error shows a toast meaning "no ad right now, try later", and neither
                // hook is called.
                ToastUtils.show("暂无广告，请稍后再试");
            }

            @Override
            public void onRewardVerify() {
                onStimulateSuccessCall();
            }

            @Override
            public void onAdClose() {
                // Every close reaches onStimulateSuccessDissmissCall, whether or not
                // onRewardVerify came first. A page that must act only after a reward has to track
                // onStimulateSuccessCall itself.
                onStimulateSuccessDissmissCall();
            }
        });
    }

    /**
     * Returns the layout resource that onCreateView inflates.
     */
    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * The id under which onViewCreated sets the view model on the binding.
     */
    public abstract int initVariableId();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void setLoginState(boolean isLogin) {
    }

    public void setAlipaySuccess(boolean alipaySuccess) {
    }

    /**
     * Per-page ad switches; MagneticFieldFragment and RedDotDetectionFragment return false for all
     * three.
     */
    public abstract boolean isShowBannerAd();

    public abstract boolean isShowNativeAd();

    public abstract boolean isShowVerticllAndStimulateAd();

    public abstract void onStimulateSuccessCall();

    public abstract void onStimulateSuccessDissmissCall();
}
