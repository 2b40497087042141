/*
 * ListView adapter that renders each GroupList ad entry as four lines: ad ID with its type and
 * position, group ID with title, an optional promotion line, and a schedule line with a status.
 * Rows are recycled, with a ViewHolder kept in the view tag. The status is chosen in a fixed
 * order: exposed (the groupId is a key in LocalRecordManager's show-count map), then expired, then
 * not yet in its show window, and otherwise the plain time range. Each status suffix after the
 * dash is colored red.
 */
package com.heytap.pictorial.view.developer.ad

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.utils.DateUtils2
import com.heytap.pictorial.utils.PositionDescriptions

class AdInfListAdapter(private var groupList: List<GroupList>) : BaseAdapter() {
    /**
     * Read once when the adapter is built; only key presence is used, never the counts.
     */
    private val exposedGroups: HashMap<String, Int> =
        LocalRecordManager.getInstance().adListShowCounts

    override fun getCount(): Int = groupList.size
    override fun getItem(position: Int): GroupList {
        return groupList[position]
    }

    override fun getItemId(position: Int): Long = position.toLong()

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val vh: ViewHolder?
        val rootView: View
        if (convertView == null) {
            rootView =
                LayoutInflater.from(parent.context).inflate(R.layout.ad_info_item_layout, parent, false)
            val adTextView: TextView = rootView.findViewById(R.id.dev_ad_id)
            val groupTextView: TextView = rootView.findViewById(R.id.dev_group_id)
            val adState: TextView = rootView.findViewById(R.id.dev_ad_state)
            val promoteType: TextView = rootView.findViewById(R.id.dev_promoteType)
            vh = ViewHolder(adTextView, groupTextView, adState, promoteType, rootView)
            // The holder is stored on the row so recycled rows skip the findViewById lookups.
            rootView.tag = vh
        } else {
            rootView = convertView
            vh = rootView.tag as ViewHolder
        }
        val group = getItem(position)
        val largeAdType = group.group?.jsonData?.adExtraInfo?.largeAdType
        val largeAdPos = group.group?.jsonData?.adExtraInfo?.largeAdPos
        // groupId and title
        val sb = StringBuilder()
        sb.append("广告ID: ${group.group?.originGroupId}")
        // Type and position are appended only when both are present; an unknown type code still
        // adds "，" with an empty name.
        if (largeAdPos != null && largeAdType!= null) {
            sb.append("，${adTypeName(largeAdType)}")
            sb.append("，${PositionDescriptions.describePosType(largeAdPos)}")
        }
        vh.adTextView.text = sb.toString()
        vh.groupTextView.text = "图组ID: ${group.groupId}" + "，" + "${group.title}"
        // cover promoteType
        var imgPromoteType = false
        // Recycled rows may still show an old promotion line, so the flag below hides it whenever
        // this entry has no promote info.
        group.cover.jsonData?.imagePromoteInfo?.let { ipInfo ->
            vh.promoteTextView.visibility = View.VISIBLE
            val pType = "推广类型: ${promoteTypeName(ipInfo.promoteType)}"
            if (ipInfo.promoteType == 3) {
                val htmlText = "$pType-${if (ipInfo.hasReserved) "已预约" else "未预约"}"
                val ssb = SpannableStringBuilder(htmlText)
                // The span starts after the "-" separator, so only the reservation status is red;
                // e.g. pType "推广类型: 预约类" has 9 chars, so red covers index 10 to the end.
                ssb.setSpan(ForegroundColorSpan(Color.RED), pType.length + 1, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                vh.promoteTextView.text = ssb
            } else {
                vh.promoteTextView.text = pType
            }
            imgPromoteType = true
        }
        if (!imgPromoteType) {
            vh.promoteTextView.visibility = View.GONE
        }
        //state
        val time = StringBuilder()
        // With no group the time text stays empty, and the span offset 1 then just skips the
        // leading "-".
        group.group?.apply {
            time.append("${DateUtils2.formatDateTime(startTime)}-${DateUtils2.formatDateTime(endTime)}")
        }
        when {
            exposedGroups.containsKey(group.groupId) -> {
                val htmlText = "${time}-已曝光"
                val ssb = SpannableStringBuilder(htmlText)
                ssb.setSpan(ForegroundColorSpan(Color.RED), time.length + 1, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                vh.stateTextView.text = ssb
            }
            group.isOverTime -> {
                val htmlText = "${time}-已过期"
                val ssb = SpannableStringBuilder(htmlText)
                ssb.setSpan(ForegroundColorSpan(Color.RED), time.length + 1, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                vh.stateTextView.text = ssb
            }
            !group.isShowTime -> {
                val htmlText = "${time}-未到播放时间"
                val ssb = SpannableStringBuilder(htmlText)
                ssb.setSpan(ForegroundColorSpan(Color.RED), time.length + 1, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                vh.stateTextView.text = ssb
            }
            else -> {
                vh.stateTextView.text = time
            }
        }

        return rootView
    }

    /**
     * Codes not listed here, such as 4, give an empty name.
     */
    private fun promoteTypeName(promoteType: Int): String {
        return when (promoteType) {
            1 -> "下载类"
            2 -> "链接推广类"
            3 -> "预约类"
            5 -> "添加桌面组件类"
            6 -> "掌阅"
            7 -> "小程序"
            8 -> "快应用推广类"
            else -> ""
        }
    }
    private fun adTypeName(type: Int): String {
        return when (type) {
            1 -> "品牌"
            2 -> "效果"
            3 -> "程序化"
            else -> ""
        }
    }

    /**
     * rootView is stored, but getView takes the row from convertView or from inflation, not from
     * here.
     */
    data class ViewHolder(val adTextView: TextView, val groupTextView: TextView, val stateTextView: TextView, val promoteTextView: TextView, val rootView: View)

}
