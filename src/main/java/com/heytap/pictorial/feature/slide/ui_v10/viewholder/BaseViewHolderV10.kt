/*
 * A view holder for one slide page that binds a NonImmGroupList and hands most work to lazily
 * created agents, each given this holder as its host. bindData sends the group's main image to the
 * agents, but skips several of them when that image is a new ad. Page callbacks (select, leave,
 * hide) and view callbacks (detach, recycle, restart, stop, destroy) fan out to agents and switch
 * isPaused2. Gestures reach the like, long-press and bottom agents. An androidx Observer filters
 * status events before they reach the like agent.
 */
package com.heytap.pictorial.feature.slide.ui_v10.viewholder

import android.annotation.SuppressLint
import android.util.LongSparseArray
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.event.PictorialStatusEvent
import app.slide3.SlidePage
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.feature.slide.bean.SlideCommonData
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.DebugImageInfoPreviewVHAgent
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent.AnimVHAgentV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent.BottomVHAgentV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent.ClickReporter
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent.DetailVHAgentV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent.ImageTextVariantAgentV10B
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent.LikeAttiVHAgentV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent.LongPressPanelVHAgentV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent.SaveVHAgent
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent.AgentHost
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import stats.click.PririNexReporter
import java.util.Calendar

