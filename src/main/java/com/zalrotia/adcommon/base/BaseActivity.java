package com.zalrotia.adcommon.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.Utils;
import com.zalrotia.adcommon.app.LiveBusConfig;
import com.zalrotia.adcommon.bus.LiveDataBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Screen on a data-binding layout and a view model. Subclasses give the layout and the view
 * model's variable id, and fill in initParam, initData and initViewObservable, which run in that
 * order. Login and payment events from the bus reach setLoginState and setAlipaySuccess.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // utilcode (NetworkUtils, ToastUtils, the preferences) works on the application given here.
        Utils.init(getApplication());
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = createViewModel(this, getClass());
        binding.setVariable(initVariableId(), viewModel);
        initData();
        initViewObservable();
        observeAccountEvents(this, this::setLoginState, this::setAlipaySuccess);
    }

    /** Hands the bus's login and payment events to a screen while it lives. */
    static void observeAccountEvents(LifecycleOwner owner, Observer<Boolean> loginState, Observer<Boolean> alipaySuccess) {
        LiveDataBus.get().with(LiveBusConfig.login, Boolean.class).observe(owner, loginState);
        LiveDataBus.get().with(LiveBusConfig.alipaySuccess, Boolean.class).observe(owner, alipaySuccess);
    }

    /**
     * Builds the view model whose class is the second type argument of the BaseActivity or
     * BaseFragment that screenClass extends.
     */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM createViewModel(ViewModelStoreOwner owner, Class<?> screenClass) {
        Type type = screenClass.getGenericSuperclass();
        Class<VM> modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
        return new ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())).get(modelClass);
    }

    public abstract int initContentView(Bundle savedInstanceState);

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

    public abstract boolean isShowBannerAd();

    public abstract boolean isShowNativeAd();

    public abstract boolean isShowVerticllAndStimulateAd();

    /** The rewarded video reported its reward. */
    public abstract void onStimulateSuccessCall();

    /** The rewarded video closed after its reward. */
    public abstract void onStimulateSuccessDissmissCall();
}
