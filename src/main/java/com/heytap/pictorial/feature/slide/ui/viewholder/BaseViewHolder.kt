/*
 * Holds one image card of the slide and fans its events out to lazily built agents, each given
 * this holder as its SlideViewHost. A bind sets the inherited data first, then drives the agents
 * in a fixed order and ends with the onDataBound hook for subclasses. Page callbacks keep one
 * paused flag (true until the page is selected) and forward to the agents: selection restarts the
 * stat timer, leaving closes panels, and recycling and destroying release resources. The gesture
 * detector sends taps to the like agent and long presses to the long-press panel, and the time
 * recorded at selection is what link-click reports carry.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.LongSparseArray
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.slide5.SlidePage
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.bean.SlideCommonData
import com.heytap.pictorial.feature.slide.newui.PictorialIndicator
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.AnimVHAgent
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.BottomVHAgent
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.CommentVHAgent
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.DebugImageInfoPreviewVHAgent
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.DetailVHAgent
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.LargeImageVHAgent
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.LikeAttiVHAgent
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.LongPressPanelVHAgent
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.MediaVHAgent
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.MoreFuncPanelVHAgent
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.OperationVHAgent
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.SaveAgent
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.SlideViewHost
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.TabViewHolderAgent
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.ViewGroupVHAgent
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import stats.click.PririNexReporter
import java.util.Calendar

/**
 * The holder of one image card of the slide: binds the card's data into its agents (large image,
 * bottom content, like, comment, media, long press, operations) and hands page events on to them.
 */
