/*
 * An abstract holder for one ad's data: ids, creative text and image links, lists of tracking
 * URLs, display and video layout settings and an optional decoded picture. Every field is public
 * and mutable, and nothing here validates it, so whatever code fills an instance decides every
 * value. The constants above are plain codes; nothing in this class checks that a field holds one
 * of them. The only behaviour is toString, which builds a one-line dump of most fields for
 * logging.
 */
package com.nearme.themespace.framework.common.ad;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Being abstract, it can only be used through a subclass, which inherits every field and the
 * toString below.
 */
public abstract class AbsAdEntity {

    /** webview 打开连接 */
    public static final int H5_OPEN_METHOD_WEBVIEW = 0;
    /** 系统浏览器打开连接 */
    public static final int H5_OPEN_METHOD_BROWSER = 1;

    /** 网页类型 */
    public static final String TYPE_CODE_WEB = "21";
    /** 跳转到应用之间页面 */
    public static final String TYPE_CODE_JUMP_PAGE_BETWEEN_APP = "23";
    /** 跳转到应用内页面 */
    public static final String TYPE_CODE_JUMP_PAGE_IN_SELF_APP = "24";
    /**  即开广告*/
    public static final String TYPE_CODE_OPEN_INSTANT = "25";
    /* 视频开始播放*/
    public static final String TRACK_TYPE_VIDEO_START = "101";
    /* 视频播放进度 25%*/
    public static final String TRACK_TYPE_VIDEO_PROGRESS_25 = "102";
    /* 视频播放进度 50%*/
    public static final String TRACK_TYPE_VIDEO_PROGRESS_50 = "103";
    /* 视频播放进度 75%*/
    public static final String TRACK_TYPE_VIDEO_PROGRESS_75 = "104";
    /* 视频播放结束*/
    public static final String TRACK_TYPE_VIDEO_END = "105";
    /* 视频有效曝光*/
    public static final String TRACK_TYPE_VIDEO_EFFECTIVE = "109";

     /** 促销订单（销售订单） */
    public static final int ORDER_TYPE_SALES_ORDER = 1;
    /** 补量订单 */
    public static final int ORDER_TYPE_SUPPLEMENT_ORDER = 2;
    /** 测试订单 */
    public static final int ORDER_TYPE_TEST_ORDER = 3;
    /** 运营订单 */
    public static final int ORDER_TYPE_OPERATION_ORDER = 4;

    /** 显示Logo */
    public static final int TYPE_SHOW_LOGO = 0;
    /** 不显示Logo */
    public static final int TYPE_NOT_SHOW_LOGO = 1;

     /** 视频流量下不可缓存 */
    public static final int VIDEO_LTE_CANOT_CACHE =0;
    /** 视频流量下可缓存 */
    public static final int VIDEO_LTE_CAN_CACHE = 1;
    /** 视频有效曝光不需要上报 */
    public static final int VISIBLE_TRACK_FLASE= 0;
    /** 视频有效曝光需要上报 */
    public static final int VISIBLE_TRACK_TRUE=1;

    public  String skyFullTransparent;
    public  String posId;
    /**
     * Ids are primitive longs, so an unset one reads 0 rather than null.
     */
    public  long adId;

