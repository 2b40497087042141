/*
 * Binds the small column cards in a horizontal list and reports a show statistic for each card.
 * Every holder is also kept in the shared viewHolderList under key 5. CyviRixShowStatManager makes
 * sure each (viewType, position) is reported only once, whether it is first seen in
 * onBindViewHolder or in onViewAttachedToWindow. While the welcome is showing for the first time,
 * or slide UI mode is on, the show units are held in columnShowUnits. The parent CyviRixAdapter
 * sends them later through flushColumnShowUnits; otherwise each unit is sent at once.
 */
package com.heytap.pictorial.cyvirix

import android.annotation.SuppressLint
import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup
import androidx.core.util.valueIterator
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.common.collect.ArrayListMultimap
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.MarketDeepJumpTokenController
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.cyvirix.adapter.CyviRixAdapter
import com.heytap.pictorial.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.cyvirix.utils.CyviRixShowStatManager
import com.heytap.pictorial.cyvirix.viewholder.BaseCyviRixVH
import com.heytap.pictorial.cyvirix.viewholder.selectedcolumn.SmallCardViewHolder
import com.heytap.pictorial.stats.units.category10000.CyviRixColumnShowUnit
import support.isContextAlive

class ColumnSmallCardsAdapter(
    private val context: Context,
    private var content: CyviRixContent?,
    private var items: List<CyviRixContent.SelectedColumn>?,
    private val listener: CyviRixAdapter.CardListener?,
    private var viewHolderList: ArrayListMultimap<Int, BaseCyviRixVH<*>>, //下拉页viewHolder
    private var isSlideUIMode: (() -> Boolean)?,
    cyviRixAdapter: CyviRixAdapter
) : RecyclerView.Adapter<SmallCardViewHolder>(), CyviRixAdapter.ColumnAdapterCallback {

    /**
     * Keyed by the 1-based card position, so a second report for the same position replaces the
     * held unit instead of adding another.
     */
    private var columnShowUnits = SparseArray<CyviRixColumnShowUnit>()

    init {
        PictorialLog.logInfo(TAG, "[init] this:${this}")
        // Registering here lets the parent adapter call flushColumnShowUnits on this instance.
        cyviRixAdapter.registerColumnCallback(this)
    }

    override fun flushColumnShowUnits() {
        PictorialLog.logInfo(TAG, "[reportUnit] columnShowUnitArray.size:${columnShowUnits.size()},adapter:$this")
        for (columnShowUnit in columnShowUnits.valueIterator()) {
            CyviRixStatReporter.fireColumnShowStat(columnShowUnit)
        }
        // Clearing after sending makes each held unit go out once per flush.
        columnShowUnits.clear()
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: SmallCardViewHolder, position: Int) {
        PictorialLog.logDebug(TAG, "[onBindViewHolder] bind holder, pos:${position}")
        holder.bind(content, position)
        // onCreateViewHolder already puts the holder in, and ArrayListMultimap keeps duplicate
        // key-value pairs, so this check stops the same holder from being added twice.
        if (!viewHolderList.containsEntry(5, holder)) {
            viewHolderList.put(5, holder)
        }

        val showStatManager = CyviRixShowStatManager
        // -1 means no show has been recorded yet for this view type and position.
        if (showStatManager.findShowId(holder.itemViewType, position) == -1) {
            if (items != null && items!!.isNotEmpty()) {
                items?.let {
                    // On this bind path a card is reported only while the welcome is showing for
                    // the first time. Featured cards are skipped here and in
                    // onViewAttachedToWindow.
                    if (CommonMMKV.isFirstShowCyviRixWelcome() && !it[position].isFeatured()) {
                        val card = it[position]
                        reportColumnShowStat(0, card, position)
                        // Recording the show after the report makes later binds or attaches at
                        // this position skip it.
                        showStatManager.recordShow(holder.itemViewType, position)
                        // preload the market jump token for the card's link
                        MarketDeepJumpTokenController.preloadFromLinkItem(
                                LinkItem(LinkType.getLinkTypeForJs(card.linkType), card.linkUrl)
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmallCardViewHolder {
        return SmallCardViewHolder(parent, listener).apply {
            viewHolderList.put(5, this)

            // When the welcome is not showing for the first time and slide UI mode is on, new
            // cards start fully transparent.
            if (CommonMMKV.isFirstShowCyviRixWelcome().not() && isSlideUIMode?.invoke() == true) {
                itemView.alpha = 0f
            }
        }
    }

    override fun onViewAttachedToWindow(holder: SmallCardViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.layoutPosition

        val showStatManager = CyviRixShowStatManager
        if (showStatManager.findShowId(holder.itemViewType, position) == -1) {
            if (items != null && items!!.isNotEmpty()) {
                items?.let {
                    // Unlike the bind path, this reports a non-featured card whatever the welcome
                    // state is.
                    if (!it[position].isFeatured()) {
                        reportColumnShowStat(0, it[position], position)
                        showStatManager.recordShow(holder.itemViewType, position)
                    }
                }
            }
        }
    }

    override fun onViewRecycled(holder: SmallCardViewHolder) {
        super.onViewRecycled(holder)
        // Takes the recycled holder out of the shared multimap so no outside code reaches a holder
        // that is being reused.
        viewHolderList.remove(5, holder)

        val imageView = holder.coverImage
        if (imageView != null) {
            imageView.setImageDrawable(null)
            // Glide.with on a destroyed Activity context throws, so the Glide request is cleared
            // only while the context is alive.
            if (context.isContextAlive()) {
                Glide.with(context).clear(imageView)
            }
        }
    }

    /**
     * 更新数据和内容
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(cyviRixContent: CyviRixContent?, datas: List<CyviRixContent.SelectedColumn>?) {
        content = cyviRixContent
        items = datas
        // Rebinds every card. Shows already recorded for a position are not reported again.
        notifyDataSetChanged()
    }

    /**
     * A non-null selectedColumn with a non-null cardId is required, because cardId is unwrapped
     * with !!. The position is stored 1-based, so pos 2 becomes position 3.
     */
    fun reportColumnShowStat(i: Int, selectedColumn: CyviRixContent.SelectedColumn?, pos: Int) {
        PictorialLog.logDebug(TAG, "[reportColumnShowStat] isSlideUIMode:${isSlideUIMode?.invoke()}")
        val showUnit = CyviRixColumnShowUnit().apply {
            case = i
            pool_id = selectedColumn?.poolId.toString()
            url = selectedColumn?.linkUrl
            position = pos.plus(1)
            name = selectedColumn?.title
            id = selectedColumn?.cardId!!
            subtitle = selectedColumn.subTitle
            description = selectedColumn.desc
            type = "card"
            scene = "downspace"
        }
        // While buffering, a show at pos 2 is stored under key 3 until the next flush. Otherwise
        // it is sent right away.
        if (CommonMMKV.isFirstShowCyviRixWelcome() || isSlideUIMode?.invoke() == true) {
            columnShowUnits.put(showUnit.position, showUnit)
        } else {
            CyviRixStatReporter.fireColumnShowStat(showUnit)
        }
    }

    companion object {
        private const val TAG = "ColumnSmallCardsAdapter"
    }
}
