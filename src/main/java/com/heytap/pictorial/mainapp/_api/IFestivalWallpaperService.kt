/*
 * Declares one call that shows the festival wallpaper notification.
 */
package com.heytap.pictorial.mainapp._api

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 节日壁纸通知接口
 */
interface IFestivalWallpaperService :IProvider {

    fun showNotification()
}
