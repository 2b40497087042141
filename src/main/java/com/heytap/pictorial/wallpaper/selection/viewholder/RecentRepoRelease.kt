package com.heytap.pictorial.wallpaper.selection.viewholder

import com.heytap.pictorial.history._api.IRecentRepoService

/**
 * Releases what the recent-repo side holds for the fun area: the shared first page of recent groups
 * that the area fills when it binds (it is filled again on the next bind).
 */
internal fun IRecentRepoService.Companion.release() {
    IRecentRepoService.clearFirstPageData()
}
