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
     * Returns a preloaded view for itemType when one can be had, otherwise inflates layoutId into
     * parent; never returns null.
     */
    @JvmStatic
    fun getItemView(
        parent: ViewGroup,
        itemType: Int,
        layoutId: Int,
        slidePreLoadManager: ImageLoader?): View {
        var cacheView: View? = null
        // Cached views are only used when the remote flag "slide_layout_preload" is "1" and the
        // parent's context is a PictorialPageView; anything else always inflates.
        if (isPreloadEnabled() && parent.context is PictorialPageView) {
            var costTime = System.currentTimeMillis()
            cacheView = slidePreLoadManager?.getCachedView(0, itemType)
            // A miss may mean the preloading thread is still building views, so take its lock and
            // look once more before falling back to inflation.
            if (cacheView == null && slidePreLoadManager != null) {
                // Try the lock right away, otherwise wait briefly for the preloading thread to release it
                if (slidePreLoadManager.getLock()?.tryLock() == true ||
                    slidePreLoadManager.getLock()?.tryLock(15L, TimeUnit.MILLISECONDS) == true) {
                    Logger2.logDebug(TAG, "[getItemView] itemType: $itemType get cache view")
                    cacheView = slidePreLoadManager.getCachedView(0, itemType)
                    // Only reached when one of the tryLock calls succeeded, so this unlock always
                    // pairs with an acquired lock.
                    slidePreLoadManager.getLock()?.unlock()
                }
            }
            Logger2.logInfo(
                TAG, "[getItemView] itemType: $itemType" +
                        " cache view: ${cacheView != null}, cost: ${System.currentTimeMillis() - costTime}ms")
        }
        if (cacheView == null) {
            val startTime = System.currentTimeMillis()
            // Inflated with attachToRoot false so the caller attaches the view to the parent
            // itself.
            val layout = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            Logger2.logInfo(TAG, "[getItemView] itemType: $itemType inflate view cost: ${System.currentTimeMillis() - startTime}ms")
            return layout
        }
        return cacheView
    }

}
