/*
 * Holds a numeric type with link, package, ad, trace and click-statistics fields, and derives a
 * LinkType from that type through the linkType property.
 */
package com.heytap.pictorial.core.bean

import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.application.BaseApplication

/**
 * Every constructor field, including the var ones, takes part in equals, hashCode and copy. The
 * default for delayOpenRecordFromPkg calls BaseApplication.getInstance() during construction, so
 * the application instance must exist first.
 */
data class LockStartEntity(
    val type: Int,
    val pkgName: String,
    val linkItem: LinkItem?,
    val adId: String?,
    val traceID: String?,
    val requestID: String?,
    val imageId: String?,
    val groupId: String?,
    val openFrom: Int,
    val adClass: Int?,
    val buttonType: Int?,
    val detailCase: Int,
    val detailButtonType: Int?,
    val case: Int,
    val operationId: String?,
    val sceneId: String?,
    val draneMexOriginLink: String?,
    val iconURI: String? = null,
    val appName: String? = null,
    val apkName: String? = null,
    val downloadTaskId: String? = null,
    val clickTaskId: String? = null,
    val reportClickTracking: Boolean? = null,
    val reportClickTrackingSceneType: Int = 0,
    val basePictorialData: BasePictorialData? = null,
    val lightAppExtraData: LightAppExtraData? = null,
    var clickScene: Int? = null,
    var clickType: String? = null,
    var clickTypeForStat: String? = null,
    val picImageActionInfo: PicImageActionInfo? = null,
    var delayOpenRecordFromPkg: String = BaseApplication.getInstance().packageName,
    var fromAction: String? = "0",
    var clickTraceId: String? = null
) {
    /**
     * Not stored: it is recomputed from type on each read, so copy(type = ...) also changes it.
     */
    val linkType: LinkType
        get() = when (type) {
            LockStartType.LOCK_START_TYPE_DEEPLINK.type -> LinkType.DEEPLINK
            LockStartType.LOCK_START_TYPE_PKG.type -> LinkType.PACKAGE_NAME
            LockStartType.LOCK_START_TYPE_QUICK_APP.type -> LinkType.QUICK_APP
            LockStartType.LOCK_START_TYPE_WECHAT.type -> LinkType.WECHAT
            LockStartType.LOCK_START_TYPE_WECHAT_Native.type -> LinkType.WECHAT_NATIVE
            else -> LinkType.INVALID
        }
}
