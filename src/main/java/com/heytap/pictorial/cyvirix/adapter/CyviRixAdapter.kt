package com.heytap.pictorial.cyvirix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.controller.AboutMeUiController
import com.google.common.collect.ArrayListMultimap
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.cyvirix.CyviRixController
import com.heytap.pictorial.cyvirix.R
import com.heytap.pictorial.cyvirix.ad.CyviRixAdInfoBean
import com.heytap.pictorial.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.cyvirix.viewholder.BaseCyviRixVH
import com.heytap.pictorial.cyvirix.viewholder.CyviRixChildModeVH
import com.heytap.pictorial.cyvirix.viewholder.CyviRixEmoImageViewVH
import com.heytap.pictorial.cyvirix.viewholder.CyviRixMainServiceVH
import com.heytap.pictorial.cyvirix.viewholder.CyviRixSecondServiceVH
import com.heytap.pictorial.cyvirix.viewholder.selectedcolumn.ChronologicalCardViewHolder
import com.heytap.pictorial.cyvirix.viewholder.selectedcolumn.CyviRixColumnAdVH
import com.heytap.pictorial.cyvirix.viewholder.selectedcolumn.CyviRixColumnStateVH
import com.heytap.pictorial.cyvirix.viewholder.selectedcolumn.OperationCardViewHolder
import com.heytap.pictorial.cyvirix.viewholder.selectedcolumn.SmallCardsColumnViewHolder
import com.heytap.pictorial.user.widget.HorizontalLoadRecyclerView
import com.heytap.pictorial.utils.RalraRenSwitch

/**
 * Rows of the pull space list, in screen order: emo text, main service, secondary services, the
 * selected columns' small cards, operation cards and big cards, with ads placed among the big cards;
 * a network error row when there is no content; only the child-mode row in children mode. Each row
 * is drawn by its holder from the page's content (a card row by its index among its type's cards);
 * bound holders go into viewHolderList, which the enter/exit animations walk.
 * aboutMeUiController, animateEnter and controller are the page's handles; the child-mode row
 * (CyviRixChildModeVH) uses the last two.
 */
