/*
 * Warms Glide's disk cache with a promoted item's app icon so it can be drawn later without
 * fetching it again.
 */
package com.heytap.pictorial.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * 图标预加载工具类
 */
object AppIconPreloader{
    fun preloadAppIcon(context: Context?, data :BasePictorialData?) {
        // A null context does nothing, and a missing icon URL is passed to Glide as an empty
        // string.
        context?.let {
            Glide.with(it).load(
                data?.jsonData?.imagePromoteInfo?.downloadInfo?.appIconUrl?:""
            ).diskCacheStrategy(DiskCacheStrategy.ALL).preload()
        }
    }
}
