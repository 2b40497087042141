/*
 * Handles a foreground-state query using the extras passed to the constructor, not the bundle
 * passed to handle. It reads the foreground flag and the calling package and records both in
 * FloatWindowState. It then posts work to the main thread that asks for a delayed floating window,
 * but only when the flag is true. It always returns a new empty bundle.
 */
package app.query

import android.os.Bundle
import androidx.core.os.bundleOf
import app.config3.MainHandler
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.floatwindow.DelayOpenWindowController
import com.heytap.pictorial.common_ui.floatwindow.FloatWindowState

class ForegroundQuery(private val extras: Bundle?) : MethodHandler {

    companion object {
        private const val TAG = "MethodQueryIsAppInForeground"
        private fun openDelayWindow(isForeground: Boolean, fromPackage: String?) {
            if (isForeground) {
                DelayOpenWindowController.tryShowDelayedFloatingWindow("from $fromPackage open.", fromPackage, true)
            }
        }
    }

    override fun handle(bundle: Bundle): Bundle? {
        // A null extras bundle or a missing key both read as not in foreground.
        val isForeground = extras?.getBoolean("isForeground", false) ?: false
        val fromPackage = extras?.getString("delay_open_from")
        PictorialLog.logInfo(TAG, "[doCall],isForeground=$isForeground,from package=$fromPackage")
        FloatWindowState.updateForegroundInfo(isForeground, fromPackage)
        MainHandler.runOnMainThread {
            openDelayWindow(isForeground, fromPackage)
        }
        return bundleOf()
    }
}
