package com.example.pinholedetection.activity.adapter;

/**
 * Adapter slot of TipsActivity. The tips page shows its tips as an HTML page in a WebView, so this
 * holds no rows.
 */
public class TipsAdapter {
}
