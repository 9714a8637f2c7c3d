package com.zalrotia.adcommon.view;

/**
 * What the privacy dialog's buttons and links do.
 */
public interface SecretInterface {
    /** Disagree. */
    void canelClick();

    /** Agree. */
    void sureClick();

    /** The user agreement link. */
    void xieyiClick();

    /** The privacy policy link. */
    void yinsiClick();
}
