package com.zalrotia.adcommon.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import com.zalrotia.adcommon.binding.command.BindingCommand;

/**
 * Binding adapters for any view.
 */
public class ViewAdapter {
    /** Clicks within this many milliseconds of the last handled one are dropped when throttling. */
    public static final int CLICK_INTERVAL = 1000;

    /**
     * Runs clickCommand on each click of view; with isThrottleFirst, only the first click of each
     * CLICK_INTERVAL.
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime = -CLICK_INTERVAL;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (isThrottleFirst && now - lastClickTime < CLICK_INTERVAL) {
                    return;
                }
                lastClickTime = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }
}
