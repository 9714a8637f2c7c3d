/*
 * Shows the no-results screen and closes it from its exit icon with a slide-down transition.
 */
package com.example.pinholedetection.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.pinholedetection.R;

/**
 * Result screen for a scan that found no device besides this one.
 */
public class DeNoResultsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_de_no_results);
        findViewById(R.id.iv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Called right after finish so that closing uses these slide animations instead of
                // the default one.
                overridePendingTransition(R.anim.anim_slide_bottom_in, R.anim.anim_slide_bottom_out);
            }
        });
    }
}
