/*
 * Serves as a base view holder that gives its item a press animation helper. The helper is created
 * on first use of pressAnimateHelperProxy, with getPressType always supplying the CARD view type.
 * Subclasses can override createPressAnimateHelper to supply another helper.
 */
package com.heytap.pictorial.wallpaper.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.wallpaper.anim.IPressAnimateHelper
import com.heytap.pictorial.wallpaper.anim.PressAnimateHelperImpl
import com.heytap.pictorial.wallpaper.browse.lazyNone

@SuppressLint("ClickableViewAccessibility")
open class ClickableItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var clickedView: View? = null

    private val pressAnimateHelper: Lazy<IPressAnimateHelper> = lazyNone {
        createPressAnimateHelper(getPressType())
    }

    val pressAnimateHelperProxy: IPressAnimateHelper
        get() = pressAnimateHelper.value

    open fun createPressAnimateHelper(pressType: IPressAnimateHelper.ViewType): IPressAnimateHelper {
        return PressAnimateHelperImpl(pressType)
    }

    fun getPressType(): IPressAnimateHelper.ViewType {
        return IPressAnimateHelper.ViewType.CARD
    }

    fun onViewClicked(clickableView: View) {
        // The helper is initialised again only when a view other than the last one is passed;
        // repeat calls with the same view do nothing.
        if (clickableView != clickedView) {
            clickedView = clickableView
            pressAnimateHelperProxy.init(clickableView)
        }
    }

}
