/*
 * Base holder for assistant screen list items: subclasses bind each item through bindItemData, and
 * every holder carries a press animation helper that releasePressAnimation frees along with
 * animatedView.
 */
package com.heytap.pictorial.wallpaper.assistantscreen.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.heytap.pictorial.wallpaper.anim.IPressAnimateHelper
import com.heytap.pictorial.wallpaper.anim.PressAnimateHelperImpl
import com.heytap.pictorial.wallpaper.browse.lazyNone

abstract class AssistantScreenBaseViewHolder<T, V : ViewBinding>(
    binding: V,
) : RecyclerView.ViewHolder(binding.root) {
    var animatedView: View? = null


    abstract fun bindItemData(itemData: T, position: Int)

    /**
     *@description 点击效果
     */
    private val pressAnimateHelperLazy = lazyNone {
        // getPressType is not open, so this always passes CARD; subclasses can change the effect
        // only by overriding createPressAnimateHelper.
        createPressAnimateHelper(getPressType())
    }

    open fun createPressAnimateHelper(pressType: IPressAnimateHelper.ViewType): IPressAnimateHelper =
        PressAnimateHelperImpl(pressType)

    fun getPressType(): IPressAnimateHelper.ViewType = IPressAnimateHelper.ViewType.CARD
    val pressAnimateHelper get() = pressAnimateHelperLazy.value

    /**
     * 释放按压动画资源
     */
    fun releasePressAnimation() {
        pressAnimateHelper.release()
        // Clearing animatedView drops the holder's reference to that view.
        animatedView = null
    }
}
