/*
 * Holds app-wide constants: cache directory paths built from the app folder and cache roots,
 * broadcast action strings prefixed with the package name, media type and state codes, and a list
 * of product codes. isSpecialMediaType groups three of the media types. The static fields are
 * computed when the class loads, so Common, FileUtils2 and the application object must already be
 * ready by then.
 */
package com.heytap.pictorial.utils;

import android.os.Environment;

import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.Common;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class PictorialConstants {

    public static class MediaTypeConstants {
        /**
         * These are boxed Integer constants. Comparing them with an int, as isSpecialMediaType
         * does, unboxes them, but == between two Integer objects compares references.
         */
        public static final Integer TYPE_ONE  =1;
        public static final Integer TYPE_TWO  =2;
        public static final Integer TYPE_THREE  =3;
        public static final Integer TYPE_FOUR  =4;
        public static final Integer TYPE_FIVE  =5;
        public static final Integer TYPE_SIX  =6;
    }

    public static final String cacheRootPath = Common.getInstance().getAppFolder();

    public static final String HTML_ASSET_DIR = FileUtils2.getCacheRoot() + "/html_asset/";

    /**
     * File.separator is '/' on Android, so this is the cache root plus /lightTemp. ZIP_DIR and
     * STATISTIC_DIR are nested under it.
     */
    public static final String LIGHT_TEMP_DIR = FileUtils2.getCacheRoot()+ File.separator +"lightTemp";

    public static final String ZIP_DIR = LIGHT_TEMP_DIR + File.separator +"zip";

    public static final String STATISTIC_DIR = LIGHT_TEMP_DIR + File.separator + "stistic";

    public static final String VIDEO_DIR = Common.getInstance().getCacheRoot() + File.separator + "video";

    /**
     * A relative name under the public Pictures directory, namely Pictures/pictorial, not an
     * absolute path.
     */
    public static final String PICTORIAL_PICTURES_DIR = Environment.DIRECTORY_PICTURES + File.separator + "pictorial";

    /**
     * Every action string below is this package name plus a suffix, so the same action differs
     * between builds with different package names.
     */
    public static final String PACKAGE_NAME = BaseApplication.getApplication().getPackageName();

    public static final String ACTION_UPDATE_COMMENT_COUNT = PACKAGE_NAME + ".update.comment.count";

    public static final String ACTION_DO_FAVOUR = PACKAGE_NAME + ".do.favour";

    public static final String ACTION_FAVORITE_UPDATE_STATE = PACKAGE_NAME + ".favorite.update.state";

    public static final String ACTION_DOM_LOADED = PACKAGE_NAME + ".dom.loaded";

    public static final String ACTION_FINISH_HELPER_ACTIVITY = PACKAGE_NAME + ".finish.helper.activity";

    public static final String ACTION_FINISH_OTHER_ACTIVITY  = PACKAGE_NAME + ".finish.other.activity";

    public static final String ACTION_FINISH_SAME_NAME_ACTIVITY = PACKAGE_NAME + ".finish.same.name.activity";

    public static final String ACTION_DETAIL_HEAD_LARGE = PACKAGE_NAME + ".detail.head.large";

    public static final String ACTION_NOTIFY_TOAST = PACKAGE_NAME + ".notify.toast";
    // A group's operations returned (extra comment_groupid), sent by the operation sort controller.
    public static final String ACTION_OPERATION_RETURNED = PACKAGE_NAME + ".operation.returned";

    public static final String ACTION_FINISH_INVOKE_DETAIL_ACTIVITY = PACKAGE_NAME + ".finish.invoke.detail.activity";

    public static final String ACTION_FINISH_INVOKE_MEDIA_ACTIVITY = PACKAGE_NAME + ".finish.invoke.media.activity";

    public static final String ACTION_FINISH_LARGE_PAGE = PACKAGE_NAME + ".finish.large_page";

    public static final String ACTION_RESET_MEDIA_HOME_FLAG = PACKAGE_NAME + ".reset.media_home_flag";

    public static final String ACTION_FINISH_SLIDE_ACTIVITY = PACKAGE_NAME + ".finish.slide.activity";

    public static final String ACTION_MY_PAGE_FINISH = PACKAGE_NAME + ".my_page_finish";

    public static final String ACTION_LAUNCH_DOWNLOAD_APP = PACKAGE_NAME + ".launch_download_app";

    //跳转至壁纸包页面
    public static final String ACTION_SEE_PICTORIAL_DETAILS = PACKAGE_NAME + ".intent.action.SEE_PICTORIAL_DETAILS";

    public static final String ACTION_APP_FOLLOW = PACKAGE_NAME + ".app.persional.follow";

    public static final String ACTION_VIDEO_STATUS = PACKAGE_NAME + ".video.status";

    public static String waterMarkKey = "waterMark";

    public static String waterMarkedPicDir = "water_marked_pic";

    public static final String APP_PACKAGE_ID = PACKAGE_NAME;

    public static final Integer STATE_ZERO  = 0;

    public static final Integer STATE_ONE  = 1;

    /**
     * Refers to the same Integer object as STATE_ONE, with the value 1.
     */
    public static final Integer DEFAULT_STATE  = STATE_ONE;

    /**
     * Mutable and shared across the process, and it starts at 0 on each launch because nothing
     * here persists it.
     */
    public static long lastCheckTime = 0;

    /**
     * Resolves to the video cache directory plus /VIDEO_SPACE.mp4.
     */
    public static final String VIDEO_SPACE_FILE = VIDEO_DIR + File.separator + "VIDEO_SPACE.mp4";//视频空间文件路径

    public static final Boolean FLAG_FALSE = false;

    public static boolean isSpecialMediaType(int type){
       // True for types 1, 2 and 6; for example, type 3 returns false.
       return type == PictorialConstants.MediaTypeConstants.TYPE_SIX || type == PictorialConstants.MediaTypeConstants.TYPE_ONE
               || type == PictorialConstants.MediaTypeConstants.TYPE_TWO;
    }

    /**
     * 支持的机型代码列表
     */
    public static final List<String> SUPPORTED_PRODUCT_CODES = Arrays.asList("PKG110", "PKD130", "PJV110",
            "PKQ110", "PKP110");

}
