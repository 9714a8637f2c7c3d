/*
 * Builds and shows a dialog that names the app in its text and routes its four views to a
 * SecretInterface. Agree and disagree first close the dialog and then report the choice. The
 * agreement and policy links report without closing, so the dialog is still open after the link's
 * action.
 */
package com.zalrotia.adcommon.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zalrotia.adcommon.R;
import com.zalrotia.adcommon.view.SecretInterface;

/**
 * The first-run dialog that asks the user to agree to the user agreement and privacy policy.
 */
public class SecretDialogUtil {
    private final Context context;

    public SecretDialogUtil(Context context) {
        this.context = context;
    }

    public Dialog showPrivacy(final SecretInterface secretInterface, String appName) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_privacy);
        // Not cancelable, so back presses and outside touches do nothing; only the agree and
        // disagree views close it.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.privacy_content_tv)).setText("欢迎使用" + appName
                + "！我们非常重视您的个人信息和隐私保护。使用前请仔细阅读《用户协议》和《隐私政策》，同意后开始使用。");
        dialog.findViewById(R.id.privacy_agree_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closed before the callback, so the dialog is already gone when sureClick runs.
                dialog.dismiss();
                secretInterface.sureClick();
            }
        });
        dialog.findViewById(R.id.privacy_disagree_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                secretInterface.canelClick();
            }
        });
        dialog.findViewById(R.id.privacy_xieyi_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No dismiss here, unlike agree and disagree.
                secretInterface.xieyiClick();
            }
        });
        dialog.findViewById(R.id.privacy_yinsi_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secretInterface.yinsiClick();
            }
        });
        dialog.show();
        // Returned already showing, so the caller can keep it and dismiss it later.
        return dialog;
    }
}
