/*
 * initData fetches the sensor manager, prepares an empty chart and wires the camera panel.
 * onFragmentVisibleChange then registers the fragment as the magnetometer listener while the page
 * is visible and removes it when the page is hidden. Each onSensorChanged call derives the
 * magnitude and fills the text views, then appends a chart point numbered by the readings counter.
 * onDestroyView also unregisters the listener, so no reading arrives after the view is gone.
 */
package com.example.pinholedetection.fragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.pinholedetection.R;
import com.example.pinholedetection.databinding.FragmentThreeBinding;
import com.example.pinholedetection.widget.ChartUtils;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.zalrotia.adcommon.base.BaseFragment;
import com.zalrotia.adcommon.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Magnetic-field page: while shown, reads the magnetometer and shows x, y, z, the total field, a
 * state and a percentage, and plots the total. Electronics such as a camera raise the field near
 * them.
 */
public class MagneticFieldFragment extends BaseFragment<FragmentThreeBinding, BaseViewModel> implements SensorEventListener {
    /** A total above this, in µT, is abnormal: the earth's own field is about 25 to 65 µT. */
    public static final float ABNORMAL_TOTAL = 150f;
    /** The total, in µT, that reads as 100 %. */
    public static final float FULL_SCALE = 1000f;

    /**
     * Assigned in initData, which BaseFragment runs before its first
     * onFragmentVisibleChange(true).
     */
    private SensorManager sensorManager;
    private ChartUtils chartUtils;
    /**
     * Counts readings since the fragment was created and labels the chart's x axis 1, 2, 3 and so
     * on. Hiding the page does not reset it.
     */
    private int readings;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_three;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        chartUtils = new ChartUtils();
        // Starts with an empty data set named for the field; addEntry appends points to it.
        chartUtils.setDataSet(new LineDataSet(new ArrayList<Entry>(), "磁场"));
        chartUtils.initStateChart(binding.linerChart);
        // The layout carries the same no-permission panel as the camera pages.
        CameraPermission.bindPanel(this, binding.noPermissionLl, binding.getPermissionTv);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            // A device without a magnetometer shows no readings.
            if (sensor != null) {
                // SENSOR_DELAY_UI delivers readings at a rate meant for screen updates.
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        } else {
            // A hidden page stops receiving readings, so neither its texts nor its chart change in
            // the background.
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view destroyed while the page is visible gets no hide call. Without this line, the
        // listener would keep writing to a stale binding.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // The length of the field vector: for example, x=30, y=40, z=0 gives 50 µT.
        double total = Math.sqrt(x * x + y * y + z * z);
        binding.tvX.setText(String.format(Locale.US, "X: %.1f μT", x));
        binding.tvY.setText(String.format(Locale.US, "Y: %.1f μT", y));
        binding.tvZ.setText(String.format(Locale.US, "Z: %.1f μT", z));
        binding.tvTotal.setText(String.format(Locale.US, "%.1f μT", total));
        // The comparison is strict: exactly 150 µT reads as normal and 150.1 µT as abnormal.
        binding.tvState.setText(total > ABNORMAL_TOTAL ? "磁场异常" : "磁场正常");
        // For example, 50 µT gives 50/1000 = 0.05, shown as 5%. Any total from 1000 µT upward is
        // clamped to 1 and shows 100%.
        binding.tvPercent.setText(Math.round(Math.min(total / FULL_SCALE, 1) * 100) + "%");
        // The pre-increment labels the first point "1". The total is rounded to an int, so 49.6 µT
        // is plotted as 50.
        chartUtils.addEntry(String.valueOf(++readings), (int) Math.round(total));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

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
