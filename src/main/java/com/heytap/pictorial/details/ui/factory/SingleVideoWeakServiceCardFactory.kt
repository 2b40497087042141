/*
 * Builds the detail card for exactly one video item. canCreate accepts a one-element list when a
 * video card is present, and createView inflates the single video layout and runs bindVideoCard
 * only for jump type 5. Binding fills the icon and text fields and swaps a freshly inflated
 * video-style button into its container. It then reports a show stat and wires clicks on both the
 * button and the whole card to open the video card's link item. Any exception during creation is
 * logged and yields null, so the caller can skip the card.
 */
package com.heytap.pictorial.details.ui.factory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.bean.ResourceContentBean
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.anim.DetailContext
import com.heytap.pictorial.details.util.WeakServiceCardManager
import com.heytap.pictorial.utils.StatKeyConstants

/**
 * 单个视频弱服务卡片工厂
 * 处理单个视频卡片的创建逻辑
 */
class SingleVideoWeakServiceCardFactory(
    weakServiceCardManager: WeakServiceCardManager
) : BaseWeakServiceCardFactory(weakServiceCardManager) {
    
    companion object {
        private const val TAG = "SingleVideoWeakServiceCardFactory"
    }
    
    /**
     * Fixed priority value reported to whatever code ranks the factories.
     */
    override fun getPriority(): Int = 300
    
    override fun canCreate(contentBeanList: List<ResourceContentBean>?, hasVideoCard: Boolean): Boolean {
        // 只有一个视频卡片时才能使用
        return hasVideoCard && (contentBeanList?.size ?: 0) == 1
    }
    
    override fun createView(
        detailContext: DetailContext,
        parent: ViewGroup?,
        contentBeanList: List<ResourceContentBean>?
    ): View? {
        // Guards against a null or empty list before taking the first element.
        if (contentBeanList.isNullOrEmpty()) return null
        
        val itemData = contentBeanList[0]
        val videoCardInfo = itemData.videoCardInfo
        
        PictorialLog.logInfo(TAG, "Creating single video card for: ${videoCardInfo?.title}")
        
        try {
            val inflater = LayoutInflater.from(detailContext.activity)
            val rootView = inflater.inflate(R.layout.detail_weak_service_card_single_video, parent, false)
            val jumpType = getJumpType(itemData)
            // Other jump types still return the inflated layout, but with no data, button or click
            // handlers bound to it.
            if (jumpType == 5) {
                bindVideoCard(detailContext, rootView, itemData)
            }

            return rootView
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "Failed to create single video card", e)
            return null
        }
    }

    /**
     * 设置动态按钮
     */
    fun setupDynamicButton(detailContext: DetailContext, rootView: View, itemData: ResourceContentBean): TextView? {
        // The button is inflated against this container for its layout params, and any earlier
        // child is cleared first, so repeated binding leaves exactly one button.
        val tvDetailDynamicSingle = rootView.findViewById<FrameLayout>(R.id.tv_detail_dynamic_single)
        val buttonTextView = createButtonView(detailContext, tvDetailDynamicSingle, getButtonText(itemData), true)
        tvDetailDynamicSingle?.removeAllViews()
        tvDetailDynamicSingle?.addView(buttonTextView)
        return buttonTextView
    }

    /**
     * 设置卡片点击事件
     */
    fun setupCardClickEvent(buttonTextView: TextView?, rootView: View, itemData: ResourceContentBean) {
        val videoCardInfo = itemData.videoCardInfo
        val linkItem = videoCardInfo?.linkItem
        // One JumpIntent and one click task id are built per bind and shared by both handlers, so
        // every click on this card reports the same sequence id.
        val jumpIntent = com.heytap.pictorial.common_ui.bean.JumpIntent()
        jumpIntent.sceneid = StatKeyConstants.reportCode271
        jumpIntent.delayOpenData = com.heytap.pictorial.common_ui.bean.DelayOpenData(
            sceneId = StatKeyConstants.reportCode271,
            clickTaskId = com.heytap.pictorial.stats.units.category10001.ClickSceneSeq.createSequenceId()
        )

        buttonTextView?.setClickWithTrigger {
            JumpLinkApiUtil.openLink(buttonTextView.context, linkItem, jumpIntent)
            // The 1 passed here and the 2 passed below give button clicks and whole-card clicks
            // different values in the stat report.
            cardManager.getStat()?.fireOtherPririNex(linkItem?.url, linkItem?.type, itemData.source, 1, jumpIntent.delayOpenData?.clickTaskId)
        }

        rootView.setClickWithTrigger {
            JumpLinkApiUtil.openLink(rootView.context, linkItem, jumpIntent)
            cardManager.getStat()?.fireOtherPririNex(linkItem?.url, linkItem?.type, itemData.source, 2, jumpIntent.delayOpenData?.clickTaskId)
        }
    }

    /**
     * 绑定卡片数据（文本部分）
     */
    fun bindCardText(rootView: View, itemData: ResourceContentBean) {
        // 设置Head图标
        showIcon(itemData, rootView.findViewById<ShapeableImageView>(R.id.iv_detail_dl_head_single), true)
        // A null videoCardInfo still sets each text view, leaving it with null text rather than
        // skipping it.
        val videoCardInfo = itemData.videoCardInfo
        // 获取各个TextView
        val titleTextView = rootView.findViewById<TextView>(R.id.tv_detail_title)
        val yearTextView = rootView.findViewById<TextView>(R.id.textview_year)
        val areaTextView = rootView.findViewById<TextView>(R.id.textview_area)
        val typeTextView = rootView.findViewById<TextView>(R.id.textview_type)
        // 设置各个文本
        titleTextView?.text = videoCardInfo?.title
        yearTextView?.text = videoCardInfo?.year
        areaTextView?.text = videoCardInfo?.area
        // The card manager merges the tag list into a single string for the type field.
        typeTextView?.text = cardManager.concatStrings(videoCardInfo?.tags)
    }

    /**
     * 绑定视频卡片
     */
    fun bindVideoCard(detailContext: DetailContext, rootView: View, itemData: ResourceContentBean) {
        // 1. 绑定文本数据
        bindCardText(rootView, itemData)
        
        // 2. 设置动态按钮
        val buttonTextView = setupDynamicButton(detailContext, rootView, itemData)

        // 3. 发送统计信息
        cardManager.getStat()?.statShow(itemData.source)
        
        // 4. 设置点击事件
        setupCardClickEvent(buttonTextView, rootView, itemData)
    }
}
