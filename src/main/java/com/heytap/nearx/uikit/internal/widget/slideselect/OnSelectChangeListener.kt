package com.heytap.nearx.uikit.internal.widget.slideselect

/** Told the position and text of the item picked in a NearSlideSelectView. */
interface OnSelectChangeListener {
    fun onSelectChanged(position: Int, item: String?)
}
