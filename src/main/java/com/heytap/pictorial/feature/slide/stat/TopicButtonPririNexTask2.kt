/*
 * Reports a topic-button click event for a video operation. call() creates a TopicButtonClickUnit
 * by reflection and fills it from the caller's link type, url and WeChat app id, the optional
 * image data and the VideoOperationBean. It also records the stay duration, scene id and click
 * task id, then fires the unit. Exceptions are logged and returned as a failed Result.
 */
package com.heytap.pictorial.feature.slide.stat

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.operation._pojo.VideoOperationBean
import com.heytap.pictorial.stats.units.category10001.TopicButtonClickUnit
import com.heytap.pictorial.utils.StatKeyConstants
import com.heytap.pictorial.utils.splitLabelToString
import kotlin.reflect.full.primaryConstructor
import java.util.concurrent.Callable

/**
 * 专题按钮点击统计
 *  类别ID:10001
 */
class TopicButtonPririNexTask2(
    private val linkType: LinkType,
    private val case: Int,
    private val linkUrl: String?,
    private val weChatAppId: String?,
    private val data: BasePictorialData?,
    private val bean: VideoOperationBean,
    private val stayDuration: Long,
    private val sceneid: String?,
    private val clickTaskId: String?
) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> {
        return runCatching {
            TopicButtonClickUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                topic_type = LinkType.getIntTypeOnlyForWeChatStat(linkType)
                case = this@TopicButtonPririNexTask2.case
                // The button type is fixed at 9 here, and video_source below is set
                // unconditionally to match.
                button_type = 9
                // Only WECHAT links go through getLinkUrl to combine linkUrl and weChatAppId.
                // Every other type reports linkUrl exactly as passed, including null.
                url = if (linkType == LinkType.WECHAT) {
                    LinkItemUtils.getLinkUrl(LinkItem(linkType, linkUrl, weChatAppId))
                } else {
                    linkUrl
                }
                data?.let {
                    id = it.imageId
                    label = it.label.splitLabelToString()
                    val group = it.group
                    if (null != group) {
                        imageCategory = group.category.splitLabelToString()
                        transparent = group.transparent
                    }
                }
                // operationId is stringified; a null id stays null instead of becoming the text
                // "null".
                resource_place_id = bean.operationId?.toString()
                data_source = StatKeyConstants.offlineFlagValue(bean.isOffline)
                race_item_id = bean.operationInfo?.raceItemId
                stay_duration = this@TopicButtonPririNexTask2.stayDuration
                sceneid = this@TopicButtonPririNexTask2.sceneid
                click_task_id = this@TopicButtonPririNexTask2.clickTaskId
                // A missing videoInfo or source reports 1.
                video_source = bean.videoInfo?.source ?: 1
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

}
