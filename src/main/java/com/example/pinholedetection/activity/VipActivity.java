/*
 * Shows a membership purchase screen where the user picks one of three plans, pays through an
 * Alipay order, and sees their phone number and membership tier in a header. initData draws
 * crossed-out list prices and wires the three plan cards. Tapping a card sets exactly one of the
 * one_year, three_month and one_month flags and restyles all three cards. initData also wires the
 * pay and back buttons. The pay button reads those flags to choose the month count, title and
 * price passed to UserUtil.alipayOrder, or sends a logged-out user to LoginActivity. The header is
 * refreshed from UserUtil user info on resume, on login state changes and after a successful
 * payment.
 */
package com.example.pinholedetection.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.pinholedetection.R;
import com.example.pinholedetection.databinding.ActivityVipBinding;
import com.example.pinholedetection.viewModel.VipViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.login.UserModel;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;

public class VipActivity extends BaseActivity<ActivityVipBinding, VipViewModel> implements View.OnClickListener {

    //预生成订单时的会员月数
    private int order_month = 12;
    //商品标题/简介
    private String vip_name = "一年会员";
    //支付时的标价
    private String money = "40.99";
    /**
     * These are the plan selection flags. After initData sets one_year, each card click leaves
     * exactly one of them true, and the pay handler tests them in year, three-month, one-month
     * order.
     */
    private boolean one_year;
    private boolean three_month;
    private boolean one_month;

