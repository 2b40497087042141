/*
 * Reads the clickTraceId field from a JSON string.
 */
package com.ixtavio.ca.ui.web.web.js.cmn;

import android.text.TextUtils;

import org.json.JSONObject;

import logging.Logger2;

public class DownloadExtraBean {
    public String clickTraceId;

    public DownloadExtraBean(String sourceStr) {
        try {
            JSONObject jsonObject = new JSONObject(sourceStr);
            // optString gives "" when the key is missing; if the JSON fails to parse, the error is
            // logged and clickTraceId stays null.
            clickTraceId = jsonObject.optString("clickTraceId");
        } catch (Exception e) {
            Logger2.warn("DpExtraBean", "DownloadBean", e);
        }
    }

    /**
     * Returns the parsed id, "" for empty or null input, or null for malformed JSON, because the
     * constructor catches that error itself.
     */
    public static String parseClickTraceId(String sourceStr) {
        if (!TextUtils.isEmpty(sourceStr)) {
            try {
                DownloadExtraBean extraBean = new DownloadExtraBean(sourceStr);
                return extraBean.getClickTraceId();
            } catch (Throwable t) {
                Logger2.warn("DpExtraBean", "getClickTraceIdByJson", t);
            }
        }
        return "";
    }

    public String getClickTraceId() {
        return clickTraceId;
    }

}
