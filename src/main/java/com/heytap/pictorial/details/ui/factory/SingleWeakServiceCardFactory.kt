/*
 * Builds the weak service card used when there is exactly one content bean and no video card.
 * createView inflates the single-card layout and hands it to bindCard, which fills the icon, title
 * and description and then picks a setup method by jump type. Each setup method asks
 * createCardView to fill the dynamic button container and attaches click handlers that open a link
 * with a JumpIntent carrying a scene code. Buttons, web pages and stats go through the
 * cardManager, which the base factory provides.
 */
package com.heytap.pictorial.details.ui.factory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.bean.ResourceContentBean
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.anim.DetailContext
import com.heytap.pictorial.details.ui.adapter.ModelStat
import com.heytap.pictorial.details.util.WeakServiceCardManager
import com.heytap.pictorial.utils.StatKeyConstants

/**
 * 单个弱服务卡片工厂
 * 用于创建单个弱服务卡片的UI和交互逻辑
 */
class SingleWeakServiceCardFactory(weakServiceCardManager: WeakServiceCardManager) :
    BaseWeakServiceCardFactory(weakServiceCardManager) {

    companion object {
        private const val TAG = "SingleWeakServiceCardFactory"
    }

    /**
     * 设置链接跳转卡片
     */
    fun setupLinkCard(
        detailContext: DetailContext,
        rootView: View,
        bean: ResourceContentBean
    ) {
        // Built once and shared by the button and root handlers; for jump type 1 it carries scene
        // code reportCode264.
        val weakServiceIntent = buildJumpIntent(detailContext, bean)

        // Types 1 and 5 are the only ones for which createCardView returns the button it adds, so
        // this handler is attached only when a view comes back.
        val jumpButton = createCardView(1, bean, detailContext, rootView)
        // The button and the whole card open the same link, so tapping anywhere on the card acts
        // like the button.
        jumpButton?.setClickWithTrigger {
            JumpLinkApiUtil.openLink(it.context, bean.hyperlinksInfo?.linkItem, weakServiceIntent)
        }

        // 同时让 rootView 也响应点击事件
        rootView.setClickWithTrigger {
            JumpLinkApiUtil.openLink(rootView.context, bean.hyperlinksInfo?.linkItem, weakServiceIntent)

        }
    }

    /**
     * 设置预约卡片
     */
    fun setupReservationCard(
        detailContext: DetailContext,
        rootView: View,
        bean: ResourceContentBean
    ) {
        val weakServiceIntent = buildJumpIntent(detailContext, bean)
        val reserveInfo = bean.appInfo

        // The return value is ignored because type 3 always yields null; the reserve control is
        // added by the cardManager instead.
        createCardView(3, bean, detailContext, rootView)
        rootView.setClickWithTrigger {
            // The deep link is used when isValidLink accepts it, otherwise the default link; the
            // check runs on each click against the appInfo captured at setup.
            val linkItem = if (JumpLinkApiUtil.isValidLink(reserveInfo?.dpLinkItem)) {
                reserveInfo?.dpLinkItem
            } else {
                reserveInfo?.defaultLinkItem
            }
            JumpLinkApiUtil.openLink(rootView.context, linkItem, weakServiceIntent)
        }
    }

    /**
     * 绑定卡片内容
     */
    fun bindCard(
        detailContext: DetailContext,
        rootView: View,
        contentBean: ResourceContentBean
    ) {
        // The jump type is computed once and drives both binding and dispatch; for example, type 2
        // shows the app info row and takes the download path.
        val jumpType = getJumpType(contentBean)
        bindCardInfo(rootView, contentBean, jumpType)

        when (jumpType) {
            2 -> {
                setupDownloadCard(detailContext, rootView, contentBean)
            }
            1 -> {
                setupLinkCard(detailContext, rootView, contentBean)
            }
            3 -> {
                setupReservationCard(detailContext, rootView, contentBean)
            }
            4 -> {
                setupVideoReservationCard(detailContext, rootView, contentBean)
            }
            5 -> {
                setupVideoLinkCard(detailContext, rootView, contentBean)
            }
            else -> {
                // Any other type leaves the card with icon and text but no button and no
                // card-level click handler.
                PictorialLog.logVerbose(TAG, "Unsupported jump type: $jumpType")
            }
        }
    }

    /**
     * 设置视频链接跳转卡片
     */
    fun setupVideoLinkCard(
        detailContext: DetailContext,
        rootView: View,
        bean: ResourceContentBean
    ) {
        // For jump type 5, buildJumpIntent returns an intent with scene code reportCode271 instead
        // of reportCode264.
        val videoCardIntent = buildJumpIntent(detailContext, bean)
        val videoInfo = bean.videoCardInfo

        val jumpButton = createCardView(5, bean, detailContext, rootView)
        jumpButton?.setClickWithTrigger {
            JumpLinkApiUtil.openLink(it.context, videoInfo?.linkItem, videoCardIntent)
        }

        // 同时让 rootView 也响应点击事件
        rootView.setClickWithTrigger {
            JumpLinkApiUtil.openLink(rootView.context, videoInfo?.linkItem, videoCardIntent)
        }
    }

    /**
     * 设置视频预约卡片
     */
    fun setupVideoReservationCard(
        detailContext: DetailContext,
        rootView: View,
        bean: ResourceContentBean
    ) {
        val weakServiceIntent = buildJumpIntent(detailContext, bean)
        val linksInfo = bean.hyperlinksInfo

        // The video reserve button comes from the cardManager, while a tap on the card opens the
        // hyperlinksInfo link, not a videoCardInfo link.
        createCardView(4, bean, detailContext, rootView)
        rootView.setClickWithTrigger {
            JumpLinkApiUtil.openLink(rootView.context, linksInfo?.linkItem, weakServiceIntent)
        }
    }

    override fun canCreate(
        contentBeanList: List<ResourceContentBean>?,
        hasVideoCard: Boolean
    ): Boolean {
        // A null list gives null == 1, which is false, so only a non-null list of exactly one item
        // with no video card passes.
        return !hasVideoCard && contentBeanList?.size == 1
    }

    override fun createView(
        detailContext: DetailContext,
        parent: ViewGroup?,
        contentBeanList: List<ResourceContentBean>?
    ): View? {
        // A null or empty list returns null before anything is inflated.
        val contentBean = contentBeanList?.firstOrNull() ?: return null
        val jumpType = getJumpType(contentBean)

        PictorialLog.logInfo(TAG, "Creating single card view for type: $jumpType")

        return try {
            // attachToRoot is false, so parent only supplies layout params and the caller must add
            // the returned view.
            val rootView =
                LayoutInflater.from(detailContext.activity).inflate(
                    R.layout.detail_weak_service_card_single,
                    parent,
                    false
                )

            // 绑定卡片
            bindCard(detailContext, rootView, contentBean)
            rootView
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "Failed to create single card view", e)
            null
        }
    }

    override fun getPriority(): Int {
        return 100
    }

    /**
     * The privacy, permissions and description handlers all open the given URL through cardManager
     * with the card root as the anchor view.
     */
    private fun onDescClick(url: String, mCard: View, it: View) {
        cardManager.openWebpage(url, mCard)
    }

    private fun onPermissionsClick(url: String, mCard: View, it: View) {
        cardManager.openWebpage(url, mCard)
    }

    private fun onPrivacyClick(url: String, mCard: View, it: View) {
        cardManager.openWebpage(url, mCard)
    }

    /**
     * 按跳转类型填充按钮区域；仅链接与视频链接类型返回创建的按钮
     */
    fun createCardView(type: Int, bean: ResourceContentBean, detailContext: DetailContext, rootView: View): View? {
        // The container lookup may yield null; types 1 and 5 guard it with safe calls, while the
        // other types pass it to the cardManager as is.
        val dynamicContainer = rootView.findViewById<FrameLayout>(R.id.tv_detail_dynamic_single)
        when (type) {
            2 -> {
                cardManager.addDownloadButton(detailContext.fragment, dynamicContainer, bean, bean.source)
                return null
            }
            3 -> {
                cardManager.addReserveFunction(detailContext.fragment, dynamicContainer, bean, bean.source)
                return null
            }
            4 -> {
                cardManager.addVideoReserveButton(detailContext.fragment, dynamicContainer, bean)
                return null
            }
            1, 5 -> {
                // The button is created before the container is cleared and gets its label from
                // getButtonText for this bean.
                val buttonView = createButtonView(detailContext, dynamicContainer, getButtonText(bean))

                // Clearing first keeps a second bind on the same root from stacking buttons.
                dynamicContainer?.removeAllViews()
                dynamicContainer?.addView(buttonView)
                return buttonView
            }
            else -> {
                return null
            }
        }

    }

    fun buildJumpIntent(detailContext: DetailContext, bean: ResourceContentBean): JumpIntent {
        // Both sceneid and delayOpenData.sceneId get the same code: reportCode271 for jump type 5
        // and reportCode264 for every other type.
        if (getJumpType(bean) == 5) {
            return JumpIntent().apply {
                sceneid = StatKeyConstants.reportCode271
                basePictorialData = detailContext.imageInfo
                delayOpenData = DelayOpenData().apply {
                    sceneId = StatKeyConstants.reportCode271
                }
            }
        }
        return JumpIntent().apply {
            sceneid = StatKeyConstants.reportCode264
            basePictorialData = detailContext.imageInfo
            delayOpenData = DelayOpenData().apply {
                sceneId = StatKeyConstants.reportCode264
            }
        }
    }

    /**
     * Only jump type 2 counts as a download, which decides whether bindCardInfo shows the app info
     * row.
     */
    fun isDownloadType(jumpType: Int): Boolean {
        return jumpType == 2
    }

    fun bindCardInfo(rootView: View, bean: ResourceContentBean, jumpType: Int) {
        val icon = rootView.findViewById<ShapeableImageView>(R.id.iv_detail_dl_head_single)
        showIcon(bean, icon)

        val title = rootView.findViewById<TextView>(R.id.tv_detail_dl_name_single)
        title?.text = getJumpTitle(jumpType, bean)

        val desc = rootView.findViewById<TextView>(R.id.tv_detail_dl_describe_single)
        val jumpDesc = getJumpDesc(jumpType, bean)
        // A null description hides the text view; any non-null value, even an empty one, shows it.
        jumpDesc?.let {
            desc.text = it
            desc.visibility = View.VISIBLE
        } ?: run {
            desc.visibility = View.GONE
        }

        val sixSingleLayout = rootView.findViewById<LinearLayout>(R.id.ll_detail_layout_single)
        // The version, developer and link row is visible only for downloads and hidden for every
        // other type.
        sixSingleLayout.visibility = if (isDownloadType(jumpType)) View.VISIBLE else View.GONE
    }

    fun setupDownloadCard(
        detailContext: DetailContext,
        rootView: View,
        bean: ResourceContentBean
    ) {
        val privacyButton = rootView.findViewById<TextView>(R.id.textview_privacy_single)
        val permissionsButton = rootView.findViewById<TextView>(R.id.textview_permissions_single)
        val descButton = rootView.findViewById<TextView>(R.id.textview_desc_single)
        val versionNameText = rootView.findViewById<TextView>(R.id.textview_version_name_single)
        val developerText = rootView.findViewById<TextView>(R.id.textview_developer_single)

        val info = bean.appInfo


        // With no appInfo, both texts are set to null.
        versionNameText?.text = info?.versionName

        developerText?.text = info?.developer

        // A listener is set only when its URL is non-null; when the URL is null, the button keeps
        // whatever listener it already had.
        info?.privacyJump?.let {
            privacyButton?.setOnClickListener { view -> onPrivacyClick(it, rootView, view) }
        }

        info?.permissionsUrl?.let { permissionsUrl ->
            permissionsButton?.setOnClickListener { view ->
                onPermissionsClick(permissionsUrl, rootView, view)
            }
        }

        info?.descUrl?.let { descUrl ->
            descButton?.setOnClickListener { view -> onDescClick(descUrl, rootView, view) }
        }

        // The download button is added after the texts and listeners are bound; type 2 returns
        // null, so there is no button handler here and only the card-level click below.
        createCardView(2, bean, detailContext, rootView)
        rootView.setClickWithTrigger {
            // As with reservations, a valid deep link wins over the default link, chosen anew at
            // click time.
            val linkItem = if (JumpLinkApiUtil.isValidLink(info?.dpLinkItem)) {
                info?.dpLinkItem
            } else {
                info?.defaultLinkItem
            }
            // The download card skips buildJumpIntent and takes a fresh ModelStat intent for each
            // click. It is kept in a local, so the sceneid set here reaches openLink.
            val jumpIntent = ModelStat.jumpIntent
            jumpIntent.sceneid = StatKeyConstants.reportCode264
            JumpLinkApiUtil.openLink(rootView.context, linkItem, jumpIntent)
            // Reads clickTaskId from the same intent, after openLink, so the stat call sees
            // whatever openLink left in delayOpenData.
            cardManager.getStat()?.statClick(
                linkItem?.url,
                linkItem?.type,
                1,
                bean.source,
                2,
                jumpIntent.delayOpenData?.clickTaskId
            )
        }
    }
}
