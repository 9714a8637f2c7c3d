package com.example.pinholedetection.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Prompt dialogs that report the user's confirmation to an OnConfirmListener.
 */
public class ZipPasswordDialog {

    public interface OnConfirmListener {
        /** text is what the user entered; the ad prompt has no input and passes "". */
        void onConfirmClick(String text);
    }

    /** Offers a rewarded video for more free uses; confirming reports "". */
    public void showAd(Context context, final OnConfirmListener listener) {
        new AlertDialog.Builder(context)
                .setTitle("增加免费次数")
                .setMessage("观看一段视频即可获得免费使用次数")
                .setNegativeButton("取消", null)
                .setPositiveButton("观看视频", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onConfirmClick("");
                    }
                })
                .show();
    }
}