open class BaseViewHolderV10(
    val binding: ViewHolderFinder,
    override val lifecycleOwner: LifecycleOwner,
    private val suits: SlidePage,
) : SlideViewHolder2<NonImmGroupList>(binding.getRootView()), AgentHost, ClickReporter {

    /**
     * Agents are built on first access, not at construction, so an agent that is never used for an
     * item is never created.
     */
    val bottomAgent by lazy { BottomVHAgentV10(this) }
    val detailAgent by lazy { DetailVHAgentV10(this) }
    val imageTextAgent by lazy { ImageTextVariantAgentV10B(this) }
    val likeAttiAgent by lazy { LikeAttiVHAgentV10(this) }
    val longPressPanelAgent by lazy { LongPressPanelVHAgentV10(this) }
    val animAgent by lazy { AnimVHAgentV10(this) }
    val saveAgent by lazy { SaveVHAgent(this) }
    /**
     * The debug switch is read once, on first access; when it is off the value stays null, and
     * every call site uses ?. so nothing happens.
     */
    val debugImageInfoPreviewAgent by lazy {
        if (DebugImageInfoPreviewVHAgent.isDebugInfoEnabled()) {
            DebugImageInfoPreviewVHAgent(this)
        } else {
            null
        }
    }

    /** Whether the holder's item view is attached to a window now. */
    override val isAttached: Boolean
        get() = itemView.isAttachedToWindow

    /**
     * Set by resetPageTimer and passed to every click report; it stays 0 until the page is first
     * selected.
     */
    protected var enterTimeMillis: Long = 0
    /**
     * Last status id taken by the status observer; an event carrying the same id is dropped.
     */
    protected var pictorialStatus: Int = 0
    var isSelected: Boolean = false
    /**
     * Filled only through setDetailView and exposed as contentView; null until an agent sets it.
     */
    private var contentViewOverride: View? = null
    override val contentView: View?
        get() = contentViewOverride
    /**
     * Per-holder stats, also returned by slideConfig; resetPageTimer writes its duration and start
     * time.
     */
    val stats = SlideCommonData()
    var holderKey = ""
    /**
     * Tags keyed by caller-chosen ids; storing null makes getTag return null, the same result as a
     * missing key.
     */
    private val tagMap: LongSparseArray<Any> = LongSparseArray()

    /**
     * Starts paused; only onPageSelected clears it, and leave, destroy and recycle set it again.
     */
    open var isPaused2 = true

    /**
     * Null until data is bound.
     */
    override val info: BasePictorialData? get() {
        return data?.mainImage
    }

    override val groupList: NonImmGroupList? get() {
        return data
    }

    override val slideConfig: SlideCommonData get() {
        return stats
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindData(data: NonImmGroupList, position: Int, isEnterPos: Boolean, isFirstEnter: Boolean) {
        val startTime = System.currentTimeMillis()
        // New-ad items skip the bottom, image-text, like and long-press binding; detail, anim and
        // debug agents bind for every item.
        if (!data.mainImage.isNewAd()) {
            bottomAgent.bindData(data.mainImage)
            // The content view (title, description) and the bottom buttons bind with the picture.
            bottomAgent.bindPicData(data.mainImage)
            imageTextAgent.bindData(data.mainImage, position, isEnterPos, isFirstEnter)
            likeAttiAgent.initData(data.mainImage, isEnterPos, position)
            longPressPanelAgent.bindData(data.mainImage)
        }
        detailAgent.bindData(data.mainImage)
        animAgent.bindData(data.mainImage)
        debugImageInfoPreviewAgent?.showDebugInfo(data.mainImage)
        // The elapsed time in the log covers only the agent binding above, in milliseconds.
        PictorialLog.logInfo(
            TAG, "[initWhenBinded] " +
                    "positon = " + position +
                    ", scaleY= " + itemView.scaleY +
                    ",title=" + data.mainImage.displayTitle +
                    ",imageId = " + data.mainImage.imageId +
                    ", time: " + (System.currentTimeMillis() - startTime) +
                    ", showBottom: true,bitmap:" + pictorialSource.getSlideData().mainBitmap
        )
    }

    open fun resetState() {
    }

    fun onInfoUpdated(info: BasePictorialData?) {
    }

    open fun onPageEnter() {
    }

    open fun onPageLeave() {
        val mainData = data?.mainImage
        PictorialLog.logDebug(TAG, "[onPageLeave] data: ${mainData?.toMinString()}, isShowBottom: true")
        isPaused2 = true
        // Cancels detail work when the page goes off screen; the agent itself stays alive for a
        // later selection.
        detailAgent.cancel()
    }

    open fun onPageSelected(callbackDisLike: Boolean = true) {
        val mainData = info
        PictorialLog.logInfo(
            TAG, "[onPageSelected] " +
                    "data: ${mainData?.displayContent}, dataHash: ${mainData?.hashCode() ?: 0} " +
                    ";callbackDisLike = $callbackDisLike" +
                    ", , showContent: ${mainData?.group?.showContent}, isWallpaperContainer: ${mainData?.isWallpaperContainer}, " +
                    "minString: ${mainData?.toMinString()}, viewHolderHash: ${hashCode()}"
        )
        // The timer is reset first, so clicks reported after this selection measure from now.
        resetPageTimer()
        data?.mainImage?.let { }
        isPaused2 = false
        detailAgent.onPageSelected()
        debugImageInfoPreviewAgent?.refreshInfoText()
    }

    /**
     * The page is not on screen (bound off screen, or covered): it is told its visibility is gone.
     */
    open fun onPageHidden() {
        // Only forwards false; the default onPageVisibilityChanged does nothing, so subclasses
        // supply the effect.
        onPageVisibilityChanged(false)
    }

    open fun onPageVisibilityChanged(isPageVisible: Boolean) {
    }

    override val agentName: String get() {
        return holderKey
    }

    //region click events etc.

    override fun reportClick(clickSceneSeq: ClickSceneSeq, clickType: String) {
        PictorialLog.logDebug(TAG, "${slideConfig.hashCode()}")
        // The main image may be null when no data is bound; it is passed through as is.
        PririNexReporter.reportClick(enterTimeMillis, data?.mainImage, clickSceneSeq, clickType)
    }

    override fun handleLongPressState(isLongPress: Boolean) {
        bottomAgent.onLongPressStateChanged(isLongPress)
    }

    override fun setDetailView(dv: View?) {
        contentViewOverride = dv
    }

    override fun onDoubleTap(e: MotionEvent?): Boolean {
        return likeAttiAgent.tryDoubleTap(e)
    }

    override fun onLongPress(e: MotionEvent?) {
        longPressPanelAgent.onLongPress(e)
    }

    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        // Every confirmed single tap is reported as scene 14 with a fresh sequence id and type
        // "pic"; the report is made before the bottom agent decides the return value.
        reportClick(ClickSceneSeq(14, ClickSceneSeq.createSequenceId()), "pic")

        return bottomAgent.onSingleTapConfirmed()
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        // The like agent's answer decides whether the tap-up is consumed.
        return likeAttiAgent.isLikeAllowed(e)
    }

    //endregion

    open fun onImageIdChanged(imageId: String?) {
        bottomAgent.onImageIdChanged(imageId)
    }

    open fun onViewDestroy(holder: SlideViewHolder2<NonImmGroupList>) {
        PictorialLog.logDebug(
            TAG,
            "[onViewDestroy] info: ${this.data?.mainImage?.displayContent}"
        )
        // Marks the page paused before the detail agent is released and the bottom agent
        // destroyed.
        isPaused2 = true
        detailAgent.release()
        bottomAgent.onDestroy()
    }

    open fun onViewDetached() {
        // Detaching clears animations and notifies the bottom agent but leaves isPaused2 as it is.
        animAgent.clear()
        bottomAgent.onDetach()
        PictorialLog.logDebug(
            TAG,
            "onViewDetachedFromWindow"
        )
    }

    open fun onViewRecycled(info: BasePictorialData?) {
        PictorialLog.logInfo(
            TAG,
            "[onViewRecycled] info: ${info?.toSimpleString()}"
        )
        isPaused2 = true
        // Recycling drops the preloaded thumbnail and hides debug info, so a rebound holder does
        // not show the old item's data.
        detailAgent.clearPreloadedThumb()
        imageTextAgent.onViewRecycled()
        debugImageInfoPreviewAgent?.hideDebugInfo()
    }

    open fun onViewRestart(holder: SlideViewHolder2<NonImmGroupList>, curPos: Int) {
        PictorialLog.logDebug(
            TAG,
            "[onViewRestart] info: ${this.data?.mainImage?.displayContent}"
        )
        imageTextAgent.onViewRestart(holder, curPos)
    }

    open fun onViewStop(holder: SlideViewHolder2<NonImmGroupList>, curPos: Int) {
        PictorialLog.logDebug(
            TAG,
            "[onViewStop] info: ${this.data?.mainImage?.displayContent}"
        )
        imageTextAgent.onViewStop(holder, curPos)
    }

    /**
     * 重新设置页面计时器，和stats相关
     */
    open fun resetPageTimer() {
        // The duration is zeroed before the new start time is stored. enterTimeMillis and the
        // start time come from two separate Calendar reads, so they can differ by a few
        // milliseconds.
        slideConfig.updateDuration(0L)
        PictorialLog.logDebug(TAG, "${slideConfig.hashCode()}")
        enterTimeMillis = Calendar.getInstance()
            .timeInMillis
        slideConfig.updateStartTime(Calendar.getInstance().timeInMillis)
    }

    /**
     * 设置tag
     */
    fun putTag(id: Long, tag: Any?) {
        // A later put with the same id replaces the earlier tag.
        tagMap.put(id, tag)
    }

    /**
     * 获取tag
     */
    fun getTag(id: Long): Any? {
        return tagMap.get(id)
    }

    override val viewModel: ViewHolderFinder get() {
        return binding
    }

    open fun onEnterPullSlide() {
        PictorialLog.logInfo(
            TAG, "enterPullSlide."
        )
    }

    open fun onResetState() {

    }

    open fun onBackFromModeSlide() {
        PictorialLog.logInfo(
            TAG, "backFromModeSlide."
        )
    }

    override val pictorialSource: SlidePage get() {
        return suits
    }

    companion object {

        private const val TAG = "BaseViewHolderV10"

        /**
         * The status id is stored before the data and image checks. Example: the holder status is
         * 0 and an event with id 3 arrives for image "b" while likeImageId is "a". The status
         * becomes 3 but nothing is forwarded, so a later event with id 3 for image "a" returns
         * early. With no bound data the id is stored all the same.
         */
        private fun onPictorialStatusChanged(
            viewHolder: BaseViewHolderV10,
            event: PictorialStatusEvent) {
            if (event.id == viewHolder.pictorialStatus) {
                return
            }
            viewHolder.pictorialStatus = event.id
            val groupData = viewHolder.data
            val data = groupData?.mainImage
                ?: return
            if (data.likeImageId != event.imageId) {
                return
            }
            PictorialLog.logInfo(
                TAG, "[onPictorialStatusChanged] data = ${data.toSimpleString()}, event:${event}"
            )
            viewHolder.likeAttiAgent.onStatusChanged(event, data)
        }
    }

    /**
     * Each call handles the event for this holder; it must be registered with an observable by
     * other code, so it has no effect until then.
     */
    val statusObserver: Observer<PictorialStatusEvent> = Observer<PictorialStatusEvent> {
        onPictorialStatusChanged(this, it)
    }

    /** Calls onPageSelected with its defaults. */
    fun callOnPageSelectedWithDefaults() = onPageSelected()
}
