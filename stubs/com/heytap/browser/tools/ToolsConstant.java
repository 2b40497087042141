// Stand-in for com.heytap.browser.tools.ToolsConstant (not in the first commit): the maker's hidden constants; it holds none, every value is empty.
package com.heytap.browser.tools;

public final class ToolsConstant {
    public static final String BRAND_OP = "";
    public static final String BRAND_OPS = "";
    public static final String BRAND_RM = "";
    public static final String COM_OPS_MOBILEPHONE = "";
    public static final String RO_PRODUCT_BRAND_SUB = "";
    public static final String PERSIST_SYS_OEM_REGION = "";
    public static final String PERSIST_SYS_OP_REGION = "";
    public static final String OP_VERSION_EXP = "";
    public static final String ANDROID_TELEPHONY_COOS_TELEPHONYMANAGER = "";

    private ToolsConstant() {
    }
}
