/*
 * String constants for cross-app calls: two provider base URIs, a theme install URI and the method
 * names passed with them.
 */
package com.platform.spacesdk.constant;

import androidx.annotation.Keep;

@Keep
public class FunctionMethod {

    /**
     * Uses the space scheme, unlike THEME_BASE_URI's content scheme; both end in "/" so a path can
     * be appended.
     */
    public static final String SPACE_BASE_URI = "space://com.wx.ipspace.service.provider/";

    public static final String GET_APP_CONFIG_INFO = "getAppConfigInfo";
    public static final String METHOD_PERFORM = "perform";

    public static final String THEME_BASE_URI = "content://com.wx.ipspace.theme.provider/";
    /**
     * Ends in "?" so query parameters can be appended directly.
     */
    public static final String THEME_INSTALL_SPACE_URI = "content://partner_theme/installApk?";

    public static final String METHOD_GET_APP_STATUS = "getAppStatus";
    public static final String METHOD_SET_WHITE_LIST = "setShowPendantWhiteList";
    public static final String METHOD_SET_FEATURE = "setFeature";
    public static final String METHOD_ONPAGE = "onPage";
    public static final String METHOD_ONAPPSWITCH = "onAppSwitch";
}
