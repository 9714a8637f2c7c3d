/*
 * Login screen that gates sign-in behind an agreement toggle and input checks, then passes the
 * phone and password to UserUtil.login. Until the user accepts, a privacy dialog from
 * SecretDialogUtil is shown, and this activity receives its buttons through SecretInterface.
 * Acceptance is stored in SharedPreferences, so later launches skip the dialog. A shared text
 * watcher enables the login button only while the input is valid, and tapping the password field's
 * right icon toggles whether the password is shown. The agreement and privacy links open
 * WebViewActivity with a title and a page address.
 */
package com.example.pinholedetection.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.example.pinholedetection.R;
import com.example.pinholedetection.databinding.ActivityLoginBinding;
import com.example.pinholedetection.uitls.JumpUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.ui.activity.WebViewActivity;
import com.zalrotia.adcommon.util.SecretDialogUtil;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;
import com.zalrotia.adcommon.view.SecretInterface;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, BaseViewModel> implements View.OnClickListener, SecretInterface {
    /**
     * True while the password is shown as plain text; taps on the right icon of the password field
     * flip it.
     */
    private boolean isShowPassword;
    //是否同意用户协议
    private boolean isAgree = false;
    //显示隐私
    private SecretDialogUtil secretDialogUtil;
    /**
     * Read with a default of true, so the dialog keeps appearing until sureClick stores false.
     */
    private boolean isShowYinSi;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        secretDialogUtil = new SecretDialogUtil(this);
        isShowYinSi = (boolean) SharedPreferencesUtil.getParam(Contants.NEED_SHOW_ZJZYINSI, true);
        if (isShowYinSi) {
            // Declining closes this screen through canelClick, and accepting goes to sureClick.
            secretDialogUtil.showPrivacy(this, getString(R.string.app_name));
        }
        binding.ivBack.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        ImmersionBar.with(this).reset().transparentStatusBar().
                statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        // isAgree is always false at this point, so the unselected icon appears first; the agree
        // button's listener changes it later.
        if (isAgree) {
            binding.agreeIv.setImageResource(R.mipmap.agree_login_select);
        } else {
            binding.agreeIv.setImageResource(R.mipmap.agree_login_normal);
        }

        // One watcher instance is shared by both fields, so an edit to either one re-evaluates the
        // button state.
        TextWatcher loginEnabler = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The login button is enabled only with a non-empty phone and a password of at
                // least 6 characters. This check runs on edits of either field.
                if (!TextUtils.isEmpty(binding.editPhone.getText().toString()) && !TextUtils.isEmpty(s.toString()) && binding.editPassword.getText().toString().length() >= 6) {
                    binding.tvLogin.setEnabled(true);
                } else {
                    binding.tvLogin.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.editPassword.addTextChangedListener(loginEnabler);
        binding.editPhone.addTextChangedListener(loginEnabler);

        // Index 2 is the right-hand drawable. The layout must supply one, because its bounds are
        // read below and it is put back when the password is hidden again.
        Drawable[] drawables = binding.editPassword.getCompoundDrawables();
        Drawable drawableEyeOpen = getResources().getDrawable(R.drawable.xianshi_icon);
        //设置高亮后的图片区域大小，这里设置为原始图片的大小
        drawableEyeOpen.setBounds(drawables[2].getBounds());
        binding.editPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Drawable drawable = binding.editPassword.getCompoundDrawables()[2];
                if (drawable == null) {
                    return false;
                } else {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                            //获取drawableRight图片的宽度
                            int width = drawable.getIntrinsicWidth();
                            //如果触摸的坐标在drawableRight图片区域内，更换状态(密码显示状态的切换)
                            if (event.getX() > binding.editPassword.getWidth() - binding.editPassword.getPaddingRight() - width) {
                                if (isShowPassword) {
                                    isShowPassword = false;
                                    binding.editPassword.setCompoundDrawables(null, null, drawables[2], null);
                                    //设置密码不可见状态
                                    binding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                                } else {
                                    isShowPassword = true;
                                    binding.editPassword.setCompoundDrawables(null, null, drawableEyeOpen, null);
                                    //设置密码可见状态
                                    binding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                                }
                            }
                            break;
                    }
                }
                // Returning false lets the EditText still handle the touch, so focus and cursor
                // placement work as usual.
                return false;
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                JumpUtils.exitActivity(this);
                break;
            case R.id.tv_Login:
                // The checks run in order: agreement, then both fields non-empty, then a password
                // of at least 6 characters. The first check that fails shows a toast and stops.
                if (!isAgree) {
                    ToastUtils.show("请先同意用户协议和隐私政策");
                    return;
                }
                if (TextUtils.isEmpty(binding.editPassword.getText().toString()) || TextUtils.isEmpty(binding.editPhone.getText().toString())) {
                    ToastUtils.show("请输入正确的手机号或密码");
                    return;
                }
                if (binding.editPassword.getText().toString().length() < 6) {
                    ToastUtils.show("请输入至少六位数密码");
                    return;
                }
                UserUtil.login(binding.editPhone.getText().toString(), binding.editPassword.getText().toString(), new UserUtil.CallBack() {
                    @SuppressLint("ServiceCast")
                    @Override
                    public void onSuccess() {
                        ToastUtils.show("登录成功");
                        // Hides the keyboard using the decor view's window token before the screen
                        // closes.
                        InputMethodManager imm = (InputMethodManager)
                                getSystemService(INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(getWindow(). getDecorView().getWindowToken(), 0);

                        }
                        finish();
                    }

                    @Override
                    public void loginFial() {

                    }
                    @Override
                    public void onFail() {

                    }
                }, null);
                break;
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //用户协议
        binding.yonghuXieyiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the user agreement page; xieyiClick opens the same page from the privacy
                // dialog.
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "http://www.app-vendor.example/yonghu_xieyi.html");
                startActivity(intent);

            }
        });
        //隐私政策
        binding.yinsiZhengceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("title", "隐私政策");
                // The privacy page depends on Contants.PLATFORM: one page for one platform value,
                // another shared by two other values, and a default for anything else. yinsiClick
                // makes the same choice.
                if (Contants.PLATFORM.equals("vivo")) {
                    intent.putExtra("url", "http://www.app-vendor.example/yinsimoban_vivo_zhenkongtance.html");
                } else if (Contants.PLATFORM.equals("huawei") || Contants.PLATFORM.equals("xiaomi")) {
                    intent.putExtra("url", "https://www.app-vendor.example/yinsimoban_huawei_zhenkongtance.html");

                } else {
                    intent.putExtra("url", "http://www.app-vendor.example/yinsimoban_zhenkongtance.html");
                }
                startActivity(intent);
            }
        });
        //同意
        binding.agreeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips isAgree and swaps the icon to match, so the icon tracks the current
                // agreement state.
                if (isAgree) {
                    binding.agreeIv.setImageResource(R.mipmap.agree_login_normal);
                    isAgree = false;
                } else {
                    binding.agreeIv.setImageResource(R.mipmap.agree_login_select);
                    isAgree = true;
                }
            }
        });
    }

    @Override
    public void canelClick() {
        // Declining the privacy dialog closes the login screen.
        finish();
    }

    //同意
    @Override
    public void sureClick() {
        isShowYinSi = false;
        // Storing false means later launches skip the privacy dialog.
        SharedPreferencesUtil.setParam(Contants.NEED_SHOW_ZJZYINSI, false);
    }

    @Override
    public void xieyiClick() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", "用户协议");
        intent.putExtra("url", "http://www.app-vendor.example/yonghu_xieyi.html");
        startActivity(intent);

    }

    //隐私政策
    @Override
    public void yinsiClick() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", "隐私政策");
        // Uses the same platform-based page choice as the privacy link set up in
        // initViewObservable.
        if (Contants.PLATFORM.equals("vivo")) {
            intent.putExtra("url", "http://www.app-vendor.example/yinsimoban_vivo_zhenkongtance.html");
        } else if (Contants.PLATFORM.equals("huawei") || Contants.PLATFORM.equals("xiaomi")) {
            intent.putExtra("url", "https://www.app-vendor.example/yinsimoban_huawei_zhenkongtance.html");

        } else {
            intent.putExtra("url", "http://www.app-vendor.example/yinsimoban_zhenkongtance.html");
        }
        startActivity(intent);

    }

    @Override
    public boolean isShowBannerAd() {
        // None of the three ad flags is enabled on this screen.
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
