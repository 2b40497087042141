/*
 * Binds a recommend-list row that shows one subscribable group as a large cover image with an
 * icon, name, description and subscribe button, or a placeholder skeleton when the section data
 * asks for one. bind chooses the path. The real path stores the section and its first pictorial,
 * then showData fills the texts and registers this holder as a subscribe listener. Subscribe
 * results come back through onSubscribeChanged, which filters them with isCurrentData and
 * re-renders through postSubscribeUI. isShowSkeleton gates clicks and registration, and
 * onViewRecycled releases the images and the listener so a reused holder starts clean.
 */
package com.heytap.pictorial.wallpaper.shortcut.viewholder

import android.app.Activity
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.subscribe.SubscribeListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garberex.appcompat.button.COUIButton
import com.garberex.appcompat.imageview.COUIRoundImageView
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.shortcut.ShortcutStat
import com.heytap.pictorial.common_ui.view.ScanLightView
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.slide._api.ISubscribeService
import com.heytap.pictorial.utils.ClickControlUtil
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.shortcut.bean.LargeImageSectionData
import com.heytap.pictorial.wallpaper.shortcut.bean.SectionItem
import com.heytap.pictorial.wallpaper.shortcut.ui.ShortcutRecommendView
import com.heytap.pictorial.wallpaper.shortcut.utils.ShortcutImageLoader

/**
 * The holder itself is the SubscribeListener handed to the subscribe service, so it receives
 * results from registerSubscribeCallback until unregisterSubscribeCallback.
 */
