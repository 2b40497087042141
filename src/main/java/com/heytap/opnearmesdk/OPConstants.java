package com.heytap.opnearmesdk;

/**
 * Names of the OnePlus account: the system account type it registers and the package of the app
 * that holds it.
 */
public final class OPConstants {
    public static final String OP_ACCOUNT_TYPE = "com.oneplus.account";
    public static final String OP_ACCOUNT_PACKAGE_NAME = "com.oneplus.account";

    private OPConstants() {
    }
}
