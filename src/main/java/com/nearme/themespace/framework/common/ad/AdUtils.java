/*
 * Ad constants (placement ids, position ids, style and type codes, reporting keys) and static
 * helpers for tracking links and deep links. The two fixMonitorLinkUrl methods copy a list of
 * tracking URLs and replace placeholder macros in each one, through replace, with the current
 * time, a network type the caller gives, the carrier name from getCarrier and, for clicks only,
 * three creative values. handleDeepLink tries to open a URI in another activity and reports
 * whether the launch threw. Calls share no state other than the constants, and EXP_AD_APP_ID is
 * the only field that is not final, so any change to it is seen by every reader.
 */
package com.nearme.themespace.framework.common.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

public class AdUtils {
    private static final String TAG = "ACSUtils";
    /**
     * Has the same value as AbsAdEntity.TYPE_CODE_WEB.
     */
    public static final String TYPE_CODE_ACS_WEB = "21";
    // ------------ ACS相关参数 ----------
    /** 缓存等待在线数据超时时间 */
    public static final long ACS_OBTAIN_DATA_ONLINE_TIME_OUT_EXP = 1500L;
    // ------------ AD相关参数 ----------
    /** 默认分配权重 */
    public static final int DEFAULT_AD_WEIGHT = 10;
    /** 开屏广告在 展纳平台的id */
    private static final String SPLASH_SCREEN_PLACEMENT_ID_TEST = "17";
    private static final String SPLASH_SCREEN_PLACEMENT_ID_RELEASE = "25";
    public static final String CAROUSEL_PLACEMENT_BEFORE_OS30_ID_TEST = "34";
    public static final String CAROUSEL_PLACEMENT_BEFORE_OS30_ID_RELEASE = "27";
    public static final String CAROUSEL_PLACEMENT_OS30_ID_TEST = "18";
    public static final String CAROUSEL_PLACEMENT_OS30_ID_RELEASE = "26";
    private static final String INLINE_BANNER_PLACEMENT_ID_TEST = "19";
    private static final String INLINE_BANNER_PLACEMENT_ID_RELEASE = "28";

    /** 开屏广告在 展纳平台的id */
    public static final String SPLASH_SCREEN_PLACEMENT_ID = "17";
    /** 信息流广告在 展纳平台的id */
    public static final String INLINE_BANNER_PLACEMENT_ID = "19";
    /** 状态栏字体默认颜色 索引 1 黑色 0白色 */
    public static final int DEFAULT_AD_STATUS_BAR_TEXT_COLOR = 1;

    // ------------ 商店相关参数 -------------
    /** 默认应用商店appId标记 */
    public static final String SYSTEM_ID = "10";

    public static final String CHANNEL = "10"; // 渠道id

    public static final String SEARCH_RESULT_POS_ID = "1002016"; // 搜索结果页底部图标广告

    public static final String SEARCH_HOME_POS_ID = "1002018";// 搜索热词tab[7 ~ 12]按钮
    /**页面广告位id**/
    public static final String POS_ID_HOME = "68";
    public static final String POS_ID_THEME = "70";
    public static final String POS_ID_FONT = "72";
    public static final String POS_ID_WALLPAPER = "74";
    public static final String POS_ID_DETAIL = "89520";
    /**
     * Not final, so an assignment anywhere changes the value for all later readers.
     */
    public static String EXP_AD_APP_ID = "89515";
    public static final String POS_ID_REWARD_VIDEO = "111156";
    public static final String HOME_POS_ID = "1002723";// 首页banner位推荐图标
    public static final String POS_ID_DETAIL_BOTTOM = "147211"; //主题详情页底部横幅

    // native 综合类型
    /** 大图 */
    public static final String MIX_AD_STYLE_IMAGE_LARGE = "1";
    /** 视频 */
    public static final String MIX_AD_STYLE_VIDEO = "4";
    /** ICON */
    public static final String MIX_AD_STYLE_ICON = "5";
    /** banner large */
    public static final String MIX_AD_STYLE_BANNER_LARGE = "13";
    /** banner middle */
    public static final String MIX_AD_STYLE_BANNER_MEDIUM = "12";
    /** banner small */
    public static final String MIX_AD_STYLE_BANNER_SMALL = "11";

    /*监测链接宏点击类型*/
    public static final String CLICK_DATA_TYPE = "bd-click";
    /*监测链接宏曝光类型*/
    public static final String EXPOSE_DATA_TYPE = "bd-expose";
    public static final String EXPOSE_END_DATA_TYPE = "bd-expose-end";

    public static final String ST_ENTERID_WEB = "1";
    public static final String ST_ENTERID_DEEPLINK = "7";
    public static final String ST_ENTERID_INSTANT = "9";

    // ---- 天幕点击 ----
    /* 天幕开屏跳过按钮点击*/
    public static final String ST_SKY_FALL_SPLASH_SKIP_CLICK = "1";
    /* 天幕开屏广告点击 */
    public static final String ST_SKY_FALL_SPLASH_AD_CLICK = "2";
    /* 天幕信息流广告点击 */
    public static final String ST_SKY_FALL_INFO_FLOW_AD_CLICK = "3";

    // ----- 以下是上报所用关键字 ----
    public static final String ST_EVENT_ELEMENT_SKY_FALL_SPLASH = "1"; //天幕开屏皮肤
    public static final String ST_EVENT_ELEMENT_SKY_FALL_INFO_FLOW = "2"; //天幕信息流
    public static final String ST_KEY_EVENT_ELEMENT = "eventElement";
    public static final String ST_KEY_CLICK_ELEMENT = "clickElement";

