/*
 * Sends exposure and click statistics for the three service-space card queues: recommended,
 * continued-attention and magazine. Every method launches a coroutine on GlobalScope with
 * Dispatchers.Default, so the caller returns at once and the event is built and fired off the
 * calling thread, untied to any lifecycle. Show events use ServiceSpaceContentShowStat and click
 * events use ServiceSpaceContentPririNex, which also takes the PullServiceCardClickType.
 * Recommended and continued cards pass an empty label and attach name, id and category as extra
 * fields, while magazine cards pass a label derived from their type and no extra fields.
 */
package com.heytap.pictorial.cyvirix.stat

import com.heytap.pictorial.data.model.protobuf.response.PbServiceSpaceResponse
import com.heytap.pictorial.cyvirix.bean.CyviRixServiceModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object PullServiceSpaceEventHelper {
    /**
     * 推荐专题队列:曝光
     * 专题名称 content_name
     * 专题id content_id
     * 专题分类 content_category
     */
    fun reportRecommendContentShow(
        recommendService: PbServiceSpaceResponse.RecommendService,
        showNum: Int,
    ) {
        // Launching on GlobalScope means the report still runs if the calling screen is closed,
        // and a failure inside it is not seen by the caller.
        GlobalScope.launch(Dispatchers.Default) {
            // recommend selects the queue; the label is left empty and the category is sent as
            // content_category instead.
            ServiceSpaceContentShowStat(
                CyviRixServiceModule.recommend,
                showNum,
                "",
            ).apply {
                // Fields are added on the stat object inside apply, and fire runs only after all
                // three are set.
                with(
                    "content_name",
                    recommendService.name
                )
                with(
                    "content_id",
                    recommendService.typeId
                )
                with(
                    "content_category",
                    recommendService.type
                )
            }.fire()
        }
    }

    /**
     * 推荐专题队列:点击
     * 专题名称 content_name
     * 专题id content_id
     * 专题分类 content_category
     */
    fun reportRecommendContentClick(
        recommendService: PbServiceSpaceResponse.RecommendService,
        showNum: Int,
        clickType: PullServiceCardClickType
    ) {
        GlobalScope.launch(Dispatchers.Default) {
            // Same as the show report but with clickType added, so one card can yield a click
            // event of kind card, btn, longClick or other.
            ServiceSpaceContentPririNex(
                CyviRixServiceModule.recommend,
                showNum,
                clickType,
                ""
            ).apply {
                with(
                    "content_name",
                    recommendService.name
                )
                with(
                    "content_id",
                    recommendService.typeId
                )
                with(
                    "content_category",
                    recommendService.type
                )
            }.fire()
        }
    }

    /**
     * 持续关注队列:曝光
     * 专题名称 content_name
     * 专题id content_id
     * 专题分类 content_category
     */
    fun reportContinuationContentShow(
        continueService: PbServiceSpaceResponse.ContinueService,
        showNum: Int,
    ) {
        GlobalScope.launch(Dispatchers.Default) {
            // Identical in shape to the recommend report; only the module differs, so the two
            // queues are told apart by module.
            ServiceSpaceContentShowStat(
                CyviRixServiceModule.continuation,
                showNum,
                "",
            ).apply {
                with(
                    "content_name",
                    continueService.name
                )
                with(
                    "content_id",
                    continueService.typeId
                )
                with(
                    "content_category",
                    continueService.type
                )
            }.fire()
        }
    }

    /**
     * 持续关注队列:点击
     * 专题名称 content_name
     * 专题id content_id
     * 专题分类 content_category
     */
    fun reportContinuationContentClick(
        continueService: PbServiceSpaceResponse.ContinueService,
        showNum: Int,
        clickType: PullServiceCardClickType
    ) {
        GlobalScope.launch(Dispatchers.Default) {
            ServiceSpaceContentPririNex(
                CyviRixServiceModule.continuation,
                showNum,
                clickType,
                ""
            ).apply {
                with(
                    "content_name",
                    continueService.name
                )
                with(
                    "content_id",
                    continueService.typeId
                )
                with(
                    "content_category",
                    continueService.type
                )
            }.fire()
        }
    }

    /**
     * 精选杂志队列:曝光
     * 专题分类由 type 转换为标签
     */
    fun reportMagazineContentShow(
        magazineService: PbServiceSpaceResponse.MagazineService,
        showNum: Int,
    ) {
        GlobalScope.launch(Dispatchers.Default) {
            // Magazine events carry the category only as the label from getServiceLabel, with no
            // content_* fields.
            ServiceSpaceContentShowStat(
                CyviRixServiceModule.magazine,
                showNum,
                getServiceLabel(magazineService.type),
            ).fire()
        }
    }

    /**
     * 精选杂志队列:点击
     * 专题分类由 type 转换为标签
     */
    fun reportMagazineContentClick(
        magazineService: PbServiceSpaceResponse.MagazineService,
        showNum: Int,
        clickType: PullServiceCardClickType
    ) {
        GlobalScope.launch(Dispatchers.Default) {
            // clickType goes before the label, matching the parameter order of the recommend and
            // continuation click reports.
            ServiceSpaceContentPririNex(
                CyviRixServiceModule.magazine,
                showNum,
                clickType,
                getServiceLabel(magazineService.type)
            ).fire()
        }
    }
}
