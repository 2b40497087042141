/*
 * Holds app details parsed from a protobuf AppInfo message as a Parcelable, so they can be passed
 * between Android components. parseItem copies the scalar fields directly. It turns the optional
 * deep-link and default link messages into LinkItem values and flattens the repeated track
 * key/value list into a map. The custom toString prints only a subset of the fields.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbDetailAllCard
import com.heytap.pictorial.data.model.protobuf.response.PbKeyValue
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AppInfoBean(
    var appId: Long? = null,
    var appPkg: String? = null,
    var appName: String? = null,
    var versionName: String? = null,
    var developer: String? = null,
    var privacyJump: String? = null,
    var permissions: String? = null,
    var permissionsUrl: String? = null,
    var descUrl: String? = null,
    var subStatus: Int? = null,
    var iconUrl: String? = null,
    var buttonCase: String? = null,
    var dpLinkItem: LinkItem? = null,
    var defaultLinkItem: LinkItem? = null,
    var trackContent: Map<String, String>? = null,
    var trackId: String? = null
) : Parcelable {
    companion object {
        fun parseItem(pbData: PbDetailAllCard.AppInfo) = AppInfoBean(
            appId = pbData.appId,
            appPkg = pbData.appPkg,
            appName = pbData.appName,
            versionName = pbData.versionName,
            developer = pbData.developer,
            privacyJump = pbData.privacyJump,
            permissions = pbData.permissions,
            permissionsUrl = pbData.permissionsUrl,
            descUrl = pbData.descUrl,
            subStatus = pbData.subStatus,
            iconUrl = pbData.iconUrl,
            buttonCase = pbData.buttonCase,
            dpLinkItem = getDpLinkItem(pbData),
            defaultLinkItem = getDefaultLinkItem(pbData),
            trackContent = parseKeyValue(pbData.trackContentsList),
            trackId = pbData.trackId
        )

        /**
         * Checks hasDpLinkItem first and returns null when the message has no deep link, so
         * dpLinkItem must be treated as optional.
         */
        private fun getDpLinkItem(pbData: PbDetailAllCard.AppInfo) =
            if (pbData.hasDpLinkItem()) LinkItem(
                LinkType.valueOf(pbData.dpLinkItem.type),
                pbData.dpLinkItem.url
            ) else null

        /**
         * Same pattern as getDpLinkItem, applied to the default link; yields null when it is
         * absent.
         */
        private fun getDefaultLinkItem(pbData: PbDetailAllCard.AppInfo) =
            if (pbData.hasDefaultLinkItem()) LinkItem(
                LinkType.valueOf(pbData.defaultLinkItem.type),
                pbData.defaultLinkItem.url
            ) else null

        /**
         * Keys are inserted in list order, so a repeated key keeps its last value: [a=1, a=2]
         * gives {a=2}. A null list gives null, while an empty list gives an empty map.
         */
        private fun parseKeyValue(pbData: List<PbKeyValue.KeyValue>?): Map<String, String>? {
            if (pbData == null) return null
            val map = mutableMapOf<String, String>()
            pbData.forEach { map[it.key] = it.value }
            PictorialLog.logDebug("AppInfoBean", map.toString())
            return map
        }
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Leaves out appId, URLs, permissions and tracking data to keep log output short.
     */
    override fun toString(): String {
        return "AppInfoBean(appPkg='$appPkg', appName=$appName" +
                ",subStatus=$subStatus" +
                ",buttonCase=$buttonCase" +
                ",dpLinkItem=$dpLinkItem" +
                ",defaultLinkItem=$defaultLinkItem" +
                ")"
    }
}
