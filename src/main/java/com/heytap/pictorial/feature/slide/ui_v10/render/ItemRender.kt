/*
 * Defines the rendering contract for one kind of slide item, generic over the item's data type. An
 * implementation creates holders for its view type and is then called with the same holder to bind
 * data and react to attach, detach, recycle, page-selection and scroll events.
 */
package com.heytap.pictorial.feature.slide.ui_v10.render

import android.view.ViewGroup
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.SlideViewHolder2

interface ItemRender<Data> {

    /**
     * Integer identifying the items this render handles; LargeImageAdRender returns a fixed
     * constant here.
     */
    fun getViewType(): Int

    /**
     * Returns a holder typed to Data, so the later callbacks receive the same generic holder.
     */
    fun createViewHolder(parent: ViewGroup, itemType: Int): SlideViewHolder2<Data>

    fun bindItem(
        viewHolder: SlideViewHolder2<Data>,
        data: Data,
        isFirstEnter: Boolean,
        position: Int
    )

    fun onViewAttached(holder: SlideViewHolder2<Data>)

    fun onDataChanged(viewHolder: SlideViewHolder2<Data>, data: Data)

    fun bindData(viewHolder: SlideViewHolder2<Data>, data: Data)

    fun onViewRecycled(holder: SlideViewHolder2<Data>)

    fun onViewDetached(holder: SlideViewHolder2<Data>)

    fun onPageSelected(holder: SlideViewHolder2<Data>, curPos: Int)

    fun onPageScrolled(holder: SlideViewHolder2<Data>, curPos: Int)

}
