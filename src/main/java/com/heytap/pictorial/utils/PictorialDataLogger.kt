/*
 * Writes a picture's link fields to the debug log in four groups (general, title, content and
 * image area), each line followed by a line listing that group's link items.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData

object PictorialDataLogger {

    val TAG = "PBParse"
    /**
     * Both methods check this first, and while it is false they return before building any string
     * or calling any item's toString.
     */
    private const val DEBUG = false

    @JvmStatic
    fun logPictorialData(tag: String, data: BasePictorialData) {
        if (!DEBUG) {
            return
        }

        // In this first group the three links after weburl all print under the label contenturl,
        // in the order instantAppLink, packageNameLink, deepLink.
        PictorialLog.logDebug(
            tag,
            "imageid=" + data.imageId
                    + ",title=" + data.displayTitle
                    + ",content="+ data.content
                    + "weburl="+ data.webUrl
                    + ",contenturl="+ data.instantAppLink
                    + ",contenturl="+ data.packageNameLink
                    + ",contenturl="+ data.deepLink
                    + ","
        )

        // Each group's line repeats imageId, title and content, so every line names its picture on
        // its own.
        logLinkItems(tag, "detailLinkItems", data.detailLinkItems)

        PictorialLog.logDebug(
            tag,
            "imageid=" + data.imageId
                    + ",title=" + data.displayTitle
                    + ",content="+ data.content
                    + "titleWebUrl="+ data.titleWebUrl
                    + ",titleInstantAppLink="+ data.titleInstantAppLink
                    + ",titlePackageNameLink="+ data.titlePackageNameLink
                    + ",titleDeepLink="+ data.titleDeepLink
                    + ","
        )
        logLinkItems(tag, "titleLinkItems", data.titleLinkItems)
        PictorialLog.logDebug(
            tag,
            "imageid=" + data.imageId
                    + ",title=" + data.displayTitle
                    + ",content="+ data.content
                    + "contentWebUrl="+ data.contentWebUrl
                    + ",contentInstantAppLink="+ data.contentInstantAppLink
                    + ",contentPackageNameLink="+ data.contentPackageNameLink
                    + ",contentDeepLink="+ data.contentDeepLink
                    + ","
        )
        logLinkItems(tag, "contentLinkItems", data.contentLinkItems)
        PictorialLog.logDebug(
            tag,
            "imageid=" + data.imageId
                    + ",title=" + data.displayTitle
                    + ",content="+ data.content
                    + "imageAreaWebUrl="+ data.imageAreaWebUrl
                    + ",imageAreaInstantAppLink="+ data.imageAreaInstantAppLink
                    + ",imageAreaPackageNameLink="+ data.imageAreaPackageNameLink
                    + ",imageAreaDeepLink="+ data.imageAreaDeepLink
                    + ","
        )
        logLinkItems(tag, "imageAreaLinkItems", data.imageAreaLinkItems)
    }

    @JvmStatic
    fun<T> logLinkItems(tag: String, prefix: String, data: List<T>?) {
        if (!DEBUG) {
            return
        }

        // Each item's toString is followed by a dot: items a and b under prefix p give p,[a.b.],
        // and a null or empty list gives p,[].
        var log = "$prefix,["
        data?.forEach {
            log += "$it."
        }
        log += "]"
        PictorialLog.logDebug(tag, log)
    }
}
