/*
 * Nearly every public method is an alias that ends in one of three paths: showViewSnackBar on a
 * view, showSnackBar on a context, or showToast. showSnackBar unwraps the context to its Activity
 * and shows the bar on that page's content view. When there is no live activity, it shows a toast
 * instead. Only the latest bar shown on a view is tracked, in a weak reference, and showing a new
 * one first dismisses the one before. Resource-id variants read their text with context.getText,
 * so a null context gives no text, and then nothing is shown.
 */
package com.heytap.pictorial.common_ui.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.garberex.appcompat.snackbar.COUISnackBar
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.snackbar.QuickOpenSnackBar
import com.heytap.pictorial.core.bean.BasePictorialData
import java.lang.ref.WeakReference

/**
 * Short messages at the bottom of the page: a snack bar over the activity's content (or over the
 * given view), a toast where there is no page to show it on. A duration of -1 or
 * [Toast.LENGTH_SHORT] keeps it 2 s, [Toast.LENGTH_LONG] 3.5 s, a larger value is milliseconds.
 */
object SnackBarUtils {
    private const val SHORT_MS = 2000
    private const val LONG_MS = 3500

    /**
     * Held weakly, so the bar can be collected once nothing else refers to it; get() then returns
     * null, which dismissCurrent accepts.
     */
    private var current: WeakReference<COUISnackBar>? = null

    /**
     * Toast.LENGTH_SHORT is 0 and LENGTH_LONG is 1. So -1 and 0 give 2000, 1 gives 3500, and 5000
     * stays 5000 ms. Any value above 1 is taken as milliseconds, so 2 means 2 ms.
     */
    private fun durationMs(duration: Int): Int = when {
        duration == Toast.LENGTH_LONG -> LONG_MS
        duration > Toast.LENGTH_LONG -> duration
        else -> SHORT_MS
    }

