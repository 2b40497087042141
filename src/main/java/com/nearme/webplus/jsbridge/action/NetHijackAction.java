/*
 * Checks page HTML against an expected md5 taken from a JSON string and passes the outcome to the
 * subclass through reportHijack. A missing map or md5 means no report. A null body reports
 * WEB_EXCEPTION_NOBODY; otherwise the normalised body's hash decides between NOERROR and
 * BODYCHANGED.
 */
package com.nearme.webplus.jsbridge.action;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.nearme.common.util.MD5Util;

import java.util.Map;

import json.util.JsonTool;

public abstract class NetHijackAction {
    private boolean mIsSafeUrl = false;

    private static final String MD5_KEY = "md5";
    private static final String WEB_EXCEPTION_NOBODY = "WEB_EXCEPTION_NOBODY";
    private static final String WEB_EXCEPTION_NOERROR = "WEB_EXCEPTION_NOERROR";
    private static final String WEB_EXCEPTION_BODYCHANGED = "WEB_EXCEPTION_BODYCHANGED";

    public void setIsSafeUrl(boolean isSafeUrl) {
        this.mIsSafeUrl = isSafeUrl;
    }

    @JavascriptInterface
    public void checkHtml(String jsonStr, String htmlBody) {
        Map map = JsonTool.jsonStringToMap(jsonStr);
        if (map == null) {
            return;
        }

        // Without an md5 under the "md5" key there is nothing to compare, so nothing is reported.
        String md5 = (String) map.get(MD5_KEY);
        if (TextUtils.isEmpty(md5)) {
            return;
        }
        String exception = WEB_EXCEPTION_NOBODY;
        if (htmlBody != null) {
            // Before hashing, "&nbsp;" becomes a space and CR/LF are removed, so the expected md5
            // must be computed over text normalised the same way.
            htmlBody = htmlBody.replaceAll("&nbsp;", " ").replaceAll("\r|\n", "");
            exception = md5.equals(MD5Util.md5Hex(htmlBody)) ?
                    WEB_EXCEPTION_NOERROR : WEB_EXCEPTION_BODYCHANGED;
        }

        // The raw JSON is passed as the first argument and the expected md5 as the third, along
        // with the current safe-url flag.
        reportHijack(jsonStr, exception, md5, mIsSafeUrl);
    }


    public abstract void reportHijack(String supportMd5Url, String exception, String url,
                                      boolean isSafeUrl);
}
