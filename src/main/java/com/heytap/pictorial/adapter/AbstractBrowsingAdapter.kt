package com.heytap.pictorial.adapter

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.heytap.pictorial.vm.AbstractBrowsingModel
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import java.lang.ref.WeakReference

/**
 * Grid of browsed pictures: a header row with the list's tip, the pictures, and a footer row
 * (its text set by the page; binding it while more can load asks for the next page).
 * Adapter position 0 is the header, so item i sits at adapter position i + 1.
 */
abstract class AbstractBrowsingAdapter(private val wrActivity: WeakReference<Activity>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val items: MutableList<LocalImageInfo3> = ArrayList()
    private var editState = false
    private var hasMore = false
    private var footerTextId = 0
    private var emptyTextId = 0
    private var loadMore: () -> Unit = {}

    val isEditMode: Boolean get() = editState

    class ContentViewHolder(root: FrameLayout) : RecyclerView.ViewHolder(root) {
        val imageView: ImageView = ImageView(root.context).also {
            it.scaleType = ImageView.ScaleType.CENTER_CROP
            root.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        val checkBox: CheckBox = CheckBox(root.context).also {
            it.isClickable = false
            it.visibility = View.GONE
            root.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.BOTTOM))
        }
    }

    private class TextHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    protected abstract fun onBindContent(holder: ContentViewHolder, position: Int, payloads: MutableList<Any>?)

    /** A click on item position while in edit mode. */
    protected abstract fun onContentClicked(holder: ContentViewHolder, position: Int, payloads: MutableList<Any>?)

    /** The header's tip for a list that keeps at most maxNumber pictures. */
    abstract fun getTipText(maxNumber: Int): String

    abstract fun getTypeName(): String

    protected fun setEditState(edit: Boolean) {
        editState = edit
    }

    /** Takes whether more pages can load from the model's result. */
    protected fun applyState(state: AbstractBrowsingModel.LoadResult) {
        hasMore = state.hasMore()
    }

    /** Shows the result's pictures in place of the old ones. */
    fun updateData(state: AbstractBrowsingModel.LoadResult) {
        applyState(state)
        items.clear()
        items.addAll(state.items)
        notifyDataSetChanged()
    }

    fun dataList(): List<LocalImageInfo3> = items

    fun headerCount(): Int = 1

    fun setFooterText(resId: Int) {
        footerTextId = resId
        notifyItemChanged(itemCount - 1, resId)
    }

    /** The header's text in place of getTipText (0: getTipText). */
    fun setEmptyText(resId: Int) {
        emptyTextId = resId
        notifyItemChanged(0)
    }

    fun setOnLoadMore(listener: () -> Unit) {
        loadMore = listener
    }

    override fun getItemCount(): Int = items.size + 2

    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> TYPE_HEADER
        itemCount - 1 -> TYPE_FOOTER
        else -> TYPE_CONTENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        if (viewType == TYPE_CONTENT) {
            val root = FrameLayout(context)
            val side = parent.width / 3
            root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (side > 0) side * 16 / 9 else ViewGroup.LayoutParams.WRAP_CONTENT)
            return ContentViewHolder(root)
        }
        val text = TextView(context)
        text.gravity = Gravity.CENTER
        text.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return TextHolder(text)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        when (holder) {
            is TextHolder -> if (position == 0) {
                holder.textView.text = if (emptyTextId != 0) holder.textView.context.getString(emptyTextId)
                    else getTipText(AbstractBrowsingModel.MAX_COUNT)
            } else {
                holder.textView.text = if (footerTextId != 0) holder.textView.context.getString(footerTextId) else ""
                if (hasMore && payloads.isEmpty()) loadMore()
            }
            is ContentViewHolder -> {
                val index = position - headerCount()
                if (payloads.isEmpty()) {
                    val info = items[index]
                    val activity = wrActivity.get()
                    if (activity != null && !activity.isDestroyed) {
                        Glide.with(activity).load(info.thumbPath ?: info.smallUrl ?: info.imageUrl).into(holder.imageView)
                    }
                    holder.itemView.setOnClickListener {
                        val at = holder.adapterPosition - headerCount()
                        if (editState && at in items.indices) onContentClicked(holder, at, null)
                    }
                }
                onBindContent(holder, index, payloads)
            }
        }
    }

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_CONTENT = 1
        const val TYPE_FOOTER = 2
    }

    /** Sets the footer's retry action, under the name the history page calls. */
    fun setOnRetryButtonClickListener(listener: () -> Unit) = setOnLoadMore(listener)

    /** Sets the footer text, under the name the history page calls. */
    fun updateFooterTextByIndex(resId: Int) = setFooterText(resId)
}
