/*
 * Copies plain text to the system clipboard under the label "text". Does nothing when the app
 * context or clipboard service is missing.
 */
package com.nearme.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class StringUtils {

    public static void setClipboardText(String text) {
        Context context = AppUtil.getAppContext();
        ClipboardManager cm = context != null ? (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE) : null;
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
