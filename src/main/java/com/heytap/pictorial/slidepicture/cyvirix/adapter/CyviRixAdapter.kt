/*
 * Builds and drives the rows of the pull-down space list. setContent turns one CyviRixContent into
 * a normal row list (service, function-area, column, operation-card, big-card, network-state and
 * bottom-tip rows) and a short child-mode list, then hands one of them to replaceItems depending
 * on RalraRenSwitch. Each row is a Pair of view type and content: createVH maps the type to a
 * holder, and bindVH passes the content plus an index counted within that type. insertBigCardAds
 * later splices ad rows in at the slots from getPositionList, tracked by adPositions and
 * adIndexPosMap, which dislike removal, binding and location-show statistics all read and adjust.
 * Every created holder is registered in the shared viewHolderList multimap, removed again on
 * recycle, and release() frees images, the network listener and all ad state.
 */
package com.heytap.pictorial.slidepicture.cyvirix.adapter

import servicelocator.ServiceLocator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.util.valueIterator
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.common.collect.ArrayListMultimap
import com.heytap.pictorial.common.AppSettings
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.feature.slide.bean.FestivalScenes
import com.heytap.pictorial.feature.slide.festival.PictorialFestival
import com.heytap.pictorial.mainapp._api.IDislikeService
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.cyvirix.CyviRixControllerNew
import com.heytap.pictorial.slidepicture.cyvirix.StatReporter
import com.heytap.pictorial.slidepicture.cyvirix.ad.CyviRixAdConfig
import com.heytap.pictorial.slidepicture.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.slidepicture.cyvirix.strategy.anim.AnimSpec
import com.heytap.pictorial.slidepicture.cyvirix.viewholder.BaseCyviRixVH
import com.heytap.pictorial.slidepicture.cyvirix.viewholder.BottomTextVH
import com.heytap.pictorial.slidepicture.cyvirix.viewholder.CyviRixChildModeVH
import com.heytap.pictorial.slidepicture.cyvirix.viewholder.CyviRixEmoImageViewVH
import com.heytap.pictorial.slidepicture.cyvirix.viewholder.CyviRixEmoTextVH
import com.heytap.pictorial.slidepicture.cyvirix.viewholder.CyviRixFunAreaVH
import com.heytap.pictorial.slidepicture.cyvirix.viewholder.CyviRixMainServiceVH
import com.heytap.pictorial.slidepicture.cyvirix.viewholder.CyviRixSecondServiceVH
import com.heytap.pictorial.slidepicture.cyvirix.viewholder.selectedcolumn.CyviRixBigCardVH
import com.heytap.pictorial.slidepicture.cyvirix.viewholder.selectedcolumn.CyviRixCardTitleVH
import com.heytap.pictorial.slidepicture.cyvirix.viewholder.selectedcolumn.CyviRixColumnAdVH
import com.heytap.pictorial.slidepicture.cyvirix.viewholder.selectedcolumn.CyviRixColumnStateVH
import com.heytap.pictorial.slidepicture.cyvirix.viewholder.selectedcolumn.CyviRixColumnTitleVH
import com.heytap.pictorial.slidepicture.cyvirix.viewholder.selectedcolumn.CyviRixColumnVH
import com.heytap.pictorial.slidepicture.cyvirix.viewholder.selectedcolumn.CyviRixOperationCardVH
import com.heytap.pictorial.slidepicture.cyvirix.viewholder.selectedcolumn.ReleasableVH
import com.heytap.pictorial.slidepicture.cyvirix.widget.HorizontalLoadRecyclerView
import com.heytap.pictorial.slidepicture.slide.ui.AboutMeUIController
import com.heytap.pictorial.slidepicture.utils.SlideCacheUtils
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10000.CyviRixColumnShowUnit
import com.heytap.pictorial.stats.units.category10003.LocationShowUnit
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.H5Config
import com.heytap.pictorial.utils.NetWorkController
import itemanim.ItemCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import contextutil.ActivityUtil
import reactive.RxSource
import java.util.concurrent.Callable
import kotlin.math.min
import kotlin.reflect.full.primaryConstructor

class
/**
 * viewHolderList is shared with several holders and is written here on create and bind and cleaned
 * on recycle. isSlideUiMode may be null: column show stats are then skipped and new holders stay
 * visible. controller is only passed to the child-mode holder.
 */
