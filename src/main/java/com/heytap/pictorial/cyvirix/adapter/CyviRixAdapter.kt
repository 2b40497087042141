package com.heytap.pictorial.cyvirix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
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
import com.heytap.pictorial.utils.RalraRenSwitch

/**
 * Rows of the pull space list, in screen order: emo text, main service, secondary services, the
 * selected columns, operation cards and big cards, with ads placed among the big cards; a network
 * error row when there is no content; only the child-mode row in children mode. Each row shows its
 * title; bound holders go into viewHolderList, which the enter/exit animations walk.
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
    }

    private var cardListener: CardListener? = null
    private var content: CyviRixContent? = null
    private val rows = mutableListOf<Pair<Int, Any?>>()
    private var childMode = RalraRenSwitch.isRalraRen

    class RowVH(view: TextView) : BaseCyviRixVH<Any>(view) {
        override fun bindData(data: Any?, pos: Int) {
            (itemView as TextView).text = when (data) {
                is CyviRixContent.EmoText -> data.title
                is CyviRixContent.SelectedColumn -> data.columnName
                is ImagePromoteInfo -> data.title
                is CharSequence -> data
                else -> data?.toString() ?: ""
            }
        }
    }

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
            data == null -> rows.add(TYPE_NETWORK_ERROR to context.getString(R.string.page_view_no_network))
            else -> {
                data.emoText?.let { rows.add(TYPE_EMO_TEXT to it) }
                data.mainService?.let { rows.add(TYPE_SERVICE1 to it.linkUrl) }
                data.secondaryServices.forEach { rows.add(TYPE_SERVICE2 to it.desc) }
                data.selectedColumnSmallCards.forEach { rows.add(TYPE_COLUMN_ITEMS to it) }
                data.selectedColumnOperationCards.forEach { rows.add(TYPE_OPERATION_CARD to it) }
                (data.selectedColumnChronologicalCards + data.selectedColumnBigCards).forEach { rows.add(TYPE_BIG_CARD to it) }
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
            rows.add(pos, TYPE_AD to ad)
            notifyItemInserted(pos)
        }
        PictorialLog.logInfo(TAG, "[insertAds] rows:${rows.size}")
    }

    /** The first adapter position of the given row type, or -1. */
    /** The ad's label was tapped: the reader doesn't want it, so its row goes. */
    fun onAdLabelClick(promoteInfo: ImagePromoteInfo?, item: CyviRixContent?) {
        val pos = rows.indexOfFirst { it.first == TYPE_AD && it.second === promoteInfo }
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
        if (viewType == TYPE_CHILD_MODE) {
            val root = LayoutInflater.from(parent.context).inflate(R.layout.item_empty_child_mode, parent, false) as ViewGroup
            return CyviRixChildModeVH(root, this, controller) as BaseCyviRixVH<Any>
        }
        val view = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return RowVH(view)
    }

    override fun onBindViewHolder(holder: BaseCyviRixVH<Any>, position: Int) {
        val (type, data) = rows[position]
        holder.bindData(data, position)
        viewHolderList.put(type, holder)
        holder.itemView.setOnClickListener {
            when {
                type == TYPE_NETWORK_ERROR -> cardListener?.onRetry()
                type == TYPE_OPERATION_CARD && data is CyviRixContent.SelectedColumn -> cardListener?.onSelectedColumnClick(data)
                data is CyviRixContent.SelectedColumn -> cardListener?.onColumnClick(data)
            }
        }
    }
}
