package com.heytap.pictorial.wallpaper.selection.viewmodel

import com.heytap.pictorial.data.model.protobuf.response.PbImageSetObj.ImageSetObj

/**
 * 请求图集壁纸详情信息
 * @param atlasId 壁纸id，图集id
 */
internal suspend fun SelectionDailyAtlasViewModel.fetchFirstRequestDetail(atlasId: String): ImageSetObj? =
    loadAtlasWallpaperDetail(atlasId)
