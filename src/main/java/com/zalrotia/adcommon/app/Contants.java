package com.zalrotia.adcommon.app;

/**
 * Shared constants of the helper library: stored-preference keys, the app's channel and the
 * account server's address.
 */
public class Contants {
    /** Customer service QQ number opened by the contact rows. */
    public static final String QQ = "800000000";
    /** The store channel; it picks the privacy policy page ("vivo", "huawei", "xiaomi" or any other). */
    public static final String PLATFORM = "default";
    /** Preference key: whether the privacy dialog still has to be shown on the login page. */
    public static final String NEED_SHOW_ZJZYINSI = "NEED_SHOW_ZJZYINSI";
    /** Preference key: the free uses left for users without VIP. */
    public static final String SHOW_STIMULATE_NUMBER_STRING = "SHOW_STIMULATE_NUMBER_STRING";
    /**
     * The account server. The system property adcommon.base.url overrides the vendor's address, so
     * that runs and tests reach a server on this machine.
     */
    public static final String BASE_URL = System.getProperty("adcommon.base.url", "http://www.app-vendor.example/api/");
}