    /**
     * Follows baseContext through the wrapper chain until it meets an Activity. An Activity is
     * itself a ContextWrapper, so the check inside the loop catches it. An application context, or
     * a chain without an activity, gives null.
     */
    private fun activityOf(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) {
                return c
            }
            c = c.baseContext
        }
        return null
    }

    /**
     * A null context gives null text, which the show methods treat as empty and skip.
     */
    private fun text(context: Context?, resId: Int): CharSequence? = context?.getText(resId)

    // ---- snack bars on a view

    @JvmStatic
    @JvmOverloads
    fun showViewSnackBar(view: View?, message: CharSequence?, duration: Int = -1) {
        // A null view or an empty message returns here, before the tracked bar is touched, so that
        // bar stays up.
        if (view == null || message.isNullOrEmpty()) {
            return
        }
        // The previous tracked bar is hidden before the new one takes its place in current.
        dismissCurrent()
        val bar = COUISnackBar.make(view, message, durationMs(duration))
        current = WeakReference(bar)
        bar.show()
    }

    @JvmStatic
    @JvmOverloads
    fun showViewSnackBarRes(view: View?, resId: Int, duration: Int = -1) =
        showViewSnackBar(view, text(view?.context, resId), duration)

    @JvmStatic
    fun showViewSnackBarInWindow(view: View?, resId: Int, duration: Int, needAnim: Boolean) =
        showViewSnackBarRes(view, resId, duration)

    // ---- snack bars on a page

    @JvmStatic
    @JvmOverloads
    fun showSnackBar(context: Context?, message: CharSequence?, duration: Int = -1) {
        if (context == null || message.isNullOrEmpty()) {
            return
        }
        // An activity that is finishing or destroyed counts as no page, so the message goes to a
        // toast.
        val content = activityOf(context)?.takeUnless { it.isFinishing || it.isDestroyed }
            ?.findViewById<View>(android.R.id.content)
        if (content != null) {
            showViewSnackBar(content, message, duration)
        } else {
            // The toast fallback ignores duration and is always LENGTH_SHORT.
            showToast(context, message)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun showSnackBar(context: Context?, resId: Int, duration: Int = -1) = showSnackBar(context, text(context, resId), duration)

    @JvmStatic
    @JvmOverloads
    fun showSnackBarRes(context: Context?, resId: Int, duration: Int = -1) = showSnackBar(context, text(context, resId), duration)

    @JvmStatic
    fun show(context: Context?, message: CharSequence?) = showSnackBar(context, message)

    @JvmStatic
    fun show(context: Context?, resId: Int) = showSnackBarRes(context, resId)

    @JvmStatic
    fun showMessage(context: Context?, message: CharSequence?) = showSnackBar(context, message)

    @JvmStatic
    fun showMessage(context: Context?, resId: Int) = showSnackBarRes(context, resId)

    @JvmStatic
    fun showMessageRes(context: Context?, resId: Int) = showSnackBarRes(context, resId)

    @JvmStatic
    fun showSnackBarMessage(context: Context?, message: CharSequence?) = showSnackBar(context, message)

    @JvmStatic
    fun showDefaultSnackBar(context: Context?, message: CharSequence?) = showSnackBar(context, message)

    @JvmStatic
    fun showPlainSnackBar(context: Context?, message: CharSequence?, duration: Int) = showSnackBar(context, message, duration)

    @JvmStatic
    fun showSnackBarWithResId(context: Context?, resId: Int) = showSnackBarRes(context, resId)

    @JvmStatic
    fun showSnackBarInWindow(context: Context?, message: CharSequence?, needAnim: Boolean = false) =
        showSnackBar(context, message)

    @JvmStatic
    fun showContextSnackBarRes(context: Context?, resId: Int) = showSnackBarRes(context, resId)

    @JvmStatic
    fun showContextSnackBarRes(view: View?, context: Context?, message: CharSequence?) {
        // When a view is given it wins, and the context is used only without one.
        if (view != null) showViewSnackBar(view, message) else showSnackBar(context, message)
    }

    @JvmStatic
    fun showContextSnackBarRes(view: View?, context: Context?, resId: Int) =
        showContextSnackBarRes(view, context, text(context ?: view?.context, resId))

    @JvmStatic
    fun showText(context: Context?, message: CharSequence?) = showSnackBar(context, message)

    @JvmStatic
    fun showTextRes(context: Context?, resId: Int) = showSnackBarRes(context, resId)

    @JvmStatic
    fun showTextMessage(context: Context?, message: CharSequence?) = showSnackBar(context, message)

    @JvmStatic
    fun showTip(context: Context?, resId: Int) = showSnackBarRes(context, resId)

    @JvmStatic
    fun showResTip(context: Context?, resId: Int) = showSnackBarRes(context, resId)

    @JvmStatic
    fun showTextTip(context: Context?, message: CharSequence?) = showSnackBar(context, message)

    /**
     * A tip that normally waits for a page; with forceShow it falls back to a toast at once.
     */
    @JvmStatic
    fun showCustomTip(context: Context?, message: CharSequence?, forceShow: Boolean = false) {
        // With no activity and forceShow set, the toast is shown directly. Every other case goes
        // through showSnackBar, which also falls back to a toast when the activity is missing,
        // finishing or destroyed.
        if (activityOf(context) == null && forceShow) showToast(context, message) else showSnackBar(context, message)
    }

    @JvmStatic
    fun showNoNetworkSnackBar(owner: LifecycleOwner?) {
        // A fragment that is not attached gives a null activity. Its text then resolves to null
        // and nothing is shown.
        val context: Context? = when (owner) {
            is Activity -> owner
            is Fragment -> owner.activity
            else -> null
        }
        showSnackBarRes(context, R.string.no_network_request)
    }

    // ---- toasts

    @JvmStatic
    fun showToast(context: Context?, message: CharSequence?, force: Boolean = false) {
        if (context == null || message.isNullOrEmpty()) {
            return
        }
        // The application context is used when it exists, so the toast is not bound to a page's
        // context.
        Toast.makeText(context.applicationContext ?: context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(context: Context?, resId: Int) = showToast(context, text(context, resId))

    @JvmStatic
    fun showToastRes(context: Context?, resId: Int) = showToast(context, text(context, resId))

    @JvmStatic
    fun showToastMessage(context: Context?, message: CharSequence?) = showToast(context, message)

    @JvmStatic
    fun showRadiusToast(context: Context?, resId: Int) = showToast(context, text(context, resId))

    // ---- dismissing

    /** The quick-open bar for the ad's app: its name as title, the download's text and progress on the button. */
    fun createQuickOpenSnackBar(context: Context, data: BasePictorialData?, progress: Int, buttonText: String): QuickOpenSnackBar =
        QuickOpenSnackBar(context).apply {
            // The title is empty when any step of the chain down to appName is null.
            setTitleText(data?.jsonData?.imagePromoteInfo?.downloadInfo?.appName ?: "")
            setButtonText(buttonText)
            setProgress(progress, false)
        }

    private fun dismissCurrent() {
        // Only a bar still showing is dismissed; the reference is cleared either way.
        current?.get()?.takeIf { it.isShowing }?.dismiss()
        current = null
    }

    /**
     * The context is not read: whatever bar is tracked gets dismissed.
     */
    @JvmStatic
    fun dismissSnackBar(context: Context?) = dismissCurrent()

    @JvmStatic
    fun dismiss(context: Context?) = dismissCurrent()
}
