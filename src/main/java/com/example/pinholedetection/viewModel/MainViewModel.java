/*
 * Backs a screen's login controls through data binding. The isLogin flag starts as the negation of
 * the stored login check. One command opens the login screen and another calls the shared logout
 * routine.
 */
package com.example.pinholedetection.viewModel;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.example.pinholedetection.activity.LoginActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

public class MainViewModel extends BaseViewModel {
    /**
     * This is read once, when the view model is built. None of the commands here update it, so a
     * logout does not flip it by itself.
     */
    public ObservableBoolean isLogin = new ObservableBoolean(!SharedPreferencesUtil.isLogin());
    public BindingCommand<Void> loginOnCLick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //登录方法
            startActivity(LoginActivity.class);
        }
    });
    public BindingCommand<Void> loginOutCLick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            UserUtil.exitLogin();
        }
    });
    public BindingCommand<Void> vipCLick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public MainViewModel(Application application) {
        super(application);
    }


}
