/*
 * Drives a blank-page loading view around one image load: a progress bar while loading, then
 * either an error state or the loaded bitmap. It reads the progress bar and error text from
 * holders that getLoadImageOptionsWithProgressBar fills when it inflates the stub.
 */
package com.nearme.utils

import android.graphics.Bitmap
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import com.garberex.appcompat.progressbar.COUICompProgressIndicator

import java.lang.ref.WeakReference

import kotlin.jvm.internal.Ref

import p7.ImageLoadListener

/**
 * 可自定义监听器.
 */
class ProgressImageListener(
    private val progressBar: Ref.ObjectRef<COUICompProgressIndicator?>,
    private val rootRef: WeakReference<View>,
    private val tvError: Ref.ObjectRef<TextView?>,
    private val onLoadingFailedCallback: () -> Unit,
    private val vsBlankImagePage : ViewStub,
    private val ivItem: ImageView,
    private val bm: Array<Bitmap?>,
    private val onLoadingCompleteCallback: (ImageView) -> Unit
    ) : ImageLoadListener {

    /**
     * Hides the progress bar, and paints the root with the page image background if the root is
     * still reachable. It then shows the error text and runs the caller's failure callback.
     */
    override fun onLoadingFailed(
        url: String,
        e: Exception,
    ): Boolean {
        progressBar.element!!.setVisibility(View.GONE)
        rootRef.get()?.setBackgroundResource(R.color.color_page_image_bg)
        tvError.element!!.setVisibility(View.VISIBLE)
        onLoadingFailedCallback.invoke()
        return true
    }

    override fun onLoadingStarted(url: String) {
        progressBar.element!!.setVisibility(View.VISIBLE)
    }

    override fun onLoadingComplete(
        url: String,
        bitmap: Bitmap?,
    ): Boolean {
        // Hides the whole blank page and shows the bitmap. It stores the bitmap in bm[0] so the
        // caller can read it after the load. The completion callback runs last, with the now
        // visible image view.
        vsBlankImagePage.setVisibility(View.GONE)
        progressBar.element!!.setVisibility(View.GONE)
        ivItem.setImageBitmap(bitmap)
        bm[0] = bitmap
        ivItem.setVisibility(View.VISIBLE)
        onLoadingCompleteCallback.invoke(ivItem)
        return true
    }
}
