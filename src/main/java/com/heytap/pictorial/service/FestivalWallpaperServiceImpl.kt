package com.heytap.pictorial.service

import com.heytap.pictorial.core.vm.FestivalWallpaperViewModel
import com.heytap.pictorial.utils.FestivalWallpaperUtils

class FestivalWallpaperServiceImpl : IUIFestivalWallpaperService.Stub() {
  override fun setFestivalWallpaperSwitch(newValue: Boolean) {
    FestivalWallpaperUtils.setSwitchOn(newValue)
  }

  override fun isFestivalWallpaperSwitchOn(): Boolean {
    return FestivalWallpaperUtils.isSwitchStateOn()
  }

  override fun isFestivalWallpaperSwitchVisible(): Boolean {
    return FestivalWallpaperUtils.isSwitchVisible()
  }

  /**
   * A null groupId is ignored.
   */
  override fun dislikeGroupIfNeed(groupId: String?) {
    groupId?.let {
      FestivalWallpaperViewModel.dislikeGroupIfNeed(groupId = it)
    }
  }
}
