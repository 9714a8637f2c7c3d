/*
 * Hosts a four-page pager with a custom bottom tab bar, and one camera preview on a SurfaceView
 * that shows behind pages 1 and 2. initData sets up a transparent status bar, checks camera
 * permission, builds the pages and wires the tab clicks. Page changes from swipes or tabs all
 * reach onPageSelected, which opens the camera or releases it based on the shared isHasPersion
 * flag and mCamera. The flag is set by a direct check, by the runtime request result or on return
 * from the app settings screen; the last two also re-run onPageSelected and post true on the
 * "hasPermission" LiveDataBus channel. onPause releases the camera and onResume reopens it through
 * onPageSelected.
 */
package com.example.pinholedetection;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.pinholedetection.databinding.ActivityMain2Binding;
import com.example.pinholedetection.fragment.MagneticFieldFragment;
import com.example.pinholedetection.fragment.MineFragment;
import com.example.pinholedetection.fragment.PinholeFragment;
import com.example.pinholedetection.fragment.RedDotDetectionFragment;
import com.example.pinholedetection.uitls.PerfectClickListener;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Main2Activity extends BaseActivity<ActivityMain2Binding, BaseViewModel> implements ViewPager.OnPageChangeListener, SurfaceHolder.Callback {
    private final String TAG = MainActivity.class.getSimpleName();
    /**
     * The four pages in tab order; pager position equals list index, and the tab handlers assume
     * indices 0 to 3.
     */
    private List<Fragment> mFragments;
    /**
     * Null whenever no camera is held; onPageSelected and onPause test it so the camera is neither
     * opened twice nor released twice.
     */
    private Camera mCamera;
    /**
     * Holder of the preview SurfaceView, handed to the camera as its preview target.
     */
    private SurfaceHolder mHolder;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always show it.
     */
    private long firstTime = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main2;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        final Window window = getWindow();
        final View decorView = window.getDecorView();

        // Lets content lay out under the status bar, which is then made transparent on API 21 and
        // up so the page draws beneath it.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        // Sets isHasPersion at once only when the permission is already granted; otherwise the
        // dialog path is asynchronous and the flag stays false until a grant arrives.
        getPermissionDialog();
        mFragments = new ArrayList<>();
        mFragments.add(new PinholeFragment());
        mFragments.add(new RedDotDetectionFragment());
        mFragments.add(new MagneticFieldFragment());
        mFragments.add(new MineFragment());
        // getItem returns the instances built above, so each page keeps the same fragment object.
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
                // Titles are indexed by position, so the my_quotation array needs at least four
                // entries or this throws ArrayIndexOutOfBoundsException.
                return getResources().getStringArray(R.array.my_quotation)[position];
            }
        });
        // With four pages, a limit of 3 keeps every page alive whichever page shows, so no
        // fragment is torn down while swiping.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.addOnPageChangeListener(this);
        mHolder = binding.surfaceView.getHolder();
        // Registers this activity for surface events so surfaceCreated can attach an already-open
        // camera.
        mHolder.addCallback(this);

        // Each tab handler selects its page and restyles all four tabs: the chosen tab gets
        // mainColor and its "cov" icon, the others txtMainNoChooseColor and "nor" icons. Pages 0
        // and 3 get a white bar with the divider line, while camera pages 1 and 2 get a
        // transparent bar without it so the preview shows through. The camera itself is left to
        // onPageSelected.
        binding.ll1.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                binding.viewPager.setCurrentItem(0);
                binding.llBottom.setBackgroundColor(getResources().getColor(R.color.white));
                binding.viewLine.setVisibility(View.VISIBLE);
                binding.tv1.setTextColor(getResources().getColor(R.color.mainColor));
                binding.iv1.setImageResource(R.mipmap.jieya_icon_cov);

                binding.tv2.setTextColor(getResources().getColor(R.color.txtMainNoChooseColor));
                binding.iv2.setImageResource(R.mipmap.dot_icon_nor);

                binding.tv3.setTextColor(getResources().getColor(R.color.txtMainNoChooseColor));
                binding.iv3.setImageResource(R.mipmap.magnetic_icon_nor);

                binding.tv4.setTextColor(getResources().getColor(R.color.txtMainNoChooseColor));
                binding.iv4.setImageResource(R.mipmap.my_icon_nor);
            }
        });
        // Selects camera page 1; same restyling pattern with tab 2 highlighted and a transparent
        // bar.
        binding.ll2.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                binding.viewPager.setCurrentItem(1);
                binding.llBottom.setBackgroundColor(Color.TRANSPARENT);
                binding.viewLine.setVisibility(View.GONE);
                binding.tv1.setTextColor(getResources().getColor(R.color.txtMainNoChooseColor));
                binding.iv1.setImageResource(R.mipmap.jieya_icon_nor);

                binding.tv2.setTextColor(getResources().getColor(R.color.mainColor));
                binding.iv2.setImageResource(R.mipmap.dot_icon_cov);

                binding.tv3.setTextColor(getResources().getColor(R.color.txtMainNoChooseColor));
                binding.iv3.setImageResource(R.mipmap.magnetic_icon_nor);

                binding.tv4.setTextColor(getResources().getColor(R.color.txtMainNoChooseColor));
                binding.iv4.setImageResource(R.mipmap.my_icon_nor);
            }
        });
        // Selects camera page 2; tab 3 highlighted and a transparent bar, as for page 1.
        binding.ll3.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                binding.viewPager.setCurrentItem(2);
                binding.llBottom.setBackgroundColor(Color.TRANSPARENT);
                binding.viewLine.setVisibility(View.GONE);
                binding.tv1.setTextColor(getResources().getColor(R.color.txtMainNoChooseColor));
                binding.iv1.setImageResource(R.mipmap.jieya_icon_nor);

                binding.tv2.setTextColor(getResources().getColor(R.color.txtMainNoChooseColor));
                binding.iv2.setImageResource(R.mipmap.dot_icon_nor);

                binding.tv3.setTextColor(getResources().getColor(R.color.mainColor));
                binding.iv3.setImageResource(R.mipmap.magnetic_icon_cov);

                binding.tv4.setTextColor(getResources().getColor(R.color.txtMainNoChooseColor));
                binding.iv4.setImageResource(R.mipmap.my_icon_nor);
            }
        });
        // Selects page 3; white bar and divider line as for page 0, with tab 4 highlighted.
        binding.ll4.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                binding.viewPager.setCurrentItem(3);
                binding.llBottom.setBackgroundColor(getResources().getColor(R.color.white));
                binding.viewLine.setVisibility(View.VISIBLE);
                binding.tv1.setTextColor(getResources().getColor(R.color.txtMainNoChooseColor));
                binding.iv1.setImageResource(R.mipmap.jieya_icon_nor);

                binding.tv2.setTextColor(getResources().getColor(R.color.txtMainNoChooseColor));
                binding.iv2.setImageResource(R.mipmap.dot_icon_nor);

                binding.tv3.setTextColor(getResources().getColor(R.color.txtMainNoChooseColor));
                binding.iv3.setImageResource(R.mipmap.magnetic_icon_nor);

                binding.tv4.setTextColor(getResources().getColor(R.color.mainColor));
                binding.iv4.setImageResource(R.mipmap.my_icon_cov);
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        binding.viewPager.setCurrentItem(position);
        // Pages 1 and 2 use the camera preview. It opens only if camera permission was already
        // confirmed; otherwise the page shows without a preview until a grant path below calls this again.
        if (position == 1 || position == 2){
            if (isHasPersion){
                // Going from page 1 to page 2 keeps the camera already held, which can't be opened
                // twice.
                if (mCamera == null) {
                    mCamera = Camera.open();
                }
                binding.surfaceView.setVisibility(View.VISIBLE);
                try {
                    mCamera.setPreviewDisplay(mHolder);
                    // Turns the preview a quarter turn so the image appears upright in this
                    // portrait layout.
                    mCamera.setDisplayOrientation(90);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Runs after the preview display is set; if the surface isn't created yet,
                // surfaceCreated attaches it later.
                mCamera.startPreview();
            }
        }else {
            // Releases the camera held for pages 1 and 2, so other apps and the next camera page can
            // open it. The bottom bar is reset to white because the tab handlers for pages 1 and 2
            // made it transparent.
            if(mCamera != null){
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
                // The SurfaceView is hidden only when a camera was actually held, so leaving page
                // 0 for page 3 changes nothing here.
                binding.surfaceView.setVisibility(View.GONE);
                binding.llBottom.setBackgroundColor(getResources().getColor(R.color.white));
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opens the camera again for a camera page whose camera onPause released.
        onPageSelected(binding.viewPager.getCurrentItem());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Frees the camera for other apps while this screen is in the background.
        if (mCamera != null) {
            // Stops the preview before release, the same order used on leaving a camera page.
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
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

    @Override
    public void onBackPressed() {
        // Example: the first press at 10,000 ms gives 10,000 − 0 > 2000, so the toast shows and
        // firstTime becomes 10,000; a press at 11,500 gives 1,500 and finishes; a press at 12,500
        // instead would give 2,500 and show the toast again.
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            firstTime = secondTime;
        } else {
            finish();
        }
    }

    /**
     * True once camera permission is known to be granted; onPageSelected reads it before opening
     * the camera.
     */
    private boolean isHasPersion;

    private void getPermissionDialog() {
        // Asks the PackageManager directly, which works on every API level, unlike
        // checkSelfPermission.
        boolean hasPermission = (getPackageManager().checkPermission(Manifest.permission.CAMERA, getPackageName()) == PackageManager.PERMISSION_GRANTED);
        if (hasPermission) {
            isHasPersion = true;
        }else {
            // The dialog can't be cancelled and has only one button, so the user always goes on to
            // the runtime request.
            new AlertDialog.Builder(this).setTitle("温馨提示：")
                    .setMessage("请开启相机权限,否则无法正常使用程序")
                    .setCancelable(false)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestPermission();
                        }
                    }).show();
        }
    }

    /**
     * Request code 200 routes the answer to the first branch of onRequestPermissionsResult.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            String[] pMainfest = new String[]{Manifest.permission.CAMERA};
            if (PermissionChecker.checkSelfPermission(this, pMainfest[0]) == PackageManager.PERMISSION_DENIED) {
                requestPermissions(pMainfest, 200);
            } else {
                // Reached when the permission was granted between the check in getPermissionDialog
                // and the dialog click.
                isHasPersion = true;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request comes back with no results and changes nothing.
        if (grantResults.length == 0) {
            return;
        }
        // 200 is the camera request made in requestPermission.
        if (requestCode == 200){
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("000000","相机权限申请成功");
                isHasPersion = true;
                // Starts the preview through onPageSelected, which does so only while a camera page
                // shows.
                onPageSelected(binding.viewPager.getCurrentItem());
                // Tells any observers of "hasPermission" that the camera may now be used;
                // postValue delivers on the main thread later.
                LiveDataBus.get().with("hasPermission", Boolean.class).postValue(true);
            }else {
                // After a denial, a false rationale means the system will no longer show the
                // prompt, so the app's settings screen is the only way left; code 100 brings the
                // return to onActivityResult.
                boolean shouldRationale = shouldShowRequestPermissionRationale(permissions[0]);
                if (!shouldRationale) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent.setData(uri);
                    startActivityForResult(intent, 100);
                } else {
                    ToastUtils.show("没有权限开启功能");
                }
            }
        }else {
            // Any other request code goes straight to the same rationale check, whatever
            // grantResults holds.
            boolean shouldRationale = shouldShowRequestPermissionRationale(permissions[0]);
            if (!shouldRationale) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                startActivityForResult(intent, 100);
            } else {
                ToastUtils.show("没有权限开启功能");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings screen returns no useful result, so resultCode is ignored and the
        // permission is checked again directly.
        if (requestCode == 100) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] pMainfest = new String[]{Manifest.permission.CAMERA};
                // Anything other than denied counts as granted, and the same steps as a granted
                // runtime request follow.
                if (checkSelfPermission(pMainfest[0]) != PackageManager.PERMISSION_DENIED) {
                    isHasPersion = true;
                    onPageSelected(binding.viewPager.getCurrentItem());
                    LiveDataBus.get().with("hasPermission", Boolean.class).postValue(true);
                }
            } else {
                // Below API 23, permissions can't be changed at runtime, so returning from
                // settings is treated as granted.
                isHasPersion = true;
                onPageSelected(binding.viewPager.getCurrentItem());
                LiveDataBus.get().with("hasPermission", Boolean.class).postValue(true);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A preview started while the view was hidden had no surface yet, so it gets it now.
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

    /**
     * Camera release is handled by onPageSelected and onPause, not by surface teardown.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }
}
