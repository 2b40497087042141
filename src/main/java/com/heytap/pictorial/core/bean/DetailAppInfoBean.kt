/*
 * Holds the app details shown on a detail card as a parcelable value. The companion's parseItem
 * builds it from a protobuf AppInfo message. It copies the plain fields straight across, turns the
 * two optional link messages into LinkItem values through helpers, and flattens the repeated
 * tracking key-value list into a map. Every property is a nullable var with a null default, so an
 * empty instance can be made and filled in later. @Parcelize generates the Parcelable code from
 * the constructor properties.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbDetailAllCard
import com.heytap.pictorial.data.model.protobuf.response.PbKeyValue
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DetailAppInfoBean(
    /**
     * app id: 游戏Id
     */
    var appId: Long? = null,

    /**
     * app pkg: 包名
     */
    var appPkg: String? = null,

    /**
     * appName
     */
    var appName: String? = null,

    /**
     * version name
     */
    var versionName: String? = null,

    /**
     *开发者
     */
    var developer: String? = null,

    /**
     * 隐私
     */
    var privacyJump: String? = null,

    /**
     * 权限
     */
    var permissions: String? = null,

    /**
     *权限跳转url
     */
    var permissionsUrl: String? = null,

    /**
     * 功能介绍
     */
    var descUrl: String? = null,

    /**
     * Button 智升状态
     */
    var subStatus: Int? = null,

    /**
     * icon Url
     */
    var iconUrl: String? = null,

    /**
     * \"100\":\"正常\", 返回指定代码，外部做相应处理,其他返回正常case
     */
    var buttonCase: String? = null,
    /**
     * 事件唤端Link
     */
    var dpLinkItem: LinkItem? = null,
    /**
     * 无法唤端时的Link
     */
    var defaultLinkItem: LinkItem? = null,

    /**
     * 埋点数据
     */
    var trackContent: Map<String, String>? = null,

    var trackId: String? = null,
    var roleId: String? = null

) : Parcelable {

    /**
     * Prints only the package, name, subStatus, buttonCase and the two links; appId, the URLs and
     * the tracking data are left out of the log text.
     */
    override fun toString(): String =
        "DetailAppInfoBean(appPkg='$appPkg', appName=$appName,subStatus=$subStatus,buttonCase=$buttonCase,dpLinkItem=$dpLinkItem,defaultLinkItem=$defaultLinkItem)"

    companion object {
        /**
         * Returns null when the message has no default link; otherwise the link type goes through
         * LinkType.valueOf and the url is copied unchanged.
         */
        private fun getDefaultLinkItem(pbData: PbDetailAllCard.AppInfo): LinkItem? =
            if (pbData.hasDefaultLinkItem()) {
                LinkItem(
                    pbData.defaultLinkItem.type.let { LinkType.valueOf(it) },
                    pbData.defaultLinkItem.url
                )
            } else {
                null
            }

        /**
         * Works the same way as getDefaultLinkItem, but reads the dpLinkItem message.
         */
        private fun getDpLinkItem(pbData: PbDetailAllCard.AppInfo): LinkItem? =
            if (pbData.hasDpLinkItem()) {
                LinkItem(
                    pbData.dpLinkItem.type.let { LinkType.valueOf(it) },
                    pbData.dpLinkItem.url
                )
            } else {
                null
            }

        /**
         * A null list gives null, but an empty list gives an empty map rather than null. On
         * duplicate keys the later entry wins, so [(a,1),(a,2)] becomes {a=2}. The whole map is
         * written to the debug log.
         */
        private fun parseKeyValue(pbData: List<PbKeyValue.KeyValue>?): Map<String, String>? {
            if (pbData == null) return null
            val mutableMap: MutableMap<String, String> = mutableMapOf()
            pbData.forEach {
                mutableMap[it.key] = it.value
            }
            PictorialLog.logDebug(
                "DetailAppInfoBean",
                mutableMap.toString()
            )

            return mutableMap
        }

        /**
         * Reads fields through the generated protobuf getters, so an unset scalar comes back as
         * its protobuf default rather than null.
         */
        fun parseItem(
            pbData: PbDetailAllCard.AppInfo
        ): DetailAppInfoBean {
            val appId = pbData.appId
            val appPkg = pbData.appPkg
            val appName = pbData.appName
            val versionName = pbData.versionName
            val developer = pbData.developer
            val privacyJump = pbData.privacyJump
            val permissions = pbData.permissions
            val permissionsUrl = pbData.permissionsUrl
            val descUrl = pbData.descUrl
            val subStatus = pbData.subStatus
            val iconUrl = pbData.iconUrl
            val buttonCase = pbData.buttonCase
            val dpLinkItem = getDpLinkItem(pbData)
            val defaultLinkItem = getDefaultLinkItem(pbData)
            val trackContents = parseKeyValue(pbData.trackContentsList)
            val trackId = pbData.trackId
            val roleId = pbData.roleId

            // The arguments are positional and must follow the constructor's declaration order;
            // swapping two String arguments would still compile but put the values in the wrong
            // fields.
            return DetailAppInfoBean(
                appId,
                appPkg,
                appName,
                versionName,
                developer,
                privacyJump,
                permissions,
                permissionsUrl,
                descUrl,
                subStatus,
                iconUrl,
                buttonCase,
                dpLinkItem,
                defaultLinkItem,
                trackContents,
                trackId,
                roleId
                )
        }
    }
}