class CyviRixAdapter(
    private val context: Context,
    var currentBasePictorialData: BasePictorialData?,
    private val adInfo: CyviRixAdInfoBean,
    private val aboutMeUiController: AboutMeUiController?,
    private val viewHolderList: ArrayListMultimap<Int, BaseCyviRixVH<*>>,
    private val animateEnter: (Boolean) -> Unit,
    private val controller: CyviRixController
) : RecyclerView.Adapter<BaseCyviRixVH<Any>>() {

    /** A selected-column row's icon was shown (its show stat waits for the welcome to end). */
    interface IconShowCallback {
        fun onIconShowed()
    }

    /** An inner column adapter that keeps show stats until the page is left. */
    interface ColumnAdapterCallback {
        fun flushColumnShowUnits()
    }

    private val columnCallbacks = mutableListOf<ColumnAdapterCallback>()

    /** An inner list (the secondary services) that keeps its show stats until the page is left. */
    interface SubAdapterCallback {
        fun flushPendingUnits()
    }

    private val subAdapterCallbacks = mutableListOf<SubAdapterCallback>()

    fun registerSubAdapterListener(callback: SubAdapterCallback) {
        if (callback !in subAdapterCallbacks) subAdapterCallbacks.add(callback)
    }

    /** The reader's unread messages (the page's message count), the messages service's red dot. */
    fun getUnreadMsgCount(): Int = aboutMeUiController?.getPageDisPlayMode() ?: 0

    /** The subscriptions service's red dot: no count of subscription updates reaches this page. */
    fun hasSubscribeMsg(): Boolean = false

    fun registerColumnCallback(callback: ColumnAdapterCallback) {
        if (callback !in columnCallbacks) columnCallbacks.add(callback)
    }

    interface CardListener {
        fun onRetry()
        fun onLinkClick(linkItem: com.heytap.pictorial.core.bean.LinkItem, clickTaskId: String?, clickTraceId: String?)
        fun onColumnClick(data: CyviRixContent.SelectedColumn)
        fun isAdVisible(position: Int): Boolean
        fun onScreenUnlock()
        fun onContentUpdateGuideClick(data: CyviRixContent)
        fun onSelectedColumnClick(data: CyviRixContent.SelectedColumn)

        /** A column's button was clicked, under the name the column holder calls. */
        fun onColumnButtonClick(data: CyviRixContent.SelectedColumn) = onColumnClick(data)
    }

    companion object {
        private const val TAG = "CyviRixAdapter"
        const val TYPE_EMO_TEXT = 15
        const val TYPE_SERVICE1 = 1
        const val TYPE_SERVICE2 = 3
        const val TYPE_COLUMN_ITEMS = 5
        const val TYPE_OPERATION_CARD = 7
        const val TYPE_BIG_CARD = 8
        const val TYPE_NETWORK_ERROR = 9
        const val TYPE_CHILD_MODE = 12
        const val TYPE_AD = 13
        /** CyviRixColumnStateVH's no-network state. */
        private const val STATE_NO_NETWORK = 1
    }

    private var cardListener: CardListener? = null
    private var content: CyviRixContent? = null
    private val rows = mutableListOf<Pair<Int, Any?>>()
    private var childMode = RalraRenSwitch.isRalraRen

    fun setCardListener(listener: CardListener) {
        cardListener = listener
    }

    fun onContentUpdated(data: CyviRixContent?) {
        content = data
        buildRows()
    }

    private fun buildRows() {
        val data = content
        childMode = RalraRenSwitch.isRalraRen
        rows.clear()
        when {
            // The child-mode row is CyviRixChildModeVH, bound with the page's content.
            childMode -> rows.add(TYPE_CHILD_MODE to data)
            data == null -> rows.add(TYPE_NETWORK_ERROR to null)
            else -> {
                if (data.emoText != null) rows.add(TYPE_EMO_TEXT to data)
                if (data.mainService != null) rows.add(TYPE_SERVICE1 to data)
                rows.add(TYPE_SERVICE2 to data)
                if (data.selectedColumnSmallCards.isNotEmpty()) rows.add(TYPE_COLUMN_ITEMS to data)
                data.selectedColumnOperationCards.forEach { _ -> rows.add(TYPE_OPERATION_CARD to data) }
                data.selectedColumnChronologicalCards.forEach { _ -> rows.add(TYPE_BIG_CARD to data) }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Ads go after the first big card: the first at startAdPosition, then one every adSpacing
     * rows, at most maxAdNum, never past the end of the list.
     */
    fun insertAds(ads: List<ImagePromoteInfo>) {
        val start = rows.indexOfFirst { it.first == TYPE_BIG_CARD }
        if (start < 0 || adInfo.maxAdNum <= 0) return
        content?.bigCardAds = ads
        ads.take(adInfo.maxAdNum).forEachIndexed { index, ad ->
            val pos = start + adInfo.startAdPosition + index * (adInfo.adSpacing + 1)
            if (pos > rows.size) return
            rows.add(pos, TYPE_AD to CyviRixContent().apply { bigCardAds = ads; currentImagePromoteInfo = ad })
            notifyItemInserted(pos)
        }
        PictorialLog.logInfo(TAG, "[insertAds] rows:${rows.size}")
    }

    /** The first adapter position of the given row type, or -1. */
    /** The ad's label was tapped: the reader doesn't want it, so its row goes. */
    fun onAdLabelClick(promoteInfo: ImagePromoteInfo?, item: CyviRixContent?) {
        val pos = rows.indexOfFirst { it.first == TYPE_AD && (it.second as? CyviRixContent)?.currentImagePromoteInfo === promoteInfo }
        PictorialLog.logInfo(TAG, "[onAdLabelClick] pos:$pos")
        if (pos < 0) return
        rows.removeAt(pos)
        notifyItemRemoved(pos)
    }

    fun getAdPosition(type: Int): Int = rows.indexOfFirst { it.first == type }

    /**
     * Children mode was closed from the child-mode row: the rows are built again for the new
     * switch state and the title bar's enter animation (animateEnter, the controller's) runs with the
     * keyguard lock taken when the user confirmed, as the pull-space page's setDragLocked does.
     */
    fun updateRalraRen(controller: CyviRixController, isLocked: Boolean) {
        PictorialLog.logInfo(TAG, "[updateRalraRen] isLocked:$isLocked")
        animateEnter(isLocked)
        resetSwitch()
    }

    /** Rebuilds the rows when the children-mode switch changed while the page was away. */
    fun resetSwitch() {
        if (childMode != RalraRenSwitch.isRalraRen) buildRows()
    }

    fun refreshItems() = notifyDataSetChanged()

    fun onResumed() = notifyDataSetChanged()

    /** Tells the bound holders that the page no longer shows them. */
    fun onDetached() {
        viewHolderList.values().forEach { it.onHidden() }
        columnCallbacks.forEach { it.flushColumnShowUnits() }
        subAdapterCallbacks.forEach { it.flushPendingUnits() }
    }

    /** The page was left: forget the bound holders. */
    fun onScreenUnlock() {
        viewHolderList.clear()
    }

    fun onListScrolled(dy: Int) {
        PictorialLog.logDebug(TAG, "[onListScrolled] dy:$dy")
    }

    /** The first row fades out as the list scrolls over it. */
    fun onHolderScrolled(scrollY: Int, holder: RecyclerView.ViewHolder) {
        val height = holder.itemView.height
        if (height > 0) holder.itemView.alpha = 1f - (scrollY.toFloat() / height).coerceIn(0f, 1f)
    }

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = rows[position].first

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCyviRixVH<Any> {
        val inflater = LayoutInflater.from(parent.context)
        val holder: BaseCyviRixVH<*> = when (viewType) {
            TYPE_EMO_TEXT -> CyviRixEmoImageViewVH(LinearLayout(context))
            TYPE_SERVICE1 -> CyviRixMainServiceVH.create(parent.context)
            TYPE_SERVICE2 -> CyviRixSecondServiceVH(parent, aboutMeUiController, this, null)
            TYPE_COLUMN_ITEMS -> SmallCardsColumnViewHolder(parent, HorizontalLoadRecyclerView(context), cardListener, viewHolderList, null, this)
            TYPE_OPERATION_CARD -> OperationCardViewHolder(inflater.inflate(R.layout.item_pull_space_operation_card, parent, false), cardListener)
            TYPE_BIG_CARD -> ChronologicalCardViewHolder(inflater.inflate(R.layout.item_pull_space_big_cards, parent, false), cardListener)
            TYPE_NETWORK_ERROR -> CyviRixColumnStateVH(parent, STATE_NO_NETWORK, cardListener)
            TYPE_CHILD_MODE -> CyviRixChildModeVH(inflater.inflate(R.layout.item_empty_child_mode, parent, false) as ViewGroup, this, controller)
            TYPE_AD -> CyviRixColumnAdVH(parent, cardListener, this)
            else -> error("[CyviRixAdapter] invalid type: $viewType")
        }
        return holder as BaseCyviRixVH<Any>
    }

    /** A card row's index among the cards of its type, not counting the ads placed before it. */
    private fun indexInType(position: Int, type: Int): Int {
        val first = rows.indexOfFirst { it.first == type }
        return position - first - (first until position).count { rows[it].first == TYPE_AD }
    }

    override fun onBindViewHolder(holder: BaseCyviRixVH<Any>, position: Int) {
        val (type, data) = rows[position]
        val index = when (type) {
            TYPE_OPERATION_CARD, TYPE_BIG_CARD -> indexInType(position, type)
            TYPE_AD -> rows.subList(0, position).count { it.first == TYPE_AD }
            else -> position
        }
        holder.bindData(data, index)
        if (!viewHolderList.containsEntry(type, holder)) viewHolderList.put(type, holder)
    }

    /** Passes a header scroll to its holder, under the name the scroll listener calls. */
    fun onHeaderScrolled(scrollY: Int, holder: RecyclerView.ViewHolder) = onHolderScrolled(scrollY, holder)
}
