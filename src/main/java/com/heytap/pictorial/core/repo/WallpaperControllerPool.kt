/*
 * Keeps one wallpaper controller per position in a process-wide concurrent map. A controller is
 * created and subscribed to bundle events on its first request, and unsubscribed when it is
 * removed.
 */
package com.heytap.pictorial.core.repo

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.core.vm.WallpaperController
import java.util.concurrent.ConcurrentHashMap

object WallpaperControllerPool {
    val controllers = ConcurrentHashMap<Int, WallpaperController>()

    fun getOrCreateController(position: Int, activity: Activity, lifecycleOwner: LifecycleOwner?): WallpaperController {
        var controller = controllers[position]
        if (controller == null) {
            controller = WallpaperController(activity)
            controller.openPosition = position
            // Without an explicit owner, the activity is cast to LifecycleOwner, so an activity
            // that is not one throws here.
            if (lifecycleOwner == null) {
                val lifecycleOwner = activity as LifecycleOwner
                controller.observeBundleEvents(lifecycleOwner)
            } else {
                controller.observeBundleEvents(lifecycleOwner = lifecycleOwner)
            }
            controllers[position] = controller
        }
        return controller
    }

    fun removeController(position: Int) {
        // The observer is detached before the entry is dropped, and an absent position does
        // nothing.
        controllers[position]?.removeBundleObserver()
        controllers.remove(position)
    }
}
