/*
 * The page sets its title and guide text in initData and wires the camera-permission panel so that
 * it hides once CAMERA is granted. It has no view-model variable, no sensor work, and its ad
 * switches are all off.
 */
package com.example.pinholedetection.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.pinholedetection.R;
import com.example.pinholedetection.databinding.FragmentTwoBinding;
import com.zalrotia.adcommon.base.BaseFragment;
import com.zalrotia.adcommon.base.BaseViewModel;

/**
 * Red-dot page: the camera preview of Main2Activity shows behind it, and its text tells how to
 * spot the infrared light of a hidden camera there.
 */
public class RedDotDetectionFragment extends BaseFragment<FragmentTwoBinding, BaseViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_two;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // Title: turn off the lights and look for a red dot through the camera.
        binding.tvA.setText("关灯后用摄像头寻找红点");
        // Says that night-vision infrared lights appear as red or purple dots on a phone camera,
        // and that you should sweep suspect spots slowly in the dark to find a steadily glowing
        // dot.
        binding.tvContent.setText("摄像头夜视用的红外灯在手机相机中会显示为红色或紫色的光点。关掉房间的灯，"
                + "拿手机对准烟雾报警器、插座、电视、空调、镜子等可疑位置慢慢移动，"
                + "画面中出现持续发光的小红点，就可能是隐藏的摄像头。");
        // The preview behind this page needs the camera, so the panel covers the page until
        // permission is granted.
        CameraPermission.bindPanel(this, binding.noPermissionLl, binding.getPermissionTv);
    }

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }
}
