package com.heytap.pictorial.service

import com.heytap.pictorial.core.vm.FestivalWallpaperViewModel
import com.heytap.pictorial.utils.FestivalWallpaperUtils

// FestivalWallpaperUtils names these isSwitchOn, setSwitchOn and isSwitchVisible, and the
// view model's call is dislikeGroupIfNeed (each was called here under a longer or shorter name).
class UIFestivalWallpaperService : IUIFestivalWallpaperService.Stub() {
    override fun isFestivalWallpaperSwitchOn() = FestivalWallpaperUtils.isSwitchOn()

    override fun setFestivalWallpaperSwitch(newValue: Boolean) {
        FestivalWallpaperUtils.setSwitchOn(newValue)
    }

    override fun isFestivalWallpaperSwitchVisible() = FestivalWallpaperUtils.isSwitchVisible()

    /**
     * A null group id is ignored rather than passed on.
     */
    override fun dislikeGroupIfNeed(groupId: String?) {
        if (groupId != null) {
            FestivalWallpaperViewModel.dislikeGroupIfNeed(groupId)
        }
    }
}
