/*
 * Stand-in for the ad SDK (an ad service: not rebuilt). It keeps the last TTAdConfig it was given,
 * and plays a rewarded video only when one was filled; no ad is filled unless a test's own call to
 * fillRewardVideo() fills one, so the free-use count stays in force.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    public interface RewardVideoAdListener {
        void onError(int code, String message);

        /** The user watched to the end: the reward is earned. */
        void onRewardVerify();

        void onAdClose();
    }

    private static TTAdConfig sAdConfig;
    private static int sFilledRewardVideos;

    public static void updateAdConfig(TTAdConfig config) {
        sAdConfig = config;
    }

    public static TTAdConfig getAdConfig() {
        return sAdConfig;
    }

    /** For tests only: the next rewarded video request is filled. */
    public static void fillRewardVideo() {
        sFilledRewardVideos++;
    }

    public static void loadRewardVideoAd(RewardVideoAdListener listener) {
        if (sFilledRewardVideos == 0) {
            listener.onError(20001, "no ad");
            return;
        }
        sFilledRewardVideos--;
        listener.onRewardVerify();
        listener.onAdClose();
    }
}
