/*
 * Binder stub that exposes the festival wallpaper switch state, its visibility and group dislikes
 * by forwarding each call to FestivalWallpaperUtils or FestivalWallpaperViewModel.
 */
package com.heytap.pictorial.service

import com.heytap.pictorial.core.vm.FestivalWallpaperViewModel
import com.heytap.pictorial.utils.FestivalWallpaperUtils

class FestivalWallpaperServiceImpl : IUIFestivalWallpaperService.Stub() {
  override fun setFestivalWallpaperSwitch(newValue: Boolean) {
    FestivalWallpaperUtils.setSwitchOn(newValue)
  }

  override fun isFestivalWallpaperSwitchOn(): Boolean {
    return FestivalWallpaperUtils.getSwitchStateOn()
  }

  override fun isFestivalWallpaperSwitchVisible(): Boolean {
    return FestivalWallpaperUtils.getSwitchVisible()
  }

  /**
   * A null groupId is ignored and no dislike is attempted.
   */
  override fun dislikeGroupIfNeed(groupId: String?) {
    groupId?.let {
      FestivalWallpaperViewModel.dislikeGroupIfNeed(groupId = it)
    }
  }
}
