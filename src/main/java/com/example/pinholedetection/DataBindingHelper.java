package com.example.pinholedetection;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding adapters of the login headers (fragment_mine, activity_main): the icon and the name take
 * clicks only while they may start a login.
 */
public class DataBindingHelper {
    public static void ivEnable(ImageView imageView, boolean enable) {
        imageView.setEnabled(enable);
    }

    public static void tvEnable(TextView textView, boolean enable) {
        textView.setEnabled(enable);
    }
}
