/*
 * Hosts a two-page swipe screen with tabs, a side drawer of account and settings links, and a
 * camera preview behind the pages. initData builds the pages and listeners, asks for camera and
 * storage permission, and, when logged in, fetches user info and posts it on the "userData" bus
 * key. initViewObservable listens on that key and fills the drawer header through initLoginState.
 * mCamera is shared by onPageSelected, onPause, onResume and surfaceCreated: it is opened only on
 * page 1 and released on every other page and on pause.
 */
package com.example.pinholedetection;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.example.pinholedetection.activity.VipActivity;
import com.example.pinholedetection.databinding.ActivityMainBinding;
import com.example.pinholedetection.fragment.MagneticFieldFragment;
import com.example.pinholedetection.fragment.PinholeFragment;
import com.example.pinholedetection.uitls.JumpUtils;
import com.example.pinholedetection.uitls.PerfectClickListener;
import com.example.pinholedetection.viewModel.MainViewModel;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.login.UserModel;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.ui.activity.FeedBackActivity;
import com.zalrotia.adcommon.ui.activity.WebViewActivity;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends com.zalrotia.adcommon.base.BaseActivity<ActivityMainBinding,MainViewModel> implements SurfaceHolder.Callback, ViewPager.OnPageChangeListener {
    /**
     * Page order in this list sets each page's index: 0 is PinholeFragment and 1 is
     * MagneticFieldFragment, which onPageSelected relies on.
     */
    private List<Fragment> mFragments;
    /**
     * Non-null only while page 1 is selected, the screen is resumed and the camera permission is
     * granted; set back to null whenever it is released.
     */
    private Camera mCamera;
    /**
     * The preview surface's holder, shared by onPageSelected and the surface callbacks.
     */
    private SurfaceHolder mHolder;
    private final String TAG = MainActivity.class.getSimpleName();


    public void initParam() {
        super.initParam();


    }

    @Override
    public void initData() {
        super.initData();


        Window window = getWindow();
        // Lets the layout extend under the status bar; on API 21 and up the bar is then made
        // transparent so content shows through.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // Request code 1 is matched again in onRequestPermissionsResult. On older APIs both
            // permissions are granted at install, so nothing is asked.
            requestPermissions(new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        }


        mFragments = new ArrayList<>();
        mFragments.add(new PinholeFragment());
        mFragments.add(new MagneticFieldFragment());

        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Tab titles come from the my_quotation string array by page index, so it needs at
                // least as many entries as mFragments.
                return getResources().getStringArray(R.array.my_quotation)[position];
            }
        });
        //设置允许左右预加载
        binding.viewPager.setOffscreenPageLimit(2);
        // Page changes go to this activity's onPageSelected, which opens or releases the camera.
        binding.viewPager.addOnPageChangeListener(this);
        // 连接
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        mHolder = binding.surfaceView.getHolder();
        // surfaceCreated can attach the preview only once the surface exists, so the callback is
        // registered before any camera is opened.
        mHolder.addCallback(this);


        binding.ivMenu.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                binding.drLayout.openDrawer(binding.llLeft);
            }
        });
        initClick();

        // When logged in, the user info is not applied here but posted on the bus, so the observer
        // from initViewObservable updates the header. When logged out, the header shows the
        // default icon and a login prompt.
        if(SharedPreferencesUtil.isLogin()){

            UserUtil.getUserInfoCallBack(new UserUtil.UserinfoCallBack() {
                @Override
                public void getUserInfo(UserModel.DataBean userInfo) {
                    LiveDataBus.get().with("userData",
                            UserModel.DataBean.class).postValue(userInfo);
                }
            });

        }else{
            binding.ivUserIcon.setImageResource(R.drawable.notloggedin_bg);
            binding.tvUserName.setText("点击登录");

        }


    }


    /**
     * Wires each drawer row to its destination; every handler runs through PerfectClickListener's
     * onNoDoubleClick.
     */
    private void initClick(){
        binding.rllVip.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                JumpUtils.jump(MainActivity.this, VipActivity.class,null);
            }
        });
        binding.rllContact.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // 跳转QQ聊天
                com.zalrotia.adcommon.util.JumpUtils jumpUtils = new com.zalrotia.adcommon.util.JumpUtils(MainActivity.this);
                // Opens a chat with the contact held in Contants.QQ, using the shared library's
                // JumpUtils rather than this app's own.
                jumpUtils.jumpQQ(Contants.QQ);


            }
        });
        binding.rllRecord.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                JumpUtils.jump(MainActivity.this, FeedBackActivity.class,null);
            }
        });

        binding.rllPrivacy.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                // WebViewActivity reads the "title" and "url" extras to show the agreement page.
                intent.putExtra("title","隐私协议");
                intent.putExtra("url","http://www.vendor.example/yinsimoban_zhenkongtance.html");
                startActivity(intent);
            }
        });

        binding.rllUser.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                intent.putExtra("title","用户协议");
                intent.putExtra("url","http://www.vendor.example/yonghu_xieyi.html");
                startActivity(intent);
            }
        });


        binding.rllSystem.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                // Opens the system details page for this package, where the user can grant
                // permissions that were denied at start.
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        });

        binding.rllComment.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                try {
                    // Opens this app's listing through a market URI. If no app can handle it,
                    // startActivity throws and the toast says no app store is installed.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(marketIntent);
                } catch (Exception e) {
                    ToastUtils.showShort("您的手机没有安装应用市场");
                }
            }
        });

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each value posted on "userData", such as the one from initData, is rendered by
        // initLoginState while this activity is the lifecycle owner.
        LiveDataBus.get().with("userData",
                UserModel.DataBean.class).observe(MainActivity.this,
                new Observer<UserModel.DataBean>() {
                    @Override
                    public void onChanged(UserModel.DataBean userModel) {
                        // 更新UI
                        initLoginState(userModel);
                    }
                });


    }

    @Override
    public void setLoginState(boolean isLogin) {
        super.setLoginState(isLogin);
        // initUI updates the drawer header controls for the new state before the view model flag
        // is set.
        initUI(isLogin);

        viewModel.isLogin.set(!isLogin);


    }

    /**
     * 初始化控件状态
     */
    public void initUI(boolean isLogin){

        // When logged in, the name and icon are disabled and the logged-in icon is shown. When
        // logged out, they are enabled again, the login prompt is restored and the VIP row is
        // hidden.
        if(isLogin){

            binding.tvUserName.setEnabled(false);
            binding.ivUserIcon.setEnabled(false);
            binding.ivUserIcon.setImageResource(R.mipmap.sloggedin_bg);


        }else{
            binding.tvUserName.setEnabled(true);
            binding.ivUserIcon.setEnabled(true);
            binding.ivUserIcon.setImageResource(R.drawable.notloggedin_bg);
            binding.tvUserName.setText("点击登陆");
            binding.llVip.setVisibility(View.GONE);


        }
    }

    @Override
    public void setAlipaySuccess(boolean isAliphDone) {
        super.setAlipaySuccess(isAliphDone);
        // Only a successful payment triggers a fresh user info request. Its result goes straight
        // to initLoginState instead of through the bus.
        if(isAliphDone){
            //支付成功，重新请求数据
            UserUtil.getUserInfoCallBack(new UserUtil.UserinfoCallBack() {
                @Override
                public void getUserInfo(UserModel.DataBean userInfo) {
                    initLoginState(userInfo);
                }
            });

        }
    }


    /**
     * The name shows the mobile number. The VIP row is shown only when SharedPreferencesUtil
     * reports VIP, and it is never hidden here, which is left to initUI on logout.
     */
    private void initLoginState(UserModel.DataBean userModel){
        // 名称默认显示手机号
        binding.tvUserName.setText(userModel.getMobile());
        binding.ivUserIcon.setImageResource(R.mipmap.sloggedin_bg);
        // 下面是请求了网络之后再显示的控件
        if( SharedPreferencesUtil.isVip()){

            binding.llVip.setVisibility(View.VISIBLE);
            // Levels 1, 2 and 3 choose the badge and tier name. Any other level leaves whatever
            // badge and name were shown before.
            if(userModel.getUserLevel()==1){

                binding.ivVipLevel.setImageDrawable(getResources().getDrawable(R.drawable.huangjin_icon));
                binding.tvVipName.setText("黄金会员");
            }else if(userModel.getUserLevel()==2){

                binding.ivVipLevel.setImageDrawable(getResources().getDrawable(R.drawable.baijin_icon));
                binding.tvVipName.setText("白金会员");
            }else if(userModel.getUserLevel()==3){

                binding.ivVipLevel.setImageDrawable(getResources().getDrawable(R.drawable.zuanshi_icon));
                binding.tvVipName.setText("钻石会员");
            }

            // The expiry row is shown only when an expiry date exists; its text is not set here.
            if (TextUtils.isEmpty(userModel.getExpireDate())){
                binding.tvVipTime.setVisibility(View.GONE);
            }else{
                binding.tvVipTime.setVisibility(View.VISIBLE);
            }

        }

    }


    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        // These overrides return false for each kind of ad the base class asks about.
        return false;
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
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }


    @Override
    public int initVariableId() {
        return 5;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Whenever a page is selected, the camera is either opened or released; see the comment on
        // the next line.
        binding.viewPager.setCurrentItem(position);
        // Page 1 is the second entry in mFragments, the MagneticFieldFragment page. The camera is
        // held only while that page is selected with the camera permission granted, and is
        // released on any other page.
        if(position==1 && PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA) == PermissionChecker.PERMISSION_GRANTED){
            // Opens the default camera. The surface is made visible first, so its holder can be
            // created and later handled by surfaceCreated.
            mCamera = Camera.open();
            binding.surfaceView.setVisibility(View.VISIBLE);
            try {
                mCamera.setPreviewDisplay(mHolder);
                // Rotates the preview 90 degrees to match the portrait layout.
                mCamera.setDisplayOrientation(90);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The preview starts even if setPreviewDisplay failed above, because the exception is
            // only printed.
            mCamera.startPreview();
        }else{
            // A null check makes repeated calls on other pages a no-op, for example onResume while
            // on page 0.
            if(mCamera!=null){
                mCamera.stopPreview();
                // 释放相机，以便再次切换到该页时能重新打开
                mCamera.release();
                mCamera = null;
                // Hiding the surface also removes the preview area from the pages.
                binding.surfaceView.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opens the camera again for page 1 when onPause released it.
        onPageSelected(binding.viewPager.getCurrentItem());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Frees the camera for other apps while this screen is in the background.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * The camera preview is attached to the holder in onPageSelected, and again here when the
     * surface was not yet created then.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Nothing is attached if the surface is created while no camera is open, such as on page
        // 0.
        if (mCamera != null) {
            try {
                mCamera.setPreviewDisplay(holder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Success needs request code 1 and both results granted. Any denial is only logged;
        // onPageSelected checks the camera permission again each time, so a denied camera never
        // opens.
        if (requestCode == 1 && grantResults.length == 2 && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
            Log.e(TAG, "权限申请成功");
        } else {
            Log.e(TAG, "权限申请失败");
        }
    }


}
