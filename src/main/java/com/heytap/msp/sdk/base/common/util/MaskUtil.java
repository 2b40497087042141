package com.heytap.msp.sdk.base.common.util;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Masks values before they go into a log: a url keeps its scheme and host, an MD5 its first and
 * last four characters.
 */
public final class MaskUtil {
    private static final String MASK = "****";

    private MaskUtil() {
    }

    public static String maskUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || uri.getHost() == null) {
            return MASK;
        }
        return uri.getScheme() + "://" + uri.getHost() + "/" + MASK;
    }

    public static String maskMd5(String md5) {
        if (TextUtils.isEmpty(md5) || md5.length() <= 8) {
            return TextUtils.isEmpty(md5) ? md5 : MASK;
        }
        return md5.substring(0, 4) + MASK + md5.substring(md5.length() - 4);
    }
}