open class BaseViewHolder(
    val binding: SlideItemBinding,
    override val lifecycleOwner: LifecycleOwner,
    private val suits: SlidePage,
) : SlideViewHolder<PictorialDataInfo>(binding.getRoot()), SlideViewHost {

    /**
     * Each agent is built on its first use, so a holder creates only the agents its bind and
     * callback paths reach.
     */
    val largeImageAgent by lazy { LargeImageVHAgent(this) }
    val bottomAgent by lazy { BottomVHAgent(this) }
    val commentAgent by lazy { CommentVHAgent(this) }
    val likeAttiAgent by lazy { LikeAttiVHAgent(this) }
    val longPressPanelAgent by lazy { LongPressPanelVHAgent(this) }
    val mediaAgent by lazy { MediaVHAgent(this) }
    val moreFuncPanelAgent by lazy { MoreFuncPanelVHAgent(this) }
    val operationAgent by lazy { OperationVHAgent(this) }
    val animAgent by lazy { AnimVHAgent(this) }
    val saveAgent by lazy { SaveAgent(this) }
    val viewGroupAgent by lazy { ViewGroupVHAgent(this) }
    val tabAgent by lazy { TabViewHolderAgent(this) }
    val detailAgent by lazy { DetailVHAgent(this) }
    /**
     * Decided once, at first use; when debug info is off this is null, and every use goes through
     * a safe call.
     */
    val debugImageInfoPreviewAgent by lazy {
        if (DebugImageInfoPreviewVHAgent.isDebugInfoEnabled()) DebugImageInfoPreviewVHAgent(this) else null
    }

    /**
     * One stat record per holder, reused across binds; resetPageTimer writes its start time.
     */
    private val sourceInfo = SlideCommonData()
    /**
     * Extra objects keyed by long ids through putTag and getTag; an id never put reads as null.
     */
    private val tagMap = LongSparseArray<Any>()
    private var pageContentView: View? = null
    /**
     * Starts true; only onPageSelected2 sets it false, and leaving, recycling and destroying set
     * it true again.
     */
    private var paused = true
    /**
     * Zero until the page is first selected, so a link click before that reports a zero enter
     * time.
     */
    private var enterTimeMillis = 0L

    override val info: BasePictorialData?
        get() = data?.data

    override val viewHolder: SlideItemBinding
        get() = binding

    override val contentView: View?
        get() = pageContentView

    /**
     * Starts as the page id and is replaced by setStatPage.
     */
    override var statPageId: String = PAGE_ID

    fun setStatPage(page: String) {
        statPageId = page
    }

    /**
     * True only while the page's current position equals this holder's adapter position; a holder
     * without a position (NO_POSITION) is not current unless the page reports that same value.
     */
    override val isCurrentPage: Boolean
        get() = suits.getCurrentPosition() == absoluteAdapterPosition

    override val isAutoPlay: Boolean
        get() = false

    override val isPaused: Boolean
        get() = paused

    override val dataManager: SlidePage
        get() = suits

    /**
     * Built lazily on first use; the like agent's return values tell the detector whether a tap
     * was consumed, and a long press reaches the panel only while isLongPressEnabled allows it.
     */
    override val gestureDetector: GestureDetector? by lazy {
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean = this@BaseViewHolder.onDoubleTap(e)

            override fun onSingleTapUp(e: MotionEvent): Boolean = this@BaseViewHolder.onSingleTapUp(e)

            override fun onLongPress(e: MotionEvent) {
                if (isLongPressEnabled()) this@BaseViewHolder.onLongPress(e)
            }
        })
    }

    override fun getDataCache(): PictorialDataInfo? = data

    override fun getSourceInfo(): SlideCommonData = sourceInfo

    /** The card's stat state, ready to record into. */
    fun ensureSourceInfo(): SlideCommonData = sourceInfo

    /**
     * All three mask calls are handled by the bottom agent.
     */
    override fun showMask(ivMask: View, data: BasePictorialData) = bottomAgent.applyMask(ivMask, data)

    override fun createMaskDrawable(data: BasePictorialData): GradientDrawable? = bottomAgent.createOverlayDrawable(data)

    override fun updateMask(ivMask: View, data: BasePictorialData?) = bottomAgent.applyMaskIfNeeded(ivMask, data)

    override fun onPageChanged() {
        bottomAgent.updateBottomViews()
    }

    override fun onLinkBtnClick(
        clickSceneSeq: ClickSceneSeq,
        activity: Activity,
        clickType: String,
        clickTypeForStat: String,
        pictorialInfo: BasePictorialData,
        isScrollUp: Boolean,
        reportOnComplete: Boolean,
        clickArea: String?,
    ): LinkItem? {
        // When the title links hold no web-view link, nothing opens and null is returned; the list
        // is copied before the search.
        val linkItem = LinkItemUtils.findWebViewItem(pictorialInfo.titleLinkItems?.toMutableList()) ?: return null
        JumpLinkApiUtil.openLink(activity, linkItem)
        // With reportOnComplete true, the stat is not sent here and is left to the caller.
        if (!reportOnComplete) {
            statOnLinkBtnClick(activity, pictorialInfo, clickType, clickTypeForStat, clickSceneSeq, false, linkItem)
        }
        return linkItem
    }

    override fun statOnLinkBtnClick(
        context: Activity,
        info: BasePictorialData,
        clickType: String,
        clickTypeForStat: String,
        clickSceneSeq: ClickSceneSeq,
        reportOnComplete: Boolean,
        linkItem: LinkItem,
    ) {
        // The report carries the enter time that resetPageTimer last recorded.
        PririNexReporter.reportClick(enterTimeMillis, info, clickSceneSeq, clickTypeForStat)
    }

    override fun refreshLayout() {
        // With nothing bound there is nothing to lay out; the real (non-mirror) layout is used.
        val current = data ?: return
        updateItemLayout(itemView, current.data, context, false)
    }

    override fun bindContentView(contentView: View?) {
        pageContentView = contentView
    }

    override fun onDoubleTap(e: MotionEvent?): Boolean = likeAttiAgent.handleDoubleTap(e)

    override fun onSingleTapUp(e: MotionEvent?): Boolean = likeAttiAgent.handleTapLike(e)

    override fun onLongPress(e: MotionEvent?) {
        longPressPanelAgent.onTouchEvent(e)
    }

    /** A long press on the card (e may be null when a child view reports it): the long-press panel takes it. */
    fun handleLongPressTouch(e: MotionEvent?) {
        onLongPress(e)
    }

    override fun stopPlayback() {
    }

    /**
     * The data is stored first so that the agents and getters read the new item; the large image
     * and bottom area are set up before the like agent and the rest, the tab is bound only when an
     * indicator exists, and onDataBound runs last with everything in place.
     */
    fun initWhenBinded(data: PictorialDataInfo, position: Int, isEnterPos: Boolean, isFirstEnter: Boolean) {
        this.data = data
        val picData = data.data
        largeImageAgent.initLargeImage(picData, position, isFirstEnter, isEnterPos)
        // The last argument tells the bottom agent whether this item has children.
        bottomAgent.init(picData, position, isFirstEnter, isEnterPos, true, data.hasChildren())
        likeAttiAgent.initData(picData, isEnterPos, position)
        bindAgents(picData)
        indicator?.let { tabAgent.bindTab(data, it) }
        handleLayoutVisible(itemView, indicator, picData.isDefault)
        updateItemLayout(itemView, picData, context, false)
        onDataBound(picData)
        PictorialLog.logInfo(TAG, "[initWhenBinded] position = $position, imageId = ${picData.imageId}")
    }

    /**
     * The group-subscribe bind sets up only the large image, the bottom area (passed false and
     * true instead of the normal flags) and the view group, and skips like, comment, media, tabs
     * and layout visibility.
     */
    fun initWhenBindedWithGeneralGroupSubscribe(data: PictorialDataInfo, position: Int, isEnterPos: Boolean, isFirstEnter: Boolean) {
        this.data = data
        val picData = data.data
        largeImageAgent.initLargeImage(picData, position, isFirstEnter, isEnterPos)
        bottomAgent.init(picData, position, isFirstEnter, isEnterPos, false, true)
        viewGroupAgent.bindData(picData)
        onDataBound(picData)
    }

    /**
     * The debug agent exists only while debug info is enabled.
     */
    private fun bindAgents(picData: BasePictorialData) {
        commentAgent.bindData(picData)
        mediaAgent.bindData(picData)
        longPressPanelAgent.bindData(picData)
        moreFuncPanelAgent.bindData(picData)
        operationAgent.bindData(picData)
        animAgent.bindData(picData)
        saveAgent.onBind(picData)
        viewGroupAgent.bindData(picData)
        debugImageInfoPreviewAgent?.showDebugInfo(picData)
    }

    /**
     * Subclass hook, called after the agents have the data.
     */
    open fun onDataBound(data: BasePictorialData) {
    }

    /**
     * False until markReleased(true) runs.
     */
    private var released = false

    /** Marks the holder released (recycled or destroyed) or live again (bound). */
    fun markReleased(released: Boolean) {
        this.released = released
    }

    /** Whether the holder was released since its last bind; late results are then dropped. */
    fun isReleased(): Boolean = released

    /** Takes the item the holder now shows. */
    fun setBoundData(itemData: PictorialDataInfo) {
        data = itemData
    }

    /** The page gives the card its background images back after trimming memory. */
    open fun restoreBackground() {
    }

    /** The page trims memory: the card drops its background images. */
    open fun releaseBackground() {
    }

    /** The card loads its image again when it was dropped (the page shows again). */
    open fun reloadImageIfNeeded() {
    }

    /** A tap on a video card plays a paused video or pauses a playing one. */
    open fun togglePlayPause() {
    }

    /** The card's video shows its current play state again. */
    open fun refreshVideoState() {
    }

    open fun onExtraInit() {
    }

    /**
     * Selects again the tab of the data already bound; with no data nothing changes.
     */
    fun selectCurrentTab() {
        val current = data ?: return
        indicator?.let { tabAgent.bindTab(current, it) }
    }

    /** The stat page name of the page this holder is shown on. */
    var pageName: String = "mag_pic_page"

    override fun pageName(): String = pageName

    fun updateTabData(itemData: PictorialDataInfo) {
        tabAgent.updateDataInfo(itemData)
    }

    /**
     * Partial refresh of a bound page whose group data changed: the tabs take the new data, the
     * indicator selects the page's tab again and shows only for a real group.
     */
    fun refreshIndicator(itemData: PictorialDataInfo, position: Int) {
        // The tab data is updated before bindTab so that the selection is made against the new
        // group.
        updateTabData(itemData)
        indicator?.let { tabAgent.bindTab(itemData, it) }
        handleLayoutVisible(itemView, indicator, itemData.data.isDefault)
    }

    open fun onResume2() {
        onResumeView()
    }

    /**
     * Both detach paths end in clearing the card's animations.
     */
    open fun onViewDetachedFromWindow() {
        onViewDetached()
    }

    open fun onViewDetached() {
        animAgent.clearAnimations()
    }

    fun resetBottomAgent() {
        bottomAgent.stopAnim()
    }

    /**
     * A lighter release than onViewRecycled: only the view group and long-press agents are
     * released, and the paused flag is left as it is.
     */
    fun releaseAgents(data: BasePictorialData?) {
        viewGroupAgent.onViewRecycled(data)
        longPressPanelAgent.onRecycled()
    }

    open fun onPageSelected(callbackDisLike: Boolean) {
        onPageSelected2(callbackDisLike)
    }

    /**
     * The timer is reset before unpausing, so stats and link reports count from this selection.
     */
    open fun onPageSelected2(callbackDisLike: Boolean) {
        resetPageTimer()
        paused = false
        largeImageAgent.onSlidePageSelected()
        debugImageInfoPreviewAgent?.refreshInfoText()
    }

    /**
     * Closes what the comment, like and long-press agents show, so none of it stays open on a page
     * that is no longer current.
     */
    open fun onPageLeave() {
        paused = true
        commentAgent.dismissPanel()
        likeAttiAgent.dismissAtti()
        longPressPanelAgent.onHide()
    }

    /**
     * Recycling pauses the card, releases the bottom, view group, media and long-press agents, and
     * hides the debug info.
     */
    open fun onViewRecycled(info: BasePictorialData?) {
        paused = true
        bottomAgent.onViewRecycled(info)
        viewGroupAgent.onViewRecycled(info)
        mediaAgent.recycle()
        longPressPanelAgent.onRecycled()
        debugImageInfoPreviewAgent?.hideDebugInfo()
    }

    open fun onViewRestart(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        largeImageAgent.onViewRestart(holder, curPos)
    }

    open fun onViewStop(holder: SlideViewHolder<PictorialDataInfo>, curPos: Int) {
        largeImageAgent.onViewStop(holder, curPos)
    }

    /**
     * Unlike recycling, destroy also releases the long-press agent fully and calls destroyShare on
     * the more-function panel agent.
     */
    open fun onViewDestroy(holder: SlideViewHolder<PictorialDataInfo>) {
        paused = true
        largeImageAgent.onViewDestroy()
        longPressPanelAgent.release()
        moreFuncPanelAgent.destroyShare()
    }

    open fun onEnterPullSlide() {
        PictorialLog.logInfo(TAG, "enterPullSlide.")
    }

    open fun onBackFromModeSlide() {
        PictorialLog.logInfo(TAG, "backFromModeSlide.")
    }

    open fun onReset() {
    }

    open fun onOpenSuccess() {
    }

    /**
     * One clock reading goes to both fields; for example, a page selected at time T sets both
     * startTime and enterTimeMillis to T, and a later link click reports T.
     */
    open fun resetPageTimer() {
        sourceInfo.startTime = Calendar.getInstance().timeInMillis
        enterTimeMillis = sourceInfo.startTime
    }

    fun putTag(id: Long, tag: Any?) {
        tagMap.put(id, tag)
    }

    /**
     * Returns the object put under id, or null.
     */
    fun getTag(id: Long): Any? = tagMap.get(id)

    companion object {
        private const val TAG = "BaseViewHolder"
        private const val PAGE_ID = "mag_pic_page"

        /**
         * The tab indicator shows only for a real (not default) card of a group with more than
         * one image.
         */
        fun handleLayoutVisible(itemView: View, indicator: PictorialIndicator?, isDefault: Boolean) {
            // No indicator counts as zero tabs; for example, a real card with 3 tabs shows the
            // indicator, while a card with 1 tab or a default card hides it.
            val tabCount = indicator?.tabCount ?: 0
            indicator?.visibility = if (!isDefault && tabCount > 1) View.VISIBLE else View.GONE
            // The bottom content follows only isDefault, whatever the tab count.
            itemView.findViewById<View>(R.id.slideBottomContent)?.visibility =
                if (isDefault) View.GONE else View.VISIBLE
        }

        /**
         * Lays the card out for its data: the bottom area stays hidden for default cards and in
         * the mirror (preview) copy.
         */
        fun updateItemLayout(itemView: View, data: BasePictorialData, context: Context, isMirror: Boolean) {
            // Without a bottom_container view nothing changes.
            val bottom = itemView.findViewById<View>(R.id.bottom_container) ?: return
            bottom.visibility = if (isMirror || data.isDefault) View.GONE else View.VISIBLE
        }
    }

    /** Preloads the image of this holder again when needed (see [reloadImageIfNeeded]). */
    fun preloadPrevious() = reloadImageIfNeeded()

    /** The data bound to this holder (see [data]). */
    fun getBindingData() = data
}
