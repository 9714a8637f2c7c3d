/*
 * Stand-in for MPAndroidChart, which no registry serves here: only what ChartUtils and
 * MagneticFieldFragment call. The data classes keep their entries; LineChart draws them as a plain line.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        RIGHT
    }

    private boolean mDrawZeroLine;

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }
}
