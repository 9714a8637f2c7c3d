/*
 * Stand-in for RadarScanView, which no registry serves here: a plain view that draws a radar ring
 * with a sweep line while scanning; it does not animate. Only what PinholeFragment calls.
 */
package com.kongqw.radarscanviewlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RadarScanView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mScanning;
    private int mScanTime = 3000;

    public RadarScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.rgb(0x1e, 0x88, 0xe5));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4f);
    }

    public void startScan() {
        mScanning = true;
        invalidate();
    }

    /** Milliseconds for one turn of the sweep line. */
    public void setRadarScanTime(int time) {
        mScanTime = time;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - 4f;
        canvas.drawCircle(cx, cy, radius, mPaint);
        canvas.drawCircle(cx, cy, radius / 2f, mPaint);
        if (mScanning) {
            // The sweep line stands where it would be after this many milliseconds of a turn.
            double angle = 2 * Math.PI * (System.currentTimeMillis() % mScanTime) / mScanTime;
            canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)), mPaint);
        }
    }
}
