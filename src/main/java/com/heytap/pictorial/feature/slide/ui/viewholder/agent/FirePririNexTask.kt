/*
 * Reports a bottom-link click on one picture as a statistics event, run as a Callable. call builds
 * the report unit through its primary constructor, fills in the image and link fields and fires
 * it. Any throw becomes a failed Result that is logged, not propagated.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.stats.units.category10001.MagPicClickUseBottomLinkReportUnit
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import kotlin.reflect.full.primaryConstructor

class FirePririNexTask(
    private val data: BasePictorialData,
    private val link: Ref.ObjectRef<LinkItem>
) : Callable<Result<Unit?>> {

    override fun call() = runCatching {

        val statUnit =
            MagPicClickUseBottomLinkReportUnit::class.primaryConstructor?.call()
        statUnit?.initStatIdAndCategory()

        statUnit?.also {
            it.image_id = data.imageId
            it.image_group_id = data.groupId
            it.click_type = "pic"
            it.support_whole_clicked = 1
            // link.element is read when call runs, so the link held in the shared Ref at that
            // moment is reported.
            it.link_url = link.element.url
            it.link_type = link.element.type.intType
        }

        statUnit?.fire()

    }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }

}
