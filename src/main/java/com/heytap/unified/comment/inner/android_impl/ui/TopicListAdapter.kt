/*
 * Shows a list of topics followed by one trailing no-more row, styled for light or dark mode.
 * getItemViewType marks the position past the last topic as type 1, onCreateViewHolder inflates
 * the matching row, and onBindViewHolder fills topic rows with image, title, join count, first tag
 * and a click handler before applying colors from darkMode. setTopics and setDarkMode change state
 * and then refresh the whole list. Images load through the loader from UnifiedImplementsFactory,
 * with TopicImageLoadListener switching the header mask on the outcome.
 */
package com.heytap.unified.comment.inner.android_impl.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.heytap.unified.comment.base.common.TopicBean
import com.heytap.unified.comment.base.common.imageloader.IImageLoader
import com.heytap.unified.comment.base.common.interface_impl.UnifiedImplementsFactory
import com.heytap.unified.comment.base.common.utils.NumUtils
import com.heytap.unified.comment.inner.android_impl.R

open class TopicListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val topics = mutableListOf<TopicBean>()

    @JvmField
    var onItemClickListener: ((bean: TopicBean) -> Unit)? = null
    @JvmField
    var darkMode = false

    class NoMoreViewHolder(itemView: View, isDarkMode: Boolean) : RecyclerView.ViewHolder(itemView) {
        val noMoreView = itemView.findViewById<TextView>(R.id.tv_no_more)
    }

    // Shows the header mask only once the topic image has loaded
    class TopicImageLoadListener(private val holder: RecyclerView.ViewHolder) : IImageLoader.OnLoadListener {

        /**
         * The cast holds because bind builds this listener only for topic rows.
         */
        override fun onLoadFailed() {
            (holder as TopicItemViewHolder).headerMask.visibility = ImageView.GONE
        }

        override fun onLoadSuccess() {
            (holder as TopicItemViewHolder).headerMask.visibility = ImageView.VISIBLE
        }
    }

    class TopicItemViewHolder(itemView: View, isDarkMode: Boolean) : RecyclerView.ViewHolder(itemView) {
        val itemBackground = itemView.findViewById<ConstraintLayout>(R.id.topic_list_item_bg)
        val headerImage = itemView.findViewById<ImageView>(R.id.iv_topic_header)
        val headerMask = itemView.findViewById<ImageView>(R.id.iv_topic_header_mask)
        val titleView = itemView.findViewById<TextView>(R.id.tv_topic_title)
        val joinCountView = itemView.findViewById<TextView>(R.id.tv_topic_join_count)
        val tagView = itemView.findViewById<ImageView>(R.id.iv_topic_tag)
    }

    /**
     * One extra row for the footer: 3 topics give 4 rows, and an empty list still shows the footer
     * alone at position 0.
     */
    override fun getItemCount(): Int {
        return topics.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only the position just past the last topic is the footer, so positions 0 until
        // topics.size are topic rows.
        return if (position == topics.size) {
            1
        } else {
            0
        }
    }

    fun setDarkMode(isDarkMode: Boolean) {
        darkMode = isDarkMode
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopicItemViewHolder) {
            // Topic rows only occur below topics.size, so this index is in range.
            val bean = topics[position]
            // A null URL is passed as an empty string, and the placeholder drawable follows
            // darkMode.
            UnifiedImplementsFactory.getImageLoader().loadImage(
                bean.topicPicUrl ?: "",
                holder.headerImage,
                if (darkMode) R.drawable.unified_topic_place_holder_night else R.drawable.unified_topic_place_holder,
                TopicImageLoadListener(holder)
            )
            // Null becomes empty text so a reused holder does not keep an older title.
            holder.titleView.text = bean.topicTitle ?: ""

            // NumUtils splits the count into a number and a unit, which are joined with no space
            // and inserted into the join-count format string.
            holder.joinCountView.text = holder.itemView.context.getString(
                R.string.unified_topic_join_count_text,
                holder.itemView.context.let { NumUtils.getNumAndUnit(bean.joinCount, it).let { "${it.num}${it.unit}" } }
            )

            // Only the first tag is loaded; with no tags the tag view's image is cleared, since
            // recycled holders may still show an earlier topic's tag.
            bean.tagInfos.let {
                if (it.isNotEmpty()) {
                    UnifiedImplementsFactory.getImageLoader().loadImage(it[0].tagUrl, holder.tagView)
                } else {
                    holder.tagView.setImageDrawable(null)
                }
            }

            // Set anew on each bind so the click reports this position's topic even after the
            // holder is reused.
            holder.itemView.setOnClickListener {
                onItemClickListener?.invoke(bean)
            }

            // Both branches set every color, so a reused holder never keeps the other mode's
            // styling.
            if (darkMode) {
                holder.itemBackground.setBackgroundResource(R.drawable.unified_comment_topic_list_item_selector_night)
                holder.titleView.setTextColor(Color.parseColor("#D8FFFFFF"))
                holder.joinCountView.setTextColor(Color.parseColor("#8CFFFFFF"))
            } else {
                holder.itemBackground.setBackgroundResource(R.drawable.unified_comment_topic_list_item_selector)
                holder.titleView.setTextColor(Color.parseColor("#D8000000"))
                holder.joinCountView.setTextColor(Color.parseColor("#8C000000"))
            }
        }

        // The footer row changes only its text color with the mode.
        if (holder is NoMoreViewHolder) {
            if (darkMode) {
                holder.noMoreView.setTextColor(Color.parseColor("#8CFFFFFF"))
            } else {
                holder.noMoreView.setTextColor(Color.parseColor("#4C000000"))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.unified_comment_topic_list_item, parent, false)
        val itemFooterView = LayoutInflater.from(parent.context).inflate(R.layout.unified_comment_topic_list_no_more_item, parent, false)
        // Type 0 gives a topic row; any other type gives the footer row.
        return if (viewType == 0) {
            TopicItemViewHolder(itemView, darkMode)
        } else {
            NoMoreViewHolder(itemFooterView, darkMode)
        }
    }

    fun setTopics(data: List<TopicBean>) {
        // Copies the elements into topics, so later changes to the passed list do not reach the
        // adapter, then redraws everything.
        topics.clear()
        topics.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (bean: TopicBean) -> Unit) {
        onItemClickListener = listener
    }

    companion object {

    }
}
