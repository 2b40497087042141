/*
 * Shows the carousel-settings card with the flip lock-screen switch. On creation it registers with
 * WallpaperManagerNew so that outside changes redraw the switch. It starts checked only on a fold
 * device whose default keyguard is on. Taps on the card, the switch row or the switch all go
 * through toggleSwitch. That method sets the panel state when the callback is a WallpaperPanel and
 * posts a FoldDisplayWallpaperSwitchEvent tagged with this class name.
 */
package com.heytap.pictorial.wallpaper.viewholder.specila.cardcarousel

import android.view.View
import android.view.ViewGroup
import app.wallpaper.callback.PictorialCallback
import app.wallpaper.callback.WallpaperPanel
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.LockScreenUtils
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.WallpaperManagerNew
import com.heytap.pictorial.wallpaper.bean.special.WallPaperSpecialBaseData
import com.heytap.pictorial.wallpaper.databinding.WallpaperFolddisplaySwitchBinding
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperSpecialBaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import app.event.FoldDisplayWallpaperSwitchEvent

/**
 * Description: 轮播设置的  翻转锁屏开关
 */
class FoldDisplaySwitchViewHolder(
    parentView: ViewGroup,
    private val wallpaperCallback: PictorialCallback?
) :
    WallpaperSpecialBaseViewHolder<WallPaperSpecialBaseData>(
        parentView,
        R.layout.wallpaper_folddisplay_switch
    ) {

    private val tag = FoldDisplaySwitchViewHolder::class.java.simpleName
    private val binding = lazyBinding<WallpaperFolddisplaySwitchBinding>()
    private val wallpaperSwitch = lazy { binding.value?.wallpaperSubscriptionEdit }
    private val wallpaperSwitchLL = lazy { binding.value?.wallpaperSubscriptionEditLl }
    private val rootParent = lazy { binding.value?.rootCardContainer }

    /**
     * Created once per holder and returned by getKeyValueListener, so callers get the same object
     * that init registers.
     */
    private val keyValueChangeListener = lazy {
        object : WallpaperManagerNew.ValueChangeListener {
            override fun onValueChanged(value: Boolean) {
                setSwitchChecked(value)
            }
        }
    }

    init {
        rootParent.value?.setOnClickListener(this::onRootClick)
        wallpaperSwitchLL.value?.setOnClickListener(this::onSwitchLayoutClick)
        WallpaperManagerNew.registerValueChangeListener(keyValueChangeListener.value)
        setSwitchChecked((DeviceUtils.isFoldDevice() && LockScreenUtils.getInstance().defaultKeyguard))
        wallpaperSwitch.value?.setOnClickListener(this::onSwitchClick)
    }

    private fun onRootClick(view: View) {
        toggleSwitch(true)
    }

    private fun onSwitchLayoutClick(view: View) {
        toggleSwitch(true)
    }

    private fun onSwitchClick(view: View) {
        toggleSwitch(false)
    }

    /**
     * Card and row taps pass true: the switch has not changed, so its state is flipped here, and a
     * missing switch gives false. A tap on the switch itself passes false, because the switch has
     * already toggled its own checked state, so the current value is used as it is.
     */
    private fun toggleSwitch(updateSwitchValue: Boolean) {
        val newValue = if (updateSwitchValue) {
            wallpaperSwitch.value?.isChecked?.not() ?: false
        } else {
            wallpaperSwitch.value?.isChecked ?: false
        }
        if (updateSwitchValue) {
            wallpaperSwitch.value?.isChecked = newValue
        }
        (wallpaperCallback as? WallpaperPanel)?.setPanelOpen(newValue)
        LiveEventBus.get("EVENT_FOLD_DISPLAY_WALLPAPER_SETTING", FoldDisplayWallpaperSwitchEvent::class.java)
            .post(FoldDisplayWallpaperSwitchEvent(tag, newValue))
    }

    override fun bind(data: WallPaperSpecialBaseData,position: Int){

    }

    internal fun getKeyValueListener() = keyValueChangeListener.value
    fun getBinding() = binding.value
    fun getTag() = tag

    /**
     * 根据外部锁屏开关监听 初始化等情况 设置订阅状态
     * @param value 订阅状态
     */
    fun setSwitchChecked(value: Boolean) {
        wallpaperSwitch.value?.isChecked = value
    }

    private fun getRootParent() = rootParent.value

    private fun getSwitch() = wallpaperSwitch.value

    private fun getSwitchLayout() = wallpaperSwitchLL.value
}
