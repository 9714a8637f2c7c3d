/*
 * Stand-in for the ad SDK's TTAdConfig (an ad service: not rebuilt): holds the data string that
 * MineFragment's personalised-ads switch builds.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private final String mData;

    private TTAdConfig(String data) {
        mData = data;
    }

    public String getData() {
        return mData;
    }

    public static class Builder {
        private String mData;

        public Builder data(String data) {
            mData = data;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(mData);
        }
    }
}
