/*
 * Service contract for daily recommended wallpapers. initParams takes the ViewModel store owner
 * and lifecycle owner. Loading and release each report a list of strings through a callback.
 */
package com.heytap.pictorial.wallpaper._api

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.facade.template.IProvider

interface WallpaperDailyRecommendService : IProvider {

    /**
     * 对外接口，要求外部传送每日推荐ViewModel对象
     */

    fun initParams(
        owner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner
    )

    /**
     * 加载每日推荐图片
     */
    fun loadDailyRecommendPics(callback: (List<String>) -> Unit)

    /**
     * 释放每日推荐资源
     */
    fun release(callback: (List<String>) -> Unit)
}
