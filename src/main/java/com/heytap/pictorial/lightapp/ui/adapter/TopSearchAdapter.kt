/*
 * Shows a ranked hot-word list in a RecyclerView. Rows are inflated once per holder. bindData
 * fills in the rank, title, count and an optional tag image loaded with Glide. Each row's click
 * looks up its current entry and hands it to itemClickListener.
 */
package com.heytap.pictorial.lightapp.ui.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickAction
import com.heytap.pictorial.lightapp.R
import com.heytap.pictorial.lightapp._pojo.appcard.weibo.hotword.HotWordBean

import com.bumptech.glide.load.MultiTransformation

internal class TopSearchAdapter(private val context: Context, val dataList: List<HotWordBean>) :
    RecyclerView.Adapter<TopSearchAdapter.TopSearchViewHolder>() {

    /**
     * Colors are resolved once, when the adapter is built. The first three positions get their own
     * rank color, and every later position falls back to defaultColor.
     */
    private val defaultColor = context.getColor(R.color.appcard_top_search_default)
    private val rankColors = listOf(
        context.getColor(R.color.appcard_top_search_1),
        context.getColor(R.color.appcard_top_search_2),
        context.getColor(R.color.appcard_top_search_3)
    )

    /**
     * The listener is read at click time, so it may be set after rows exist. While it is null,
     * clicks do nothing.
     */
    var itemClickListener: ((HotWordBean) -> Unit)? = null

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: TopSearchViewHolder, position: Int) {
        // A position past the end of the list leaves the holder unchanged.
        val data = dataList.getOrNull(position) ?: return
        holder.bindData(data, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopSearchViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.appcard_item_search_word, parent, false)
        return TopSearchViewHolder(view)
    }

    inner class TopSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val indexView = itemView.findViewById<TextView>(R.id.search_index_tv)
        private val titleView = itemView.findViewById<TextView>(R.id.search_title_tv)
        private val numView = itemView.findViewById<TextView>(R.id.search_num_tv)
        private val tagView = itemView.findViewById<ImageView>(R.id.search_tag_iv)

        init {
            itemView.setClickAction {
                // bindingAdapterPosition is -1 when the row is no longer bound, so getOrNull
                // yields null and no callback fires.
                dataList.getOrNull(bindingAdapterPosition)?.let { itemClickListener?.invoke(it) }
            }
        }

        fun bindData(data: HotWordBean, position: Int) {
            PictorialLog.logDebug(TAG, "bindData;data = $data")
            // Ranks are 1-based: position 0 shows "1" in the first rank color, and position 5
            // shows "6" in defaultColor.
            indexView.text = (position + 1).toString()
            val color = rankColors.getOrElse(position) { defaultColor }
            indexView.setTextColor(color)
            titleView.text = data.mWord
            numView.text = data.mNum
            if (data.mFlagLink.isNullOrEmpty()) {
                // INVISIBLE rather than GONE keeps the tag's space in the layout.
                tagView.visibility = View.INVISIBLE
            } else {
                tagView.visibility = View.VISIBLE
                val cardRadius = context.resources.getDimensionPixelSize(R.dimen.appcard_card_radius_top_search_tag)
                val placeHolderColor = context.getColor(R.color.detail_feed_media_bg_color)
                val placeHolder = ColorDrawable(placeHolderColor)
                // One color drawable serves as both the placeholder and the error image.
                // CenterCrop runs before RoundedCorners, so the corners are cut from the already
                // cropped image.
                Glide.with(context).load(data.mFlagLink).placeholder(placeHolder).error(placeHolder)
                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(cardRadius))).into(tagView)
            }
        }
    }

    companion object {
        private const val TAG = "APPCARD_TopSearchAdapter"
    }
}
