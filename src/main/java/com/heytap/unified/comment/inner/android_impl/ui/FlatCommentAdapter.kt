/*
 * Shows a paged list of flat comment and reply beans in a RecyclerView and builds a view holder
 * for each bean's raw type. Pages are diffed first by id, then by bean equality.
 * onCreateViewHolder gets its holders from the injected factory and passes it the controller and
 * that controller's activity. setCommentViewFactory and setController must both be called before
 * the first holder is created, because a holder is only built when the controller exposes an
 * activity.
 */
package com.heytap.unified.comment.inner.android_impl.ui

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.comment.ui.CommentItemHolderFactory
import app.comment.ui.PicItemViewHolder
import app.log2.LogDispatcher
import com.heytap.unified.comment.android.mvc.controller.CommentPageView
import com.heytap.unified.comment.base.common.FlatCommentBean

class FlatCommentAdapter :
    PagedListAdapter<FlatCommentBean<*>, PicItemViewHolder<FlatCommentBean<*>>>(DIFF_CALLBACK) {

    val TAG: String = FlatCommentAdapter::class.java.simpleName

    /**
     * Supplies the activity passed to every holder factory call; it stays null until setController
     * is called.
     */
    private var controller: CommentPageView? = null

    companion object {
        /**
         * Beans with the same id count as one item, so a changed bean is rebound in place and not
         * removed and re-inserted; the equality check then decides whether a rebind is needed.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FlatCommentBean<*>>() {
            override fun areContentsTheSame(
                oldItem: FlatCommentBean<*>,
                newItem: FlatCommentBean<*>
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: FlatCommentBean<*>,
                newItem: FlatCommentBean<*>
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Out-of-range positions and null entries (unloaded placeholders) map to -1, a type that
        // onCreateViewHolder sends to the unknown-item holder.
        return if (position < 0 || position >= itemCount) {
            -1
        } else try {
            val bean = getItem(position)
            bean?.rawType ?: -1
        } catch (e: Exception) {
            LogDispatcher.debug2(TAG, "getItemViewType e: ${e.message}")
            -1
        }
    }

    /**
     * Scans only the adapter's current items in order, skips null placeholders, and returns the
     * first matching position or -1 when none matches.
     */
    fun findPositionById(targetId: String): Int {
        for (position in 0 until itemCount) {
            val item = getItem(position) ?: continue
            if (targetId == item.id) {
                return position
            }
        }
        return -1
    }

    override fun onBindViewHolder(holder: PicItemViewHolder<FlatCommentBean<*>>, position: Int) {
        if (position < 0 || position >= itemCount) {
            return
        }
        // getItem can return null for a placeholder, and that null is handed to the holder as is.
        holder.bindItem(position, getItem(position))
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PicItemViewHolder<FlatCommentBean<*>> {
        var viewHolder: PicItemViewHolder<*>? = null
        when (viewType) {
            FlatCommentBean.TYPE_COMMENT -> {
                // If the controller or its activity is null, viewHolder stays null when it reaches
                // the cast below.
                controller?.activity?.let { activity ->
                    viewHolder = commentViewFactory.createCommentItemHolder(controller,activity,parent) // The factory names this createCommentItemHolder
                }
            }
            FlatCommentBean.TYPE_REPLY -> {
                controller?.activity?.let { activity ->
                    viewHolder = commentViewFactory.createCommentReplyItemHolder(controller,activity,parent)
                }
            }
            else -> {
                controller?.activity?.let { activity ->
                    viewHolder = commentViewFactory.createUnknownItemHolder(controller,activity,parent)
                }
            }
        }
        // The factory is typed with a wildcard, so its holders are cast unchecked to this
        // adapter's bean type.
        @Suppress("UNCHECKED_CAST")
        return viewHolder as PicItemViewHolder<FlatCommentBean<*>>
    }

    /**
     * Reading this before setCommentViewFactory throws UninitializedPropertyAccessException.
     */
    private lateinit var commentViewFactory: CommentItemHolderFactory<*>

    fun setCommentViewFactory(viewFactory: CommentItemHolderFactory<*>) {
        commentViewFactory = viewFactory
    }

    fun setController(controller: CommentPageView?) {
        this.controller = controller
    }
}
