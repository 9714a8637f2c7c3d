/*
 * Shows the devices found by a scan, passed in the launching intent as a serializable ScanBean
 * under "scanBean". The first entry of the scan list is dropped, and the rest are counted in a
 * heading and listed through ResultsAdapter in a vertical RecyclerView. The exit button closes the
 * screen with a slide-down transition, and the tips button opens TipsActivity.
 */
package com.example.pinholedetection.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.pinholedetection.R;
import com.example.pinholedetection.adapter.ResultsAdapter;
import com.example.pinholedetection.databinding.ActivityDeHaveResultsBinding;
import com.example.pinholedetection.fragment.ScanBean;
import com.example.pinholedetection.uitls.JumpUtils;
import com.example.pinholedetection.uitls.PerfectClickListener;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;

import java.util.List;

public class DeHaveResultsActivity extends BaseActivity<ActivityDeHaveResultsBinding, BaseViewModel> {

    /**
     * Created only when the intent carries a ScanBean; otherwise it stays null.
     */
    ResultsAdapter resultsAdapter;

    @Override
    public void initData() {
        super.initData();
        Window window = getWindow();
        // Lays content out behind the status bar, so the layout shows through it once the bar is
        // made transparent below.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        // With no extras, or no "scanBean" entry, the heading and list keep their layout defaults,
        // but both buttons are still wired.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            ScanBean scanBean = (ScanBean) bundle.getSerializable("scanBean");
            if (null != scanBean) {
                List scan = scanBean.getScan();
                // Needs at least one entry, because an empty list throws IndexOutOfBoundsException
                // here. For example, 5 entries give a heading count of 4 and 4 rows.
                scan.remove(0);
                binding.tvMs.setText("当前网络中探测出" + scan.size() + "个可疑设备");
                binding.rvList.setLayoutManager(new LinearLayoutManager(this));
                resultsAdapter = new ResultsAdapter(scan);
                binding.rvList.setAdapter(resultsAdapter);
            }


        }

        binding.ivExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Called right after finish so that this closing uses the slide-bottom animations
                // instead of the default one.
                overridePendingTransition(R.anim.anim_slide_bottom_in, R.anim.anim_slide_bottom_out);
            }
        });

        binding.tvLook.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                JumpUtils.jump(DeHaveResultsActivity.this, TipsActivity.class, null);

            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_de_have_results;
    }

    @Override
    public int initVariableId() {
        return 0;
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
