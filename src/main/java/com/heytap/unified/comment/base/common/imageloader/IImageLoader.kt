/*
 * Declares the image-loading contract: load into an ImageView from a URL, a Uri or a drawable
 * resource, optionally blurred, then report the outcome through OnLoadListener. It also covers
 * preloading by URL or Uri at a given size, and releasing resources per Context. Placeholder and
 * listener default to null so callers can omit them.
 */
package com.heytap.unified.comment.base.common.imageloader

import android.content.Context
import android.net.Uri
import android.widget.ImageView

import androidx.annotation.DrawableRes

interface IImageLoader {

    /**
     * 加载图片
     */
    fun loadImage(url: String, view: ImageView, placeholder: Int? = null, listener: OnLoadListener? = null)

    fun loadImage(uri: Uri, view: ImageView, placeholder: Int? = null, listener: OnLoadListener? = null)

    /**
     * 加载模糊图片
     */
    fun loadImageBlur(
        url: String,
        view: ImageView,
        placeholder: Int? = null,
        blurRadius: Int,
        listener: OnLoadListener? = null
    )


    /**
     * 加载本地图片
     */
    fun loadImage(
        @DrawableRes res: Int,
        view: ImageView,
        placeholder: Int? = null,
        listener: OnLoadListener? = null
    )


    /**
     * Callback with one method per load outcome, and no error detail passed to onLoadFailed.
     */
    interface OnLoadListener {
        fun onLoadFailed()
        fun onLoadSuccess()
    }


    /**
     * 预加载
     */
    fun preloadImage(url: String, width: Int, height: Int, context: Context)

    fun preloadImage(uri: Uri, width: Int, height: Int, context: Context)

    /**
     * 资源释放
     */
    fun recycleImage(context: Context)
}
