/*
 * Shared names and values for data exchanged between apps: extra keys for requests, responses,
 * feature toggles, role sources and install requests, integer install result codes, and three
 * feature values. The string keys and paths only match if both sides use the same text.
 */
package com.platform.spacesdk.constant;

import androidx.annotation.Keep;

@Keep
public class IPCKey {

    /**
     * Key under which a call's response result is carried.
     */
    public static final String EXTRA_K_RESPONSE = "responseResult";

    public static final String EXTRA_K_DATA = "data";
    public static final String EXTRA_K_SDK_VER_CODE = "sdkVerCode";
    public static final String EXTRA_K_OPENID = "openId";
    public static final String EXTRA_K_SECRET = "sct";
    public static final String EXTRA_K_ACCOUNTID = "accountId";

    /**
     * Keys for the code, message and toast text carried alongside a response.
     */
    public static final String EXTRA_K_CODE = "code";
    public static final String EXTRA_K_MSG = "msg";
    public static final String EXTRA_K_TOAST = "toast";

    /**
     * Per-feature keys; each is paired with one of the VALUE_*_FEATURE values below.
     */
    public static final String EXTRA_K_WALLPAPER = "wallpaper";
    public static final String EXTRA_K_DESKTOP_WALLPAPER = "desktopWallpaper";
    public static final String EXTRA_K_LOCK_WALLPAPER = "lockWallpaper";
    public static final String EXTRA_K_PENDANT = "pendant";
    public static final String EXTRA_K_CALLSHOW = "callShow";

    public static final String EXTRA_K_ROLE_STATE = "roleState";

    /**
     * Same names as the LocalSource fields roleId and roleVersion.
     */
    public static final String EXTRA_K_SOURCE_ROLE_ID = "roleId";
    public static final String EXTRA_K_SOURCE_ROLE_VERSION = "roleVersion";

    public static final String EXTRA_K_TRANSMISSION_CONFIG = "transmissionConfig";

    public static final String EXTRA_K_ALL_FEATURE = "allFeature";

    public static final String EXTRA_MIN_VERSION = "minVersion";
    public static final String EXTRA_K_PKGNAME = "pkgName";
    public static final String EXTRA_K_TRY_TIME = "tryTime";

    //下载安装相关
    public static final String EXTRA_K_APP_PACKAGE = "app_package";
    /**
     * Install request keys; their results come back as the integer codes below.
     */
    public static final String EXTRA_K_APP_VERSION = "app_version";
    public static final String EXTRA_K_SOURCE_PATH = "sourcePath";
    public static final String EXTRA_K_PARAMS = "params";

    /**
     * Install results: 1 marks the start, 0 is success and every failure is negative, so a value
     * below zero means failure.
     */
    public static final int SUCCESS = 0;// 安装成功
    public static final int FAIL_HAS_INSTALLED = -1;// 已安装主体
    public static final int FAIL_PATH_IS_NULL = -2; // 路径为空
    public static final int FAIL_INVALID_APK = -5;  // 无效apk文件
    public static final int FAIL_NOT_ENOUGH_SPACE = -4; // 空间不足
    /**
     * -6 through -10 are failure codes with no description here.
     */
    public static final int FAIL_DEFAULT = -6;
    public static final int FAIL_SIGNATURE_NOT_MATCHED = -7;
    public static final int FAIL_VERSION_NOT_MATCHED = -8;
    public static final int FAIL_NEED_NANUAL_INSTALL = -9;
    public static final int FAIL_CTA_NOT_PASS = -10;
    public static final int INSTALLING_START = 1;// 安装开始
    /**
     * Tri-state feature value: 1 turns a feature on, -1 turns it off and 0 leaves the default.
     */
    public static final int VALUE_ENABLE_FEATURE = 1;
    public static final int VALUE_DISABLE_FEATURE = -1;
    public static final int VALUE_DEFAULT_FEATURE = 0;

    //功能项设置
    public static final String FUNCTION_OPTIONS = "/out/funcOptions";
    //角色资源
    public static final String ROLE_RES = "/out/roleRes";
    //主题基本信息
    public static final String APP_INFO = "/out/appInfo";
    //主题购买页
    public static final String BUY_PAGE = "/out/buyPage";
    //查询用户信息
    public static final String CHECK_USER = "/out/checkUser";
    //充值
    public static final String CHARGE = "/out/charge";
    //充值回调方法
    public static final String CHARGE_BACK = "/out/chargeBack";
    //更换主题形象
    public static final String CHANGE_ROLE = "/out/changeRole";
}