    @Override
    public void initParam() {
        super.initParam();
        // reset() clears bar settings before this screen sets a white status bar and keeps content
        // fitted to the system windows.
        ImmersionBar.with(this).reset()
                .statusBarColor("#FFFFFF")
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vip;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowBannerAd() {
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

    @Override
    public void initData() {
        super.initData();
        // These are list prices shown crossed out, and each span covers its whole string. For
        // example, "￥199.99" has seven characters, so its span runs from 0 to 7, while "￥49.99"
        // and "￥19.99" have six and run from 0 to 6.
        SpannableString yearPrice = new SpannableString("￥199.99");//12个月
        SpannableString threeMonthPrice = new SpannableString("￥49.99");//3个月
        SpannableString oneMonthPrice = new SpannableString("￥19.99");//1个月
        // A single span instance is attached to all three strings.
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        yearPrice.setSpan(strikethroughSpan, 0, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        threeMonthPrice.setSpan(strikethroughSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        oneMonthPrice.setSpan(strikethroughSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tv14.setText(yearPrice);
        binding.tv24.setText(threeMonthPrice);
        binding.tv34.setText(oneMonthPrice);

        // The year plan starts selected, so paying without tapping any card orders twelve months
        // at the year price.
        one_year = true;
        binding.layoutVip1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                one_year = true;
                three_month = false;
                one_month = false;
                // Passing false styles a card as selected, with a white background and black text,
                // and passing true styles it as unselected, with a black background and grey text.
                // Each click restyles all three cards so only the tapped one looks selected.
                setTextColorAndBg(false,binding.layoutVip1, binding.tv11, binding.tv12, binding.tv13, binding.tv14);
                setTextColorAndBg(true,binding.layoutVip2, binding.tv21, binding.tv22, binding.tv23, binding.tv24);
                setTextColorAndBg(true,binding.layoutVip3, binding.tv31, binding.tv32, binding.tv33, binding.tv34);
            }
        });
        binding.layoutVip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                one_year = false;
                three_month = true;
                one_month = false;
                setTextColorAndBg(true,binding.layoutVip1, binding.tv11, binding.tv12, binding.tv13, binding.tv14);
                setTextColorAndBg(false,binding.layoutVip2, binding.tv21, binding.tv22, binding.tv23, binding.tv24);
                setTextColorAndBg(true,binding.layoutVip3, binding.tv31, binding.tv32, binding.tv33, binding.tv34);
            }
        });
        binding.layoutVip3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                one_year = false;
                three_month = false;
                one_month = true;
                setTextColorAndBg(true,binding.layoutVip1, binding.tv11, binding.tv12, binding.tv13, binding.tv14);
                setTextColorAndBg(true,binding.layoutVip2, binding.tv21, binding.tv22, binding.tv23, binding.tv24);
                setTextColorAndBg(false,binding.layoutVip3, binding.tv31, binding.tv32, binding.tv33, binding.tv34);
            }
        });
        //支付按钮点击
        binding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is checked on every tap, so a login made while this screen is open counts.
                // A logged-out user gets a toast and is sent to LoginActivity instead of an order.
                if (SharedPreferencesUtil.isLogin()) {
                    // The chosen plan is mapped to months, title and charged price. The year plan
                    // gives 12 and "40.99", three months gives 3 and "10.99", and one month gives
                    // 1 and "4.99". If no flag were true, the previous values would be reused.
                    if (one_year) {
                        order_month = 12;
                        vip_name = "一年会员";
                        money = "40.99";
                    } else if (three_month) {
                        order_month = 3;
                        vip_name = "三个月会员";
                        money = "10.99";
                    } else if (one_month) {
                        order_month = 1;
                        vip_name = "一个月会员";
                        money = "4.99";
                    }
                    // All three callbacks are empty, and within this class payment success is
                    // handled only in setAlipaySuccess.
                    UserUtil.alipayOrder(vip_name, money, order_month, VipActivity.this, new UserUtil.CallBack() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFail() {
                        }

                        @Override
                        public void loginFial() {
                        }
                    });
                } else {
                    ToastUtils.show("请先登录");
                    startActivity(new Intent(VipActivity.this, LoginActivity.class));
                }
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading login state on every resume refreshes the header after returning from
        // LoginActivity or any other screen.
        initLoginUI();
    }

    /**
     * Logged-in users see their mobile number and a card name for levels 1, 2 and 3, while any
     * other level shows the join prompt. Logged-out users see a login greeting and the join
     * prompt. For logged-in users the header text is set inside the user info callback, not
     * directly in this method.
     */
    private void initLoginUI() {
        if (SharedPreferencesUtil.isLogin()) {
            UserUtil.getUserInfoCallBack(new UserUtil.UserinfoCallBack() {
                @Override
                public void getUserInfo(UserModel.DataBean userInfo) {
                    binding.tvHello.setText(userInfo.getMobile());
                    if (userInfo.getUserLevel() == 1) {
                        binding.tvVipString.setText("黄金会员卡");
                    } else if (userInfo.getUserLevel() == 2) {
                        binding.tvVipString.setText("白金会员卡");
                    } else if (userInfo.getUserLevel() == 3) {
                        binding.tvVipString.setText("钻石会员卡");
                    } else {
                        binding.tvVipString.setText("开通会员 畅享更多福利");
                    }
                }
            });
        } else {
            binding.tvHello.setText("Hi! 用户登录");
            binding.tvVipString.setText("开通会员 畅享更多福利");
        }
    }

    @Override
    public void setLoginState(boolean loginState) {
        super.setLoginState(loginState);
        // This runs the same header logic as initLoginUI when the base class reports a login state
        // change, so the header does not wait for the next resume.
        if (loginState) {
            UserUtil.getUserInfoCallBack(new UserUtil.UserinfoCallBack() {
                @Override
                public void getUserInfo(UserModel.DataBean userInfo) {
                    binding.tvHello.setText(userInfo.getMobile());
                    if (userInfo.getUserLevel() == 1) {
                        binding.tvVipString.setText("黄金会员卡");
                    } else if (userInfo.getUserLevel() == 2) {
                        binding.tvVipString.setText("白金会员卡");
                    } else if (userInfo.getUserLevel() == 3) {
                        binding.tvVipString.setText("钻石会员卡");
                    } else {
                        binding.tvVipString.setText("开通会员 畅享更多福利");
                    }
                }
            });
        } else {
            binding.tvHello.setText("Hi! 用户登录");
            binding.tvVipString.setText("开通会员 畅享更多福利");
        }
    }


    /**
     * Every view in initData gets its own anonymous listener, so this interface method has nothing
     * to handle.
     */
    @Override
    public void onClick(View view) {

    }

    /*
     * 选择套餐改变背景颜色
     * */
    private void setTextColorAndBg(boolean isUnselected,LinearLayout layoutVip, TextView tv1, TextView tv2, TextView tv3, TextView tv4) {
        // Grey ("#BABCC2") marks unselected cards and opaque black ("#FF000000") marks the
        // selected one. All four text views of a card always get the same color.
        if (isUnselected) {
            layoutVip.setBackground(getResources().getDrawable(R.drawable.black_bg));
            tv1.setTextColor(Color.parseColor("#BABCC2"));
            tv2.setTextColor(Color.parseColor("#BABCC2"));
            tv3.setTextColor(Color.parseColor("#BABCC2"));
            tv4.setTextColor(Color.parseColor("#BABCC2"));
        } else {
            layoutVip.setBackground(getResources().getDrawable(R.drawable.white_bg));
            tv1.setTextColor(Color.parseColor("#FF000000"));
            tv2.setTextColor(Color.parseColor("#FF000000"));
            tv3.setTextColor(Color.parseColor("#FF000000"));
            tv4.setTextColor(Color.parseColor("#FF000000"));
        }
    }

    @Override
    public void setAlipaySuccess(boolean alipaySuccess) {
        super.setAlipaySuccess(alipaySuccess);
        // Only a true result shows the success toast and refreshes the header, while false adds
        // nothing beyond the base class call.
        if (alipaySuccess) {
            ToastUtils.show("支付成功");
            paySuccess();
        }
    }

    /**
     * The header is refreshed after payment so a newly bought tier appears at once. Unlike
     * initLoginUI, a level outside 1 to 3 leaves the tier text unchanged instead of resetting it
     * to the join prompt.
     */
    private void paySuccess() {
        UserUtil.getUserInfoCallBack(new UserUtil.UserinfoCallBack() {
            @Override
            public void getUserInfo(UserModel.DataBean userInfo) {
                binding.tvHello.setText(userInfo.getMobile());
                if (userInfo.getUserLevel() == 1) {
                    binding.tvVipString.setText("黄金会员卡");
                } else if (userInfo.getUserLevel() == 2) {
                    binding.tvVipString.setText("白金会员卡");
                } else if (userInfo.getUserLevel() == 3) {
                    binding.tvVipString.setText("钻石会员卡");
                }
            }
        });
    }
}
