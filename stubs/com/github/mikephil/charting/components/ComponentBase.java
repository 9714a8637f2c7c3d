/*
 * Stand-in for MPAndroidChart, which no registry serves here: only what ChartUtils and
 * MagneticFieldFragment call. The data classes keep their entries; LineChart draws them as a plain line.
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
