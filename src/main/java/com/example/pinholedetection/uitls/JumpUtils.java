/*
 * Starts another activity from an Activity, with optional extras, through one shared intent
 * helper; jumpBottom adds a slide-from-bottom animation. exitActivity finishes the given activity.
 */
package com.example.pinholedetection.uitls;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.pinholedetection.R;

/**
 * Opens and closes the app's screens.
 */
public class JumpUtils {

    public static void jump(Activity activity, Class<?> clz, Bundle bundle) {
        activity.startActivity(intent(activity, clz, bundle));
    }

    /** Opens clz sliding up from the bottom. */
    public static void jumpBottom(Activity activity, Class<?> clz, Bundle bundle) {
        activity.startActivity(intent(activity, clz, bundle));
        // overridePendingTransition must come right after startActivity to apply to that
        // transition.
        activity.overridePendingTransition(R.anim.anim_slide_bottom_in, R.anim.anim_slide_bottom_out);
    }

    public static void exitActivity(Activity activity) {
        activity.finish();
    }

    private static Intent intent(Activity activity, Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(activity, clz);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }
}
