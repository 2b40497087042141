/*
 * Shows a fixed row of info cards, three normally and two when fontScale is 1.6 or more, filled
 * from the list passed to setCards. The count does not depend on how many cards exist: slots
 * without a card are bound with their content invisible, so the row keeps its shape. A tap on a
 * filled card is passed to the single listener together with its position and card data.
 */
package com.nearme.pictorialview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.databinding.IflowInfoCardItemBinding
import com.nearme.imageloader.ImageOptions
import com.nearme.pictorialview.bean.LocalIFlowCardsInfo
import com.nearme.utils.ImageLoadUtils

/*
 *  描述：图片一生显示信息流内容 Card 适配
 *
 */
class IFlowInfoCardsAdapter(private val context: Context) : RecyclerView.Adapter<IFlowInfoCardsAdapter.ViewHolder>() {

    //Card 点击监听
    private var listener: OnCardClickListener? = null

    //Card 内容列表
    private val cardList = mutableListOf<LocalIFlowCardsInfo.CardDetailInfo>()

    /**
     * Card 点击事件
     */
    interface OnCardClickListener {
        /**
         * 分发 Card 点击事件
         * @param view 当前点击的 View
         * @param index 当前点击的 Item 位置
         * @param cardDetailInfo Item 对应的内容数据对象
         */
        fun onCardClick(view: View, index: Int, cardDetailInfo: LocalIFlowCardsInfo.CardDetailInfo)
    }

    /**
     * 设置 Card 点击监听
     */
    fun setOnCardClickListener(listener: OnCardClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = IflowInfoCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A slot past the end of cardList takes the run branch and keeps its space but shows
        // nothing.
        cardList.getOrNull(position)?.let { infoDetailInfo ->
            holder.binding.apply {
                // The layout is made visible again because a recycled holder may still be
                // invisible from an earlier bind to an empty slot.
                contentLayout.visibility = View.VISIBLE
                // 设置标题
                titleText.text = infoDetailInfo.title
                // 设置来源
                sourceText.text = infoDetailInfo.source
                // 设置发布时间
                timeText.text = LocalIFlowCardsInfo.convertTimeToDate(infoDetailInfo.publishTime * 1000L)
                // 加载封面
                ImageLoadUtils.getImageLoader().loadAndShowImage(
                    infoDetailInfo.images?.getOrNull(0) ?: "",
                    imageView,
                    ImageOptions.Builder().enableMemoryCache(true).enableDiskCache(true).build()
                )
                // 设置 Item 点击监听
                setClickListener {
                    // The position is the one captured at bind time.
                    listener?.onCardClick(it, position, infoDetailInfo)
                }
            }
        } ?: run {
            holder.binding.contentLayout.visibility = View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        // 字体大就显示两个Card
        if (context.resources.configuration.fontScale >= 1.6f) {
            // The threshold here is inclusive, so a fontScale of exactly 1.6 already drops the row
            // to two cards.
            return 2
        }
        return 3
    }

    /**
     * 设置卡片信息
     * @param cards 卡片集合对象
     */
    fun setCards(cards: List<LocalIFlowCardsInfo.CardDetailInfo>) {
        // The list is replaced, not appended to; cards beyond the item count are stored but never
        // shown.
        this.cardList.clear()
        this.cardList.addAll(cards)
        this.notifyDataSetChanged()
    }

    class ViewHolder(val binding: IflowInfoCardItemBinding) : RecyclerView.ViewHolder(binding.root)
}
