/*
 * Builds image-loading options for the shared image loader, and caches that loader and clears
 * Glide's memory. Each builder sets the requested size, turns GIF off and caching on, and picks a
 * quality from the device level. The progress-bar variant inflates a blank-page stub and finds its
 * progress bar and error text. It hands them, through mutable holders, to a ProgressImageListener,
 * which switches those views as the load starts, fails or completes.
 */
package com.nearme.utils

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.garberex.appcompat.progressbar.COUICompProgressIndicator
import com.nearme.common.util.AppUtil
import com.nearme.imageloader.ImageOptions
import com.nearme.imageloader.ImageQuality

import java.lang.ref.WeakReference

import screen.Sizes

import kotlin.jvm.internal.Ref

import o7.ImageLoader

import b7.ImageLoaderManager

import p7.ImageLoadListener

class ImageLoadUtils {

    companion object {

        /**
         * Filled by the first getImageLoader call and then reused by every later call.
         */
        private var imageLoader: ImageLoader? = null

        fun clearMemory2() {
            try {
                // Glide's clearMemory must run on the main thread, so a call from any other thread
                // does nothing; any exception is only printed.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    Glide.get(AppUtil.getAppContext()).clearMemory()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun getImageLoader(): ImageLoader {
            if (imageLoader == null) {
                // Looks the loader up by the component key "imageloader". The cast throws if the
                // returned component is not an ImageLoader, and that exception is not caught here.
                imageLoader = ImageLoaderManager.getInstance(AppUtil.getAppContext()).getComponent(
                    "imageloader"
                ) as ImageLoader
            }

            return imageLoader!!
        }

        /**
         * 获取加载图片的option
         */
        fun buildLoadOptions(width: Int, height: Int): ImageOptions? {
            // A device whose level value is at or below LOW's value loads at ImageQuality.LOW, and
            // any other device loads at DEFAULT; animation is off.
            return ImageOptions.Builder()
                .setSize(width, height)
                .setGif(false)
                .setCache(true)
                .setQuality(
                    if (DeviceTools.getDeviceLevel(AppUtil.getAppContext())
                            .value <= DeviceTools.LEVEL.LOW.value
                    ) ImageQuality.LOW else ImageQuality.DEFAULT
                )
                .setAnimate(false).build()
        }

         /**
          * 获取加载图片的option，且设置图片加载监听
          */
        fun buildLoadOptionsWithListener(width: Int, height: Int, listener: ImageLoadListener): ImageOptions? {
            // Same options as buildLoadOptions, plus the given listener, which the loader calls
            // back as the image loads.
            return ImageOptions.Builder()
                .setSize(width, height)
                .setGif(false)
                .setCache(true)
                .setQuality(
                    if (DeviceTools.getDeviceLevel(AppUtil.getAppContext())
                            .value <= DeviceTools.LEVEL.LOW.value
                    ) ImageQuality.LOW else ImageQuality.DEFAULT
                )
                .setAnimate(false).setListener(listener).build()
        }

        fun getLoadImageOptionsWithProgressBar(
            root: View,
            ivItem: ImageView,
            vsBlankImagePage: ViewStub,
            bm: Array<Bitmap?>,
            onLoadingFailedCallback: () -> Unit = {},
            onLoadingCompleteCallback: (ImageView) -> Unit = {}
        ): ImageOptions? {
           // Held weakly so the listener stored in the returned options does not keep the root
           // view alive; if the root is collected, the failure path skips the background change.
           val rootRef = WeakReference(root)
           // The holders let this method fill in the views after inflating and let the listener
           // read them later; if the stub was inflated before, they keep null elements.
           val progressBar = Ref.ObjectRef<COUICompProgressIndicator?>()
           val tvError = Ref.ObjectRef<TextView?>()
            try {
                // inflate() replaces the stub with its layout in the parent, so it works only on
                // the first call for a given stub.
                val vsBlankImagePageInflateView = vsBlankImagePage.inflate()
                progressBar.element = vsBlankImagePageInflateView.findViewById(R.id.progress_bar)
                tvError.element = vsBlankImagePageInflateView.findViewById(R.id.tv_error)

            } catch (e: IllegalStateException) {
                // the stub has already been inflated
            }
            // Targets the full screen size and, unlike the other builders, does not call
            // setAnimate.
            return ImageOptions.Builder()
                .setSize(Sizes.getScreenWidth(), Sizes.getScreenHeight())
                .setGif(false)
                .setCache(true)
                .setQuality(
                    if (DeviceTools.getDeviceLevel(AppUtil.getAppContext())
                            .value <= DeviceTools.LEVEL.LOW.value
                    ) ImageQuality.LOW else ImageQuality.DEFAULT
                ).setListener(
                    ProgressImageListener(
                        progressBar,
                        rootRef,
                        tvError,
                        onLoadingFailedCallback,
                        vsBlankImagePage,
                        ivItem,
                        bm,
                        onLoadingCompleteCallback))
                .build()
        }
    }
}
