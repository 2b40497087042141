/*
 * Reports a link-open state event. It fills a HuanduanStateUnit with the unlock, authentication
 * and later-open states, the link's jump type and URL, an app name derived from the link type, and
 * ids and trace values taken from the explicit arguments or from the page data and jump intent,
 * then fires it. Exceptions are captured in the returned Result and logged.
 */
package com.heytap.pictorial.common_ui.stat

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.DraneMexBean
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.stats.units.category10001.HuanduanStateUnit
import com.heytap.pictorial.utils.PackageUtils
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class HuanduanStateStatTask(
    private val unlockState: Int,
    private val linkType: LinkType,
    private val caseCode: Int?,
    private val url: String?,
    private val draneMex: DraneMexBean?,
    private val adId: String?,
    private val data: BasePictorialData?,
    private val intent: JumpIntent?,
    private val authenticationState: Int?,
    private val authenticationSet: Int?,
    private val laterOpenState: Int
) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> = kotlin.runCatching {
        val entity = HuanduanStateUnit::class.primaryConstructor?.call()
        entity?.initStatIdAndCategory()
        entity?.apply {
            this.unlock_state = unlockState
            url_type = LinkType.getJumpType(linkType)
            // When caseCode is null, case keeps whatever value the new unit already holds; the two
            // authentication fields below follow the same rule.
            caseCode?.let { case = it }
            this.url = this@HuanduanStateStatTask.url
            // How the URL is read depends on the link type. PACKAGE_NAME treats it as a package
            // name, and DEEPLINK resolves the name from the deep link. QUICK_APP prefers the
            // draneMex app name and otherwise derives a package from the URL and looks up that
            // package's name. Both WECHAT types use a fixed string, and every other type reports
            // an empty name.
            appname = when (linkType) {
                LinkType.DEEPLINK -> PackageUtils.getAppNameByDeepLink(this@HuanduanStateStatTask.url)
                LinkType.PACKAGE_NAME -> PackageUtils.getAppName(this@HuanduanStateStatTask.url)
                LinkType.QUICK_APP -> draneMex?.appName ?: PackageUtils.getAppName(
                    PackageUtils.getPkgNameByDeepLink(
                        this@HuanduanStateStatTask.url
                    )
                )
                LinkType.WECHAT, LinkType.WECHAT_NATIVE ->
                    "\u5fae\u4fe1"
                else -> ""
            }
            // An explicit adId wins, and the group's originGroupId is used only when adId is null.
            this.adid = adId ?: data?.group?.originGroupId
            // The delay-open trace id from the intent takes priority over the trace id in the
            // group's ad extra info.
            traceid = intent?.delayOpenData?.traceID ?: data?.group?.jsonData?.adExtraInfo?.traceId
            id = data?.imageId
            groupId = data?.groupId
            authenticationState?.let { authentication_state = it }
            authenticationSet?.let { authentication_set = it }
            later_open_state = laterOpenState
            // The click task id is preferred, and the download task id is used only when it is
            // null.
            click_task_id = intent?.delayOpenData?.clickTaskId
                ?: intent?.delayOpenData?.downLoadTaskId
            // A null data or null flag counts as not supported and gives 0.
            is_directshow = if (data?.isSupportDirectDisplay == true) {
                1
            } else {
                0
            }
        }
        entity?.fire()
    }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }
}
