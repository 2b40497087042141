/*
 * Base holder for the special wallpaper list rows. Subclasses inflate a layout from the parent
 * through the secondary constructor, attach a data binding to the inflated item view lazily, and
 * fill it in bind. Click wiring can add touch feedback before the triggered click handler, and
 * setItemEnabled is an empty hook that subclasses override.
 */
package com.heytap.pictorial.wallpaper.viewholder.specila

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper

abstract class WallpaperSpecialBaseViewHolder<D>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Inflates with attachToRoot set to false, because RecyclerView attaches the item view itself.
     */
    constructor(parent: ViewGroup, layoutId: Int) : this(
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    )

    fun <DB : ViewDataBinding> lazyBinding() = lazy { DataBindingUtil.bind<DB>(itemView) }

    val context: Context get() = itemView.context

    abstract fun bind(data: D,position: Int)

    open fun setItemEnabled(enable: Boolean, fromFoldDisplay: Boolean) {}

    fun setOnclick(view: View, needFeedback: Boolean = true, onClickAction: (() -> Unit)? = null) {
        if (needFeedback) {
            TouchFeedbackHelper().setupTouchFeedbackDefaults(view)
        }
        view.setClickWithTrigger { onClickAction?.invoke() }
    }

    /** A click with touch feedback, under the name the special holders call. */
    fun View.setOnClickDefaults(onClickAction: (() -> Unit)? = null) = setOnclick(this, true, onClickAction)
}
