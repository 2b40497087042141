/*
 * Serves as the base for shop-window holders: subclasses must bind an item, and every page hook
 * does nothing unless overridden.
 */
package com.heytap.pictorial.feature.slide.ui.shopWindow

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ShopWindowViewHolder<Data>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindData(data: ShopWindowItem, position: Int)

    /**
     * The adapter calls this on normal recycling and from releaseHolders.
     */
    open fun onRecycle() {}

    open fun onPageEnter() {}

    open fun onPageResume() {}

    open fun onPageExit() {}

    open fun onPageVisibilityChanged(isPageLeave: Boolean) {}
}