CyviRixAdapter(
    context: Context,
    private var currentInfo: BasePictorialData?,
    private var adInfo: CyviRixAdConfig,
    private var aboutMeUiController: AboutMeUIController?,
    private var viewHolderList: ArrayListMultimap<Int, BaseCyviRixVH<*>>,
    private var isSlideUiMode: (() -> Boolean)?,
    private var controller: CyviRixControllerNew
) : BaseCyviRixAdapter<CyviRixContent>() {

    // The adapter never calls these itself except onNetworkRecovered. createVH hands the current
    // itemCallback to the column, title, card, ad and state holders, so setCallback must run
    // before those holders are created or they receive null.
    interface CyviRixCallback {
        fun isPositionVisible(position: Int): Boolean
        fun onColumnCardClick(data: CyviRixContent.SelectedColumn)
        fun onColumnMoreClick()
        fun onContentClick(data: CyviRixContent)
        fun onNetworkRecovered()
        fun onLinkItemClick(linkItem: LinkItem, clickTaskId: String?)
        fun onColumnCardShow(data: CyviRixContent.SelectedColumn)
    }

    // Both listeners are notified at the end of reportColumnUnits, after the buffered column units
    // are sent.
    interface ColumnStatListener { fun onReport() }
    interface ExposureListener { fun onReport() }
    // The column title holder hands a handle back through setDelayStatUpdateIconShow, and
    // cancelDelayStatUpdateIconShow cancels it once and drops it.
    interface DelayStatUpdateIconShow { fun cancel() }

    // These codes are both Pair.first in the row lists and RecyclerView view types. They are not
    // contiguous (10 and 14 are unused), so a new type only needs a free number and a branch in
    // createVH.
    companion object {
        private const val TYPE_EMPTY  = 0
        private const val TYPE_SERVICE1 = 1
        private const val TYPE_SERVICE2 = 3
        private const val TYPE_FUN_AREA = 2
        private const val TYPE_COLUMN_TITLE = 4
        private const val TYPE_COLUMN_ITEMS = 5
        private const val TYPE_CARD_TITLE = 6
        private const val TYPE_OPERATION_CARD = 7
        private const val TYPE_BIG_CARD = 8
        private const val TYPE_NETWORK_ERROR = 9
        private const val TYPE_BOTTOM_TIP = 11
        private const val TYPE_CHILD_MODE = 12
        private const val TYPE_AD = 13
        private const val TYPE_EMO_TEXT = 15
    }

    // Used to build some holders, to clear Glide requests in releaseHolder and to show the dislike
    // dialog.
    private var context: Context = context

    // Keyed by the 1-based card position, so a later unit for the same position replaces the
    // earlier one before reportColumnUnits sends them.
    private var columnShowUnits = SparseArray<CyviRixColumnShowUnit>()
    // Filled once in the background by loadDislikeInfos and handed to the dislike dialog.
    private val dislikeInfos = mutableListOf<DisLikeInfo>()
    private val dislikeService by lazy { ServiceLocator.getInstance().getService(IDislikeService::class.java) }

    // Whichever of childModeList or normalList setContent chose; it is not updated when the mode
    // is switched later.
    private var displayList: List<Pair<Int, CyviRixContent?>> = mutableListOf()
    // Changed in place: insertBigCardAds inserts ad rows and removeAdItems removes them, so
    // switchToNormalMode restores it with any ads still present.
    private var normalList: MutableList<Pair<Int, CyviRixContent?>> = mutableListOf()
    private var childModeList: MutableList<Pair<Int, CyviRixContent?>> = mutableListOf()
    private var currentContent: CyviRixContent? = null
    // Maps the adapter position of an ad row to the index of its ad in bigCardAds and in
    // adPositions, e.g. the first ad inserted at row 9 gives 9 -> 0.
    private val adIndexPosMap by lazy { mutableMapOf<Int, Int>() }
    // Parallel to adPositions: true until the location-show stat for that slot has fired. Filled
    // lazily by reportLocationShow and emptied by setContent and releaseAdValue.
    private val needStatLocationShow by lazy { mutableListOf<Boolean>() }
    // Ad indices whose ad-holder show and expose stats were already sent, so each ad reports them
    // once until releaseAdValue.
    private val statDownShowList by lazy { mutableListOf<Int>() }
    // Recomputed from normalList on each setContent. Between refreshes, entries are only changed
    // by removeAdAndAdjustPositions.
    private var adPositions: MutableList<Int> = mutableListOf()
    // Set by the function-area holder's callback and cleared by refreshWallpaperItem.
    private var isWallpaperRefreshing = false
    // -1 when there is no aboutMeUiController to ask.
    private var messageCount = 0
    private var subscribedMessageCount = 0
    private var isDislikeShowing = false
    private var isScrollDown = false
    // 1 means empty content while offline and 2 means empty content while online (see
    // checkNetworkState); the network-state holder reads it when it is created.
    private var columnStateType = 0
    // Both holders are kept from createVH: the first receives message count refreshes, the second
    // is released in release().
    private var secondServiceVH: CyviRixSecondServiceVH? = null
    private var funAreaVH: CyviRixFunAreaVH? = null
    private var networkStateListener: NetWorkController.NetworkStateListener? = null
    private var statListener: ColumnStatListener? = null
    private var exposureListener: ExposureListener? = null
    private var itemCallback: CyviRixCallback? = null
    private var delayStatUpdateIconShow: DelayStatUpdateIconShow? = null

    // observeMessageCount reads the current counts and registers observers; loadDislikeInfos
    // starts early so the reasons are ready before any dislike dialog opens.
    init {
        observeMessageCount()
        loadDislikeInfos()
    }

    /**************************************************
     * Insert / Normal List helpers
     **************************************************/
    private fun removeAdAndAdjustPositions(targetPos: Int) {
        // Drops the adPositions slot of the ad at targetPos and moves each later slot one step
        // closer, so slots keep lining up with the rows after removal. Example: adPositions [2, 5,
        // 8] and adIndexPosMap {12 -> 1}; removing row 12 drops 5 and leaves [2, 7]. This must run
        // before removeAdIndexAndShift, which deletes the map entry read here.
        logAdPositions(false)

        // A row missing from the map falls back to index 0, the first slot.
        val index = adIndexPosMap[targetPos] ?: 0
        if (index in adPositions.indices) adPositions.removeAt(index)

        // Slots are never decremented below 0.
        for (i in index until adPositions.size) {
            if (adPositions[i] - 1 >= 0) adPositions[i] = adPositions[i] - 1
        }

        logAdPositions(true)
    }

    private fun removeAdIndexAndShift(targetPos: Int) {
        // Deletes the entry for targetPos and moves every later ad one row up and one ad index
        // down. Example: {9 -> 0, 12 -> 1, 15 -> 2} with target 12 becomes {9 -> 0, 14 -> 1}.
        adIndexPosMap.remove(targetPos)
        val adjusted = mutableMapOf<Int, Int>()

        for ((pos, idx) in adIndexPosMap) {
            // Entries at or before targetPos keep their values. A later entry only shifts when
            // both its position and index are at least 1.
            val newPos = if (pos > targetPos && pos >= 1 && idx >= 1) pos - 1 else pos
            val newIdx = if (pos > targetPos && pos >= 1 && idx >= 1) idx - 1 else idx
            adjusted[newPos] = newIdx
        }

        // The entries are built in a separate map because their keys change, then copied back into
        // the same map instance.
        adIndexPosMap.clear()
        adIndexPosMap.putAll(adjusted)
    }

    private fun removeContentItem(content: CyviRixContent?) {
        // Walks contents in step with items and removes only the first row whose content equals
        // the argument, with a single notifyItemRemoved for that row. Nothing happens when no row
        // matches.
        var pos = 0
        for (item in contents) {
            if (content == item && pos < items.size) {
                items.removeAt(pos)
                notifyItemRemoved(pos)
                break
            }
            pos++
        }
    }

    // Ad slots start at the configured position and repeat every (interval + 1) items, up to the max count
    private fun getPositionList(list: MutableList<Pair<Int, CyviRixContent?>>): MutableList<Int> {
        // Produces slot offsets that insertBigCardAds adds to the first card row. Example:
        // startPosition 2, interval 2, maxCount 3 and a list of 12 rows give [2, 5, 8]. Generation
        // stops at maxCount or as soon as a slot reaches the list size, so a short list yields
        // fewer slots, and maxCount 0 yields none.
        val positions = mutableListOf<Int>()
        var position = adInfo.startPosition
        var count = 0
        while (position < list.size && count < adInfo.maxCount) {
            count++
            positions.add(position)
            position += adInfo.interval + 1
        }
        Logger2.info(logTag(),
            "getPositionList: $positions, It means to insert the advertisement at the position of the big card!! For example: the second location")
        return positions
    }


    /**************************************************
     * Statistics helpers
     **************************************************/
    fun reportColumnShowStat(type: Int, data: CyviRixContent.SelectedColumn?, pos: Int) {
        Logger2.debug(logTag(), "[reportColumnShowStat] uiMode:${isSlideUiMode?.invoke()}")
        // Stats are only recorded when the lambda exists and returns false, so a null lambda or
        // slide UI mode skips them.
        if (isSlideUiMode?.invoke() != false) return

        // The stored position is 1-based. jumpType -1 marks an operation card ("card"); any other
        // value is a "button", whose button_type is 1 only when buttonType is 1. data must be
        // non-null here because id is read with !!.
        val unit = CyviRixColumnShowUnit().apply {
            case = type
            pool_id = data?.poolId.toString()
            url = data?.url
            position = pos + 1
            name = data?.name
            id = data?.id!!
            subtitle = data?.subtitle
            description = data?.description
            val operationCard = data?.jumpType == -1
            this.type = if (operationCard) "card" else "button"
            if (!operationCard) button_type = if (data?.buttonType == 1) 1 else 0
            scene = "downspace"
        }

        // In delayed mode the unit waits in columnShowUnits until reportColumnUnits; otherwise it
        // is sent at once.
        if (AppSettings.isDelayStatReport()) {
            columnShowUnits.put(unit.position, unit)
        } else {
            StatReporter.report(unit)
        }
    }

    fun reportColumnUnits() {
        // Sends the buffered units in ascending position order, empties the buffer, then notifies
        // the stat and exposure listeners even when nothing was buffered.
        Logger2.info(logTag(),"[reportColumnUnitArray]")
        val iterator = columnShowUnits.valueIterator()
        while (iterator.hasNext()) {
            StatReporter.report(iterator.next())
        }
        columnShowUnits.clear()
        statListener?.onReport()
        exposureListener?.onReport()
    }

    fun reportLocationShow(position: Int, cyviRixVH: BaseCyviRixVH<CyviRixContent>) {
        // With no ad slots there is neither a location stat nor an ad-holder stat to send.
        if (adPositions.size == 0) return

        // adapterIndex becomes the row of the first operation card, big card or ad, or items.size
        // when there is none.
        var adapterIndex = 0
        for (pair in items) {
            if (pair.first == TYPE_OPERATION_CARD || pair.first == TYPE_BIG_CARD || pair.first == TYPE_AD) break
            adapterIndex++
        }

        // Converts the adapter position to a 1-based offset from that first card row. Example:
        // first card at row 7 and position 9 give pos 3, which only fires when 3 is in
        // adPositions.
        val pos = position - adapterIndex + 1

        // Filled once per content with one true per slot; setContent and releaseAdValue empty it
        // again.
        if (needStatLocationShow.size == 0) {
            for (i in adPositions.indices) {
                needStatLocationShow.add(true)
            }
        }

        val index1 = adPositions.indexOf(pos)
        if (adPositions.contains(pos) && needStatLocationShow[index1] &&
            index1 < needStatLocationShow.size && needStatLocationShow[index1]) {

            // Builds the unit through its primary constructor. show_status is 1 when no ad sits at
            // this row, and 0 with the ad id and package when one does. Exceptions are logged and
            // swallowed, so a failed stat never breaks binding.
            fun fireLocationShowStat(): Result<Unit?> = runCatching {
                val unit: BaseStatUnit? = LocationShowUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                if (unit != null) {
                    unit as LocationShowUnit
                    Logger2.debug(logTag(), "statLocationShow，pos:$pos,ad expose:${adIndexPosMap[position] != null}")
                    unit.sceneid = H5Config.getSceneId()
                    if (adIndexPosMap[position] == null) {
                        unit.show_status = 1
                    } else {
                        unit.show_status = 0
                        adIndexPosMap[position]?.let { adIndex ->
                            currentContent?.bigCardAds?.get(adIndex)?.let { ad ->
                                unit.adid = ad.id
                                unit.apk_name = ad.downloadInfo?.appPackage
                            }
                        }
                    }
                }
                unit?.fire()
            }.onFailure { t ->
                Logger2.warn("ModelStat", "[ModelStat] fireStat throws exception due to ${t.message}")
            }

            // On the main thread the stat is sent on an IO scheduler; on any other thread it runs
            // inline.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                RxSource.fromCallable(Callable { fireLocationShowStat() })
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            } else {
                fireLocationShowStat()
            }
            // The flag is cleared right after scheduling, so a quick reattach does not schedule
            // the same slot a second time.
            needStatLocationShow[adPositions.indexOf(pos)] = false
        }

        (cyviRixVH as? CyviRixColumnAdVH)?.let { adVH ->
            adIndexPosMap[position]?.takeIf { !statDownShowList.contains(it) }?.let { statIndex ->
                adVH.reportShowStat()
                // Together with the list below, this sends show and expose once per ad index until
                // releaseAdValue clears the list.
                adVH.reportExposeStat()
                statDownShowList.add(statIndex)
            }
        }
    }

    // Returns the first operation card row, falling back to the first big card when that lookup
    // gives 0. Returns 0 when neither exists, which insertBigCardAds treats as having no cards.
    fun firstBigCardIndex(): Int {
        var idx = indexOfFirstType(TYPE_OPERATION_CARD)
        val big = indexOfFirstType(TYPE_BIG_CARD)
        if (idx == 0) idx = big
        Logger2.info(logTag(), "firstBigCardIndex=$idx")
        return idx
    }

    // Returns 0 rather than -1 when the type is absent. In lists built by setContent row 0 is the
    // empty or emo row, so callers read 0 as "not found".
    fun indexOfFirstType(type: Int): Int = items.indexOfFirst { it.first == type }.takeUnless { it == -1 } ?: 0
    // Same lookup as indexOfFirstType.
    fun indexOfType(type: Int): Int = items.indexOfFirst { it.first == type }.takeUnless { it == -1 } ?: 0

    /**************************************************
     * Mode switches & content refresh
     **************************************************/
    fun refreshChildModeList() {
        // Only applies while the switch is open; otherwise the current rows stay.
        if (RalraRenSwitch.isOpen()) replaceItems(childModeList)
    }

    // Only runs while the switch is closed. It restores normalList with any ads already inserted
    // and requests ads only when none are placed. The controller parameter shadows the constructor
    // property.
    fun switchToNormalMode(controller: CyviRixControllerNew, isLockScreen: Boolean) {
        if (!RalraRenSwitch.isOpen()) {
            replaceItems(normalList)
            controller.updateLockState(isLockScreen)
            if (adIndexPosMap.isEmpty()) controller.loadBigCardAds()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeAdItems() {
        // Only acts in verify mode while ads are placed. It strips every ad row from normalList
        // and clears the ad maps, but adPositions stays until the next setContent. Several rows
        // can go at once, hence the full refresh.
        if (VerifyUtil.isVerifyMode() && adIndexPosMap.isNotEmpty()) {
            normalList.removeIf { it.first == TYPE_AD }
            releaseAdValue()
            notifyDataSetChanged()
        }
    }

    /**************************************************
     * Ad values & dislike
     **************************************************/
    fun removeAdByDisLike(info: ImagePromoteInfo?, content: CyviRixContent?) {
        // Opens the dislike dialog. On confirm it drops the first ad whose id matches from a copy
        // of bigCardAds, then updates slots, the index map and the row. Dismissing only resets the
        // showing flag.
        showDislikeDialog({ _, _ ->
            isDislikeShowing = false
            val currentPosition = contents.indexOf(content)
            Logger2.info(logTag(), "[removeAdByDisLike] currentPosition is $currentPosition")
            val remainingAds = currentContent?.bigCardAds?.toMutableList()
            val iterator = remainingAds?.iterator()
            if (iterator != null) {
                while (iterator.hasNext()) {
                    if (iterator.next().id == info?.id) {
                        iterator.remove()
                        break
                    }
                }
            }

            // The row must be inside normalList and not its last row, which setContent makes the
            // bottom tip; on early return bigCardAds is left untouched.
            if (currentPosition < 0 || currentPosition >= normalList.size - 1) {
                Logger2.debug(logTag(), "[removeAdByDisLike] the currentPosition: $currentPosition is not right, mutableNormalList's size is ${normalList.size} ")
                return@showDislikeDialog
            }
            if (remainingAds != null) currentContent?.bigCardAds = remainingAds

            // Order matters: removeAdAndAdjustPositions reads the map entry that
            // removeAdIndexAndShift deletes, and the row is removed last, after both have used the
            // old positions.
            removeAdAndAdjustPositions(currentPosition)
            removeAdIndexAndShift(currentPosition)
            removeContentItem(content)
        }, {
            isDislikeShowing = false
        })
    }

    // Clears the ad index map, the location flags and the stat list. adPositions is kept and is
    // recomputed by setContent.
    fun releaseAdValue() {
        Logger2.debug(logTag(), "[releaseAdValue]}")
        needStatLocationShow.clear()
        adIndexPosMap.clear()
        statDownShowList.clear()
    }

    // Runs on an IO coroutine and does nothing if reasons are already loaded. Reasons from
    // currentInfo's ad extra are preferred; failures are only logged.
    fun loadDislikeInfos() {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                if (dislikeInfos.isNotEmpty()) return@launch
                currentInfo?.performanceAdExtra?.dislikeInfos?.let { dislikeInfos.addAll(it) }
                if (dislikeInfos.isNotEmpty()) return@launch
                // Fall back to the built-in reasons when the ad carries none
                Logger2.debug(logTag(), "[getDislikeInfo] get local dislike infos")
                // Split on commas into five entries, each created with 0 and an empty string.
                val content = "不感兴趣,标题党,内容质量差,内容虚假,内容重复"
                val list = content.split(",")
                for (i in list.indices) {
                    dislikeInfos.add(DisLikeInfo(list[i], 0, ""))
                }
            }.onFailure {
                Logger2.info(logTag(), "[getDislikeInfo] get info failed:${it.message}")
            }
        }
    }

    // Only one dialog at a time. The flag is only reset by code inside the given callbacks, so
    // callers must clear it there or later calls do nothing.
    fun showDislikeDialog(callback: (Int, BasePictorialData?) -> Unit, hideViewCallBack: () -> Unit) {
        if (isDislikeShowing.not()) {
            isDislikeShowing = true
            dislikeService.showH5Dislike(context, dislikeInfos, 0, callback, currentInfo, hideViewCallBack)
        }
    }

    // Only the two emo holder types react; any other holder is ignored.
    fun updateEmoOffset(offset: Int, holder: RecyclerView.ViewHolder) {
        (holder as? CyviRixEmoTextVH)?.onScrollOffset(offset)
        (holder as? CyviRixEmoImageViewVH)?.onScrollOffset(offset)
    }

    // Safe to call repeatedly, since the handle is dropped after cancel.
    fun cancelDelayStatUpdateIconShow() {
        delayStatUpdateIconShow?.cancel()
        delayStatUpdateIconShow = null
    }

    /**************************************************
     * Network state
     **************************************************/
    fun checkNetworkState(cyviRixContent: CyviRixContent?): Int {
        // Returns 0 when the content has cards, 1 when it is empty or null and offline, and 2 when
        // it is empty but online. The listener is created and registered only once per adapter.
        if (cyviRixContent == null || isEmptyContent(cyviRixContent)) {
            if (!NetWorkController.getInstance().isNetworkConnected()) {
                if (networkStateListener == null) {
                    networkStateListener = object : NetWorkController.NetworkStateListener {
                        override fun onNetworkStateChanged(lastState: Int, curState: Int) {
                            // The listener stays registered until release(), so every later change
                            // to a connected state calls onNetworkRecovered.
                            if (NetWorkController.getInstance().isNetworkConnected()) getCallback()?.onNetworkRecovered()
                        }
                    }
                    NetWorkController.getInstance().registerListener(networkStateListener)
                }
                return 1
            }
            return 2
        }
        return 0
    }

    // Empty means the small, operation and chronological lists are all empty;
    // selectedColumnBigCards is not checked.
    fun isEmptyContent(cyviRixContent: CyviRixContent): Boolean =
        cyviRixContent.selectedColumnSmallCards.isEmpty() && cyviRixContent.selectedColumnOperationCards.isEmpty()
                && cyviRixContent.selectedColumnChronologicalCards.isEmpty()

    // Adds at most one state row and records the state so the holder created for it shows the
    // right case.
    fun addNetworkErrorItem(cyviRixContent: CyviRixContent?, normalItems: MutableList<Pair<Int, CyviRixContent?>>) {
        val state = checkNetworkState(cyviRixContent)
        if (state != 0) {
            this.columnStateType = state
            normalItems.add(Pair(TYPE_NETWORK_ERROR, null))
        }
    }

    /**************************************************
     * Main adapter overrides
     **************************************************/
    override fun bindVH(holder: BaseCyviRixVH<CyviRixContent>, position: Int) {
        // Card rows are bound with their index among cards of the same type, ad rows with their ad
        // index, and all other rows with the adapter position.
        when (holder.itemViewType) {
            TYPE_OPERATION_CARD -> {
                val operationPos = calcIndex(position, TYPE_OPERATION_CARD)
                holder.bindData(contents[position], operationPos)
            }
            TYPE_BIG_CARD -> {
                val bigCardPos = calcIndex(position, TYPE_BIG_CARD)
                holder.bindData(contents[position], bigCardPos)
            }
            TYPE_AD -> {
                // An ad row missing from adIndexPosMap gets no data. Otherwise the ad position is
                // 1-based from the earlier of the first ad row and the first card row; e.g. first
                // card at 7 and ad at 9 give 3.
                adIndexPosMap[position]?.let { adIndex ->
                    if (adIndex in adPositions.indices) {
                        (holder as? CyviRixColumnAdVH)?.setAdPosition(position - min(indexOfFirstType(TYPE_AD), firstBigCardIndex()) + 1)
                    }
                    holder.bindData(contents[position], adIndex)
                }
            }
            else -> holder.bindData(contents[position], position)
        }
        // createVH already registers new holders, so this only re-adds holders that onViewRecycled
        // removed.
        if (!viewHolderList.containsEntry(holder.itemViewType, holder)) {
            viewHolderList.put(holder.itemViewType, holder)
        }
    }

    // Index among cards of the given type, not counting ads inserted before the position
    fun calcIndex(layoutPosition: Int, itemType: Int) =
        layoutPosition - indexOfFirstType(itemType) - adIndexPosMap.keys.count { indexOfFirstType(itemType) <= it && it < layoutPosition }

    // Reads the current count first, then registers observers that store each new count and push
    // it to the second service holder, if one has been created.
    fun observeMessageCount() {
        messageCount = aboutMeUiController?.getMessageCount() ?: -1
        Logger2.info(logTag(), "init current message count: $messageCount")
        aboutMeUiController?.setMessageCountObserver { count ->
            Logger2.info(logTag(), "observer message count callback: $count")
            setMessageCount(count)
            secondServiceVH?.refreshMessageCount()
        }
        aboutMeUiController?.setSubscribeMessageCountObserver { count ->
            Logger2.info(logTag(), "observer subscribe message count callback: $count")
            setSubscribedMessageCount(count)
            secondServiceVH?.refreshSubscribeMessageCount()
        }
    }

    // Each holder is registered in viewHolderList. The 0, 50 and 100 ms animation delays stagger
    // the top rows, and an unknown type throws.
    override fun createVH(parent: ViewGroup, viewType: Int): BaseCyviRixVH<CyviRixContent> {
        val holder = when (viewType) {
            TYPE_EMPTY -> {
                CyviRixEmoTextVH(LinearLayout(context)).apply { setAnimDelay(0L) }
            }

            TYPE_SERVICE1 -> {
                CyviRixMainServiceVH.create(parent.context).apply { setAnimDelay(50L) }
            }

            // Kept so message count observers can refresh it later.
            TYPE_SERVICE2 -> CyviRixSecondServiceVH(
                parent, aboutMeUiController, this@CyviRixAdapter, viewHolderList, isSlideUiMode
            ).also { secondServiceVH = it }

            TYPE_FUN_AREA ->
                CyviRixFunAreaVH(
                    parent,
                    aboutMeUiController,
                    context,
                    { isWallpaperRefreshing = true }
                ).also { holder ->
                    funAreaVH = holder
                    holder.setAnimDelay(100L)
                }

            TYPE_COLUMN_TITLE ->
                CyviRixColumnTitleVH(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_pull_space_column_title, parent, false),
                    itemCallback,
                    this::setDelayStatUpdateIconShow
                )

            TYPE_COLUMN_ITEMS -> CyviRixColumnVH(
                parent, HorizontalLoadRecyclerView(context),
                itemCallback, viewHolderList,
                isSlideUiMode, this
            )

            TYPE_CARD_TITLE -> CyviRixCardTitleVH(
                LayoutInflater.from(parent.context).inflate(R.layout.item_pull_space_card_title, parent, false)
            )

            TYPE_OPERATION_CARD -> CyviRixOperationCardVH(
                LayoutInflater.from(parent.context).inflate(R.layout.item_pull_space_operation_card, parent, false),
                itemCallback
            )

            TYPE_BIG_CARD -> CyviRixBigCardVH(
                LayoutInflater.from(parent.context).inflate(R.layout.item_pull_space_big_cards, parent, false),
                itemCallback
            )

            // Reads columnStateType at creation time, so setContent must run before this row is
            // created.
            TYPE_NETWORK_ERROR -> CyviRixColumnStateVH(parent, columnStateType, itemCallback)

            TYPE_BOTTOM_TIP -> {
                BottomTextVH.create(parent.context, parent.context.getString(R.string.pull_space_bottom_text))
            }

            TYPE_CHILD_MODE ->
                CyviRixChildModeVH(parent, this, controller).createHolder(parent.context).apply { setAnimDelay(0L) }

            TYPE_AD -> CyviRixColumnAdVH(parent, itemCallback, this)

            TYPE_EMO_TEXT -> CyviRixEmoImageViewVH(LinearLayout(context)).apply { setAnimDelay(0L) }

            else -> error("[CyviRixAdapter] invalid type: $viewType")
        }


        // Hidden only when the lambda returns true; a null lambda leaves the holder visible.
        if (isSlideUiMode?.invoke() == true) holder.itemView.alpha = 0f
        viewHolderList.put(viewType, holder)

        return holder
    }

    override fun onViewAttachedToWindow(holder: BaseCyviRixVH<CyviRixContent>) {
        // Card rows send a column show stat once per type and card index recorded in
        // SlideCacheUtils, get a fresh item animation for the current scroll direction, and feed
        // reportLocationShow. Ad rows only get the location stat and the animation.
        super.onViewAttachedToWindow(holder)
        when (holder.itemViewType) {
            TYPE_OPERATION_CARD, TYPE_BIG_CARD -> {
                val position = calcIndex(holder.layoutPosition, holder.itemViewType)
                val data = contents[holder.layoutPosition]?.let {
                    if (holder.itemViewType == TYPE_OPERATION_CARD) it.selectedColumnOperationCards else it.selectedColumnBigCards
                }
                // An index outside the card list skips the stat, the animation and the location
                // report.
                if (data != null && (position < 0 || position >= data.size)) return
                val cardData = data?.get(position)
                // -1 means this type and index pair has not been recorded yet.
                if (SlideCacheUtils.getRecord(holder.itemViewType, position) == -1) {
                    SlideCacheUtils.addRecord(holder.itemViewType, position)
                    reportColumnShowStat(1, cardData, position)
                }
                // A new callback on each attach uses the direction last set by
                // updateScrollDirection.
                val callback = ItemCallback(AnimSpec()).apply { attach(holder.itemView, isScrollDown) }
                if (holder.itemViewType == TYPE_OPERATION_CARD) {
                    (holder as CyviRixOperationCardVH).setItemAnim(callback)
                } else {
                    (holder as CyviRixBigCardVH).setItemAnim(callback)
                }
                reportLocationShow(holder.layoutPosition, holder)
            }
            TYPE_AD -> {
                reportLocationShow(holder.layoutPosition, holder)
                val callback = ItemCallback(AnimSpec()).apply { attach(holder.itemView, isScrollDown) }
                (holder as CyviRixColumnAdVH).setItemAnim(callback)
            }
        }
    }

    // Cancels a running card animator when its view leaves the window; other types keep theirs.
    override fun onViewDetachedFromWindow(holder: BaseCyviRixVH<CyviRixContent>) {
        super.onViewDetachedFromWindow(holder)
        if (holder.itemViewType == TYPE_OPERATION_CARD || holder.itemViewType == TYPE_BIG_CARD) {
            if (holder.itemViewType == TYPE_OPERATION_CARD) {
                (holder as CyviRixOperationCardVH).getItemAnim()?.let { it.getAnimator()?.cancel() }
            } else {
                (holder as CyviRixBigCardVH).getItemAnim()?.let { it.getAnimator()?.cancel() }
            }
        }
    }

    // Unregisters the holder so release() no longer reaches it; card holders also drop their
    // images, and ad, title and function-area holders are told they were recycled.
    override fun onViewRecycled(holder: BaseCyviRixVH<CyviRixContent>) {
        super.onViewRecycled(holder)
        viewHolderList.remove(holder.itemViewType, holder)
        if (holder.itemViewType == TYPE_OPERATION_CARD || holder.itemViewType == TYPE_BIG_CARD) {
            releaseHolder(holder)
        } else if (holder.itemViewType == TYPE_AD) {
            (holder as? CyviRixColumnAdVH)?.onRecycled()
        } else if (holder.itemViewType == TYPE_COLUMN_TITLE) {
            (holder as? CyviRixColumnTitleVH)?.onRecycled()
        } else if (holder.itemViewType == TYPE_FUN_AREA) {
            (holder as? CyviRixFunAreaVH)?.onRecycled()
        }
    }

    // Image work is skipped once the context's activity is no longer alive. Both card types clear
    // the cover drawable and its Glide request; operation cards also drop their background.
    private fun releaseHolder(holder: BaseCyviRixVH<CyviRixContent>) {
        if (holder.itemViewType == TYPE_OPERATION_CARD) {
            (holder as? CyviRixOperationCardVH)?.let { vh ->
                if (ActivityUtil.isAlive(context)) {
                    vh.getCoverView()?.let { view -> view.setImageDrawable(null); Glide.with(context).clear(view) }
                    vh.getBackgroundView()?.background = null
                }
            }
        } else {
            (holder as? CyviRixBigCardVH)?.let { vh ->
                if (ActivityUtil.isAlive(context)) vh.getCoverView()?.let { view -> view.setImageDrawable(null); Glide.with(context).clear(view) }
            }
        }
    }

    // Joins the slots with ", " and cuts off the last comma, e.g. [2, 5] logs "2, 5".
    fun logAdPositions(isAfterRemove: Boolean) {
        var strResult = ""
        adPositions.forEach { strResult += "$it, " }
        val lastCommaIndex = strResult.lastIndexOf(",")
        if (lastCommaIndex >= 0 && lastCommaIndex < strResult.length) strResult = strResult.substring(0, lastCommaIndex)
        if (isAfterRemove) Logger2.debug(logTag(), "[removeAndAdjustAdList]  after remove mAdPositions is $strResult")
        else Logger2.debug(logTag(), "[removeAndAdjustAdList]  before remove mAdPositions is $strResult")
    }

    /**************************************************
     * Wallpaper item refresh
     **************************************************/
    fun refreshWallpaperItem() {
        // Clears the refreshing flag before rebinding the function-area row.
        Logger2.debug(logTag(), "Refresh Wallpaper Item")
        isWallpaperRefreshing = false
        notifyItemChanged(positionOfType(TYPE_FUN_AREA))
    }

    // Unregisters the network listener, drops content and ad state, clears rows, then frees card
    // images and column holders still held in viewHolderList.
    fun release() {
        networkStateListener?.let { NetWorkController.getInstance().unregisterListener(it) }
        networkStateListener = null
        funAreaVH?.release()
        currentContent = null
        releaseAdValue()
        items.clear()
        viewHolderList.keys().stream().forEach { key ->
            viewHolderList[key]?.forEach {
                val vh = it
                // Card holders have their images cleared here, the same as in onViewRecycled.
                if (vh.itemViewType == TYPE_OPERATION_CARD || vh.itemViewType == TYPE_BIG_CARD) {
                    releaseHolder(vh as BaseCyviRixVH<CyviRixContent>)
                } else if (vh.itemViewType == TYPE_COLUMN_ITEMS) {
                    val v = vh as? CyviRixColumnVH
                    v?.release()
                    (vh as? ReleasableVH)?.releaseResources()
                }
            }
        }
    }

    /**************************************************
     * List / Insert API
     **************************************************/

    fun setContent(cyviRixContent: CyviRixContent?) {
        // Row order is fixed. Example: 2 operation cards and 3 chronological cards while online
        // give 13 rows: emo or empty, two services around the function area, column title and
        // items, card title (row 6), operation cards at 7 and 8, big cards at 9 to 11, and the
        // bottom tip at 12.
        currentContent = cyviRixContent
        normalList = mutableListOf(
            Pair(TYPE_SERVICE1, cyviRixContent),
            Pair(TYPE_FUN_AREA, cyviRixContent),
            Pair(TYPE_SERVICE2, cyviRixContent),
            Pair(TYPE_COLUMN_TITLE, cyviRixContent),
            Pair(TYPE_COLUMN_ITEMS, cyviRixContent)
        )

        if (PictorialFestival.isSceneEnabled(FestivalScenes.DOWNSPACE_TITLE_CUT)) {
            // Added at index 0 after the list is built, so this row is always row 0.
            normalList.add(0, Pair(TYPE_EMO_TEXT, cyviRixContent))
        } else normalList.add(0, Pair(TYPE_EMPTY, cyviRixContent))
        childModeList = mutableListOf(Pair(TYPE_EMPTY, cyviRixContent), Pair(TYPE_CHILD_MODE, cyviRixContent))

        cyviRixContent?.selectedColumnOperationCards?.let { cards ->
            if (cards.isNotEmpty()) {
                normalList.add(Pair(TYPE_CARD_TITLE, cyviRixContent))
            }
            repeat(cards.size) {
                normalList.add(Pair(TYPE_OPERATION_CARD, cyviRixContent))
            }
        }

        // One big-card row per chronological card.
        cyviRixContent?.selectedColumnChronologicalCards?.let { bigCards ->
            repeat(bigCards.size) {
                normalList.add(Pair(TYPE_BIG_CARD, cyviRixContent))
            }
        }

        addNetworkErrorItem(cyviRixContent, normalList)
        normalList.add(Pair(TYPE_BOTTOM_TIP, null))

        displayList = if (RalraRenSwitch.isOpen()) childModeList else normalList
        // When emo text is valid, insertBigCardAds places no ads for this content.
        hasEmoText = cyviRixContent?.emoText?.isValid() == true

        // Ad tracking is reset before the rows are replaced, and the slots are computed from
        // normalList before any ad row exists.
        adIndexPosMap.clear()
        adPositions = getPositionList(normalList)
        needStatLocationShow.clear()
        replaceItems(displayList)
    }

    // Written only by setContent.
    private var hasEmoText = false

    // Stores the ads on the current content even when no slot is used. It inserts up to min(slots,
    // ads) rows at the first card row plus each slot. Example: first card at 7, slots [2, 5, 8]
    // and 2 ads give rows at 9 and 12 (the list has grown by one after the first insert), with map
    // {9 -> 0, 12 -> 1}.
    fun insertBigCardAds(insertData: List<ImagePromoteInfo>?) {
        val start = firstBigCardIndex()
        if (insertData != null && hasEmoText.not()) {
            currentContent?.bigCardAds = insertData
            if (start != 0 && adInfo.maxCount != 0) {
                val adCount = min(adPositions.size, insertData.size)
                var insertNumber = 0
                for (index in 0 until adCount) {
                    // Each ad row gets its own content that carries the full ad list;
                    // currentImagePromoteInfo selects which ad it shows.
                    val data = CyviRixContent().apply { bigCardAds = insertData }
                    // A slot past the last row is skipped, and insertNumber does not advance, so
                    // ad indices stay contiguous.
                    val pos = if (adPositions[index] + start <= normalList.size - 1) adPositions[index] + start else -1
                    if (pos != -1) {
                        normalList.add(pos, Pair(TYPE_AD, data))
                        // Rows are pushed and announced one insert at a time, so each
                        // notifyItemInserted matches a single new row.
                        setItems(normalList)
                        notifyItemInserted(pos)
                        adIndexPosMap[pos] = insertNumber
                        if (insertNumber < insertData.size) data.currentImagePromoteInfo = insertData[insertNumber]
                        insertNumber++
                    }
                    Logger2.info(logTag(), "[insertBigCardsAd],insertNumber:$insertNumber,pos:$pos, insert mAdPositions[it]: ${adPositions[index]}, insertDataSize:${insertData.size}")
                }
            }
        }
    }

    /**************************************************
     * Callbacks setters
     **************************************************/
    private fun setDelayStatUpdateIconShow(delayStatUpdateIconShow: DelayStatUpdateIconShow) {
        this.delayStatUpdateIconShow = delayStatUpdateIconShow
    }

    // Has to be set before createVH runs, because holders capture the value at creation.
    fun setCallback(callback: CyviRixCallback?) { itemCallback = callback }

    fun getCallback(): CyviRixCallback? = itemCallback

    fun setMessageCount(unReadMessageTypeList: Int) { messageCount = unReadMessageTypeList }
    fun setSubscribedMessageCount(subscriptionMessageCount: Int) { subscribedMessageCount = subscriptionMessageCount }

    fun getMessageCount(): Int = messageCount
    fun getSubscribedMessageCount(): Int = subscribedMessageCount

    fun setExposureListener(listener: ExposureListener) { exposureListener = listener }

    fun setStatListener(listener: ColumnStatListener) { statListener = listener }

    fun getContext(): Context = context

    fun getCurrentInfo(): BasePictorialData? = currentInfo

    fun getAdInfo(): CyviRixAdConfig = adInfo

    fun updateScrollDirection(dy: Int) {
        // Only a positive dy counts as scrolling down; 0 counts as up.
        isScrollDown = dy > 0
    }
}
