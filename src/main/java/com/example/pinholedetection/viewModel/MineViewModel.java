/*
 * Backs the user-profile screen through data binding. It has an isLogin flag that starts as the
 * negation of the stored login check. Its commands open the login screen, call the shared logout
 * routine, or open the VIP screen.
 */
package com.example.pinholedetection.viewModel;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.example.pinholedetection.activity.LoginActivity;
import com.example.pinholedetection.activity.VipActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

public class MineViewModel extends BaseViewModel {
    /**
     * Computed once at construction. The commands below never write it, so the bound view only
     * changes if other code sets it after login or logout.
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
            // Navigation goes through BaseViewModel's startActivity, so the view model never needs
            // a Context of its own.
            startActivity(VipActivity.class);
        }
    });

    public MineViewModel(Application application) {
        super(application);
    }


}
