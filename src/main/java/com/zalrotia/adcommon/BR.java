package com.zalrotia.adcommon;

/**
 * Ids of the binding variables, as the data-binding compiler numbers them for this library's
 * layouts (sure_dialog). 0 stands for every property at once.
 */
public class BR {
    public static final int _all = 0;
    public static final int content = 1;
    public static final int isAd = 2;
    public static final int isShowTit = 3;
    public static final int title = 4;
}