    /**
     * 广告图片类型
     */
    public static class AdType {
        /**
         * These image type codes differ from the MIX_AD_STYLE codes above for similar shapes, for
         * example large image is 5 here but 1 there, so the two sets can't be swapped.
         */
        public static final String AD_TYPE_IMAGE_SMALL = "6";  // 小图
        public static final String AD_TYPE_IMAGE_LARGE = "5";    // 大图
        public static final String AD_TYPE_ICON = "1";           // 普通icon图标
        public static final String AD_TYPE_BANNER_SMALL = "2";  // 小 banner
        public static final String AD_TYPE_BANNER_MEDIUM = "3";  // 中 banner
        public static final String AD_TYPE_BANNER_LARGE = "4";  // 大 banner
    }

    /**
     * Values for the SOURCE_TYPE key below: 0 and 1, as that key's comment describes.
     */
    public static class AdSourceType {
        public static final String AD_SOURCE_TYPE_NATIVE = "0";  // native
        public static final String AD_SOURCE_TYPE_MIX = "1";     //综合
    }

    /*接入标识*/
    public static final String FLAG_PLATFORM_AD = "1";

    /*
    * type==1为广告
    * */
    public static final String TYPE = "type";
    /*
    * pos_id为广告位id
    * */
    public static final String POS_ID = "pos_id";
    /*
    * source_type为广告来源类型（0为信息流广告，1为综合广告）
    * */
    public static final String SOURCE_TYPE = "source_type";

    /** 将链接中的宏替换 */
    public static List<String> fixMonitorLinkUrlForExposure(Context context, String networkType,
                                                            List<String> monitorUrls) {
        // A null or empty input is returned as is, not copied, so a null list comes back null and
        // an empty list comes back as the same instance.
        if (monitorUrls == null || monitorUrls.size() < 1) {
            return monitorUrls;
        }
        // One timestamp and one carrier lookup serve the whole batch, so every URL in a call gets
        // the same $t$ and $ca$ values.
        long timeStamp = System.currentTimeMillis();
        String carrier = getCarrier(context);
        // Results go into a new list and null or empty entries are dropped, so the output can be
        // shorter than the input, which is left unchanged.
        List<String> realList = new ArrayList<String>();
        for (int i = 0; i < monitorUrls.size(); i++) {
            String url = monitorUrls.get(i);
            if (url != null && url.length() >= 1) {
                // Passing null for the three click values leaves any $cp$, $cr$ and $ci$ in
                // exposure URLs as they are.
                url = replace(url, String.valueOf(timeStamp), networkType, carrier, null, null, null);
                realList.add(url);
            }
        }
        return realList;
    }

    /** 将链接中的宏替换 */
    public static List<String> fixMonitorLinkUrlForClick(Context context, String networkType, List<String> monitorUrls,
                                                         int creativeType, int downClick, int creativeIndex) {
        if (monitorUrls == null || monitorUrls.size() < 1) {
            return monitorUrls;
        }
        long timeStamp = System.currentTimeMillis();
        String carrier = getCarrier(context);
        List<String> realList = new ArrayList<String>();
        for (int i = 0; i < monitorUrls.size(); i++) {
            String url = monitorUrls.get(i);
            if (url != null && url.length() >= 1) {
                // The ints are turned into strings, so all six macros are always replaced here.
                // Example: creativeType 2, downClick 0, creativeIndex 1 turns
                // a?cp=$cp$&cr=$cr$&ci=$ci$ into a?cp=2&cr=0&ci=1.
                url = replace(url, String.valueOf(timeStamp), networkType, carrier, String.valueOf(creativeType),
                        String.valueOf(downClick), String.valueOf(creativeIndex));
                realList.add(url);
            }
        }
        return realList;
    }

    /**
     * Each macro is replaced by literal String.replace at every place it occurs, and a null value
     * skips that macro. The steps run in order $t$, $nt$, $ca$, $cp$, $cr$, $ci$, so text put in
     * by an earlier step is scanned by the later ones. Example: a?t=$t$&nt=$nt$ with timestamp
     * 1700 and network type wifi becomes a?t=1700&nt=wifi.
     */
    private static String replace(String monitorUrl, String timestamp, String networkType, String carrier,
                                  String prama1, String prama2, String prama3) {
        String realPath = monitorUrl;
        if (realPath != null) {
            if (timestamp != null) {
                realPath = realPath.replace("$t$", timestamp);
            }
            if (networkType != null) {
                realPath = realPath.replace("$nt$", networkType);
            }
            if (carrier != null) {
                realPath = realPath.replace("$ca$", carrier);
            }
            if (prama1 != null) {
                realPath = realPath.replace("$cp$", prama1);
            }
            if (prama2 != null) {
                realPath = realPath.replace("$cr$", prama2);
            }
            if (prama3 != null) {
                realPath = realPath.replace("$ci$", prama3);
            }
        }
        return realPath;
    }

    /**
     * Returns the empty string when the context is null, when no telephony service is found, or
     * when any Throwable is thrown; in that last case the stack trace is printed. An empty result
     * makes replace remove $ca$ from the URL.
     */
    private static String getCarrier(Context context) {
        String carrier = "";
        try {
            if (context != null) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(
                        Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    carrier = telephonyManager.getNetworkOperatorName();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return carrier;
    }

    /**
     * Returns true only when startActivity did not throw, not when a matching app has handled the
     * link. A null context also gives false, because the NullPointerException from startActivity
     * is caught inside the try.
     */
    public static boolean handleDeepLink(Context context, String deepLink) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(deepLink));
        intent.setAction(Intent.ACTION_VIEW);
        // A non-activity context cannot start an activity in its own task, so the new-task flag is
        // added in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // Reached, for example, when no installed activity can view the URI
            // (ActivityNotFoundException).
            return false;
        }
        return true;
    }
}
