/*
 * Shows a card with a switch for the fold-display recommendation. The init block reads the current
 * state from FoldDisplayRecommendSwitchUtil and registers updateSwitch as its callback. Taps on
 * the card or the switch row only ask wallpaperCallback to change the value through dispatchValue,
 * and the switch is redrawn when the util calls back. The switch itself is neither clickable nor
 * focusable, so the card and row listeners take the taps.
 */
package com.heytap.pictorial.wallpaper.viewholder.specila.cardcarousel

import android.view.View
import android.view.ViewGroup
import app.wallpaper.callback.PictorialCallback
import com.heytap.pictorial.common.FoldDisplayRecommendSwitchUtil
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.special.WallPaperSpecialBaseData
import com.heytap.pictorial.wallpaper.databinding.WallpaperFolddisplayRecommendLayoutBinding
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperSpecialBaseViewHolder

class FoldDisplayRecommendViewHolder(parentView: ViewGroup,private val wallpaperCallback: PictorialCallback?) :
    WallpaperSpecialBaseViewHolder<WallPaperSpecialBaseData>(
        parentView,
        R.layout.wallpaper_folddisplay_recommend_layout
    ) {

    private val tag = FoldDisplayRecommendViewHolder::class.java.simpleName

    private val binding = lazyBinding<WallpaperFolddisplayRecommendLayoutBinding>()
    private val wallpaperSwitch = lazy { binding.value?.wallpaperSubscriptionEdit }
    private val wallpaperSwitchLL = lazy { binding.value?.wallpaperSubscriptionEditLl }
    private val rootParent = lazy { binding.value?.rootCardContainer }


    init {
        rootParent.value?.setOnClickListener { onGroupClick(it) }
        wallpaperSwitchLL.value?.setOnClickListener { onRootClick(it) }
        val foldDisplayUtil = FoldDisplayRecommendSwitchUtil
        foldDisplayUtil.setFoldDisplayCallback { updateSwitch(it) }
        wallpaperSwitch.value?.isClickable = false
        wallpaperSwitch.value?.isFocusable = false
        wallpaperSwitch.value?.isChecked = foldDisplayUtil.isFoldDisplayRecommendOpen()
    }

    private fun onGroupClick(view: View) {
        // Requests the inverse of the shown state; if the switch is missing, the true fallback is
        // inverted, so false is requested.
        dispatchValue(!(wallpaperSwitch.value?.isChecked ?: true))
    }

    private fun onRootClick(view: View) {
        dispatchValue(!(wallpaperSwitch.value?.isChecked ?: true))
    }

    override fun bind(data: WallPaperSpecialBaseData,position: Int){

    }

    fun getRootParent() = rootParent.value

    private fun getSwitchLayout() = wallpaperSwitchLL.value
    fun getBinding() = binding.value

    private fun getSwitch() = wallpaperSwitch.value
    fun dispatchValue(value: Boolean) {
        wallpaperCallback?.setRecommendOpen(value)
    }

    /**
     * With no argument the switch toggles its shown state, and a missing switch gives true. The
     * result is then passed to the util with false as its second argument.
     */
    fun updateSwitch(newValue: Boolean? = null) {
        val checked = newValue ?: (wallpaperSwitch.value?.isChecked?.not() ?: true)
        wallpaperSwitch.value?.isChecked = checked
        FoldDisplayRecommendSwitchUtil.setFoldDisplayRecommendSwitch(checked, false)
    }

    override fun setItemEnabled(enable: Boolean, fromFoldDisplay: Boolean) {
        super.setItemEnabled(enable, fromFoldDisplay)
        // Only calls coming from fold display change the card and the row; the switch keeps its
        // own enabled state.
        if (fromFoldDisplay) {
            rootParent.value?.isEnabled = enable
            wallpaperSwitchLL.value?.isEnabled = enable
        }
    }
}
