/*
 * Binds the operation-position containers of a slide card to the page's view-group controller.
 * bindIfEligible filters the data by kind and mode. It then collects the card's FrameLayout
 * containers, keyed by OperationShowPosition, and passes them with the data to the controller
 * found by the page key. onViewRecycled passes the same map back for cleanup, unless the recycled
 * data is the image now shown. Both services are fetched lazily through ReadyGate, and bindData
 * only records the data.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.feature.slide.ui.viewholder.CardBinding
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide._api.IImageViewGroupService
import com.heytap.pictorial.slide._api.ISlideImageService
import com.heytap.pictorial.utils.RalraRenSwitch

/**
 * 运营位复合代理。
 */
class ViewGroupVHAgent(private val host: AgentHost) : DataBindable {

    private val viewHolder: CardBinding = host.viewHolder
    private var info: BasePictorialData? = host.info
    /**
     * hashCode keeps log lines of different agent instances apart.
     */
    private val tag: String = "ViewGroupVHAgent_${hashCode()}"

    /**
     * Resolved on first access, not when the agent is built.
     */
    private val viewGroupService: IImageViewGroupService by lazy {
        ReadyGate.awaitInstance().getService(IImageViewGroupService::class.java)
    }

    private val slideImageService: ISlideImageService by lazy {
        ReadyGate.awaitInstance().postcard("/slide/slideImageService")
            .navigation() as ISlideImageService
    }

    /**
     * 收集当前 viewHolder 中存在的运营位群组容器。
     */
    private fun collectViewGroups(): HashMap<OperationShowPosition, ViewGroup> {
        // Containers absent from the layout are left out, so the controller sees only the
        // positions this card has.
        val viewGroups = HashMap<OperationShowPosition, ViewGroup>()
        viewHolder.findView<FrameLayout>(R.id.fl_atlas_entry)?.let {
            viewGroups[OperationShowPosition.TITLE_BOX] = it
        }
        viewHolder.findView<FrameLayout>(R.id.fl_under_title)?.let {
            viewGroups[OperationShowPosition.UNDER_TITLE] = it
        }
        viewHolder.findView<FrameLayout>(R.id.fl_referral_layout_new)?.let {
            viewGroups[OperationShowPosition.IMAGE_BOTTOM_BUTTON] = it
        }
        // fl_atlas_entry is registered under both TITLE_BOX and WEIGHT_LIKE, so the two positions
        // share one container.
        viewHolder.findView<FrameLayout>(R.id.fl_atlas_entry)?.let {
            viewGroups[OperationShowPosition.WEIGHT_LIKE] = it
        }
        return viewGroups
    }

    /**
     * 绑定运营位数据。
     *
     * 条件：非锁屏壁纸 && 非信息卡片 && (非儿童模式 || 儿童模式广告) && 非音乐卡片 && 非内容联动广告。
     */
    fun bindIfEligible(data: BasePictorialData) {
        // With the RalraRen switch on, only RalraRen ads pass. For example, an ordinary ad with
        // the switch on is skipped, while the same ad with the switch off binds if the other
        // checks hold.
        val shouldBind = !data.isLocalWallpaper && !data.isInformationCard() &&
                (!RalraRenSwitch.isRalraRenOn() || data.isRalraRenAd) &&
                !data.isMusicCard() && !data.isContentLinkAd

        if (shouldBind) {
            dispatchToController(data)
        }
    }

    /**
     * 将数据分发给运营位控制器。
     */
    private fun dispatchToController(data: BasePictorialData) {
        val viewGroups = collectViewGroups()
        // If no controller is registered for the page key, nothing is bound.
        viewGroupService.getViewGroupController(host.dataManager.getPageKey())
            ?.bindOperations(data, viewGroups, host.viewHolder)
    }

    /**
     * 隐藏所有运营位容器。
     */
    fun hideGroups() {
        // WEIGHT_LIKE has no line of its own because it shares fl_atlas_entry with TITLE_BOX.
        viewHolder.findView<FrameLayout>(R.id.fl_atlas_entry)?.visibility = View.GONE
        viewHolder.findView<FrameLayout>(R.id.fl_under_title)?.visibility = View.GONE
        viewHolder.findView<FrameLayout>(R.id.fl_referral_layout_new)?.visibility = View.GONE
    }

    override fun bindData(data: BasePictorialData) {
        info = data
    }

    /**
     * 清理运营位视图。
     */
    fun onViewRecycled(data: BasePictorialData?) {
        PictorialLog.logDebug(tag, "[onViewRecycled] info: ${data?.toMinString()}")
        val curInfo = slideImageService.getCurShowImage(host.dataManager.getPageKey())
        // Cleanup runs only for non-null data whose imageId differs from the currently shown
        // image's. A holder recycled while still holding the image on screen therefore keeps its
        // operation views.
        if (data != null && curInfo?.imageId != data.imageId) {
            val viewGroups = collectViewGroups()
            viewGroupService.getViewGroupController(host.dataManager.getPageKey())
                ?.onViewRecycledOrDetached(data, viewGroups)
        } else {
            PictorialLog.logDebug(tag, "[onViewRecycled] recycle imageId equals curImage, image: ${data?.toSimpleString()}")
        }
    }
}
