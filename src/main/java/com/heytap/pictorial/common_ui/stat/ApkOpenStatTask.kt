package com.heytap.pictorial.common_ui.stat

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LaterOpenConfigUtil
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.LockStartEntity
import com.heytap.pictorial.stats.units.category10001.ApkOpenStatUnit
import com.heytap.pictorial.utils.PackageUtils
import java.util.concurrent.Callable
import kotlin.Result
import kotlin.reflect.full.primaryConstructor

internal class ApkOpenStatTask(
    private val entity: LockStartEntity,
    private val type: LinkType,
    private val url: String,
    private val adId: String,
    private val openFrom: Int
) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> = kotlin.runCatching {
        ApkOpenStatUnit::class.primaryConstructor?.call()?.apply {
            initStatIdAndCategory()
        }?.apply {
            this.id = this@ApkOpenStatTask.entity.imageId
            this.groupId = this@ApkOpenStatTask.entity.groupId
            // type is 1 for link types accepted by isUrlLinkType, and only in that branch is url
            // filled. Any other type gives 2 and leaves url unset.
            type = if (ModelStatReporter.isUrlLinkType(this@ApkOpenStatTask.type)) {
                url = this@ApkOpenStatTask.url
                1
            } else {
                2
            }
            apk_name = when (this@ApkOpenStatTask.type) {
                LinkType.PACKAGE_NAME -> this@ApkOpenStatTask.url
                LinkType.DEEPLINK -> PackageUtils.getPkgNameByDeepLink(
                    this@ApkOpenStatTask.url
                )
                // Quick-app entries prefer the package name stored on the entity and parse the URL
                // only when that name is null.
                LinkType.QUICK_APP -> this@ApkOpenStatTask.entity.apkName
                    ?: PackageUtils.getPkgNameByDeepLink(this@ApkOpenStatTask.url)
                LinkType.WECHAT, LinkType.WECHAT_NATIVE -> "com.tencent.mm"
                else -> ""
            }
            // Must stay after apk_name, because DEEPLINK and QUICK_APP look up the app name from
            // the package just computed. Both WECHAT types get a fixed name, and other types get
            // an empty string.
            app_name = when (this@ApkOpenStatTask.type) {
                LinkType.PACKAGE_NAME -> PackageUtils.getAppName(this@ApkOpenStatTask.url)
                LinkType.DEEPLINK -> PackageUtils.getAppName(apk_name)
                LinkType.QUICK_APP -> this@ApkOpenStatTask.entity.appName
                    ?: PackageUtils.getAppName(apk_name)
                LinkType.WECHAT, LinkType.WECHAT_NATIVE -> "微信"
                else -> ""
            }
            ad_id = this@ApkOpenStatTask.adId
            traceID = this@ApkOpenStatTask.entity.traceID
            requestID = this@ApkOpenStatTask.entity.requestID
            open_from = this@ApkOpenStatTask.openFrom
            // An entity case of -99 is recorded as 0 here, but the check below sets -99 again when
            // operationid and sceneid are both empty. For example, case -99 with sceneid "s1" ends
            // as 0.
            case = if (this@ApkOpenStatTask.entity.case == -99) {
                0
            } else {
                this@ApkOpenStatTask.entity.case
            }
            sceneid = this@ApkOpenStatTask.entity.sceneId
            // A missing ad class, button type or detail button type is recorded as 0.
            ad_class = this@ApkOpenStatTask.entity.adClass ?: 0
            button_type = this@ApkOpenStatTask.entity.buttonType ?: 0
            detail_button_type = this@ApkOpenStatTask.entity.detailButtonType ?: 0
            operationid = this@ApkOpenStatTask.entity.operationId
            // neither operation nor scene is known: mark both as missing
            if (operationid.isNullOrEmpty() && sceneid.isNullOrEmpty()) {
                case = -99
                sceneid = "-1"
            }
            // The blacklist result only matters when openFrom is 4.
            val inBlackList = LaterOpenConfigUtil.isInBlackList(this@ApkOpenStatTask.url)
            // Maps openFrom to a float source. 2 gives 1, and 3 gives 3. 4 gives 4 when the URL is
            // blacklisted and 2 otherwise. Any other value gives 1.
            later_float_source = when (openFrom) {
                2 -> {
                    1
                }
                3 -> {
                    3
                }
                4 -> {
                    if (inBlackList) {
                        4
                    } else {
                        2
                    }
                }
                else -> {
                    1
                }
            }
            // The click task id falls back to the entity's download task id when it is null.
            click_task_id = this@ApkOpenStatTask.entity.clickTaskId ?: this@ApkOpenStatTask.entity.downloadTaskId
        }?.fire()
    }.onFailure {
        PictorialLog.logError(
            "ModelStat",
            "[ModelStat] fireStat throws exception due to ${it.message}"
        )
    }
}
