package com.oplus.pay.opensdk.taskwall.manager

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import jsbridge.JsFragment
import java.lang.ref.WeakReference

/**
 * Opens an app of the task wall in a small (zoom) window over the page that asked for it.
 */
object PayZoomWindowManager {

    private var fragment: WeakReference<JsFragment>? = null

    /** Zoom windows need Android 11 (OS 11) or later. */
    @JvmStatic
    fun isSupport(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    /**
     * Starts the package's launch activity in a new task with launch bounds two thirds of the
     * screen, centred; throws when the activity is gone or the package has no launch activity.
     */
    @JvmStatic
    fun openZoomWindow(activity: Activity?, packageName: String) {
        val host = activity ?: throw IllegalStateException("activity is null")
        val intent = host.packageManager.getLaunchIntentForPackage(packageName)
            ?: throw IllegalArgumentException("$packageName has no launch activity")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val metrics = host.resources.displayMetrics
        val width = metrics.widthPixels * 2 / 3
        val height = metrics.heightPixels * 2 / 3
        val left = (metrics.widthPixels - width) / 2
        val top = (metrics.heightPixels - height) / 2
        val options = ActivityOptions.makeBasic().setLaunchBounds(Rect(left, top, left + width, top + height))
        host.startActivity(intent, options.toBundle())
    }

    /** The page that opened the window, held weakly. */
    @JvmStatic
    fun setFragment(jsFragment: JsFragment?) {
        fragment = jsFragment?.let { WeakReference(it) }
    }
}
