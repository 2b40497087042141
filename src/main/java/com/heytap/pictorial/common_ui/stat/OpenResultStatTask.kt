/*
 * Reports the outcome of opening a link. The result code, reason, ids and URL are copied into an
 * OpenResultUnit. The link type then decides the type code, the apk name and the app name, and the
 * unit is fired. Errors are captured in the Result and logged.
 */
package com.heytap.pictorial.common_ui.stat

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.stats.units.category10001.OpenResultUnit
import com.heytap.pictorial.utils.PackageUtils
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class OpenResultStatTask(
    private val result: Int,
    private val reason: String?,
    private val id: String?,
    private val groupId: String?,
    private val adId: String?,
    private val url: String?,
    private val linkType: LinkType,
    private val linkApkName: String?,
    private val linkAppName: String?
) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> = kotlin.runCatching {
        val entity = OpenResultUnit::class.primaryConstructor?.call()
        entity?.initStatIdAndCategory()
        entity?.apply {
            this.result = this@OpenResultStatTask.result
            this.reason = this@OpenResultStatTask.reason
            this.id = this@OpenResultStatTask.id
            this.groupId = this@OpenResultStatTask.groupId
            ad_id = adId
            url = this@OpenResultStatTask.url

            // A link type accepted by ModelStatReporter.isUrlLinkType is reported as 1, and any
            // other type as 2.
            type = if (ModelStatReporter.isUrlLinkType(linkType)) {
                this.url = url
                1
            } else {
                2
            }
            // The caller's linkApkName is used only for QUICK_APP, where it takes priority over a
            // package parsed from the URL.
            apk_name = when (linkType) {
                LinkType.DEEPLINK -> PackageUtils.getPkgNameByDeepLink(
                    this@OpenResultStatTask.url
                )
                LinkType.PACKAGE_NAME -> {
                    this@OpenResultStatTask.url
                }
                LinkType.QUICK_APP -> {
                    linkApkName ?: PackageUtils.getPkgNameByDeepLink(this@OpenResultStatTask.url)
                }
                LinkType.WECHAT, LinkType.WECHAT_NATIVE -> {
                    "com.tencent.mm"
                }
                else -> {
                    ""
                }
            }
            // This must come after the apk_name assignment, because the DEEPLINK and QUICK_APP
            // branches look up the app name from the apk_name just stored. For example, a DEEPLINK
            // URL is first turned into a package name, and that package name is then used to find
            // the app name.
            app_name = when (linkType) {
                LinkType.DEEPLINK -> PackageUtils.getAppName(apk_name)
                LinkType.PACKAGE_NAME -> PackageUtils.getAppName(
                    this@OpenResultStatTask.url
                )
                LinkType.QUICK_APP -> {
                    linkAppName ?: PackageUtils.getAppName(apk_name)
                }
                LinkType.WECHAT, LinkType.WECHAT_NATIVE -> {
                    "\u5fae\u4fe1"
                }
                else -> {
                    ""
                }
            }
        }
        entity?.fire()
    }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }
}
