/*
 * Drives the profile screen. initData wires rows that open membership, feedback, agreement pages,
 * the app's system settings, its market listing, account cancellation and a reward-for-uses flow.
 * It also sets up the personalized-ad switch and pushes that choice to the ad SDK. Login, VIP and
 * use-count state are read from SharedPreferencesUtil. The views refresh through the LiveDataBus
 * channels "userData" and "UPDATE_USETIMES", observed in initViewObservable, and through the base
 * class's login, payment and visibility callbacks. When a rewarded ad is dismissed, extra uses are
 * added up to a cap and saved.
 */
package com.example.pinholedetection.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.example.pinholedetection.R;
import com.example.pinholedetection.activity.VipActivity;
import com.example.pinholedetection.databinding.FragmentMineBinding;
import com.example.pinholedetection.global.GlobalConfig;
import com.example.pinholedetection.uitls.JumpUtils;
import com.example.pinholedetection.uitls.PerfectClickListener;
import com.example.pinholedetection.viewModel.MineViewModel;
import com.example.pinholedetection.widget.ZipPasswordDialog;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.base.BaseFragment;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.login.UserModel;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.ui.activity.FeedBackActivity;
import com.zalrotia.adcommon.ui.activity.WebViewActivity;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;
import com.zalrotia.adcommon.view.SureDialog;

