/*
 * Shared constants: string keys for LiveDataBus events and stored settings, plus the free-use
 * limits; MODE alone is a mutable field.
 */
package com.example.pinholedetection.global;

public class GlobalConfig {
    public static final String TO_VIP_FRAGMENT = "TO_VIP_FRAGMENT";//去vip界面
    public static final String USERNAME="USERNAME";

    public static String MODE="单排模式";
    public static final String UPDATE_USETIMES="UPDATE_USETIMES";//更新剩余次数
    public static final String LOGIN_SUCCESS = "login_success";
    /**
     * onStimulateSuccessDissmissCall never raises the stored count past this value.
     */
    public static final int MAX_FREE_USE_NUM=10;//最多激励次数
    /**
     * This is both the default count when none is stored and the amount each rewarded ad adds.
     */
    public static final int INIT_FREE_USE_NUM=2;//免费激励次数
    public static final String RECORD_FILE = "RECORD_FILE";
    public static final String SHOW_INTERSTITIAL_AD_TIMES = "SHOW_INTERSTITIAL_AD_TIMES"; //记录插屏广告显现的次数
    public static final int SHOW_INTERSTITIAL_AD_FREQUENCY = 5;  //插屏广告显现的频率


    public static final String SELECT_TONE_CONFIRM = "SELECT_TONE_CONFIRM";//单排模式音源确认选择

}