    public  long creativeId;
    public  long planId;
    public  String typeCode;
    public  String creativeCode;
    public  String title;
    public  String desc;
    public  String targetUrl;
    public  String picUrl;
    public  String storeUri;
    /**
     * These URL lists are stored as given and may be null; toString prints null for a null list or
     * uses List.toString, for example [a, b] for two entries.
     */
    public  List<String> exposeBeginUrls;
    public  List<String> exposeEndUrls;
    public  List<String> clickUrls;
    public  String transparent;
    public  int showTime;
    public  long adExpirationTime;
    public  long planExpirationTime;
    public  int showLogo;
    public  int orderType;
    public  int colorType;
    public  String ext;
    public  String instantAppUrl;
    public  String minSdkVersion;
    public  String targetPkgName;
    /**
     * The min and max app versions are separate ints, and nothing here enforces min <= max.
     */
    public  int targetMinAppVer;
    public  int targetMaxAppVer;
    public  String picMd5;
    public  int picId;
    /**
     * Untyped slot; toString prints it through its own toString, or null when unset.
     */
    public Object extra;
    public String templateStoreUri;
    public String templateUrl;
    public String coverPicUrl;
    public int videoLteCacheable;
    public List<String> videoViewabilityExposeUrl;
    public int visibleTrack;
    public int h5OpenMethod;
    /**
     * The start position and size of the video play area are plain ints with no range check, so 0
     * is also the value when they are unset.
     */
    public int videoPlayStartX;
    public int videoPlayStartY;
    public int videoPlayWidth;
    public int videoPlayHeight;
    public boolean isAd;
    /**
     * Holds a decoded image in memory. It is one of the five fields toString leaves out, with
     * templateStoreUri, templateUrl, templateMd5 and templateData.
     */
    public Bitmap picBitmap;
    public String coverPicMd5;
    public String templateMd5;
    public String templateData;
    public String adText;
    public String deeplinkUrl;
    public String skipText;
    public String clickText;
    public String dspShowName;
    public boolean isSkyFallAd;
    public int videoWidth;
    public int videoHeight;
    public int videoDuration;
    public int playValidTime;

    @Override
    public String toString() {
        // Concatenation turns null fields into the text null instead of throwing, so this is safe
        // to call on a partly filled entity. The label is always AdEntity whatever the subclass
        // is. Example: posId 7, adId 5, planId 0 gives a string starting AdEntity{posId='7',
        // adId=5, planId=0, ...
        return "AdEntity{posId='" + posId + "', adId=" + adId + ", planId=" + planId + ", typeCode='" + typeCode
                + "', creativeCode='" + creativeCode + "', title='" + title + "', desc='" + desc + "', targetUrl='"
                + targetUrl + "', picUrl='" + picUrl + "', storeUri='" + storeUri + "', exposeBeginUrls="
                + exposeBeginUrls + ", exposeEndUrls=" + exposeEndUrls + ", clickUrls=" + clickUrls + ", transparent='"
                + transparent + "', showTime=" + showTime + ", adExpirationTime=" + adExpirationTime
                + ", planExpirationTime=" + planExpirationTime + ", showLogo=" + showLogo + ", orderType=" + orderType
                + ", colorType=" + colorType + ", ext='" + ext + "', minSdkVersion='" + minSdkVersion
                + "', targetPkgName='" + targetPkgName + "', targetMinAppVer=" + targetMinAppVer + ", targetMaxAppVer="
                + targetMaxAppVer + ", picMd5='" + picMd5 + "', picId='" + picId + "', creativeId='" + creativeId
                + "', isAd=" + isAd + ", extra=" + extra + ", deeplinkUrl='" + deeplinkUrl + "', skipText='" + skipText
                + "', adText='" + adText + "', instantAppUrl='" + instantAppUrl + "', h5OpenMethod='" + h5OpenMethod
                + "', videoLteCacheable='" + videoLteCacheable + "', visibleTrack='" + visibleTrack
                + "', videoViewabilityExposeUrl='" + videoViewabilityExposeUrl + "', clickText='" + clickText
                + "', dspShowName='" + dspShowName + "', isSkyFallAd='" + isSkyFallAd + "', coverPicUrl='" + coverPicUrl
                + "', coverPicMd5='" + coverPicMd5 + "', videoPlayStartX='" + videoPlayStartX + "', videoPlayStartY='"
                + videoPlayStartY + "', videoPlayWidth='" + videoPlayWidth + "', videoPlayHeight='" + videoPlayHeight
                + "', videoWidth='" + videoWidth + "', videoHeight='" + videoHeight + "', videoDuration='"
                + videoDuration + "', playValidTime='" + playValidTime + "', skyFullTransparent='" + skyFullTransparent
                + "''}";
    }
}
