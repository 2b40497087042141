/*
 * Turns the detail list of one LocalRankInfo into a short ranked list of cards, each with an icon,
 * an app name and a play button. The init block picks the play-button font size once per adapter
 * and stores it with the measured text width. onBindViewHolder applies that size, then posts
 * adjustIconLayout, which uses the stored width to widen and pad the button after layout. Card
 * taps and button taps both reach the single listener through the companion dispatch helpers, with
 * isPlayClicked set to false for the card and true for the button.
 */
package com.nearme.pictorialview.adapter

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.R
import com.heytap.pictorial.databinding.GameRankingsItemBinding
import com.nearme.imageloader.ImageOptions
import com.nearme.pictorialview.bean.LocalRankInfo
import com.nearme.utils.AccessibilityDelegateUtils
import com.nearme.utils.DensityUtil
import com.nearme.utils.ImageLoadUtils

/*
 *  描述：游戏榜单分类 Item 界面适配
 *
 */
class GameRankingsItemAdapter(private val context: Context, private val rankInfo: LocalRankInfo) : RecyclerView.Adapter<GameRankingsItemAdapter.GameRankingsItemViewHolder>() {

    //按钮文本大小
    private val titleTextSize: Float

    //文本宽度
    private val textWidth: Float

    //Item 点击监听
    private var listener: OnItemClickListener? = null

    init {
        // 按钮文字使用多级别字号，宽度超出时逐级缩小字号
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Typeface.create with a numeric weight and italic flag only exists from API 28, so this
        // constructor depends on that minimum level.
        paint.typeface = Typeface.create(Typeface.SANS_SERIF, 500, false)
        var titleSize = 14f
        paint.textSize = DensityUtil.dp2px(context, titleSize).toFloat()
        val playText = context.getString(R.string.play)
        // The width is measured in pixels, cut to an int, and then converted to dp, so it can be
        // compared with the 56 dp limit below.
        var width = DensityUtil.px2dp(context, paint.measureText(playText).toInt())
        // The size steps down from 14 to 12 to 10 dp and stops at the first size that fits in 56
        // dp; if the text measures 60 dp at 14 and 58 at 12, the size ends at 10 and keeps that
        // width even if it is still over 56.
        if (width > 56f) {
            titleSize = 12f
            paint.textSize = DensityUtil.dp2px(context, titleSize).toFloat()
            width = DensityUtil.px2dp(context, paint.measureText(playText).toInt())
            if (width > 56f) {
                titleSize = 10f
                paint.textSize = DensityUtil.dp2px(context, titleSize).toFloat()
                width = DensityUtil.px2dp(context, paint.measureText(playText).toInt())
            }
        }
        // Both vals are assigned only here, and textWidth is read later by adjustIconLayout to
        // centre the text.
        this.titleTextSize = titleSize
        this.textWidth = width
    }

    /**
     * Item 点击事件
     */
    interface OnItemClickListener {
        /**
         * @param view 当前点击的 View
         * @param index 当前点击的 Item 位置
         * @param rankDetailInfo Item 对应的内容数据对象
         * @param isPlayClicked 是否点击的是立即游戏按钮
         */
        fun onClick(view: View, index: Int, rankDetailInfo: LocalRankInfo.LocalRankDetailInfo, isPlayClicked: Boolean = true)
    }

    /**
     * 设置 Item 点击监听
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameRankingsItemViewHolder {
        val binding = GameRankingsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GameRankingsItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GameRankingsItemViewHolder, position: Int) {
        // getOrNull covers a null list and a position past its end, and both of those cases take
        // the hide branch below.
        val rankDetailInfo = rankInfo.rankDetailInfoList?.getOrNull(position)
        if (rankDetailInfo != null) {
            val binding = holder.binding
            AccessibilityDelegateUtils.setAccessibilityDelegate(binding.card)
            // 设置按钮文字大小
            binding.button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleTextSize)
            // 布局完成后调整按钮宽度与内边距
            binding.button.post { adjustIconLayout(binding, this) }
            // 加载图标
            ImageLoadUtils.getImageLoader().loadAndShowImage(rankDetailInfo.iconUrl ?: "", binding.image, ImageOptions.Builder().enableMemoryCache(true).enableDiskCache(true).setPlaceholder(R.color.pic_local_card_bg).build())
            // 设置应用名称
            binding.textView.text = rankDetailInfo.appName ?: ""
            // 设置 Item 点击事件
            binding.setCardClickListener { dispatchItemClick(this, position, rankDetailInfo, it) }
            // 设置立即游戏点击事件
            binding.setPlayClickListener { dispatchPlayClick(this, position, rankDetailInfo, it) }
        } else {
            // A slot with no data is removed from layout instead of being left blank.
            holder.binding.root.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        // 如果字体增大，Item 个数取4个否则5个
        val itemCount = if (context.resources.configuration.fontScale > 1.6f) 4 else 5
        // The count is the smaller of the list size and the cap, so with fontScale 1.8 a list of 3
        // gives 3 and a list of 10 gives 4, while a null list gives the full cap and every slot is
        // bound hidden.
        rankInfo.rankDetailInfoList?.let {
            // 如果 Item 数据列表小于 itemCount 则取数据列表大小
            if (it.size < itemCount) {
                return it.size
            }
        }
        // 否则取 itemCount
        return itemCount
    }

    companion object {

        /**
         * 分发 Item 点击事件
         */
        private fun dispatchItemClick(adapter: GameRankingsItemAdapter, position: Int, rankDetailInfo: LocalRankInfo.LocalRankDetailInfo, view: View) {
            // A card tap reports false so the listener can tell it apart from a play-button tap on
            // the same item.
            adapter.listener?.onClick(view, position, rankDetailInfo, false)
        }

        /**
         * 分发立即游戏点击事件
         */
        private fun dispatchPlayClick(adapter: GameRankingsItemAdapter, position: Int, rankDetailInfo: LocalRankInfo.LocalRankDetailInfo, view: View) {
            adapter.listener?.onClick(view, position, rankDetailInfo, true)
        }

        private fun adjustIconLayout(binding: GameRankingsItemBinding, adapter: GameRankingsItemAdapter) {
            val playTv = binding.button
            // The button is rounded up to one of two widths: at most 72 dp becomes 72 with start
            // padding (48 − textWidth)/2, for example textWidth 40 gives 4 dp, and a width under
            // 89 becomes 89 with padding (65 − textWidth)/2. Anything at 89 dp or more is left as
            // it is, and in every branch the button is made visible only after this sizing.
            if (playTv.width <= DensityUtil.dp2px(adapter.context, 72f)) {
                //宽度不超过72时重新设置宽度与起始内边距
                playTv.width = DensityUtil.dp2px(adapter.context, 72f)
                playTv.setPaddingRelative(DensityUtil.dp2px(adapter.context, (48f - adapter.textWidth) / 2), 0, 0, 0)
            } else if (playTv.width < DensityUtil.dp2px(adapter.context, 89f)) {
                //宽度小于89时重新设置宽度与起始内边距
                playTv.width = DensityUtil.dp2px(adapter.context, 89f)
                playTv.setPaddingRelative(DensityUtil.dp2px(adapter.context, (65f - adapter.textWidth) / 2), 0, 0, 0)
            }
            //显示出来
            playTv.visibility = View.VISIBLE
        }
    }

    /**
     * The holder keeps the whole binding so that binding can reach every view in the item without
     * findViewById.
     */
    class GameRankingsItemViewHolder(val binding: GameRankingsItemBinding) : RecyclerView.ViewHolder(binding.root)
}
