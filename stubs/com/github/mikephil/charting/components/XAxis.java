/*
 * Stand-in for MPAndroidChart, which no registry serves here: only what ChartUtils and
 * MagneticFieldFragment call. The data classes keep their entries; LineChart draws them as a plain line.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class XAxis extends AxisBase {
    private ValueFormatter mValueFormatter;
    private boolean mAvoidFirstLastClipping;

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        mAvoidFirstLastClipping = enabled;
    }
}
