/*
 * Reports a show event for the topic button in the text title box. call() builds a
 * TopicButtonShowUnit and sets its topic type, url and entrance from the optional JumpTypeBean. It
 * fills image fields from the optional data and operation fields from the VideoOperationBean, then
 * fires the unit. The caller's buttonType and sceneid also decide whether video_source and
 * ad_interact_type are set. Any exception is logged and returned as a failed Result.
 */
package com.heytap.pictorial.feature.slide.stat

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.JumpTypeBean
import com.heytap.pictorial.operation._pojo.VideoOperationBean
import com.heytap.pictorial.stats.units.category10001.TopicButtonShowUnit
import com.heytap.pictorial.utils.StatKeyConstants
import com.heytap.pictorial.utils.splitLabelToString
import kotlin.reflect.full.primaryConstructor
import java.util.concurrent.Callable

/**
 * 专题按钮展示打点 文字标题栏入口
 *  类别ID:10001
 */
class TitleBoxButtonShowStatTask(private val jumpType: JumpTypeBean?,
                                 private val case: Int,
                                 private val buttonType: Int,
                                 private val bean: VideoOperationBean,
                                 private val data: BasePictorialData?,
                                 private val sceneid: String?) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> {
        return runCatching {
            TopicButtonShowUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                // A null jumpType falls back to INVALID, which is not in the set checked below, so
                // url then stays unset.
                val linkType = jumpType?.linkType ?: LinkType.INVALID
                this.topic_type = LinkType.getIntTypeOnlyForWeChatStat(linkType)
                this.case = this@TitleBoxButtonShowStatTask.case
                this.button_type = buttonType
                // url is written only for these four link types; for any other type it keeps the
                // unit's default.
                if (linkType == LinkType.WEB_VIEW ||
                    linkType == LinkType.DEEPLINK ||
                    linkType == LinkType.QUICK_APP ||
                    linkType == LinkType.WECHAT) {
                    // A default jump reports defaultLinkUrl as it is. A specified jump rebuilds a
                    // LinkItem so that getLinkUrl can combine type, url and WeChat app id. A null
                    // operationInfo gives INVALID and null parts.
                    this.url = if (jumpType?.isJumpDefault == true) { // 直接跳转到专题
                        bean.operationInfo?.defaultLinkUrl
                    } else { // 跳转到指定专题
                        val type = bean.operationInfo?.linkType ?: LinkType.INVALID
                        LinkItemUtils.getLinkUrl(LinkItem(type, bean.operationInfo?.linkUrl, bean.operationInfo?.weChatAppId))
                    }
                }
                data?.let {
                    id = it.imageId
                    label = it.label.splitLabelToString()
                    val group = it.group
                    if (null != group) {
                        imageCategory = group.category.splitLabelToString()
                        // transparent is copied only when the image has a group.
                        transparent = group.transparent
                    }
                }
                // For example, isJumpDefault true gives 2, while false or a null jumpType gives 1.
                entrance_url = if (jumpType?.isJumpDefault == true) { // 默认跳转：2，指定跳转：1
                    2
                } else {
                    1
                }
                resource_place_id = bean.operationId
                data_source = StatKeyConstants.offlineFlagValue(bean.isOffline)
                race_item_id = bean.operationInfo?.raceItemId
                sceneid = this@TitleBoxButtonShowStatTask.sceneid
                // button_type was just set from buttonType, so video_source is written only when
                // the caller passed 9. It falls back to 1 if videoInfo or its source is null.
                if (button_type == 9) {
                    this.video_source = bean.videoInfo?.source ?: 1
                }
                // sceneid was assigned from the constructor parameter above, so this compares the
                // caller's scene id.
                if (sceneid == StatKeyConstants.reportCode273) {
                    this.ad_interact_type = 3
                }
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

}