import org.json.JSONArray;
import org.json.JSONObject;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> implements View.OnClickListener {
    /**
     * Set in initParam and read later by the settings and market handlers for the package name, so
     * initParam has to run before those rows can be tapped.
     */
    private Activity act;
    /**
     * Created on the first cancellation tap and reused afterwards, so its listener is attached
     * only once.
     */
    private SureDialog sureDialog;

    @Override
    public void initParam() {
        super.initParam();
        act =  getActivity();
    }

    @Override
    public void initData() {
        super.initData();

        // Renders the stored use count right away, before any UPDATE_USETIMES post arrives.
        showUseNum();

        binding.rllVip.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                JumpUtils.jump(getActivity(), VipActivity.class, null);
            }
        });

        binding.rllContact.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                com.zalrotia.adcommon.util.JumpUtils jumpUtils = new com.zalrotia.adcommon.util.JumpUtils(getContext());
                jumpUtils.jumpQQ(Contants.QQ);
            }
        });

        binding.rllRecord.setOnClickListener( new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                JumpUtils.jump(getActivity(), FeedBackActivity.class, null);
            }
        });

        binding.rllPrivacy.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", "隐私协议");
                // PLATFORM selects the privacy page: vivo and huawei builds each get their own URL
                // and every other value gets the generic one. equals is called on PLATFORM itself,
                // so it must not be null.
                if (Contants.PLATFORM.equals("vivo")) {
                    intent.putExtra("url", "http://www.app-vendor.example/yinsimoban_vivo_zhenkongtance.html");
                } else if (Contants.PLATFORM.equals("huawei")) {
                    intent.putExtra("url", "https://www.app-vendor.example/yinsimoban_huawei_zhenkongtance.html");
                } else {
                    intent.putExtra("url","http://www.app-vendor.example/yinsimoban_zhenkongtance.html");
                }
                startActivity(intent);
            }
        });


        binding.rllUser.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "http://www.app-vendor.example/yonghu_xieyi.html");
                startActivity(intent);
            }
        });

        binding.rllSystem.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Builds a package: URI from the host activity's package name, which opens the
                // system details page for this app.
                intent.setData(Uri.fromParts("package",
                        act.getPackageName(),
                        null));
                startActivity(intent);
            }
        });

        binding.rllComment.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // startActivity throws ActivityNotFoundException when no installed app handles
                // market: URIs; the catch turns that into a toast instead of a crash.
                try {
                    //跳转应用市场的指定应用
                    Uri uri = Uri.parse("market://details?id=" + act.getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // The market is launched as a new task rather than on top of this app's back
                    // stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show("您的手机没有安装应用市场");
                }
            }
        });

        binding.rllZhuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only logged-in users get the confirmation dialog. Confirming calls
                // UserUtil.UserClean and cancelling does nothing. A logged-out user gets only a
                // toast.
                if (SharedPreferencesUtil.isLogin()) {
                    if (sureDialog == null) {
                        sureDialog = new SureDialog(getActivity(), "注销用户后,当前用户数据全部删除，且不可找回和恢复", "取消", "确定", "确定注销吗？")
                                .addItemListener(new SureDialog.ItemListener() {
                            @Override
                            public void onClickSure() {
                                UserUtil.UserClean();
                            }

                            @Override
                            public void onClickCanel() {

                            }
                        });
                    }
                    sureDialog.show();
                } else {
                    ToastUtils.show("您还未登录,请先登录");
                }
            }
        });


        // For a logged-in user the profile is fetched and posted to the userData channel, where
        // the observer in initViewObservable renders it through initLoginState. Otherwise the
        // logged-out icon and prompt are set directly.
        if (SharedPreferencesUtil.isLogin()) {
            UserUtil.getUserInfoCallBack(new UserUtil.UserinfoCallBack() {
                @Override
                public void getUserInfo(UserModel.DataBean data) {
                    LiveDataBus.get().with("userData", UserModel.DataBean.class).postValue(data);
                }
            });
        } else {
            binding.ivUserIcon.setImageResource(R.drawable.notloggedin_bg);
            binding.tvUserName.setText("点击登录");
        }

        binding.rllAddUsenum.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                UserUtil.getLockBoolean(new UserUtil.getIslockListener() {
                    @Override
                    public void isLock(boolean lock) {
                        // Whatever the lock value is, isLock opens a ZipPasswordDialog in ad mode.
                        // Confirming it starts the rewarded ad, and the reward itself is applied
                        // later in onStimulateSuccessDissmissCall. isOpen is ignored.
                        new ZipPasswordDialog().showAd(getContext(),new ZipPasswordDialog.OnConfirmListener(){
                            @Override
                            public void onConfirmClick(String text) {
                                showStimulateAd();
                            }
                        });
                    }

                    @Override
                    public void isOpen(boolean open) {

                    }
                });
            }
        });

        //个性化推广开关
        binding.adLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap on the row flips the adSmall panel between shown and hidden.
                if(binding.adSmall.getVisibility() == View.GONE){
                    binding.adSmall.setVisibility(View.VISIBLE);
                }else {
                    binding.adSmall.setVisibility(View.GONE);
                }
            }
        });

        binding.adSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                String values;
                // Checked maps to "0" (personalized ads on) and unchecked to "1". The checked
                // state is also saved under PHONEadSet so it can be restored on the next initData.
                if(isChecked){
                    values = "0";
                }else {
                    values = "1";
                }
                updateData(values);
                SharedPreferencesUtil.setParam("PHONEadSet",isChecked);
            }
        });
        //设置初始开关状态
        Boolean personalAdsOn = (Boolean) SharedPreferencesUtil.getParam("PHONEadSet",false);
        // setChecked fires the listener above only when the state actually changes, so updateData
        // is called again below to push the restored value to the SDK every time.
        binding.adSw.setChecked(personalAdsOn);
        updateData(personalAdsOn?"0":"1");
    }

    //是否开启个性化广告：0 表示开启个性化广告，1 表示关闭个性化广告
    private void updateData(String bValues){
        // Builds a config that carries only the data string and applies it to the running SDK.
        TTAdConfig config = new TTAdConfig.Builder().data(getData(bValues)).build();
        TTAdSdk.updateAdConfig(config);

    }

    /**
     * Wraps the value in a one-element JSON array; for example "1" gives
     * [{"name":"personal_ads_type","value":"1"}].
     */
    private String getData(String bValues) {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject personalAdsType = new JSONObject();
            personalAdsType.put("name", "personal_ads_type");
            personalAdsType.put("value", bValues);
            jsonArray.put(personalAdsType);
            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only if building the JSON throws; the exception is printed and an empty string
        // is returned.
        return "";
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return 6;
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return true;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both observers are bound to this fragment's lifecycle, so they deliver only while it is
        // started and are removed when it is destroyed.
        LiveDataBus.get().with("userData", UserModel.DataBean.class).observe(this, new Observer<UserModel.DataBean>() {
            @Override
            public void onChanged(UserModel.DataBean dataBean) {
                initLoginState(dataBean);
            }
        });

        // Any post on this channel, whatever its payload, re-renders the use count.
        LiveDataBus.get().with("UPDATE_USETIMES").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                showUseNum();
            }
        });
    }

    /**
     * VIPs see unlimited uses. Everyone else sees the stored count with the "次" suffix, falling
     * back to 2 when no count is stored, the same default as the reward handler.
     */
    private void showUseNum() {
        if(SharedPreferencesUtil.isVip()){
            binding.tvUseNum.setText("无限次数");
        }else{
            // getParam returns an Object that is cast to int, so the stored value must be an
            // Integer. The reward handler below writes it that way.
            int num = (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, GlobalConfig.INIT_FREE_USE_NUM);
            binding.tvUseNum.setText(num  + "次");
        }
    }


    @Override
    public void setLoginState(boolean isLoginState) {
        super.setLoginState(isLoginState);
        initUI(isLoginState);
        // The view model's isLogin receives the negated state, so it holds true while the user is
        // logged out.
        viewModel.isLogin.set(!isLoginState);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Each time the fragment becomes visible, the login-dependent views are reset from the
        // stored login flag.
        if(isVisible){
            initUI(SharedPreferencesUtil.isLogin());
        }
    }

    public void initUI(boolean isLoginState){
        // Logged in: the name and icon stop acting as tap targets, the inherited isFirst is set,
        // and the name text is left to initLoginState. Logged out: both become tappable, the
        // prompt is shown and the VIP block is hidden.
        if(isLoginState){
            //登录状态
            binding.tvUserName.setEnabled(false);
            binding.ivUserIcon.setEnabled(false);
            isFirst = true;
            binding.ivUserIcon.setImageResource(R.mipmap.sloggedin_bg);
        }else {
            //未登录状态
            binding.tvUserName.setEnabled(true);
            binding.ivUserIcon.setEnabled(true);
            binding.ivUserIcon.setImageResource(R.drawable.notloggedin_bg);
            binding.tvUserName.setText("点击登陆");
            binding.llVip.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAlipaySuccess(boolean isAlipayBoolean) {
        super.setAlipaySuccess(isAlipayBoolean);
        // After a successful payment the profile is fetched again, so the VIP block reflects the
        // new membership.
        if(isAlipayBoolean){
            UserUtil.getUserInfoCallBack(new UserUtil.UserinfoCallBack() {
                @Override
                public void getUserInfo(UserModel.DataBean data) {
                    initLoginState(data);
                }
            });
        }
    }

    private void initLoginState(UserModel.DataBean dataBean) {
        // The mobile number is shown as the name. The VIP block is filled only when the stored VIP
        // flag is set.
        binding.tvUserName.setText(dataBean.getMobile());
        binding.ivUserIcon.setImageResource(R.mipmap.sloggedin_bg);
        if (SharedPreferencesUtil.isVip()) {
            binding.llVip.setVisibility(View.VISIBLE);
            // Levels 1, 2 and 3 pick the badge and title. Any other level leaves whatever badge
            // and title were shown before.
            if (dataBean.getUserLevel() == 1) {
                binding.ivVipLevel.setImageDrawable(getResources().getDrawable(R.drawable.huangjin_icon));
                binding.tvVipName.setText("黄金会员");
            } else if (dataBean.getUserLevel() == 2) {
                binding.ivVipLevel.setImageDrawable(getResources().getDrawable(R.drawable.baijin_icon));
                binding.tvVipName.setText("白金会员");
            } else if (dataBean.getUserLevel() == 3) {
                binding.ivVipLevel.setImageDrawable(getResources().getDrawable(R.drawable.zuanshi_icon));
                binding.tvVipName.setText("钻石会员");
            }
            // The expiry row is only shown or hidden here, depending on whether an expire date
            // exists. Its text is not set in this method.
            if (TextUtils.isEmpty(dataBean.getExpireDate())) {
                binding.tvVipTime.setVisibility(View.GONE);
            } else {
                binding.tvVipTime.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {
        // Logged-in VIPs get nothing. A stored VIP flag without a login still goes through the
        // count update below.
        if (SharedPreferencesUtil.isLogin()) {
            if (SharedPreferencesUtil.isVip()) {
                return;
            }
        }
        int num = (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, GlobalConfig.INIT_FREE_USE_NUM);
        // Adds INIT_FREE_USE_NUM uses, clamped to MAX_FREE_USE_NUM. If the increment were 2 and
        // the cap 10, a count of 9 would become 10 rather than 11. A count already at or above the
        // cap is left unsaved and shows no toast.
        if (num < GlobalConfig.MAX_FREE_USE_NUM) {
            num = Math.min(num + GlobalConfig.INIT_FREE_USE_NUM, GlobalConfig.MAX_FREE_USE_NUM);
            binding.tvUseNum.setText(num + "次");
            SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, num);
            ToastUtils.show("恭喜您, 成功增加次数!");
        }
    }
}
