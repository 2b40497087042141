package com.ixtavio.overseas.ad.cmn.base.widget

import android.graphics.Rect
import android.os.Handler
import android.view.View
import com.ixtavio.overseas.ad.api.IViewMonitorListener
import java.lang.ref.WeakReference

/**
 * Exposure monitor of an ad view (the name is the one its callers use): once the attached view has
 * been at least half on screen for a second, the listener is told onExpose (once, or on every new
 * attach when isRp, "repeat", is true); losing window focus reports the view covered.
 */
class AdSdkInitializer(
    private val adId: String?,
    private val isRp: Boolean?,
    private val handler: Handler,
    listener: IViewMonitorListener,
) {
    private var listener: IViewMonitorListener? = listener
    private var viewRef: WeakReference<View>? = null
    private var exposed = false

    private val check = Runnable {
        val view = viewRef?.get() ?: return@Runnable
        view.post {
            if (!exposed && isHalfShown(view)) {
                exposed = true
                this@AdSdkInitializer.listener?.onExpose()
            } else if (!exposed && viewRef?.get() === view && view.isAttachedToWindow) {
                repostCheck()
            }
        }
    }

    private fun repostCheck() {
        handler.removeCallbacks(check)
        handler.postDelayed(check, EXPOSE_DELAY_MS)
    }

    private fun isHalfShown(view: View): Boolean {
        if (!view.isShown || view.width == 0 || view.height == 0) return false
        val rect = Rect()
        if (!view.getGlobalVisibleRect(rect)) return false
        return rect.width().toLong() * rect.height() * 2 >= view.width.toLong() * view.height
    }

    fun attachView(view: View) {
        viewRef = WeakReference(view)
        if (isRp == true) exposed = false
        handler.removeCallbacks(check)
        handler.postDelayed(check, EXPOSE_DELAY_MS)
    }

    fun onViewDetached() {
        handler.removeCallbacks(check)
    }

    fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        listener?.isViewCover(!hasWindowFocus)
        if (hasWindowFocus && !exposed && viewRef?.get() != null) {
            handler.removeCallbacks(check)
            handler.postDelayed(check, EXPOSE_DELAY_MS)
        }
    }

    fun release() {
        handler.removeCallbacks(check)
        viewRef = null
        listener = null
    }

    companion object {
        private const val EXPOSE_DELAY_MS = 1000L
    }
}
