/*
 * A screen with a text field and a submit button that sends the trimmed text through
 * UserUtil.feedBack. It closes only after the server reports success, and on failure it stays open
 * with a toast so the user can retry.
 */
package com.zalrotia.adcommon.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrotia.adcommon.R;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.util.ToastUtils;

/**
 * Sends the user's feedback to the account server.
 */
public class FeedBackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ((TextView) findViewById(R.id.title_tv)).setText("意见反馈");
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Final so that the click listener reads the field's text at click time, not when the
        // listener is created.
        final EditText feedbackEt = findViewById(R.id.feedback_et);
        findViewById(R.id.submit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = feedbackEt.getText().toString().trim();
                // Empty or whitespace-only input is stopped here with a toast and sends no
                // request.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入反馈内容");
                    return;
                }
                UserUtil.feedBack(content, new UserUtil.CallBack() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.show("感谢您的反馈");
                        // Runs on the main thread, because UserUtil delivers its callbacks there.
                        finish();
                    }

                    @Override
                    public void onFail() {
                        ToastUtils.show("提交失败，请稍后重试");
                    }

                    // feedBack never calls loginFial, so the method is left empty.
                    @Override
                    public void loginFial() {
                    }
                });
            }
        });
    }
}
