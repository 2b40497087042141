/*
 * Holds one game promotion entry (app identity, reservation or download status, display style,
 * links and tracking maps) and can be written to a Parcel. parseItem is the entry point: it starts
 * from a default instance and copies each protobuf field, using parseKeyValue to turn repeated
 * key-value entries into maps. canBeDownload and hasGameActivated read status and userStatus after
 * parsing. equals and hashCode are hand-written over the constructor properties, so giftId takes
 * no part in comparison.
 */
package com.heytap.pictorial.operation._pojo

import android.os.Parcelable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.data.model.protobuf.response.PbKeyValue
import com.heytap.pictorial.data.model.protobuf.response.PbSubscriptionInfo
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so a property declared in the class body
 * is not carried through a Parcel.
 */
@Parcelize
data class GameOperationInfo
/**
 * [showStyle] 展示样式。 1： 标题框。 2 ：图左底部按钮。
 * [status] 状态 0: 未预约， 1：已预约，2：可下载。
 * [versionName] 版本
 * [developer] 开发者
 * [privacyJump] 隐私跳转地址。
 * [permissions] 权限獲取說明
 * [hasCoupon] 遊戲是否有優惠券
 * [trackContent] 埋點
 */ (
    var appName: String = "",
    var appPkg: String = "",
    var appId: Long = 0L,
    var status: Int = STATUS_UNRESERVED,
    var showStyle: OperationShowPosition = OperationShowPosition.INVALID,
    var versionName: String = "",
    var developer: String = "",
    var privacyJump: String = "",
    var permissions: String = "",
    var hasCoupon: Boolean = false,
    var trackContent: Map<String, String>? = null,
    var dpUrl: String = "",
    var trackId: String = "",
    var userStatus: Int = 0,
    var permissionsUrl: String = "",
    var descUrl: String = "",
    var trackIds: Map<String, String>? = null,
    var cloudGameMark: Int = 0,
    var displayType: Int = 1
) : Parcelable {

    companion object {
        private const val TAG = "GameOperationInfo"
        /**
         * Only this exact userStatus value counts as activated; any other value, including the
         * default 0, does not.
         */
        private const val USER_STATUS_HAS_ACTIVATED = 1
        const val STATUS_UNRESERVED = 0 // 未预约。
        const val STATUS_RESERVED = 1 // 已预约。
        const val STATUS_TO_BE_DOWNLOAD = 2 // 可下载。

        /**
         * parseItem matches the literals 1 and 2 directly rather than these constants, so changing
         * a value here also needs the when branches changed.
         */
        const val SHOW_STYLE_INVALID = 0
        const val SHOW_STYLE_TITLE_BOX = 1
        const val SHOW_STYLE_BOTTOM_BTN = 2

        /**
         * A null list gives null, but an empty list gives an empty map. With duplicate keys the
         * later entry wins: [a→1, a→2] becomes {a=2}.
         */
        private fun parseKeyValue(pbData: MutableList<PbKeyValue.KeyValue>?): Map<String, String>? {
            pbData ?: return null
            val map = mutableMapOf<String, String>()
            pbData.forEach {
                map[it.key] = it.value
            }
            PictorialLog.logDebug("GameOperation", map.toString())
            return map
        }

        /**
         * Each field is overwritten from pbData, so the constructor defaults survive only where
         * this method assigns nothing.
         */
        fun parseItem(pbData: PbSubscriptionInfo.SubscriptionInfo): GameOperationInfo {
            val gameInfo = GameOperationInfo()
            gameInfo.appId = pbData.appId
            gameInfo.appName = pbData.appName
            gameInfo.appPkg = pbData.appPkg
            // The raw subStatus is stored unchecked, so values outside 0..2 are kept and simply
            // fail canBeDownload.
            gameInfo.status = pbData.subStatus
            // Unknown codes fall back to INVALID. For example, 2 gives IMAGE_BOTTOM_BUTTON and 5
            // gives INVALID.
            gameInfo.showStyle = when (pbData.showStyle) {
                1 -> OperationShowPosition.TITLE_BOX
                2 -> OperationShowPosition.IMAGE_BOTTOM_BUTTON
                else -> OperationShowPosition.INVALID
            }
            gameInfo.versionName = pbData.versionName
            gameInfo.developer = pbData.developer
            gameInfo.privacyJump = pbData.privacyJump
            gameInfo.permissions = pbData.permissions
            // The coupon flag is an int on the wire, and only the exact value 1 becomes true.
            gameInfo.hasCoupon = (pbData.hasCoupon == 1)
            gameInfo.trackContent = parseKeyValue(pbData.trackContentsList)
            gameInfo.dpUrl = pbData.dpUrl
            gameInfo.trackId = pbData.trackId
            gameInfo.userStatus = pbData.userStatus
            // giftId is set here but lives outside the constructor, so it is lost after
            // unparcelling and ignored by equals and hashCode.
            gameInfo.giftId = pbData.giftId
            gameInfo.permissionsUrl = pbData.permissionsUrl
            gameInfo.descUrl = pbData.descUrl
            gameInfo.trackIds = parseKeyValue(pbData.trackIdsList)
            gameInfo.cloudGameMark = pbData.cloudGameMark
            gameInfo.displayType = pbData.displayType
            PictorialLog.logInfo(
                TAG,
                "[parseItem],gameInfo.cloudGameMark=${gameInfo.cloudGameMark},pbData.cloudGameMark=${pbData.cloudGameMark},pbData.displayType=${pbData.displayType}"
            )
            PictorialLog.logInfo(TAG, "[parseItem],gameInfo=$gameInfo")
            return gameInfo
        }
    }

    // versionName, developer and privacyJump are logged only as presence flags, while the other
    // fields are printed in full.
    override fun toString(): String {
        return "GameOperationInfo(appName = $appName, appPkg: $appPkg, appId:$appId, status: $status, " +
            "showStyle: $showStyle, hasVersionName: ${versionName.isNotEmpty()}, " +
            "hasDeveloper: ${developer.isNotEmpty()}, hasPrivacyJump: ${privacyJump.isNotEmpty()}, " +
            "hasPermissions: $permissions, hasCoupon: $hasCoupon," +
            "trackContent=$trackContent,dpUrl=$dpUrl,trackId=$trackId, giftId: ${giftId}, " +
                "permissionsUrl:$permissionsUrl, descUrl:$descUrl, " +
                "trackIds $trackIds,,cloudGameMark=$cloudGameMark"
    }

    // True only for status 2. Unreserved (0) and reserved (1) both return false.
    fun canBeDownload(): Boolean {
        return status == STATUS_TO_BE_DOWNLOAD
    }

    // giftId is nullable with a null default, so readers must handle a missing gift even after
    // parseItem.
    @Transient
    var giftId: Long? = null

    /**
     * 用户是否已经激活过游戏。
     */
    fun hasGameActivated(): Boolean {
        // The result is logged on every call before it is returned.
        return (userStatus == USER_STATUS_HAS_ACTIVATED).also {
            PictorialLog.logInfo(TAG, "[hasGameActivated] result: $it")
        }
    }

    // 0 means no file descriptors are written into the Parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Compares the nineteen constructor properties in declaration order. A new property must be
    // added here and in hashCode to keep the equals/hashCode contract.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameOperationInfo) return false

        if (appName != other.appName) return false
        if (appPkg != other.appPkg) return false
        if (appId != other.appId) return false
        if (status != other.status) return false
        if (showStyle != other.showStyle) return false
        if (versionName != other.versionName) return false
        if (developer != other.developer) return false
        if (privacyJump != other.privacyJump) return false
        if (permissions != other.permissions) return false
        if (hasCoupon != other.hasCoupon) return false
        if (trackContent != other.trackContent) return false
        if (dpUrl != other.dpUrl) return false
        if (trackId != other.trackId) return false
        if (userStatus != other.userStatus) return false
        if (permissionsUrl != other.permissionsUrl) return false
        if (descUrl != other.descUrl) return false
        if (trackIds != other.trackIds) return false
        if (cloudGameMark != other.cloudGameMark) return false
        if (displayType != other.displayType) return false

        return true
    }

    // Standard 31-multiplier fold over the same properties equals checks, in the same order.
    override fun hashCode(): Int {
        var result = appName.hashCode()
        result = 31 * result + appPkg.hashCode()
        result = 31 * result + appId.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + showStyle.hashCode()
        result = 31 * result + versionName.hashCode()
        result = 31 * result + developer.hashCode()
        result = 31 * result + privacyJump.hashCode()
        result = 31 * result + permissions.hashCode()
        result = 31 * result + (if (hasCoupon) 1 else 0)
        result = 31 * result + (trackContent?.hashCode() ?: 0)
        result = 31 * result + dpUrl.hashCode()
        result = 31 * result + trackId.hashCode()
        result = 31 * result + userStatus.hashCode()
        result = 31 * result + permissionsUrl.hashCode()
        result = 31 * result + descUrl.hashCode()
        result = 31 * result + (trackIds?.hashCode() ?: 0)
        result = 31 * result + cloudGameMark.hashCode()
        result = 31 * result + displayType.hashCode()
        return result
    }
}
