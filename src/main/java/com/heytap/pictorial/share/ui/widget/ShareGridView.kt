package com.heytap.pictorial.share.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.GridLayout
import com.heytap.pictorial.share.core.ShareItem

/**
 * The share panel's grid: one AppImageTextView per ShareItem, four to a row, rows gapY apart. A
 * click on a cell goes to shareItemClickListener with the cell and its item.
 */
class ShareGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GridLayout(context, attrs) {

    /** Receives the clicked cell and the item it shows. */
    interface ShareItemClickListener {
        fun onItemClick(itemView: AppImageTextView, itemModel: ShareItem)
    }

    /** What the panel's controller answers: item clicks and the panel's own requests. */
    interface GridViewCallbacks : ShareItemClickListener {
        fun cancelShowing()
        fun switchToShareGrid()
        fun onMessage(tag: String)
        fun onHide()
    }

    var shareItemClickListener: ShareItemClickListener? = null

    /** The vertical space between rows, in pixels. */
    var gapY: Int = 0
        set(value) {
            field = value
            applyGaps()
        }

    init {
        columnCount = COLUMNS
    }

    /**
     * Replaces the cells with one per item; a null list leaves the grid empty. [isShareRow] tells
     * share-app items (true) from function items (false); both are laid out the same way.
     */
    fun setItems(items: List<ShareItem>?, isShareRow: Boolean) {
        removeAllViews()
        items?.forEach { item ->
            val cell = AppImageTextView(context)
            cell.bind(item)
            cell.tag = if (isShareRow) TAG_SHARE else TAG_FUNC
            cell.isClickable = true
            cell.setOnClickListener { shareItemClickListener?.onItemClick(cell, item) }
            val params = LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f))
            params.width = 0
            addView(cell, params)
        }
        applyGaps()
    }

    private fun applyGaps() {
        val rows = (childCount + COLUMNS - 1) / COLUMNS
        for (i in 0 until childCount) {
            val params = getChildAt(i).layoutParams as? MarginLayoutParams ?: continue
            params.bottomMargin = if (i / COLUMNS < rows - 1) gapY else 0
            getChildAt(i).layoutParams = params
        }
    }

    private companion object {
        const val COLUMNS = 4
        const val TAG_SHARE = "share"
        const val TAG_FUNC = "func"
    }
}