class LargeImageSectionViewHolder internal constructor(
    itemView: View,
    private val clickListener: ShortcutRecommendView
) :
    RecommendBaseViewHolder(itemView), SubscribeListener {
    companion object {
        private const val TAG = "LargeImageSectionViewHolder"
    }

    // ViewHolder标识，用于调试
    private val viewHolderTag = "ViewHolder_${System.currentTimeMillis()}_${hashCode()}"

    private val rootView: View = itemView
    private val imageView = itemView.findViewById<COUIRoundImageView>(R.id.image_view)
    private val scanImageView = itemView.findViewById<ScanLightView>(R.id.scan_iv_image)
    private val bottomLayout = itemView.findViewById<View>(R.id.bottom_layout)
    private val iconView = itemView.findViewById<AppCompatImageView>(R.id.icon_view)
    private val nameView = itemView.findViewById<AppCompatTextView>(R.id.name_view)
    private val descView = itemView.findViewById<AppCompatTextView>(R.id.desc_view)
    private val subscribeButton = itemView.findViewById<COUIButton>(R.id.subscribe_button)
    /**
     * Resolved once per holder at construction and cast. Every register, unregister and subscribe
     * call goes through this instance.
     */
    private val subscribeService: ISubscribeService =
        ReadyGate.awaitInstance().build("/subscribe/service").navigation() as ISubscribeService
    private val context = itemView.context
    /**
     * Keeps repeated binds from registering twice, and lets recycling unregister only when a
     * registration exists.
     */
    private var isCallbackRegistered = false

    /**
     * sectionData feeds the click statistics, and currentData is the key for isCurrentData, the
     * subscribe action and the subtitle. Both keep their previous values when a skeleton is bound,
     * because bind returns before assigning them.
     */
    private var sectionData: LargeImageSectionData? = null
    private var currentData: BasePictorialData? = null
    /**
     * Set on every bind from the section data. While it is true, row clicks are ignored and no
     * callback is registered.
     */
    private var isShowSkeleton = false

    /**
     * bindItemView runs here while isShowSkeleton still has its initial false value.
     */
    init {
        bindItemView()
        bindItemClickEvent()
        bindSubscribeButtonClick()
    }

    /**
     * Reuses the cover placeholder drawable, starts the scan light and hides the text block.
     * showData reverses the scan and bottom-layout changes.
     */
    private fun showSkeleton() {
        imageView.visibility = View.VISIBLE
        imageView.setImageResource(R.drawable.ic_recommend_large_image_bg)
        scanImageView.visibility = View.VISIBLE
        scanImageView.scheduleNextFrame()
        bottomLayout.visibility = View.GONE
    }

    /**
     * 绑定ItemView的点击事件
     */
    private fun bindItemClickEvent() {
        rootView.setClickWithTrigger(block = { v ->
            if (isShowSkeleton) {
                return@setClickWithTrigger
            }
            if (!ClickControlUtil.isValidClick("LargeImageSection")) {
                return@setClickWithTrigger
            }
            currentData?.also {
                clickListener.onLoadError()
                clickListener.showMoreData(it)
                reportClick(it)
            }
        })
    }

    /**
     * 清理图片资源
     */
    private fun clearImageResources() {
        try {
            // 清理主图资源
            if (support.isContextAlive(imageView.context)) {
                // Glide.with rejects a destroyed Activity, hence the liveness check. Clearing
                // cancels a pending load so it cannot land in the reused view later.
                Glide.with(imageView.context).clear(imageView)
            }
            // The bitmap is nulled even when the context is gone, so the old image does not show
            // on the next bind.
            imageView.setImageBitmap(null)

            // 清理Logo图标资源
            if (support.isContextAlive(iconView.context)) {
                Glide.with(iconView.context).clear(iconView)
            }
            iconView.setImageBitmap(null)
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "Failed to clear image resources", e)
        }
    }

    /**
     * Unregistering here pairs with the registration in showData. Without it the service would
     * keep calling a holder that may now show another group.
     */
    override fun onViewRecycled() {
        super.onViewRecycled()
        PictorialLog.logDebug(TAG, "[$viewHolderTag]: [onViewRecycled]")

        // 清理图片资源
        clearImageResources()

        // 确保取消注册回调
        unregisterSubscribeCallback()
    }

    /**
     * 设置订阅按钮文字大小
     */
    fun setSubscribeTextSize(isSubscribed: Boolean) {
        // For example, subscribed gives 12sp and not subscribed gives 14sp.
        val textSizeSp = if (isSubscribed) {
            12f
        } else {
            14f
        }
        subscribeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
    }

    /**
     * 绑定订阅按钮的点击事件
     */
    fun bindSubscribeButtonClick() {
        subscribeButton.setClickWithTrigger(block = { v ->
            if (!ClickControlUtil.isValidClick("LargeImageSectionSubscribe")) {
                return@setClickWithTrigger
            }
            if (context is Activity) {
                subscribeService.subscribeAction(
                    context as Activity,
                    currentData,
                    4, -99,
                    currentData?.group?.subscribeInfo?.desc ?: "", null, null
                )
            }
        })
    }

    /**
     * Results for any group reach every registered holder. Only a holder whose current data
     * matches updates its UI.
     */
    override fun onSubscribeChanged(isSubscribe: Boolean, basePictorialData: BasePictorialData) {
        // 数据一致性校验
        val isCurrentData = isCurrentData(basePictorialData)
        PictorialLog.logInfo(
            TAG,
            "onSuccess isSubscribe=$isSubscribe, basePictorialData=$basePictorialData, isCurrentViewHolderData=$isCurrentData"
        )
        if (isCurrentData) {
            postSubscribeUI(isSubscribe)
        }
    }

    /**
     * 检查当前ViewHolder的数据是否与传入的数据一致
     */
    fun isCurrentData(basePictorialData: BasePictorialData): Boolean {
        // Both groupId and the subscribe info id must match, and a null currentData gives false.
        // If neither side has subscribe info, the ids compare as null == null, so groupId alone
        // decides.
        return currentData?.let { current ->
            current.groupId == basePictorialData.groupId &&
                    current.group?.subscribeInfo?.id == basePictorialData.group?.subscribeInfo?.id
        } ?: false
    }

    /**
     * 绑定数据
     */
    fun showData(data: BasePictorialData?) {
        // A group with no pictorials ends here. No listener is registered, and views left by an
        // earlier skeleton bind keep the state it gave them.
        if (data == null) {
            return
        }

        registerSubscribeCallback()

        scanImageView.visibility = View.GONE
        scanImageView.stopScan()
        bottomLayout.visibility = View.VISIBLE
        // These texts may be overwritten at once by updateSubscribeUI, which adds the update-time
        // prefix when subscribed.
        nameView.text = data.group?.subscribeInfo?.name ?: ""
        descView.text = data.group?.subscribeInfo?.desc ?: ""
        // updateSubscribeUI reads currentData rather than data. bind assigns currentData before
        // calling showData, so both are the same object there.
        updateSubscribeUI(data.group?.isSubscribed() ?: false)
        Glide.with(context).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)
            .load(data.group?.subscribeInfo?.detailColumnIconCoverUrl ?: "").into(iconView)
    }

    /**
     * A failure is only logged, so the button keeps its previous text.
     */
    override fun onSubscribeFailed(
        isSubscribe: Boolean,
        basePictorialData: BasePictorialData,
        errorMsg: String?
    ) {
        // 数据一致性校验
        val isCurrentData = isCurrentData(basePictorialData)
        PictorialLog.logError(
            TAG,
            "onFailure isSubscribe=$isSubscribe, basePictorialData=$basePictorialData, errorMsg=$errorMsg, isCurrentViewHolderData=$isCurrentData"
        )
    }

    /**
     * 上报点击事件
     */
    fun reportClick(data: BasePictorialData) {
        // Nothing is reported before a real bind sets sectionData. The last argument is 1 here,
        // while the title holder passes 2.
        sectionData?.let { sectionData ->
            ShortcutStat.statVisionAppTopicClick(
                context.getString(sectionData.titleResId),
                sectionData.topicOrder,
                1,
                "",
                data.group?.isSubscribed() ?: false,
                currentData?.group?.subscribeInfo?.id?.toString() ?: "",
                sectionData.contentOrder,
                1
            )
        }
    }

    /**
     * 注册订阅回调
     */
    fun registerSubscribeCallback() {
        // Both flags must be checked together; unregisterSubscribeCallback checks only the
        // registered flag, so registration and removal stay paired.
        if (!isCallbackRegistered && !isShowSkeleton) {
            PictorialLog.logDebug(TAG, "[registerSubscribeCallback]")
            subscribeService.registerSubscribeActionCallback(this)
            isCallbackRegistered = true
        }
    }

    /**
     * 根据订阅状态更新UI
     */
    fun updateSubscribeUI(isSubscribed: Boolean) {
        // 设置按钮文本
        val text = if (isSubscribed) {
            context.getString(R.string.common_ui_already_subscribed)
        } else {
            context.getString(R.string.common_ui_subscribe)
        }
        PictorialLog.logInfo(TAG, "updateSubscribeUI isSubscribed=$isSubscribed, text=$text")
        subscribeButton.text = text
        setSubscribeTextSize(isSubscribed)
        
        // 设置副标题：若已订阅则在副标题前追加资源更新时间
        currentData?.group?.subscribeInfo?.desc?.let { subtitle ->
            val displaySubtitle = if (isSubscribed) {
                val publishTime = currentData?.group?.subscribeInfo?.resourceUpdateTime
                val prefix = context.getString(R.string.subscribed_resourse_update_show_text, publishTime)
                "$prefix | $subtitle"
            } else {
                subtitle
            }
            descView.text = displaySubtitle
        }
    }

    /**
     * 绑定ItemView
     */
    fun bindItemView() {
        if (!isShowSkeleton) {
            // Skipped for skeleton rows. From init the condition is always met.
            super.onViewClicked(rootView)
        }
    }

    /**
     * 取消注册订阅回调
     */
    fun unregisterSubscribeCallback() {
        // A holder registered with real data and later bound as a skeleton is still unregistered.
        if (isCallbackRegistered) {
            PictorialLog.logDebug(TAG, "[unregisterSubscribeCallback]")
            subscribeService.unregisterSubscribeActionCallback(this)
            isCallbackRegistered = false
        }
    }

    fun postSubscribeUI(isSubscribed: Boolean) {
        try {
            // post defers the update to the view's message queue on the UI thread. The catch
            // covers only the post call, not the block when it later runs.
            subscribeButton.post {
                updateSubscribeUI(isSubscribed)
                subscribeButton.invalidate()
                descView.invalidate()
            }
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "updateSubscribeUI failed: ${e.message}")
        }
    }

    override fun bind(itemData: SectionItem) {
        PictorialLog.logDebug(TAG, "[bindData] itemData=$itemData")
        (itemData as? LargeImageSectionData)?.also { data ->
            isShowSkeleton = data.isShowSkeletonDiagram
            // The skeleton path returns before sectionData, currentData and the image load are
            // set, so no callback is registered for it.
            if (data.isShowSkeletonDiagram) {
                showSkeleton()
                return
            }
            sectionData = data

            // 使用第一张图片，没有图片时为null
            currentData = data.imageGroup?.pictorials?.getOrNull(0)

            showData(currentData)
            pressAnimateHelperProxy.setPressScale(0.92f)
            // The cover comes from the group's subscribe info, not from currentData, so it still
            // loads when the group has no pictorials.
            val imageUrl = data.imageGroup?.group?.subscribeInfo?.recommendCoverUrl ?: ""

            PictorialLog.logDebug(TAG, "[bindImage] imageUrl=$imageUrl")
            // The load is skipped when the context is no longer alive.
            if (support.isContextAlive(context)) {
                ShortcutImageLoader.loadImage(
                    context,
                    imageUrl,
                    imageView,
                    R.drawable.ic_recommend_large_image_bg
                )
            }
        }
    }
}
