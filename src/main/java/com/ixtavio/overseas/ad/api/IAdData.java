/*
 * Constants shared by ad data objects: download states, jump results, report event and click-area
 * codes, link and UI types, template codes and style codes. It also declares the deprecated report
 * methods. Implementations inherit IAdEntity's members as well.
 */
package com.ixtavio.overseas.ad.api;

import android.content.Context;

public interface IAdData extends IAdEntity{

    /**
     * Download states are int codes from 0 to 7, one for each stage from none through installed.
     */
    int DOWNLOAD_STATE_NONE = 0;
    int DOWNLOAD_STATE_DOWNLOADING = 1;
    int DOWNLOAD_STATE_PAUSE = 2;
    int DOWNLOAD_STATE_CANCEL = 3;
    int DOWNLOAD_STATE_FINISH = 4;
    int DOWNLOAD_STATE_FAIL = 5;
    int DOWNLOAD_STATE_INSTALLING = 6;
    int DOWNLOAD_STATE_INSTALLED = 7;

    /**
     * Jump results are strings: "1" is success, "0" is an unknown error, and each negative value
     * is named for the link kind that failed.
     */
    String JUMP_ERR_UNKOWEN = "0";
    String JUMP_SUCC = "1";
    String JUMP_ERR_DEEPLINK = "-1";
    String JUMP_ERR_TARGETLINK = "-2";
    String JUMP_ERR_APP = "-3";
    String JUMP_ERR_ONELINK = "-4";

    // 上报事件类型，包括7种
    String EVENT_TYPE_APP_DOWNLOAD = "1";
    String EVENT_TYPE_DEEPLINK = "2";
    String EVENT_TYPE_TARGET_LINK = "3";
    String EVENT_TYPE_OPEN_APP = "4";
    String EVENT_TYPE_OTHER = "5";
    String EVENT_TYPE_GP_DOWNLOAD = "6";
    String EVENT_TYPE_ONELINK = "7";

    // 上报点击区域类型
    String CLICK_AREA_TITLE = "1";
    String CLICK_AREA_PIC = "2";
    String CLICK_AREA_CTA_BUTTON = "3";
    String CLICK_AREA_AD_LOGO = "4";
    String CLICK_AREA_ADVERTISER = "5";
    String CLICK_AREA_OTHER = "6";
    String CLICK_AREA_ICON = "7";
    String CLICK_AREA_DESC = "8";
    String CLICK_AREA_MORE_BUTTON = "9";

    // 点击和跳转区域类型
    int URL_NORMAL = 0;
    int URL_DEEPLINK = 1;
    int URL_ONELINK = 2;

    // 商业化 ui 类型
    String TYPE_LINK = "1"; // 落地页
    String TYPE_APP = "2"; // 商店
    String TYPE_DEEPLINK = "3"; // 深度链接
    String TYPE_ONELINK = "10"; // oneLinks

    // 商业化跳转 ui 类型
    int UI_TYPE_LINK = 0x1; // 落地页
    int UI_TYPE_DOWNLOAD = 0x2; // 商店
    int UI_TYPE_DEEPLINK = 0x3; // 深度链接

    // 多物料模版类型
    String TEMPLATE_SINGLE = "1"; // 单张图片
    String TEMPLATE_MULTI = "2"; // 多张图片类型（图集）

    //新版样式码，native，插屏，开屏，激励表视频
    String STYLE_CODE_NATIVE_LARGE = "1";
    // 视频样式码
    String STYLE_CODE_VIDEO = "4";
    String STYLE_CODE_REWARD = "8";
    String STYLE_AD_SERVER_IMAGE_INTERSTITIAL = "107";

    // 样式码 native_small
    String STYLE_CODE_NATIVE_SMALL = "2";

    String STYLE_CODE_NATIVE_BANNER = "5";

    /**
     * 样式码 banner small
     */
    String STYLE_CODE_BANNER_SMALL = "11";
    /**
     * 样式码 banner large
     */
    String STYLE_CODE_BANNER_LARGE = "12";

    String STYLE_CODE_BANNER_MEDIUM = "13";

    // 样式码 full_screen
    String STYLE_CODE_FULL_SCREEN = "102";

    // 样式码 INTERSTITIAL
    String STYLE_CODE_INTERSTITIAL = "103";

    // 样式码 ICON_ADS
    String STYLE_CODE_ICON_ADS = "104";

    String STYLE_CODE_FLOAT_AD = "105";

    // 样式码 splash_ad
    String STYLE_CODE_SPLASH_AD = "106";

    /**
     * All report methods here are deprecated. onExpose and onClickArea take no Context, unlike the
     * older report calls.
     */
    @Deprecated
    void reportExpose(Context context);

    @Deprecated
    void reportClickArea(Context context, String area, String productCode);
    @Deprecated
    void reportClose(Context context);

    @Deprecated
    void reportInstall(Context context);

    @Deprecated
    void reportDownload(Context context, String clickArea, boolean success, boolean jumpExpendLinkFail);

    /**
     * 上报曝光
     */
    @Deprecated
    void onExpose();

    /**
     * 用于广告链接/安装包实际打开方法
     * 目的是点击、控件上报
     */
    @Deprecated
    void onClickArea(String areaCode);

}
