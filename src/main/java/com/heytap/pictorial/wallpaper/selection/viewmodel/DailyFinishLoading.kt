/*
 * Stores the daily pool, code and message, clears the loading flag, then calls notifyDaily once
 * all are set.
 */
package com.heytap.pictorial.wallpaper.selection.viewmodel

import com.heytap.pictorial.wallpaper.bean.ContentPoolWallPaper

suspend fun SelectionDailyAtlasViewModel.Companion.dailyFinishLoading(
    pool: ContentPoolWallPaper?,
    code: Int,
    msg: String?
) {
    dailyLoading = false
    dailyPool = pool
    dailyCode = code
    dailyMsg = msg
    notifyDaily()
}
