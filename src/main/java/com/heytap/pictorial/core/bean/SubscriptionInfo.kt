/*
 * Holds one app or game entry received as a protobuf message, with its reservation and activation
 * codes, and passes it between Android components as a Parcelable. The companion's parseItem
 * copies each protobuf field onto a default instance and turns the repeated track key-value list
 * into an ordered map. The status helpers read the copied codes, and equals and hashCode both
 * cover all fifteen properties.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbKeyValue
import com.heytap.pictorial.data.model.protobuf.response.PbSubscriptionInfo
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubscriptionInfo(
    //品名
    var appName: String = "",

    //包名
    var appPkg: String = "",

    //应用ID
    var appId: Long = 0L,

    //预约状态(0: 未预约，1: 已预约，2: 待下载)
    var status: Int = 0,

    //应用版本名称
    var versionName: String = "",

    //开发商
    var developer: String = "",

    //隐私协议
    var privacyJump: String = "",

    //应用权限
    var permissions: String = "",

    //跟踪信息键值对，可能为null
    var trackContent: Map<String, String>?= null,

    //游戏包的深链
    var dpUrl: String = "",

    //跟踪ID
    var trackId: String = "",

    //激活状态：0:未激活；1:已领取激活码
    var userStatus: Int = 0,

    //应用权限的跳转链接
    var permissionsUrl: String = "",

    //描述的跳转链接
    var descUrl: String = "",

    // 激活码领取
    var hasCoupon: Int? = 0
) : Parcelable {

    companion object {
        private const val TAG = "SubscriptionInfo"

        /**
         * LinkedHashMap keeps the list order, and a repeated key keeps its first position but
         * takes the last value, so [a=1, b=2, a=3] gives {a=3, b=2}. An empty list gives an empty
         * map, not null.
         */
        private fun parseTrackContent(
            pbData: List<PbKeyValue.KeyValue>
        ): Map<String, String> {
            return LinkedHashMap<String, String>().apply {
                pbData.forEach { put(it.key, it.value) }
            }.also {
                PictorialLog.logDebug(TAG, it.toString())
            }
        }

        /**
         * Fields are assigned one by one onto a default instance, with subStatus stored as status.
         * Because the track map is always built, a parsed item never has a null trackContent.
         */
        fun parseItem(pbData: PbSubscriptionInfo.SubscriptionInfo): SubscriptionInfo {
            return SubscriptionInfo().also {
                it.appId = pbData.appId
                it.appName = pbData.appName
                it.appPkg = pbData.appPkg
                it.status = pbData.subStatus
                it.versionName = pbData.versionName
                it.developer = pbData.developer
                it.privacyJump = pbData.privacyJump
                it.permissions = pbData.permissions
                it.trackContent = parseTrackContent(pbData.trackContentsList)
                it.dpUrl = pbData.dpUrl
                it.trackId = pbData.trackId
                it.userStatus = pbData.userStatus
                it.permissionsUrl = pbData.permissionsUrl
                it.descUrl = pbData.descUrl
                it.hasCoupon = pbData.hasCoupon
            }
        }
        /**
         * 未预约
         */
        const val STATUS_UNRESERVED = 0

        /**
         * 已预约
         */
        const val STATUS_RESERVED = 1

        /**
         * 待下载
         */
        const val STATUS_TO_BE_DOWNLOAD = 2

        /**
         * Private, so this activation code is only checked through hasGameActivated.
         */
        private const val USER_STATUS_HAS_ACTIVATED = 1
    }

    //可以下载
    fun canBeDownload(): Boolean = status == STATUS_TO_BE_DOWNLOAD

    //可以预约
    fun canBeReserved(): Boolean = status == STATUS_RESERVED || status == STATUS_UNRESERVED

    /**
     * True only when userStatus is exactly 1, so any other code, including unknown ones, counts as
     * not activated. The result is logged on every call.
     */
    fun hasGameActivated(): Boolean {
        return (userStatus == USER_STATUS_HAS_ACTIVATED).also {
            PictorialLog.logInfo(TAG, "[hasGameActivated] result: $it")
        }
    }

    /**
     * Most strings appear only as non-empty flags, while permissions, the track map and the URLs
     * are printed in full. userStatus is not included.
     */
    override fun toString(): String {
        return "GameOperationInfo(appName = $appName, appPkg: $appPkg, appId:$appId, status: $status, showStyle: , hasVersionName: ${versionName.isNotEmpty()}, hasDeveloper: ${developer.isNotEmpty()}, hasPrivacyJump: ${privacyJump.isNotEmpty()}, hasPermissions: $permissions, hasCoupon:,trackContent=$trackContent,dpUrl=$dpUrl,trackId=$trackId, permissionsUrl:$permissionsUrl, descUrl:$descUrl"
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The map comparison checks entries, not order, so two track maps with the same pairs in
     * different orders are still equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionInfo) return false

        if (appName != other.appName) return false
        if (appPkg != other.appPkg) return false
        if (appId != other.appId) return false
        if (status != other.status) return false
        if (versionName != other.versionName) return false
        if (developer != other.developer) return false
        if (privacyJump != other.privacyJump) return false
        if (permissions != other.permissions) return false
        if (trackContent != other.trackContent) return false
        if (dpUrl != other.dpUrl) return false
        if (trackId != other.trackId) return false
        if (userStatus != other.userStatus) return false
        if (permissionsUrl != other.permissionsUrl) return false
        if (descUrl != other.descUrl) return false
        if (hasCoupon != other.hasCoupon) return false
        return true
    }

    /**
     * Uses the same fields as equals, so equal objects get equal hashes, and a null map or
     * hasCoupon adds 0. Since every property is a var, changing one after the object is stored in
     * a hash set or used as a map key changes its hash.
     */
    override fun hashCode(): Int {
        var result = appName.hashCode()
        result = 31 * result + appPkg.hashCode()
        result = 31 * result + appId.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + versionName.hashCode()
        result = 31 * result + developer.hashCode()
        result = 31 * result + privacyJump.hashCode()
        result = 31 * result + permissions.hashCode()
        result = 31 * result + (trackContent?.hashCode() ?: 0)
        result = 31 * result + dpUrl.hashCode()
        result = 31 * result + trackId.hashCode()
        result = 31 * result + userStatus.hashCode()
        result = 31 * result + permissionsUrl.hashCode()
        result = 31 * result + descUrl.hashCode()
        result = 31 * result + (hasCoupon?.hashCode() ?: 0)
        return result
    }
}
