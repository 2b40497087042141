/*
 * Decides whether an item gets an operation slot and passes it to a page-scoped operation
 * controller obtained through the router. initData registers this agent as a group callback and
 * checks evaluation-card eligibility against the cache's duplicate items. It opens the operation
 * only when the item passes every exclusion. closeOperation asks the same controller to show the
 * item's info.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import router.ServiceRouter as PictorialRouter
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.api.IOperationControllerService
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideGroupViewHolder
import com.heytap.pictorial.utils.RalraRenSwitch
import app.evaluation2.EvaluationCardUtil

/**
 * 运营插位绑定 Agent
 */
class OperationVHAgent(private val host: AgentHost) : DataBindable {

    private var picData: BasePictorialData? = host.info
    private val viewHolderState = host.viewHolder
    private val helper = host.dataManager

    /**
     * Resolved once, on first use; the controller itself is looked up per page key on each call.
     */
    private val controllerService: IOperationControllerService by lazy {
        PictorialRouter.getInstance()
            .build("/titleBox/service")
            .navigation() as IOperationControllerService
    }

    override fun bindData(data: BasePictorialData) {
        picData = data
    }

    fun openOperation(picData: BasePictorialData) {
        // If the page has no controller, nothing is bound.
        controllerService.getOperationController(helper.getPageKey())
            ?.bindViewHolder(picData, host)
    }

    fun initData(picData: BasePictorialData) {
        this.picData = picData
        if (host is SlideGroupViewHolder) {
            host.putCallback(hashCode(), this)
        }
        val animating = helper.isAnimating()
        val dataCache = host.getDataCache()
        // Duplicates in the host's data cache are reduced to their data for the eligibility check;
        // any running animation rules the evaluation card out.
        val evaluateCanShow =
            EvaluationCardUtil.canShowEvaluation(picData, dataCache?.duplicates?.map { it.data }) &&
                !animating
        PictorialLog.logInfo(
            tag,
            "init imageId " + picData.imageId + " groupId " + picData.groupId +
                " isBrowser " + animating + " evaluateCanShow " + evaluateCanShow
        )
        // Local wallpapers, information cards, light columns, content-link ads and items showing
        // an evaluation card are excluded. When the RalraRen switch is on, only RalraRen ads pass.
        if (!picData.isLocalWallpaper && !picData.isInformationCard() &&
            (!RalraRenSwitch.isRalraRenOn() || picData.isRalraRenAd) && !picData.isLightColumn() &&
            !picData.isContentLinkAd && !evaluateCanShow
        ) {
            openOperation(picData)
        }
    }

    fun closeOperation(picData: BasePictorialData?) {
        // Null data is ignored, and the controller is asked to show the item's info instead.
        picData?.let {
            controllerService.getOperationController(helper.getPageKey())?.showInfo(it)
        }
    }

    /**
     * hashCode in the tag separates log lines from different agent instances.
     */
    private val tag = "OperationVHAgent_" + hashCode()
}
