/*
 * Fills tracking and image urls with live values by replacing each $name$ token it finds, all
 * occurrences at once, with a device, locale, network, app or click value. replaceAresResult
 * handles only the $ares$ token. replacePlaceholders runs a fixed sequence of checks over the
 * other tokens, and getReplaceAresResult forwards to replaceAresResult. A token whose condition is
 * not met is left in the url as written.
 */
package com.heytap.pictorial.data;

import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

import com.heytap.browser.tools.util.DeviceIdUtils;
import com.heytap.browser.tools.util.DeviceUtil2;
import com.heytap.pictorial.PicImageActionInfo;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common.VersionUtil;
import com.heytap.pictorial.utils.NetWorkController;
import com.heytap.pictorial.utils.PictorialUserAgent;
import com.heytap.pictorial.utils.NetworkUtils;

import app.bridge2.AppInfoHolder;

import java.util.Locale;

public class ImageUrlReplacer {
    /**
     * The url must not be null, since contains is called on it. $ares$ becomes 200 when ares is
     * true and -1 otherwise, so "a?r=$ares$" with false gives "a?r=-1".
     */
    public static  String replaceAresResult(String imageUrl, boolean ares) {
        String ret = imageUrl;
        int result;
        if (ares) {
            result = 200;
        } else {
            result = -1;
        }
        if (ret.contains("$ares$")) {
            ret = ret.replace("$ares$", String.valueOf(result));
            PictorialLog.logInfo("getReplaceAresResult", "replace Ares");
        }
        return ret;
    }
    /**
     * Each check tests the current string, so later checks see values inserted by earlier steps.
     * context supplies device, window and version values. info is read only when the url holds one
     * of its tokens: du, st, cr, cp, ci, progress, tid, tn, ev, ac, enterId, mi, __LIST_POS__ or
     * ctid.
     */
    public static  String replacePlaceholders(Context context, String url, PicImageActionInfo info) {
        String ret = url;
        if (ret.contains("$os$")) {
            ret = ret.replace("$os$", "android");
        }
        if (ret.contains("$ov$")) {
            ret = ret.replace("$ov$", Build.VERSION.RELEASE);
        }
        if (ret.contains("$m$")) {
            ret = ret.replace("$m$", Build.MODEL);
        }
        if (ret.contains("$im$")) {
            ret = ret.replace("$im$", DeviceIdUtils.getEncryptedDeviceId(context));
        }
        if (ret.contains("$lan$")) {
            ret = ret.replace("$lan$", Locale.getDefault().getLanguage());
        }
        if (ret.contains("$c$")) {
            ret = ret.replace("$c$", Locale.getDefault().getCountry());
        }
        if (ret.contains("$bd$")) {
            ret = ret.replace("$bd$", DeviceUtil2.getVendorName(context));
        }
        // Width and height come from the window service's default display, in pixels, and each is
        // looked up separately.
        if (ret.contains("$w$")) {
            ret = ret.replace("$w$",
                    String.valueOf(((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth()));
        }
        if (ret.contains("$h$")) {
            ret = ret.replace("$h$",
                    String.valueOf(((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight()));
        }
        if (ret.contains("$pkg$")) {
            ret = ret.replace("$pkg$", AppInfoHolder.INSTANCE.getAppId());
        }
        if (ret.contains("$av$")) {
            ret = ret.replace("$av$", VersionUtil.INSTANCE.getVersionName(context));
        }
        if (ret.contains("$nt$")) {
            ret = ret.replace("$nt$", NetWorkController.getInstance(false).getNetTypeName());
        }
        if (ret.contains("$ca$")) {
            ret = ret.replace("$ca$", NetworkUtils.getMobileProvider(context));
        }
        if (ret.contains("$ua$")) {
            ret = ret.replace("$ua$", PictorialUserAgent.getHttpAgent());
        }
        if (ret.contains("$du$")) {
            ret = ret.replace("$du$", String.valueOf(info.getStayDuration()));
        }
        if (ret.contains("$st$")) {
            ret = ret.replace("$st$", String.valueOf(info.getCaseType()));
        }
        // $cr$ is filled only for a positive click result; with 0 or less the token stays in the
        // url.
        if (ret.contains("$cr$") && info.getClickResult() > 0) {
            ret = ret.replace("$cr$", String.valueOf(info.getClickResult()));
            PictorialLog.logInfo("testAd", "replace click result");
        }
        // The reserve branch runs first and consumes $cp$, so for a reserve click the value 7 wins
        // and the click-position check below finds no token left.
        if (ret.contains("$cp$") && info.getClickType() != null && info.getClickType().equals("reserve")) {
            ret = ret.replace("$cp$", String.valueOf(7));
            PictorialLog.logInfo("testAd", "replace click position");
        }
        // Otherwise any click position of zero or more is used; a negative position leaves $cp$ as
        // it is.
        if (ret.contains("$cp$") && info.getClickPosition() >= 0) {
            ret = ret.replace("$cp$", String.valueOf(info.getClickPosition()));
            PictorialLog.logInfo("testAd", "replace click position");
        }
        if (ret.contains("$ci$") && info.getClickIndex() > 0) {
            ret = ret.replace("$ci$", String.valueOf(info.getClickIndex()));
            PictorialLog.logInfo("testAd", "replace click index");
        }
        if (ret.contains("$progress$") && info.getVideoProgress() >= 0) {
            ret = ret.replace("$progress$", String.valueOf(info.getVideoProgress()));
            PictorialLog.logInfo("testAd", "replace progress");
        }
        // String.valueOf turns a null title, subtitle or app name into the text "null" rather than
        // failing.
        if (ret.contains("$tid$")) {
            ret = ret.replace("$tid$", String.valueOf(info.getTitle()));
            PictorialLog.logInfo("testAd", "replace FeedbackTid");
        }
        if (ret.contains("$tn$")) {
            ret = ret.replace("$tn$", String.valueOf(info.getSubtitle()));
            PictorialLog.logInfo("testAd", "replace FeedbackTn");
        }
        if (ret.contains("$ev$")) {
            ret = ret.replace("$ev$", String.valueOf(info.getAppName()));
            PictorialLog.logInfo("testAd", "replace FeedbackEv");
        }
        if (ret.contains("$ac$") && info.getClickResult() > 0) {
            ret = ret.replace("$ac$", String.valueOf(info.getClickResult()));
        }
        //替换enterId
        if (ret.contains("enterId")) {
            // The bare text enterId, with no $ delimiters, is replaced wherever it appears: video
            // progress 1 gives 105, progress 0 gives 101, and any other progress leaves it
            // unchanged.
            if (info.getVideoProgress() == 1) {

                ret = ret.replace("enterId", String.valueOf(105));
            } else if (info.getVideoProgress() == 0) {
                ret = ret.replace("enterId", String.valueOf(101));
            }
        }
        //替换mi
        if (ret.contains("$mi$")) {

            ret = ret.replace("$mi$", String.valueOf(info.getImageSort()));
        }
        // __LIST_POS__ uses a different delimiter style from the $ tokens and takes the display
        // index.
        if (ret.contains("__LIST_POS__")) {
            ret = ret.replace("__LIST_POS__", String.valueOf(info.getDisplayIndex()));
        }
        // $ctid$ is filled with the click trace id only when the click result is 2 or 3; any other
        // result leaves the token in place.
        if (ret.contains("$ctid$") && (info.getClickResult() == 2 || info.getClickResult() == 3)) {
            ret = ret.replace("$ctid$", String.valueOf(info.getClickTraceId()));
        }
        return ret;
    }

    /** The image url with the ares part replaced (see replaceAresResult). */
    public static String getReplaceAresResult(String imageUrl, boolean ares) {
        return replaceAresResult(imageUrl, ares);
    }
}
