/*
 * Runs a timed device scan on the current Wi-Fi network from one start button, then opens either a
 * results screen or a no-results screen. initData shows the network name and wires the click
 * handler, which checks Wi-Fi and then either scans directly for VIP users or first spends one
 * stored free use, offering a rewarded ad when none remain. Each scan speeds up the radar, swaps
 * the button label at 3000 ms, and at 3100 ms calls tool.scan() and restores the button. Finishing
 * a rewarded ad tops the stored count back up through onStimulateSuccessDissmissCall.
 */
package com.example.pinholedetection.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.PermissionChecker;

import com.blankj.utilcode.util.NetworkUtils;
import com.example.pinholedetection.R;
import com.example.pinholedetection.activity.DeHaveResultsActivity;
import com.example.pinholedetection.activity.DeNoResultsActivity;
import com.example.pinholedetection.databinding.FragmentOneBinding;
import com.example.pinholedetection.global.GlobalConfig;
import com.example.pinholedetection.uitls.JumpUtils;
import com.example.pinholedetection.uitls.PerfectClickListener;
import com.example.pinholedetection.uitls.ScanDeviceTool;
import com.example.pinholedetection.widget.ZipPasswordDialog;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.base.BaseFragment;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PinholeFragment extends BaseFragment<FragmentOneBinding, BaseViewModel> {

    /**
     * Created once in initData and reused by every scan the button starts.
     */
    private ScanDeviceTool tool; // logic core
    /**
     * Holds the latest list from tool.scan(); the field is reassigned on each scan rather than
     * filled in place.
     */
    private List<String> scan=new ArrayList<>(); //scan result

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_one;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();

        // TextUtils.isEmpty catches only null or empty names, so the "unknown id" fallback from
        // getWIFISSID is displayed as it stands.
        if(TextUtils.isEmpty(getWIFISSID(getActivity()))){
            binding.tvWfName.setText("未知");

        }else {
            binding. tvWfName.setText(getWIFISSID(getActivity()));

        }

        tool = new ScanDeviceTool();

        // PerfectClickListener routes taps to onNoDoubleClick. Both scan branches also disable the
        // button until the 3100 ms callback re-enables it, so a second scan cannot be started
        // while one is pending.
        binding.tvStart.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (NetworkUtils.isWifiConnected()){

                    if (SharedPreferencesUtil.isVip()){
                        binding.tvStart.setText("探测中...");
                        binding.tvStart.setEnabled(false);
                        binding.rdScanView.startScan();
                        // The radar spins at 1000 during a scan and is set back to 3000 when a
                        // scan ends.
                        binding.rdScanView.setRadarScanTime(1000);


                        // The no-argument Handler binds to the looper of the thread handling the
                        // click, so both delayed runnables touch views on that thread. This one
                        // only changes the label, 100 ms before the result arrives.
                        new Handler().postDelayed(
                                new Runnable() {
                                    public void run() {
                                        binding.tvStart.setText(" 正在获取结果 请稍后。。。");

                                    }
                                },3000);

                        // At 3100 ms this fetches the device list, picks the destination activity
                        // and then resets the button and radar speed.
                        new Handler().postDelayed(
                                new Runnable() {
                                    public void run() {
                                        scan.clear();
                                        scan=tool.scan();
                                        // Zero or one entries count as "nothing found". Either
                                        // way the button is then re-enabled and its label restored.
                                        if (scan.size()<=1){
                                            JumpUtils.jumpBottom(getActivity(), DeNoResultsActivity.class,null);

                                        }else {
                                            // With more than one entry, the list travels wrapped
                                            // in a ScanBean under the "scanBean" key;
                                            // putSerializable only accepts it because ScanBean is
                                            // Serializable.
                                            ScanBean scanBean=new ScanBean();
                                            scanBean.setScan(scan);
                                            Bundle bundle=new Bundle();
                                            bundle.putSerializable("scanBean",scanBean);
                                            JumpUtils.jumpBottom(getActivity(), DeHaveResultsActivity.class,bundle);
                                        }
                                        binding.tvStart.setEnabled(true);
                                        binding.tvStart.setText("点击开始探测");
                                        binding.rdScanView.setRadarScanTime(3000);

                                    }
                                },3100);

                    }else {

                        // Remaining free uses come from shared preferences and default to
                        // INIT_FREE_USE_NUM (2) when nothing is stored; the cast expects an int
                        // under that key.
                        int stimulateNum= (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING,GlobalConfig.INIT_FREE_USE_NUM);
                        // At zero or below no scan runs: confirming the dialog calls
                        // showStimulateAd, and the return skips the decrement below.
                        if (stimulateNum<=0){
                            ToastUtils.show("免费次数已用完");

                            new ZipPasswordDialog().showAd(getContext(), new ZipPasswordDialog.OnConfirmListener() {
                                @Override
                                public void onConfirmClick(String text) {
                                    //确认后播放激励视频
                                    showStimulateAd();
                                }
                            });
                            return;
                        }

                        // The decrement is saved before the scan starts, so a use is spent before
                        // any result appears. Example: a fresh count goes from 2 to 1 on the first
                        // scan and from 1 to 0 on the second, and the third tap lands in the
                        // branch above.
                        SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING,--stimulateNum);
                        binding.tvStart.setText("探测中...");
                        binding.tvStart.setEnabled(false);
                        binding.rdScanView.startScan();
                        binding.rdScanView.setRadarScanTime(1000);


                        new Handler().postDelayed(
                                new Runnable() {
                                    public void run() {
                                        binding.tvStart.setText(" 正在获取结果 请稍后。。。");

                                    }
                                },3000);

                        new Handler().postDelayed(
                                new Runnable() {
                                    public void run() {
                                        scan.clear();
                                        scan=tool.scan();
                                        if (scan.size()<=1){
                                            JumpUtils.jumpBottom(getActivity(), DeNoResultsActivity.class,null);

                                        }else {
                                            ScanBean scanBean=new ScanBean();
                                            scanBean.setScan(scan);
                                            Bundle bundle=new Bundle();
                                            bundle.putSerializable("scanBean",scanBean);
                                            JumpUtils.jumpBottom(getActivity(), DeHaveResultsActivity.class,bundle);
                                        }
                                        binding.tvStart.setEnabled(true);
                                        binding.tvStart.setText("点击开始探测");
                                        binding.rdScanView.setRadarScanTime(3000);

                                    }
                                },3100);

                        // Posts a null value purely as a signal on UPDATE_USETIMES so observers
                        // can refresh the shown count; only this branch posts it, because the VIP
                        // branch leaves the count unchanged.
                        LiveDataBus.get().with(GlobalConfig.UPDATE_USETIMES).postValue(null);
                        return;
                    }

                }else {
                    com.blankj.utilcode.util.ToastUtils.showShort("Wifi未连接，请先连接Wifi!");

                }
            }
        });

    }


    //Get the wifi name currently connected to your phone.
    public String getWIFISSID(Activity mContext) {
        WifiManager wifiManager;
        WifiInfo wifiInfo;
        // Chooses a lookup by SDK level: 26 and below, and 28, read WifiManager; 27 reads the
        // active network's extra info; any other level returns "unknown id" directly.
        if (Build.VERSION.SDK_INT <= 26 || Build.VERSION.SDK_INT == 28) {
            wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wifiInfo = wifiManager.getConnectionInfo();
            if (Build.VERSION.SDK_INT < 19) {
                return wifiInfo.getSSID();
            } else {
                // From API 19 on, every double quote is removed, so a name reported as "Office"
                // with its quotes comes back as Office.
                return wifiInfo.getSSID().replace("\"", "");
            }
        } else if (Build.VERSION.SDK_INT == 27) {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    mContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo connectionInfo = connectivityManager.getActiveNetworkInfo();
            // Falls through to "unknown id" when there is no active network, it is not connected,
            // or it carries no extra info.
            if (connectionInfo != null && connectionInfo.isConnected()) {
                if (connectionInfo.getExtraInfo() != null) {

                    // 有些手机获取的前后带引号，有些手机获取的前后不带引号。
                    return connectionInfo.getExtraInfo().replace("\"", "");
                }
            }


        }
        return "unknown id";
    }


    /**
     * Checks CAMERA for this package through PackageManager. If granted, it only re-enables the
     * start button; otherwise it shows a dialog that cannot be cancelled, and its button calls
     * requestPermission.
     */
    private void getPermissionDialog(){
        PackageManager pm = getActivity().getPackageManager();
        boolean permission = (PackageManager.PERMISSION_GRANTED ==
                pm.checkPermission("android.permission.CAMERA",getActivity().getPackageName()));
        if (permission) {
            binding.tvStart.setEnabled(true);
        }else {
            new AlertDialog.Builder(getActivity())
                    .setTitle("温馨提示：")
                    .setMessage("请开启相机权限,否则无法正常使用程序")
                    .setCancelable(false)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 注意这个方法是 API >= 23 以上的方法
                            requestPermission();
                        }
                    })
                    .show();
        }
    }

    //获取当前链接wifi名字
    private String getWfName() {
        // Reads the Wi-Fi network's extra info and strips at most one leading and one trailing
        // double quote, so "Home" with quotes becomes Home while any inner quote stays.
        ConnectivityManager manager = (ConnectivityManager) getActivity().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        String wfName = networkInfo.getExtraInfo();
        if (wfName.startsWith("\"")) {
            wfName = wfName.substring(1, wfName.length());
        }
        if (wfName.endsWith("\"")) {
            wfName = wfName.substring(0, wfName.length() - 1);
        }
        return wfName;
    }

    /**
     * Banner and native ads answer false here; only the vertical and rewarded ad hook below
     * answers true.
     */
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
        return true;
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    /**
     * Adds free uses for anyone who is not both logged in and VIP; logged-in VIP users are left
     * unchanged.
     */
    @Override
    public void onStimulateSuccessDissmissCall() {

        if (!SharedPreferencesUtil.isLogin() || !SharedPreferencesUtil.isVip()) {

            int curValue = (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, GlobalConfig.INIT_FREE_USE_NUM);
            // At or above the cap nothing changes and no toast appears. Example: 0 becomes 2, and
            // 9 becomes min(11, 10) = 10.
            if (curValue < GlobalConfig.MAX_FREE_USE_NUM) {
                //恢复激励视频获得的次数
                curValue = Math.min(curValue + GlobalConfig.INIT_FREE_USE_NUM, GlobalConfig.MAX_FREE_USE_NUM);
                SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, curValue);
                // This is the same null-valued UPDATE_USETIMES signal that a free scan posts, so
                // count displays refresh after the top-up.
                LiveDataBus.get().with(GlobalConfig.UPDATE_USETIMES).postValue(null);
                com.blankj.utilcode.util.ToastUtils.showShort("恭喜您, 成功增加次数!");
            }



        }

    }

    /**
     * Asks only on API 23 and above, and only while CAMERA is denied, using request code 200; the
     * answer reaches the activity's permission result callback, not this fragment.
     */
    private void requestPermission( ){
        String[] permissions = new String[]{
                Manifest.permission.CAMERA
        };
        //判断android版本，如果版本号大于等于23（Android6.0）则执行以下方法
        if (Build.VERSION.SDK_INT >= 23){

            //判断是否有相关权限
            if (PermissionChecker.checkSelfPermission(getActivity(), permissions[0]) == PermissionChecker.PERMISSION_DENIED){

                //申请权限
                getActivity().requestPermissions(permissions, 200);
            }
        }
    }
}
