/*
 * Shows an activity's collect card in the page's entry container and updates it when the user
 * likes images. The style is chosen from how many groups the locally stored collect record lists
 * for the image's card set: a start card, a progress card with thumbnails, or a completed card.
 * init builds the first layout and registers two LiveEventBus like observers once, tied to the
 * host's lifecycle owner. onPageSelected refreshes the card for the page now shown, and
 * removeObservers detaches both observers. Each count is read fresh by parsing the MMKV JSON
 * record with Gson, so a card reflects whatever the record holds at that moment.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.event.NumberEvent
import com.google.gson.Gson
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog.logDebug
import com.heytap.pictorial.common.PictorialLog.logError
import com.heytap.pictorial.common.PictorialLog.logInfo
import com.heytap.pictorial.common.PictorialLog.logVerbose
import com.heytap.pictorial.core.bean.ActivityUserCollectRecord
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.CompletedGroup
import com.heytap.pictorial.core.bean.PicCardColor
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.collect.CollectionLayoutFactory
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.collect.TitleBoxCollectView
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.collect.TitleBoxCompleteCollectionLayout
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.collect.TitleBoxProgressCollectionLayout
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.collect.openCollectLink
import com.heytap.pictorial.feature.slide.utils.CollectActivityDownloadStats
import com.heytap.pictorial.slide.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV

internal class CollectCardVHAgent(val host: AgentHost) {

    /**
     * Appending hashCode lets log lines from several agents alive at once be told apart.
     */
    private val tag = TAG + "_" + this.hashCode()

    /**
     * Used only to look up the entry container by id; every layout swap goes through this lookup.
     */
    private val hostViewFinder = host.viewHolder

    /**
     * Kept so init registers at most one observer per event, and so removeObservers can detach
     * exactly this instance.
     */
    private var likeNumObserver: Observer<NumberEvent>? = null

    private var likeNumDoubleClickObserver: Observer<NumberEvent>? = null

    /**
     * Resolved on first access; in the code shown it is used only in onPageSelected, while
     * getLocalUserCollectRecord reads CommonMMKV directly.
     */
    private val mmkvLazy = lazy { CommonMMKV.instance.commonMmkv }

    private val mmkv: MMKV?
        get() = mmkvLazy.value

    /**
     * Stays null until init creates a layout for a collection card or changeViewByReallyState
     * builds one; the set*StyleData methods write into whatever this holds.
     */
    private var collectLayout: TitleBoxCollectView? = null

    /**
     * The image that like events are matched against; set by init and onPageSelected, and null
     * after onPageSelected(null).
     */
    private var currentImageInfo : BasePictorialData? = null

    /**
     * The layout is created only for collection cards, but the observers are registered for every
     * image, so a like on a plain image still reaches the handlers and is filtered there.
     */
    fun init(mImageInfo: BasePictorialData) {
        logInfo(tag, "[init] + " +
                "imageId: ${mImageInfo.imageId}, " +
                "groupId: ${mImageInfo.group?.groupId}")

        // If the container is missing, the layout is still created but never attached and no data
        // is set.
        val container = hostViewFinder.findView<ViewGroup>(R.id.fl_atlas_entry)

        // 活动时添加收集卡片 view
        if (mImageInfo.isCollectionCard) {
            // Passing false means a count of 4 maps to the middle style; only like events can
            // produce the complete-from-event type.
            getViewTypeByInfo(mImageInfo, false).also {
                collectLayout = CollectionLayoutFactory.create(type = it, context = host.context)
                if (container != null) {
                    // The container is cleared first so that rebinding a reused holder does not
                    // stack a second layout.
                    container.removeAllViews()
                    container.addView(collectLayout?.getView())
                    container.isVisible = true

                    setData(style = it, info = mImageInfo)
                }
            }
        }

        // Set even for non-card images so that later like events compare against the page actually
        // bound.
        currentImageInfo = mImageInfo

        // 监听收藏操作，刷新卡片内容。
        if (likeNumObserver == null) {
            val observer = Observer<NumberEvent> {
                observerAction(it)
            }
            likeNumObserver = observer
            // Observation is tied to host.lifecycleOwner, so whether events are delivered follows
            // that owner's lifecycle.
            LiveEventBus.get("EVENT_LIKE_NUM", NumberEvent::class.java)
                .observe(host.lifecycleOwner, observer)
        }
        if (likeNumDoubleClickObserver == null) {
            val observer = Observer<NumberEvent> {
                observeRepeatAction(it)
            }
            likeNumDoubleClickObserver = observer
            LiveEventBus.get("EVENT_LIKE_NUM_DOUBLE_CLICK", NumberEvent::class.java)
                .observe(host.lifecycleOwner, observer)
        }
    }

    /**
     * Nulling both fields after removal lets a later init register fresh observers.
     */
    fun removeObservers() {
        likeNumObserver?.let {
            LiveEventBus.get("EVENT_LIKE_NUM", NumberEvent::class.java)
                .removeObserver(it)
        }
        likeNumObserver = null

        likeNumDoubleClickObserver?.let {
            LiveEventBus.get("EVENT_LIKE_NUM_DOUBLE_CLICK", NumberEvent::class.java)
                .removeObserver(it)
        }
        likeNumDoubleClickObserver = null
    }

    /**
     * A null page clears currentImageInfo and returns without touching the layout, so the last
     * card stays as it was drawn.
     */
    fun onPageSelected(mInfo: BasePictorialData?) {
        logInfo(tag, "[onPageSelected] " +
                "imageId: ${mInfo?.imageId}, " +
                "groupId: ${mInfo?.group?.groupId}")

        currentImageInfo = mInfo

        val info = mInfo ?: return

        if (info.canShowCollectCard()) {
            // setData only rebuilds the layout for the middle and complete styles; the start style
            // writes into the existing collectLayout and does nothing while it is null.
            val style = getViewTypeByInfo(mInfo, false)
            setData(style, mInfo)
            // Records the group id of the card being shown under "current_group_set_id" each time
            // a card page is selected.
            mmkv?.putString("current_group_set_id", info.groupId)
            CollectActivityDownloadStats.fireShowStat(info)
        } else {
            logDebug(tag, "[onPageSelected]  Not show the collect card")
            // isInvisible hides the card but keeps its space; hideCollectEntry is the call that
            // removes the container from layout.
            collectLayout?.getView()?.isInvisible = true
        }
    }

    /**
     * The else branch covers VIEW_TYPE_COMPLETE and VIEW_TYPE_COMPLETE_FROM_EVENT; only start and
     * complete use the parsed operation colour.
     */
    private fun setData(style: Int, info: BasePictorialData) {
        logInfo(tag, "[setData]")
        when (style) {
            VIEW_TYPE_START -> setStartStyleData(parseOperationColor(info), info)

            VIEW_TYPE_MIDDLE -> setMiddleStyleData(info)

            else -> setCompleteStyleData(parseOperationColor(info), info)
        }
    }

    /**
     * 收藏事件，判断收藏的是哪张图片
     */
    private fun observerAction(numberEvent: NumberEvent) {
        // The early return tests likeImageId while the update condition below tests imageId, so an
        // event updates the card only when its id matches both.
        if (numberEvent.imageId != currentImageInfo?.likeImageId) {
            logInfo(tag, "[observerAction] the like id is not equal currentImageInfo id, " +
                    "the like id is ${numberEvent.imageId}, " +
                    "the currentImageInfo id is ${currentImageInfo?.imageId}, " +
                    "the hostId is ${host.dataManager.eventTag}}")
            return
        }

        // Evaluated against the record as it stands before this like; true when the group is
        // already recorded or more than 4 groups are, which blocks a repeat update.
        val isNotLikeBefore = !isLikeBefore(currentImageInfo)
        logInfo(tag, "[observerAction] tag:${numberEvent.sourceTags}, isLike: ${numberEvent.isLike}, " +
                "like‘s imageId is : ${numberEvent.imageId}, current imageId is : ${currentImageInfo?.imageId}, " +
                "hostid: ${host.dataManager.eventTag}。 " +
                "is the right imageId: ${numberEvent.imageId == currentImageInfo?.imageId}, " +
                "isActivityGroup: ${currentImageInfo?.group?.isActivityGroup}, " +
                "groupId: ${currentImageInfo?.group?.groupId}, " +
                " isNotLikeBefore: ${isNotLikeBefore}, host.info?.imageId: ${host.info?.imageId}")
        // isLike must be exactly true, so a null isLike counts as not liked.
        if (numberEvent.isLike == true
            && numberEvent.imageId == currentImageInfo?.imageId
            && currentImageInfo?.group?.isActivityGroup == true
            && isNotLikeBefore // 避免重复收藏后重复展示卡片
            && !numberEvent.sourceTags.contains("not collection scene")    // 判断能否收藏
        ) {
            logInfo(tag, "[observerAction]  inside imageId: ${numberEvent.imageId}")
            updateCollectCard()
        }
    }

    /**
     * 收藏卡片重复收藏的事件
     */
    private fun observeRepeatAction(numberEvent: NumberEvent) {
        // Unlike observerAction, this handler checks neither isLike nor whether the group belongs
        // to an activity; it stops only on the recorded-state checks below.
        if (numberEvent.imageId != currentImageInfo?.likeImageId) {
            logInfo(tag, "[observeRepeatAction], the like id is not equal currentImageInfo id, " +
                    "the like id is ${numberEvent.imageId}, " +
                    "the currentImageInfo id is ${currentImageInfo?.imageId}, " +
                    "the hostId is ${host.dataManager.eventTag}}")
            return
        }

        logInfo(tag, "[observeRepeatAction], tag:${numberEvent.sourceTags}, " +
                "isLike: ${numberEvent.isLike}, " +
                "like‘s imageId is : ${numberEvent.imageId}, " +
                "isActivityGroup: ${currentImageInfo?.group?.isActivityGroup}")

        // A null list (no activity info or no stored record) passes both checks below and goes
        // straight to updateCollectCard.
        val completedGroups = getCompletedGroups(currentImageInfo)
        val hasCollected = completedGroups?.firstOrNull {
            it.groupId == currentImageInfo?.groupId
        }
        if (hasCollected != null) {
            logInfo(tag, "[observeRepeatAction], has collected this image, return")
            return
        }

        // Example: a record with 5 groups returns here, while one with 4 falls through and shows
        // the complete-from-event card.
        if (completedGroups != null && completedGroups.size > 4) {
            logInfo(tag, "[observeRepeatAction], collect completed, return")
            return
        }

        updateCollectCard()
    }

    /**
     * Uses isFromEventAction = true, so a count of exactly 4 means this like is the fifth. A count
     * of 5 or more yields VIEW_TYPE_COMPLETE, which falls to the else branch and shows the
     * progress layout.
     */
    private fun updateCollectCard() {
        when (getViewTypeByInfo(currentImageInfo, true)) {
            VIEW_TYPE_START -> {
                // A zero count after a like means nothing is recorded for this card set yet; the
                // card shows progress with the image just liked.
                setMiddleStyleData(currentImageInfo, true)
            }

            // With 4 recorded, the completed card is drawn before the record itself reaches 5.
            VIEW_TYPE_COMPLETE_FROM_EVENT -> {
                val operationColor = parseOperationColor(currentImageInfo)
                setCompleteStyleData(colors = operationColor, mImageInfo = currentImageInfo)
            }

            else -> {
                setMiddleStyleData(currentImageInfo, true)
            }
        }
    }

    /**
     * 收藏此图前，mmkv是否有记录 groupId
     */
    private fun isLikeBefore(mImageInfo: BasePictorialData?): Boolean {
        // Example: a record with groups [a, b] and current group b gives true, and so does any
        // record listing 5 groups, whatever the current group.
        val mList = getCompletedGroups(mImageInfo)
        val mList2 = mList?.map { it.groupId }

        // This string is built only for the debug log below.
        var mString = ""
        mList2?.forEach {
            mString = "$mString$it, "
        }
        logDebug(tag, "[isLikeBefore], mString: $mString")

        return mList2?.contains(mImageInfo?.groupId) == true ||
                (mList2 != null &&
                        mList2.size > 4)
    }

    /**
     * 判断卡片类型
     */
    private fun getViewTypeByInfo(mInfo: BasePictorialData?, isFromEventAction: Boolean): Int {
        // A null record counts as 0. Example: 0 gives start, 1 to 3 give middle, 4 gives middle
        // (or complete-from-event when called for an event), and 5 gives complete.
        val mList2 = getCompletedGroups(mInfo)

        val collectedNum = mList2?.size ?: 0
        logDebug(tag, "[getViewTypeByInfo], mSize: $collectedNum")
        return if (isFromEventAction && collectedNum == 4) {
            VIEW_TYPE_COMPLETE_FROM_EVENT
        } else {
            getViewTypeByNum(collectedNum)
        }
    }

    private fun getViewTypeByNum(collectedNum: Int): Int {
        var size = collectedNum
        // Counts above 5 are clamped, so a record of 7 groups still maps to the complete style.
        if (size > 5) {
            logVerbose(tag, "[getViewTypeByNum], the mSize is > 5, something wrong")
            size = 5
        }
        return when (size) {
            0 -> VIEW_TYPE_START
            5 -> VIEW_TYPE_COMPLETE
            else -> VIEW_TYPE_MIDDLE
        }
    }

    /**
     * Only hides the container; collectLayout is kept, and init or changeViewByReallyState make
     * the container visible again.
     */
    fun hideCollectEntry() {
        val container = hostViewFinder.findView<FrameLayout>(R.id.fl_atlas_entry)
            ?: return

        container.isVisible = false
    }

    /**
     * The title is formatted with a count of 0, and the current image's crop URL, if present, is
     * shown as the single thumbnail.
     */
    private fun setStartStyleData(colors: Int, mImageInfo: BasePictorialData) {
        logInfo(tag, "[setStartStyleData]")
        // The button opens the activity H5 URL through bindData; the detail falls back to an empty
        // string when the activity gives no content.
        collectLayout?.let {
            val defaultStr = mImageInfo.group?.activityDetailInfo?.activityInfo?.operationSiteContent ?: ""
            val title = host.context.getString(R.string.collect_card_progress_title, 0)
            it.setTitle(title)
            it.setDetail(defaultStr)
            val buttonText = host.context.getString(R.string.collect_card_button_check)
            it.bindData(
                mImageInfo,
                buttonText,
                colors,
                mImageInfo.group?.activityDetailInfo?.activityInfo?.activityH5Url
            )
            mImageInfo.jsonData?.cropImageUrl?.also { url ->
                it.setCollectedImages(1, listOf(url).toTypedArray())
            }
        }
    }

    /**
     * The progress layout is rebuilt first if another layout is showing, so the calls below always
     * target a progress card when a container exists.
     */
    private fun setMiddleStyleData(mImageInfo: BasePictorialData?, isFromEventAction: Boolean = false) {
        logInfo(tag, "[setMiddleStyleData]")

        if (collectLayout !is TitleBoxProgressCollectionLayout) {
            changeViewByReallyState(VIEW_TYPE_MIDDLE)
        }

        collectLayout?.let {
            val completedGroups = getCompletedGroups(mImageInfo) // 本地记录的
            // With no local record yet (the first like), an event starts from an empty list.
            val mList3 = (completedGroups?.map { it.cropImageUrl }
                ?: if (isFromEventAction) emptyList<String?>() else null)?.toMutableList()

            // mList3 is null only when there is no record and the call does not come from an
            // event; then no thumbnails are set and the title count is 0.
            if (mList3 != null) {
                val size = mList3.size
                val cropImageUrl = mImageInfo?.jsonData?.cropImageUrl

                // Example: 2 recorded groups and a like on a new group append its crop URL, giving
                // 3 thumbnails and a title count of 3. A recorded entry with the same groupId and
                // URL prevents the duplicate.
                if (isFromEventAction && size <= 4) {
                    // 如果 group 不在 localCollectedList 中，则添加 cropImageUrl
                    val isAlreadyExisted = completedGroups?.any {
                        it.groupId == mImageInfo?.groupId &&
                                it.cropImageUrl == cropImageUrl
                    } ?: false
                    if (!isAlreadyExisted) {
                        mList3.add(cropImageUrl)
                    }

                    logInfo(tag, "[setMiddleStyleData], group has existed, skip add")
                } else if (isFromEventAction) {
                    // 从事件进入且数量已超过 4 时只打印 log
                    logVerbose(tag, "[setMiddleStyleData], the collectedNum is > 5, something wrong, please check")
                } else {
                    // When not from an event, the list shows the record unchanged and the current
                    // image's URL is only passed to setUrl.
                    logInfo(tag, "[setMiddleStyleData], don't need add data by hand")
                    it.setUrl(cropImageUrl)
                }
            }

            // After an append this count includes the image just liked, so the title reads one
            // ahead of the stored record.
            val size2 = mList3?.size ?: 0
            val titleText = host.context.getString(R.string.collect_card_progress_title, size2)
            it.setTitle(titleText)

            val detailText = host.context.getString(R.string.collect_card_check_detail)
            // Tapping the detail first fires the stats event, then opens the activity H5 URL.
            it.setDetail(detailText) {
                CollectActivityDownloadStats.firePririNex(mImageInfo)
                it.openCollectLink(host.context, mImageInfo?.group?.activityDetailInfo?.activityInfo?.activityH5Url)
            }
            if (mList3 != null) {
                it.setCollectedImages(size2, mList3.toTypedArray())
            }
        }

    }

    /**
     * The button text prefers operationSiteButtonText and falls back to the lottery string; the
     * completed card shows only the current image as its thumbnail.
     */
    private fun setCompleteStyleData(colors: Int, mImageInfo: BasePictorialData?) {
        logInfo(tag, "[setCompleteStyleData]")
        if (collectLayout !is TitleBoxCompleteCollectionLayout) {
            changeViewByReallyState(VIEW_TYPE_COMPLETE)
        }
        collectLayout?.let {
            val buttonText = mImageInfo?.group?.activityDetailInfo?.activityInfo?.operationSiteButtonText
                ?: host.context.getString(R.string.collect_card_click_lottery)
            val defaultStr = mImageInfo?.group?.activityDetailInfo?.activityInfo?.operationSiteContent ?: ""
            it.setDetail(defaultStr)
            val title = host.context.getString(R.string.collect_card_has_done_title)
            it.setTitle(title)
            it.bindData(mImageInfo, buttonText, colors, mImageInfo?.group?.activityDetailInfo?.activityInfo?.activityH5Url)
            mImageInfo?.jsonData?.cropImageUrl?.also { url ->
                it.setCollectedImages(1, listOf(url).toTypedArray())
            }
        }

    }

    // 按指定的布局类型重建收集卡片 view
    private fun changeViewByReallyState(layoutType: Int) {
        logInfo(tag, "[changeViewByReallyState] start")
        val container = hostViewFinder.findView<ViewGroup>(R.id.fl_atlas_entry)
        // Without a container, collectLayout keeps its old layout, so the caller goes on to fill
        // the previous view.
        if (container == null) return

        container.removeAllViews()
        // Callers pass VIEW_TYPE_MIDDLE or VIEW_TYPE_COMPLETE here; init asks the factory for
        // whatever type getViewTypeByInfo returned.
        collectLayout = CollectionLayoutFactory.create(type = layoutType, context = host.context)
        container.addView(collectLayout?.getView())
        container.isVisible = true
        logInfo(tag, "[changeViewByReallyState] finish")
    }

    /**
     * Falls back to the same default colour for a null image, for a pure white or pure black
     * operation colour compared case-insensitively, and for any value Color.parseColor rejects.
     * Example: "#ffffff" gives the fallback, and a valid "#FF3366" is parsed as is.
     */
    private fun parseOperationColor(mImageInfo: BasePictorialData?): Int {
        try {
            mImageInfo ?: return Color.parseColor("#4DFFFFFF")

            val cardColor = (mImageInfo.cardColor ?: PicCardColor()).operationColor
            if ("#FFFFFF".equals(cardColor, ignoreCase = true)
                || "#000000".equals(cardColor, ignoreCase = true)
            ) {
                return Color.parseColor("#4DFFFFFF")
            }
            return Color.parseColor(cardColor)
        } catch (e: Throwable) {
            return Color.parseColor("#4DFFFFFF")
        }
    }

    /**
     * Only isCollectionCard decides the result, and a null receiver gives false; the card set id
     * is just logged.
     */
    fun BasePictorialData?.canShowCollectCard(): Boolean {
        logInfo(tag, "[canShowCollectCard] " +
                "  imageId: ${this?.imageId}" +
                ", groupId: ${this?.group?.groupId}" +
                ", isCollectionCard: ${this?.isCollectionCard}" +
                ", cardSetId = ${this?.group?.activityDetailInfo?.activityCardSetInfo?.cardSetId} ")

        return this?.isCollectionCard ?: false
    }

    /**
     * 获取本地记录中当前卡片集已收集的 group 列表
     */
    private fun getCompletedGroups(mImageInfo: BasePictorialData?): List<CompletedGroup>? {
        val activityDetailInfo = mImageInfo?.group?.activityDetailInfo ?: return null
        val info = getLocalUserCollectRecord() ?: return null
        val activityCardSetId =
            activityDetailInfo.activityCardSetInfo?.cardSetId
        return info.getUserCollectedGroup(activityCardSetId ?: "")
    }

    /**
     * Reads and parses "user_record_info" on every call, so repeated count checks within one event
     * each parse the JSON again; a parse failure is logged and yields null.
     */
    private fun getLocalUserCollectRecord(): ActivityUserCollectRecord? {
        var activityUserCollectRecord: ActivityUserCollectRecord? = null
        val mmkv = CommonMMKV.instance.commonMmkv
        mmkv?.apply {
            val recordString = this.getString("user_record_info", "")
            recordString?.let {
                activityUserCollectRecord = try {
                    Gson().fromJson(it, ActivityUserCollectRecord::class.java)
                } catch (e: Throwable) {
                    logError("Extensions", "[parseJson] error: ${e.message}")
                    null
                }
            }
        }
        logInfo(tag, "getLocalUserCollectInfo, ret = $activityUserCollectRecord")
        return activityUserCollectRecord
    }

    companion object {
        private const val TAG = "CollectCardVHAgent"

        private const val VIEW_TYPE_START = 0
        private const val VIEW_TYPE_MIDDLE = 1
        private const val VIEW_TYPE_COMPLETE = 2

        // 收藏事件触发后刚好集满
        private const val VIEW_TYPE_COMPLETE_FROM_EVENT = 5
    }

}
