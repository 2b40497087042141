/*
 * Returns region-specific endpoint strings. For AreaCode.CN, each getter decodes a stored int
 * array with StringDecoder, using a shared key plus a per-endpoint key. For every other region it
 * returns an empty string. The arrays are decoded again on each call rather than cached.
 */
package com.oplus.area;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

import ts.StringDecoder;

@Keep
public class PayUrlTransl {
    private static final int[] biz = new int[]{127, 112, 101, 120, 103, 116, 97, 112, 104, 63, 122, 116, 122, 116};
    private static final int[] statistic = new int[]{99, 116, 97, 126, 99, 101, 63, 126, 97, 112, 104, 63, 121, 116, 104, 101, 112, 97, 124, 126, 115, 120};

    public PayUrlTransl() {
    }

    private static final String getBizEncryptUrl() {
        return StringDecoder.decode(StringDecoder.COMMON_KEY, biz, StringDecoder.BIZ_KEY);
    }

    private static final String getStatisticEncryptUrl() {
        return StringDecoder.decode(StringDecoder.COMMON_KEY, statistic, StringDecoder.STATISTIC_KEY);
    }

    @NotNull
    public static final String getUrl(@NotNull AreaCode areaCode) {
        String url;
        if (areaCode == AreaCode.CN) {
            url = getBizEncryptUrl();
        } else {
            // Outside CN, callers get an empty string, never null.
            url = "";
        }

        return url;
    }

    @NotNull
    public static final String getStatisticUrl(@NotNull AreaCode areaCode) {
        String url;
        if (areaCode == AreaCode.CN) {
            url = getStatisticEncryptUrl();
        } else {
            url = "";
        }

        return url;
    }
}
