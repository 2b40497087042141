package com.heytap.pictorial.pullspace.viewholder

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Base holder for the pull-space detail rows. T is the row's data; a holder for nullable data
 * also serves an adapter of the non-null type. The adapter hands its click listener over when it
 * creates the holder; rows that react to taps call [clickListener] with the tapped view, their
 * data and position.
 */
abstract class BaseCyviRixVH<in T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** Log tag of the holder: its class name. */
    val TAG: String = javaClass.simpleName

    val context: Context get() = itemView.context

    var clickListener: ((sender: View, data: @UnsafeVariance T, pos: Int) -> Unit)? = null
        private set

    fun setClickListener(listener: ((sender: View, data: @UnsafeVariance T, pos: Int) -> Unit)?) {
        clickListener = listener
    }

    /** Binds itemView on first use and keeps that binding; null when the layout has no binding. */
    fun <DB : ViewDataBinding> bindingLazy(): Lazy<DB?> = lazy { DataBindingUtil.bind<DB>(itemView) }

    abstract fun bind(data: T?, position: Int)
}
