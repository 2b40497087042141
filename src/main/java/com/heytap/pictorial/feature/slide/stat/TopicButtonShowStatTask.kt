/*
 * Fires one exposure stat event for a game operation button. A reflectively created
 * TopicButtonShowUnit gets its stat id and category and image fields from the optional data. It
 * also gets a topic type derived from the bean's link type, plus app, download and position fields
 * from the bean, before fire(). Exceptions are logged and returned as a failed Result.
 */
package com.heytap.pictorial.feature.slide.stat

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.operation._pojo.GameOperationBean
import com.heytap.pictorial.stats.units.category10001.TopicButtonShowUnit
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.StatKeyConstants
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * 运营位按钮展示上报
 * @param data 组件对象
 * @param bean 运营位对象
 * @param caseValue 场景值
 * @param buttonType 按钮类型
 */

class TopicButtonShowStatTask(
    private val data: BasePictorialData?,
    private val bean: GameOperationBean,
    private val caseValue: Int,
    private val buttonType: Int
): Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> {
        return runCatching {
            TopicButtonShowUnit::class.primaryConstructor?.call()?.also {
                it.initStatIdAndCategory()
            }?.apply {
                data?.also {
                    id = it.imageId
                    label = FileUtils3.joinPaths(it.label)
                    it.group?.apply {
                        imageCategory = FileUtils3.joinPaths(category)
                    }
                }
                // Only the web view, deeplink, quick app and WeChat link types set topic_type; any
                // other type leaves it at the unit's starting value.
                when(val linkType = bean.linkType) {
                    LinkType.WEB_VIEW, LinkType.DEEPLINK, LinkType.QUICK_APP, LinkType.WECHAT -> {
                        topic_type = LinkType.getIntTypeOnlyForWeChatStat(linkType)
                    }
                    else -> {}
                }
                // This runs after the when block, so when checkPackageFallback returns true it
                // overrides any topic type chosen there; for example, a WEB_VIEW link still
                // reports PACKAGE_NAME's int type.
                if (OperationStatReporter.checkPackageFallback(bean.operationInfo)) {
                    topic_type = LinkType.PACKAGE_NAME.intType
                }
                case = caseValue
                button_type = buttonType
                adid = bean.appId.toString()
                app_name = bean.appName
                apk_name = bean.appPkg
                // 1 when the game can be downloaded, otherwise 3.
                ad_interact_type = if (bean.gameInfo.canBeDownload()) 1 else 3
                resource_place_id = bean.operationInfo.operationId?.toString()
                data_source = StatKeyConstants.offlineFlagValue(bean.isOffline)
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
