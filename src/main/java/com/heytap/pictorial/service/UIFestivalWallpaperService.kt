/*
 * Implements the festival wallpaper binder interface by forwarding switch reads and writes to
 * FestivalWallpaperUtils and group dislikes to FestivalWallpaperViewModel.
 */
package com.heytap.pictorial.service

import com.heytap.pictorial.core.vm.FestivalWallpaperViewModel
import com.heytap.pictorial.utils.FestivalWallpaperUtils

class UIFestivalWallpaperService : IUIFestivalWallpaperService.Stub() {
    override fun isFestivalWallpaperSwitchOn() = FestivalWallpaperUtils.isFestivalWallpaperSwitchOn()

    override fun setFestivalWallpaperSwitch(newValue: Boolean) {
        FestivalWallpaperUtils.setFestivalWallpaperSwitch(newValue)
    }

    override fun isFestivalWallpaperSwitchVisible() = FestivalWallpaperUtils.isFestivalWallpaperSwitchVisible()

    /**
     * A null groupId is dropped without error, so the caller across the binder gets no signal that
     * nothing happened.
     */
    override fun dislikeGroupIfNeed(groupId: String?) {
        if (groupId != null) {
            FestivalWallpaperViewModel.dislikeGroup(groupId)
        }
    }
}
