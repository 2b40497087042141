/*
 * Binds a large card in the selected column. The overridden properties give the base class the
 * card, cover, title, subtitle, button and footer views from the binding, and super.bind fills
 * them. This class then adds the description and a date line shown only for clickable cards, which
 * formatTimeline builds from the card's startTime.
 */
package com.heytap.pictorial.cyvirix.viewholder.selectedcolumn

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.scroll.ScrollController
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.TypeFaceUtil
import com.heytap.pictorial.cyvirix.adapter.CyviRixAdapter
import com.heytap.pictorial.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.cyvirix.databinding.ItemCyviRixBigCardsBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChronologicalCardViewHolder(
    private val itemView: View,
    listener: CyviRixAdapter.CardListener?
) : BaseSelectedColumnVH(itemView, listener) {
    private val binding by viewBinding<ItemCyviRixBigCardsBinding>()

    var extraInfo: ScrollController? = null

    override var logTag: String = "CyviRixColumnChronologicalCardVH"
    override val columnType: Int
        get() = 8
    override val cardView: View?
        get() = binding?.rlContainer
    override val coverImage: ImageView?
        get() = binding?.ivCover
    override val titleView: TextView?
        get() = binding?.tvSecondTitle
    override val subtitleView: TextView?
        get() = binding?.tvFirstTitle
    override val button: COUIButton?
        get() = binding?.jumpButton
    override val footerView: View?
        get() = binding?.borderInside

    override fun bind(data: CyviRixContent?, position: Int) {
        super.bind(data, position)
        // 区域描述
        binding?.apply {
            tvDesc.text = card?.desc
            PictorialLog.logDebug(logTag, "position=$position, isAreaTitleShow=${card?.clickable}")
            if (card?.clickable == true) {
                // 时间点自定义
                tvTimeLine.text = formatTimeline(card?.startTime ?: -1)
            }
            // The date text is only rewritten for clickable cards, so hiding the line otherwise
            // stops a reused holder from showing a date left over from an earlier item.
            tvTimeLine.visibility = if (card?.clickable == true) View.VISIBLE else View.GONE
            TypeFaceUtil.setMediumStyle(jumpButton)
            TypeFaceUtil.setMediumStyle(tvFirstTitle)
        }
    }


    /**
     * Formats epoch milliseconds as month, day and full weekday, using the Chinese locale and the
     * device time zone, and drops leading zeros. For a time on March 5 the pattern gives
     * "03.05.<weekday>", which becomes "3 月 5 日 <weekday>". A null startTime arrives here as -1.
     * If the formatted text does not split into exactly three parts, the result is an empty
     * string.
     */
    private fun formatTimeline(timeline: Long): String? {
        val buffer = StringBuffer()
        val format = SimpleDateFormat("MM.dd.EEEE", Locale.CHINA)
        val date = Date(timeline)
        val splits = format.format(date).split(".")
        if (splits.size == 3) {
            // Only a leading zero is removed, so "10" and "12" stay whole.
            val month =
                if (splits[0].startsWith("0")) splits[0].replaceFirst("0", "").trim() else splits[0]
            val day =
                if (splits[1].startsWith("0")) splits[1].replaceFirst("0", "").trim() else splits[1]
            val week = splits[2]
            buffer.append(month)
            buffer.append(" 月 ")
            buffer.append(day)
            buffer.append(" 日 ")
            buffer.append(week)
        }
        return buffer.toString()
    }
}
