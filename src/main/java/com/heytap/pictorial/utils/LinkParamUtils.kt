/*
 * Appends one query parameter to a link, with a separate path for links that
 * CommonUtils.isUnlockLink accepts, whose swl marker is moved to the end.
 */
package com.heytap.pictorial.utils

object LinkParamUtils {

    fun appendParamToLink(oldLink: String, newParam: String): String {
        if (CommonUtils.isUnlockLink(oldLink)) {
           return appendSwlParam(oldLink, newParam)
        } else {
            return appendQueryParam(oldLink, newParam);

        }
    }

    fun appendQueryParam(oldLink: String, newParam: String): String {
        // Any '?' counts as an existing query, so a?x=1 plus p=2 gives a?x=1&p=2, while a plus p=2
        // gives a?p=2.
        if (oldLink.contains("?")) {
            return "$oldLink&$newParam";
        }
        return "$oldLink?$newParam";
    }

    fun appendSwlParam(oldLink: String, newParam: String): String {
        val swlParam: String = if (!oldLink.contains("swl=1")) {
            "_SWL_=1"
        } else {
            "swl=1"
        }
        //先删除有的swl参数，避免参数重复
        val strippedLink = oldLink.replace("swl=1", "").replace("_SWL_=1", "")
            .replace("?&", "?").replace("&&", "&").trimEnd('&', '?')
        // Both marker spellings were stripped and stray ?& or && collapsed, so the marker appears
        // once, last; a?x=1&swl=1 with p=2 becomes a?x=1, then a?x=1&p=2&swl=1.
        return appendQueryParam(strippedLink, newParam) + "&" + swlParam
    }

}
