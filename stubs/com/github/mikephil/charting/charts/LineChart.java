/*
 * Stand-in for MPAndroidChart, which no registry serves here: only what ChartUtils and
 * MagneticFieldFragment call. The data classes keep their entries; LineChart draws them as a plain line.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final XAxis mXAxis = new XAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData mData;
    private String mNoDataText = "";
    private float mVisibleXRange = 10f;
    private float mLowestVisibleX;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(3f);
        mPaint.setTextSize(32f);
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    /**
     * Does nothing here. In MPAndroidChart it turns drawing of the grid background on or off.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
        setClickable(enabled);
    }

    /**
     * Dragging, and scaling in the next method, are ignored here, unlike MPAndroidChart, where
     * they switch the chart's touch gestures.
     */
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setData(LineData data) {
        mData = data;
    }

    public LineData getData() {
        return mData;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setVisibleXRangeMaximum(float range) {
        mVisibleXRange = range;
    }

    /** Scrolls at once so that xValue is the right edge of the visible range. */
    public void moveViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        mLowestVisibleX = Math.max(0f, xValue - mVisibleXRange);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LineDataSet set = mData == null ? null : mData.getDataSetByIndex(0);
        if (set == null || set.getEntryCount() == 0) {
            canvas.drawText(mNoDataText, 0, getHeight() / 2f, mPaint);
            return;
        }
        float yRange = mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum();
        float lastX = 0, lastY = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float x = (set.getEntryForIndex(i).getX() - mLowestVisibleX) / mVisibleXRange * getWidth();
            float y = getHeight() - (set.getEntryForIndex(i).getY() - mAxisLeft.getAxisMinimum()) / yRange * getHeight();
            if (i > 0) {
                canvas.drawLine(lastX, lastY, x, y, mPaint);
            }
            lastX = x;
            lastY = y;
        }
    }
}
