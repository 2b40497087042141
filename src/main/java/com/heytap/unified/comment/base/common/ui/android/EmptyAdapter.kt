/*
 * Single-item RecyclerView adapter that shows either a caller-supplied view holder wrapper or a
 * plain view inside a RelativeLayout. The secondary constructors pick the mode. With only the
 * primary constructor, the item is an empty RelativeLayout.
 */
package com.heytap.unified.comment.base.common.ui.android

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView

class EmptyAdapter(private var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var view: View? = null
    private var viewHolderWrapper: AbstractUnifiedViewHolderWrapper? = null

    constructor(view: View, context: Context) : this(context) {
        this.view = view
    }

    constructor(holderWrapper: AbstractUnifiedViewHolderWrapper, context: Context): this(context) {
        viewHolderWrapper = holderWrapper
    }

    /**
     * Always one item, so position is always 0.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A wrapper's holder takes precedence, and the same holder object is returned on every
        // call.
        if (viewHolderWrapper?.holder != null) {
            return viewHolderWrapper?.holder!!
        }

        // The plain view is added with match-parent width and wrap-content height.
        val relativeLayout = RelativeLayout(context)
        view?.let {
            relativeLayout.addView(
                it,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
        return EmptyViewHolder(
                relativeLayout
        )
    }

    /**
     * Only the wrapper mode renders on bind; a plain view stays as created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        viewHolderWrapper?.renderView(position)
    }

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    abstract class AbstractUnifiedViewHolderWrapper(val holder: RecyclerView.ViewHolder) {
        abstract fun renderView(position: Int)
    }
}
