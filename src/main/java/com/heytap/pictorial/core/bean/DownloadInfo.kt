/*
 * Holds the parcelable details of an app promoted for download and builds them from a protobuf
 * download record. parseItem creates the object from the required package and app name, then
 * copies the other protobuf fields onto its mutable properties; traceId and sceneId keep their
 * defaults. parseTrackContent chooses the stored track content, preferring a value keyed by
 * promotion type over the record's plain trackContent string.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbDownloadInfo
import com.heytap.pictorial.data.model.protobuf.response.PbKeyValue
import com.heytap.pictorial.utils.StatKeyConstants
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DownloadInfo(
        val appPackage: String,
        val appName: String,
        var traceId: String? = null,
        var developer: String? = null,
        var permissionUrl: String? = null,
        var privacyUrl: String? = null,
        var appSize: Long = 0,
        var versionName: String? = null,
        var buttonText: String? = null,
        var trackContent: String? = null,
        var sceneId: String? = null,
        var channel: String? = null,
        var appid: Long = 0,
        var appDescUrl: String? = null,
        var quickOpenApp: Int = -1,
        var appIconUrl: String? = null,
        var trackId: String? = null
) : Parcelable {

    companion object {

        private fun parseTrackContent(pbTrackContent: String,
                                      promoteType: Int,
                                      pbKeyValue: List<PbKeyValue.KeyValue>?): String {
            // With a null or empty key-value list, the plain track content is returned unchanged.
            if (pbKeyValue.isNullOrEmpty()) {
                return pbTrackContent
            }
            // If a key repeats in the list, associate keeps the value of the last pair.
            val keyValueMaps = pbKeyValue.associate { keyValue ->
                keyValue.key to keyValue.value
            }
            val tContent = keyValueMaps[StatKeyConstants.getPromoteCode(promoteType)]
            PictorialLog.logDebug("FocusArticleList", "parseTrackContent keyValueMaps=$keyValueMaps, trackContent=$tContent")
            // A missing key falls back to the plain track content, so the result is never null.
            if (tContent == null) {
                return pbTrackContent
            } else {
                return tContent
            }
        }

        fun parseItem(pbInfo: PbDownloadInfo.DownloadInfo,
                      promoteType: Int): DownloadInfo = DownloadInfo(
                appPackage = pbInfo.appPackage,
                appName = pbInfo.appName
        ).apply {
            developer = pbInfo.developer
            permissionUrl = pbInfo.permissionUrl
            privacyUrl = pbInfo.privacyUrl
            appSize = pbInfo.appSize
            versionName = pbInfo.versionName
            buttonText = pbInfo.buttonCopy
            // Passes the plain content and the whole key-value list, so parseTrackContent decides
            // which value is stored.
            trackContent = pbInfo.trackContent.let { content ->
                parseTrackContent(content, promoteType, pbInfo.trackContentsList)
            }
            channel = pbInfo.channel
            appid = pbInfo.appId
            appDescUrl = pbInfo.appDescUrl
            // The constructor default of -1 is always replaced here by the protobuf value.
            quickOpenApp = pbInfo.quickOpenApp
            appIconUrl = pbInfo.appIconUrl
            trackId = pbInfo.trackId

            PictorialLog.logDebug("ImagePromotoInfo",
                    "appName=${this.appName}, quickOpenApp=${this.quickOpenApp}, appIconUrl=${this.appIconUrl}")
        }
    }
}
