package com.heytap.pictorial.subscription.ui.manager

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.core.utils.SubscribeColumnUtils
import com.heytap.pictorial.data.model.protobuf.response.PbSubscribeContent
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.subscription.databinding.ItemSubscriptionGeneralGroupPastBinding
import com.heytap.pictorial.subscription.databinding.ItemSubscriptionPastBinding
import com.heytap.pictorial.subscription.databinding.ItemSubscriptionPastHeaderBinding
import com.heytap.pictorial.utils.TimeSpan
import support.isContextAlive
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Adapter for past subscription content list
 * Manages the display of header, grouped items, and regular items in RecyclerView
 *
 * @property onItemClickListener Callback for item click events
 */
class SubscriptionPastAdapter(
    val onItemClickListener: (PbSubscribeContent.SubscribeContent) -> Unit,
    private val lastId: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This throttle is shared by every row, so a click on one row also blocks clicks on other rows
     * for 800 ms.
     */
    private val mObservable by lazy {
        TimeSpan.getOrCreate("openFocusArticlePageFromPastPage").apply { interval = 800 }
    }

    /**
     * periodCount is read only when the header binds, so updatePeriodCount does not refresh a
     * header that is already shown.
     */
    private var periodCount = 0
    private var headerViewType = 0
    private val itemViewType = 1
    private val groupViewType = 2

    private val items = ArrayList<PbSubscribeContent.SubscribeContent>()

    override fun getItemCount(): Int = items.size

    /**
     * Determines the view type of an item based on its position:
     * - Header view for position 0
     * - Group view for content items of type 1
     * - Regular item view for other content items
     *
     * @param position The position of the item in the data set
     * @return The view type of the item:
     * @see headerViewType for header view
     * @see groupViewType for group content items
     * @see itemViewType for regular content items
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> headerViewType
            // Position 0 is always the header, so the element stored at index 0 of items is never
            // shown as content and only occupies the header slot.
            items[position]?.contentType == 1 -> groupViewType
            else -> itemViewType
        }
    }

    /**
     * Append new data list to existing items
     */
    fun appendItems(dataList: List<PbSubscribeContent.SubscribeContent>) {
        // An empty list is skipped so no zero-length insert notification is sent.
        if (dataList.isNotEmpty()) {
            val originalSize = items.size
            items.addAll(dataList)
            notifyItemRangeInserted(originalSize, dataList.size)
        }
    }

    /**
     * Add the data list and notify the whole range from the start
     */
    fun insertItems(dataList: List<PbSubscribeContent.SubscribeContent>) {
        // This appends to any existing items but reports the whole list as newly inserted from 0,
        // so it is only consistent when items was empty beforehand.
        items.addAll(dataList)
        notifyItemRangeInserted(0, items.size)
    }

    /**
     * This returns the live backing list, so callers see later changes, and casting it back to a
     * mutable list would bypass the adapter's notifications.
     */
    fun getDataList(): List<PbSubscribeContent.SubscribeContent> = items

    fun updatePeriodCount(count: Int) {
        periodCount = count
    }

    /**
     * Create ViewHolder based on view type
     * Handles header, group, and item layouts differently
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any viewType other than header or item, including groupViewType, gets the group layout.
        return when (viewType) {
            headerViewType -> {
                val view =
                    inflater.inflate(R.layout.item_subscription_past_header, parent, false)
                HeaderViewHolder(view)
            }

            itemViewType -> {
                val view = inflater.inflate(R.layout.item_subscription_past, parent, false)
                ItemViewHolder(view)
            }

            else -> {
                val view = inflater.inflate(
                    R.layout.item_subscription_general_group_past, parent, false
                )
                GeneralGroupViewHolder(view)
            }
        }
    }

    /**
     * Bind data to ViewHolder
     * Handles different view types and their specific layouts
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item at this position is read before the type check; the header branch ignores it.
        val binding = items[position]
        when (holder) {
            is HeaderViewHolder -> {
                holder.binding.tvContentNumber.text = holder.itemView.context.getString(
                    R.string.subscription_past_all_period, periodCount
                )
            }

            is ItemViewHolder -> {
                binding?.let { item ->
                    holder.binding.tvTimeMm.text = item.columnPlayDate.formatDate("MM")
                    holder.binding.tvTimeDd.text = item.columnPlayDate.formatDate("dd")

                    // This countdown value (items.size minus position) is computed but not shown;
                    // the number label uses getPeriodCountText() instead.
                    val index = (items.size - position).toString()
                    holder.binding.tvNumber.text = item.getPeriodCountText()

                    holder.binding.tvTitle.apply {
                        val b = SpannableStringBuilder().apply {
                            // Only the row at position 1, the first row after the header, can
                            // carry the "new" badge, and only while its group has not been viewed.
                            if (position == 1 && !SubscribeColumnUtils.isGroupViewed(item.groupId)) {
                                // The leading space is the placeholder character the ImageSpan
                                // replaces, so the badge occupies range 0 to 1.
                                append(" ")
                                ContextCompat.getDrawable(
                                    context, R.drawable.ic_subscription_post_new
                                )?.apply {
                                    setBounds(
                                        0, 0, intrinsicWidth, intrinsicHeight
                                    )
                                    // This span targets index 0 to 1 of the builder, which is
                                    // valid only because exactly one character was appended just
                                    // before it.
                                    setSpan(
                                        ImageSpan(
                                            this, ImageSpan.ALIGN_CENTER
                                        ), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                                append(" ")
                            }
                            // An empty title falls back to a single space rather than an empty
                            // string.
                            append(
                                if (TextUtils.isEmpty(item.groupTitle)) {
                                    " "
                                } else {
                                    item.groupTitle
                                }
                            )
                        }
                        text = b
                    }
                    if (item.contentType == 1) {
                        holder.binding.tvContentNum.visibility =
                            View.INVISIBLE
                    } else {
                        holder.binding.tvContentNum.visibility = View.VISIBLE
                        holder.binding.tvContentNum.text =
                            holder.itemView.context.getString(
                                R.string.subscription_past_all_content, item.contentNum
                            )
                    }
                    // The divider is hidden on the last row and shown on every other row.
                    if (position == items.size - 1) {
                        holder.binding.subscribeFocusItemDividingLine.visibility =
                            View.GONE
                    } else {
                        holder.binding.subscribeFocusItemDividingLine.visibility =
                            View.VISIBLE
                    }

                    // Clicks pass both setClickWithTrigger and the shared 800 ms TimeSpan, so
                    // rapid taps on any rows open at most one page per interval.
                    holder.itemView.setClickWithTrigger {
                        if (mObservable.tryTick()) {
                            onItemClickListener(item)
                        }
                    }
                }
            }

            is GeneralGroupViewHolder -> {
                binding?.let { item ->
                    holder.binding.subscribeGeneralGroupTitle.apply {
                        val b = SpannableStringBuilder().apply {
                            // This uses the same position-1 badge rule as the regular item row, so
                            // both row types show the badge in the same place.
                            if (position == 1 && !SubscribeColumnUtils.isGroupViewed(item.groupId)) {
                                append(" ")
                                ContextCompat.getDrawable(
                                    context, R.drawable.ic_subscription_post_new
                                )?.apply {
                                    setBounds(
                                        0, 0, intrinsicWidth, intrinsicHeight
                                    )
                                    setSpan(
                                        ImageSpan(
                                            this, ImageSpan.ALIGN_CENTER
                                        ), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                                append(" ")
                            }
                            append(
                                if (TextUtils.isEmpty(item.groupTitle)) {
                                    " "
                                } else {
                                    item.groupTitle
                                }
                            )
                        }
                        text = b
                    }
                    holder.binding.subscribeGeneralGroupContent.text = item.content
                    holder.binding.subscribeGeneralGroupIssue.text = item.getPeriodCountText()

                    holder.binding.subscribeGeneralGroupImageview.context.also { ctx ->
                        if (ctx.isContextAlive()) {
                            Glide.with(ctx)
                                .asBitmap()
                                .load(item.thumbImageUrl)
                                .apply(
                                    RequestOptions.bitmapTransform(
                                        RoundedCorners(DensityUtils2.dp2px(ctx, 8f))
                                    )
                                )
                                .placeholder(R.drawable.item_subscription_general_group_past_imageview_background)
                                .error(R.drawable.item_subscription_general_group_past_imageview_background)
                                .into(holder.binding.subscribeGeneralGroupImageview)
                        }
                    }
                    // As with the regular row, the divider is hidden on the last row and shown
                    // on every other row.
                    if (position == items.size - 1) {
                        holder.binding.subscribeGeneralItemDividingLine.visibility =
                            View.GONE
                    } else {
                        holder.binding.subscribeGeneralItemDividingLine.visibility =
                            View.VISIBLE
                    }
                    holder.itemView.setClickWithTrigger {
                        if (mObservable.tryTick()) {
                            onItemClickListener(item)
                        }
                    }
                }
            }
        }
    }

    /**
     * Format a yyyy-MM-dd date string with the given pattern
     * Returns the input unchanged if parsing yields no date
     */
    private fun String.formatDate(pattern: String): String {
        // The parser uses the default locale; if the input does not match yyyy-MM-dd, it is
        // treated as no date. For example, "2023-07-05" with pattern "MM" gives "07".
        val originalFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = try {
            originalFormat.parse(this)
        } catch (e: ParseException) {
            null
        }
        return date?.let {
            SimpleDateFormat(pattern, Locale.getDefault()).format(it)
        } ?: this
    }

    /**
     * ViewHolder for header item
     * Used for displaying period statistics
     */
    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemSubscriptionPastHeaderBinding.bind(view)
    }

    /**
     * ViewHolder for regular items
     * Used for displaying individual content items
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemSubscriptionPastBinding.bind(view)
    }

    /**
     * ViewHolder for group items
     * Used for displaying grouped content items
     */
    class GeneralGroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemSubscriptionGeneralGroupPastBinding.bind(view)
    }
}
