/*
 * Builds and fires one ApkOpenResultStatUnit record for the outcome of opening a link, using the
 * link type and URL, the picture data, the jump intent and the unlock state. call() runs as a
 * Callable. It creates the unit by reflection, sets its stat id and category, fills the fields,
 * then calls fire(). Any throwable is caught by runCatching, logged under the ModelStat tag and
 * returned inside the Result rather than thrown.
 */
package com.heytap.pictorial.common_ui.stat

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.stats.units.category10001.ApkOpenResultStatUnit
import com.heytap.pictorial.utils.PackageUtils
import com.heytap.pictorial.utils.UIControlUtil
import java.util.concurrent.Callable
import kotlin.Result
import kotlin.reflect.full.primaryConstructor

internal class ApkOpenResultStatTask(
    private val type: LinkType,
    private val url: String,
    private val pictorialData: BasePictorialData?,
    private val adId: String?,
    private val intent: JumpIntent?,
    private val isUrlOpen: Boolean,
    private val isUrlMatched: Boolean,
    private val unlockState: Int,
    private val case: Int?
) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> = kotlin.runCatching {
        // primaryConstructor is null when the class has none; the safe calls then skip every step,
        // and the Result holds null instead of a failure.
        ApkOpenResultStatUnit::class.primaryConstructor?.call()?.apply {
            // Stat id and category are set in their own apply block before any field, so the
            // fields below are written onto a unit that is already initialised.
            initStatIdAndCategory()
        }?.apply {
            // PACKAGE_NAME links are the package itself. DEEPLINK and QUICK_APP URLs are parsed by
            // PackageUtils. Both WECHAT types map to one fixed package, and any other type leaves
            // an empty string.
            this.apk_name = when (this@ApkOpenResultStatTask.type) {
                LinkType.PACKAGE_NAME -> this@ApkOpenResultStatTask.url
                LinkType.DEEPLINK -> PackageUtils.getPkgNameByDeepLink(this@ApkOpenResultStatTask.url)
                LinkType.QUICK_APP -> PackageUtils.getPkgNameByDeepLink(this@ApkOpenResultStatTask.url)
                LinkType.WECHAT, LinkType.WECHAT_NATIVE -> "com.tencent.mm"
                else -> ""
            }
            this.url = this@ApkOpenResultStatTask.url
            id = pictorialData?.imageId
            groupid = pictorialData?.groupId
            // A null or empty adId falls back to the group's originGroupId. For example, adId ""
            // with a group yields originGroupId, and with no group the field is null.
            ad_id = if (adId.isNullOrEmpty()) {
                pictorialData?.group?.originGroupId
            } else {
                adId
            }
            // Prefers the trace id from the intent's delayed-open data and falls back to the ad
            // extra info in the group's JSON data; it is null if neither exists.
            traceID = intent?.delayOpenData?.traceID
                ?: pictorialData?.group?.jsonData?.adExtraInfo?.traceId
            requestID = intent?.delayOpenData?.requestID
            // 1 only when the URL was both opened and matched; either flag being false gives 0.
            this.url_source = if (isUrlOpen && isUrlMatched) {
                1
            } else {
                0
            }
            // case is copied only when it is non-null and unlockState is 3. Otherwise the unit
            // keeps whatever case value it already had.
            this@ApkOpenResultStatTask.case?.takeIf {
                unlockState == 3
            }?.let {
                this.case = it
            }
            unlock_state = unlockState
            // The click task id falls back to the download task id of the same delayed-open data.
            this.click_task_id = intent?.delayOpenData?.clickTaskId
                ?: intent?.delayOpenData?.downLoadTaskId
            this.is_directshow = if (pictorialData?.isSupportDirectDisplay == true) {
                1
            } else {
                0
            }
            // ad_class is written only when is10UIStyle() is true. A new non-performance ad gives
            // 1, a new performance ad gives 2, and anything else, including null picture data,
            // gives 0.
            if (UIControlUtil.is10UIStyle()) {
                ad_class = if (pictorialData?.isNewAd() == true) {
                    if (!pictorialData.isPerformanceAd()) {
                        1
                    } else {
                        2
                    }
                } else {
                    0
                }
            }
        }?.fire()
    }.onFailure {
        PictorialLog.logError(
            "ModelStat",
            "[ModelStat] fireStat throws exception due to ${it.message}"
        )
    }
}
