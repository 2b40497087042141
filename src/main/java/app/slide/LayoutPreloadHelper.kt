package app.slide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.Logger2
import pageview.PictorialPageView
import app.common.ImageLoader
import java.util.concurrent.TimeUnit

object LayoutPreloadHelper {

    const val TAG = "LayoutPreloadHelper"

    @JvmStatic
    fun isPreloadEnabled() : Boolean {
        return Common.getInstance().config.hostCallback
            ?.getConfigValue("slide_layout_preload", "0") == "1"
    }

    @JvmStatic
    fun isPreloadReady() = true

    /**
     * Returns a preloaded view for cardType when one can be had, otherwise inflates layoutId into
     * container; never returns null.
     */
    @JvmStatic
    fun getItemView(
        container: ViewGroup,
        cardType: Int,
        layoutId: Int,
        listener: ImageLoader?): View {
        var cacheView: View? = null
        // Cached views are only used when the remote flag "slide_layout_preload" is "1" and the
        // container's context is a PictorialPageView; anything else always inflates.
        if (isPreloadEnabled() && container.context is PictorialPageView) {
            var costTime = System.currentTimeMillis()
            cacheView = listener?.getCachedView(0, cardType)
            // A miss may mean the preloading thread is still building views, so take its lock and
            // look once more before falling back to inflation.
            if (cacheView == null && listener != null) {
                // Try the lock right away, otherwise wait briefly for the preloading thread to release it
                if (listener.getLock()?.tryLock() == true ||
                    listener.getLock()?.tryLock(15L, TimeUnit.MILLISECONDS) == true) {
                    Logger2.logDebug(TAG, "[getItemView] itemType: $cardType get cache view")
                    cacheView = listener.getCachedView(0, cardType)
                    // Only reached when one of the tryLock calls succeeded, so this unlock always
                    // pairs with an acquired lock.
                    listener.getLock()?.unlock()
                }
            }
            Logger2.logInfo(
                TAG, "[getItemView] itemType: $cardType" +
                        " cache view: ${cacheView != null}, cost: ${System.currentTimeMillis() - costTime}ms")
        }
        if (cacheView == null) {
            val startTime = System.currentTimeMillis()
            // Inflated with attachToRoot false so the caller attaches the view to the container
            // itself.
            val layout = LayoutInflater.from(container.context).inflate(layoutId, container, false)
            Logger2.logInfo(TAG, "[getItemView] itemType: $cardType inflate view cost: ${System.currentTimeMillis() - startTime}ms")
            return layout
        }
        return cacheView
    }

}
