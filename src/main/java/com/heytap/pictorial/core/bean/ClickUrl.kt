/*
 * Immutable parcelable links (web, instant app, app) for one clickable area of an ad style. The
 * companion constants 1 to 4 label the button, title, content and image areas that tag can name.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ClickUrl(
    val tag: Int,
    val webUrl: String?,
    val instantAppLink: String?,
    val appLink: String?
) :
    Parcelable {
    companion object {
        /**
         * 广告样式点击区域之按钮
         */
        const val TAG_BUTTON = 1

        /**
         * 广告样式点击区域之标题
         */
        const val TAG_TITLE = 2

        /**
         * 广告样式点击区域之内容
         */
        const val TAG_CONTENT = 3

        /**
         * 广告样式点击区域之图片
         */
        const val TAG_IMAGE = 4
    }
}
