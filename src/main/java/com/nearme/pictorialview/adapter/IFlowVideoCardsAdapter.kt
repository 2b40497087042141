/*
 * Shows six fixed video-card slots filled from the list passed to setCards, and hides empty slots
 * while keeping their space. setCards also decides once, for all cards, whether the source line is
 * shown. onBindViewHolder applies that flag to every slot and fixes the title to one line at large
 * font sizes or two lines otherwise. A tap on a filled card goes to the single listener together
 * with its position and card data.
 */
package com.nearme.pictorialview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.databinding.IflowVideoCardItemBinding
import com.nearme.imageloader.ImageOptions
import com.nearme.pictorialview.bean.LocalIFlowCardsInfo
import com.nearme.utils.ImageLoadUtils

/*
 *  描述：图片一生显示视频内容 Card 适配
 *
 */
class IFlowVideoCardsAdapter(private val context: Context) : RecyclerView.Adapter<IFlowVideoCardsAdapter.ViewHolder>() {

    //Card 点击监听
    private var listener: OnCardClickListener? = null

    //Card 内容列表
    private val cardList = mutableListOf<LocalIFlowCardsInfo.CardDetailInfo>()

    //是否显示来源
    private var sourceVisible = true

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
        val binding = IflowVideoCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The flag is applied before the data check, so empty slots follow it too. Example: three
        // cards that all lack a source hide the line everywhere, while an empty list keeps it
        // shown.
        holder.binding.sourceText.visibility = if (sourceVisible) View.VISIBLE else View.GONE
        cardList.getOrNull(position)?.let { cardDetailInfo ->
            holder.binding.apply {
                // 根据字体大小调整视频标题显示行数
                if (context.resources.configuration.fontScale >= 1.6f) {
                    // Setting minLines equal to maxLines gives every title the same height, so
                    // cards with short titles line up with the rest.
                    titleText.maxLines = 1
                    titleText.minLines = 1
                } else {
                    titleText.maxLines = 2
                    titleText.minLines = 2
                }
                contentLayout.visibility = View.VISIBLE
                // 设置 标题
                titleText.text = cardDetailInfo.title
                // 设置来源
                sourceText.text = cardDetailInfo.source
                // 加载封面
                // The loader is handed out by getImageLoader(), and it loads with loadAndShowImage.
                ImageLoadUtils.getImageLoader().loadAndShowImage(
                    cardDetailInfo.images?.getOrNull(0) ?: "",
                    coverImage,
                    ImageOptions.Builder().enableMemoryCache(true).enableDiskCache(true).build()
                )
                // 设置 Item 点击监听
                setClickListener {
                    listener?.onCardClick(it, position, cardDetailInfo)
                }
            }
        } ?: run {
            // Slots without a card go invisible instead of gone, so the row keeps all six
            // positions.
            holder.binding.contentLayout.visibility = View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        // 支持最多6个视频卡片
        return 6
    }

    /**
     * 设置卡片信息
     * @param cards 卡片集合对象
     */
    fun setCards(cards: List<LocalIFlowCardsInfo.CardDetailInfo>) {
        // 遍历最多6个卡片视频来源信息判断是否展示
        this.sourceVisible =
            cards.isEmpty() || cards.subList(0, minOf(itemCount, cards.size)).any { !it.source.isNullOrEmpty() }
        // The list is replaced after the source flag is computed from the new cards, and the
        // notify call rebinds every slot with both changes.
        this.cardList.clear()
        this.cardList.addAll(cards)
        this.notifyDataSetChanged()
    }

    class ViewHolder(val binding: IflowVideoCardItemBinding) : RecyclerView.ViewHolder(binding.root)
}
