/*
 * Appends supportV10Version=1 to template 1_3 URLs when V10 is supported. Both parameter checks
 * treat null or empty strings as false. Java sees these functions as V10UrlUtils.
 */
@file:JvmName("V10UrlUtils")

package com.heytap.pictorial.utils

import android.text.TextUtils

/**
 * 开启V10且模板为1_3时，给链接追加supportV10Version参数
 */
fun addSupportV10Version(url: String): String {
    var url = url
    // The presence check stops the parameter being appended twice.
    if (isV10Enabled() && url.isTemplate13() && !url.hasSupportV10Version()) {
        url = UrlUtils.addParam("DetailUrlUtils", url, "supportV10Version", "1")
    }
    return url
}

fun String?.isTemplate13(): Boolean {
    return !TextUtils.isEmpty(this) && "1_3" == UrlUtils.getParam(this, "template")
}

fun isV10Enabled(): Boolean {
    return UIControlUtil.isV10Supported()
}

fun String?.hasSupportV10Version(): Boolean {
    return !TextUtils.isEmpty(this) && "1" == UrlUtils.getParam(this, "supportV10Version")
}
