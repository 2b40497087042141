/*
 * Drives an outer list whose rows are TypedItem values. Type 0 rows show a title and subtitle, and
 * type 1 rows host a nested grid run by a FoldDisplayImageAdapter. setItems installs the list,
 * updateItem swaps one row by matching type, and getItemViewType passes the type to
 * onCreateViewHolder to pick the holder. The listener given to the constructor is handed to every
 * nested image adapter, so taps in any grid reach the same callback.
 */
package com.heytap.pictorial.wallpaper.selection.fold_display.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.InnerColorRecyclerView
import androidx.recyclerview.widget.RecyclerView

import com.garberex.responsiveui.config.ResponsiveUIConfig
import com.garberex.responsiveui.config.UIConfig
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.selection.fold_display.ui.FeaturedImageItemDecoration

import picture.model.EmoTextData
import picture.model.SelectionImageData
import picture.model.TypedItem

class FoldDisplayMainAdapter(
    val listener: FoldDisplayImageAdapter.OnImageClickListener
) : RecyclerView.Adapter<FoldDisplayMainAdapter.BaseItemViewHolder>() {

    /**
     * Holds the very list passed to setItems, not a copy, so writes made by updateItem also change
     * the caller's list.
     */
    private var items: MutableList<TypedItem> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    /**
     * Returns the index of the first item with that type, or -1 when none matches, because indexOf
     * of a null result finds nothing in this list of non-null items.
     */
    fun indexOfType(dataType: Int): Int {
        return items.indexOf(
            items.firstOrNull {
                it.type == dataType
            }
        )
    }

    /**
     * Reports the whole new list as inserted at 0, using itemCount read after the swap.
     */
    fun setItems(items: MutableList<TypedItem>) {
        this.items = items

        notifyItemRangeInserted(0, itemCount)
    }

    override fun onBindViewHolder(holder: BaseItemViewHolder, position: Int) {
        holder.bind(items[position])
        PictorialLog.logDebug(TAG, "onBindViewHolder")
    }

    override fun onBindViewHolder(
        holder: BaseItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Delegates to super, which binds through the two-argument overload, so payloads are
        // ignored.
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        PictorialLog.logDebug(TAG, "onCreateViewHolder")
        // View types are the raw TypedItem.type values; any value other than 0 or 1 throws
        // IllegalStateException through error.
        return when (viewType) {
            0 -> {
                TextItemViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.selection_emo_text_layout, parent, false)
                )
            }

            1 -> {
                ContentViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.selection_fold_display_content_layout,
                            parent,
                            false
                        )
                )
            }

            else -> {
                error("invalid viewType")
            }
        }
    }

    /**
     * Only the first item sharing itemData's type is replaced. With no such item the index is -1,
     * and the list write throws IndexOutOfBoundsException.
     */
    fun updateItem(itemData: TypedItem) {
        val indexOfItem = indexOfType(itemData.type)
        items[indexOfItem] = itemData
        notifyItemChanged(indexOfItem)
    }

    abstract class BaseItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(itemData: TypedItem)
    }

    class TextItemViewHolder(itemView: View) : BaseItemViewHolder(itemView) {

        private val mainTitleView: TextView = itemView.findViewById(R.id.tv_main_title)

        private val subTitleView: TextView = itemView.findViewById(R.id.tv_sub_title)

        override fun bind(itemData: TypedItem) {
            // An item that is not EmoTextData sets both text views to null, so they show no text
            // rather than failing.
            val emoTextData = itemData as? EmoTextData
            PictorialLog.logDebug(
                TAG,
                "title=${emoTextData?.title}, subTitle=${emoTextData?.subtitle}"
            )
            mainTitleView.text = emoTextData?.title
            subTitleView.text = emoTextData?.subtitle
        }
    }

    /**
     * Inner so it can pass on the outer listener; each content row owns its own image adapter.
     */
    inner class ContentViewHolder(itemView: View) : BaseItemViewHolder(itemView) {

        private val contentRecyclerView: InnerColorRecyclerView =
            itemView.findViewById(R.id.content_recyclerview)

        private val imageAdapter = FoldDisplayImageAdapter()

        private val uiConfig = ResponsiveUIConfig.getDefault(itemView.context)

        private val padding =
            itemView.context.resources.getDimensionPixelSize(R.dimen.selection_fold_image_item_padding)

        init {
            // One column when the responsive config reports FOLD status, two otherwise; the count
            // is fixed once, when the holder is created.
            val spanCount = if (uiConfig.k().value == UIConfig.Status.FOLD) {
                1
            } else {
                2
            }
            val context = itemView.context
            contentRecyclerView.layoutManager =
                GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
            // The decoration receives the same spanCount and padding that the image adapter uses
            // for its size calculation.
            val itemDecoration = FeaturedImageItemDecoration(context, spanCount, padding)
            contentRecyclerView.addItemDecoration(itemDecoration)
            contentRecyclerView.adapter = imageAdapter
            // Grid params are set here, before the nested list lays out and creates holders,
            // because each image holder sizes itself in its init.
            imageAdapter.setGridParams(spanCount, padding)
            imageAdapter.setOnImageClickListener(listener)
        }

        /**
         * Only SelectionImageData items are forwarded; each bind replaces the nested adapter's
         * data.
         */
        override fun bind(itemData: TypedItem) {
            (itemData as? SelectionImageData)?.run {
                imageAdapter.setData(this)
            }
        }
    }

    companion object {
        private const val TAG: String = "FoldDisplayMainAdapter"
    }
}
