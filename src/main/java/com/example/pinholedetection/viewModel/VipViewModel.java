/*
 * Has no state or commands of its own. It only hands the Application to BaseViewModel.
 */
package com.example.pinholedetection.viewModel;

import android.app.Application;

import com.zalrotia.adcommon.base.BaseViewModel;

public class VipViewModel extends BaseViewModel {

    public VipViewModel(Application application) {
        super(application);
    }
}
