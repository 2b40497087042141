package com.ixtavio.cmn.biz.web.base.activity;

/**
 * Holds the app_name string resource ID that this package's resources refer to.
 */
public final class R$string {
    public static final int app_name = 2131034216;

    /**
     * Private constructor, so this class only holds constants.
     */
    private R$string() {
    }
}
