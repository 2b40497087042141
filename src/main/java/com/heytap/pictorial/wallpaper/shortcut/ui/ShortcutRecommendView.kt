/*
 * View contract for a recommendation screen: load start, end and error, refresh, and first versus
 * appended data.
 */
package com.heytap.pictorial.wallpaper.shortcut.ui

import com.heytap.pictorial.core.bean.BasePictorialData

internal interface ShortcutRecommendView {
    fun onRefresh()
    fun showMoreData(data: BasePictorialData)
    fun showData(data: BasePictorialData)
    fun onLoadError()
    fun onLoadStart()
    fun onLoadEnd()
}
