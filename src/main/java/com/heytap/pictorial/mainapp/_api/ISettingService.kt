/*
 * Declares callbacks for changes to the main switch and the festival wallpaper switch.
 */
package com.heytap.pictorial.mainapp._api

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface ISettingService : IProvider {

    fun onMainSwitchChange(context: Context)

    fun onFestivalWallpaperSwitchChange(newValue:Boolean)

}
