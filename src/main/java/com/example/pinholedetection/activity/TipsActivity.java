/*
 * Static help screen that lays out behind a transparent status bar, sets a fixed title, and loads
 * an HTML page bundled in the app's assets into a WebView. The back button leaves through
 * JumpUtils.exitActivity.
 */
package com.example.pinholedetection.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.pinholedetection.R;
import com.example.pinholedetection.activity.adapter.TipsAdapter;
import com.example.pinholedetection.uitls.JumpUtils;

public class TipsActivity extends AppCompatActivity {
    TipsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);
        Window window = getWindow();
        // Content extends under the status bar, and on API 21 and above the bar is made
        // transparent.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.exitActivity(TipsActivity.this);
            }
        });
        ((TextView) findViewById(R.id.title_tv)).setText("使用提示");
        WebView webView = findViewById(R.id.webView);
        // The page is read from the APK's assets folder rather than from the network, so it loads
        // offline.
        webView.loadUrl("file:///android_asset/" + "shexiang" + ".html");
    }
}
