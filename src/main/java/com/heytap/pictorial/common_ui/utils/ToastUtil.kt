/*
 * Shows short user messages, either as a snackbar or as a platform Toast, and keeps one shared
 * reference to the last Toast it created. Each public entry point ends in showToast. showToast
 * runs a display lambda right away when CommonUtils.isMainThread() is true, and otherwise posts it
 * to MainHandler. The lambda sends a live ComponentActivity above API Q to SnackBarUtils. Every
 * other case goes to createAndShowToast, which cancels the held toast, builds a new one, adjusts
 * it on Q and older, and sets a bottom offset before showing it.
 */
package com.heytap.pictorial.common_ui.utils

import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import app.config3.MainHandler
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.OplusVersionUtils
import support.isContextAlive

class ToastUtil {

    companion object {
        /**
         * Holds the last Toast built by createAndShowToast, or null after a cancel. The cancel
         * methods and the snackbar path clear it, so only one toast from this class stays live.
         */
        private var toast: Toast? = null
        private const val TAG = "ToastUtil"

        @JvmStatic
        fun cancelToastIfShowing() {
            // Nothing happens when no toast is held, so calling this twice in a row is the same as
            // calling it once.
            toast?.let {
                it.cancel()
                toast = null
            }
        }

        @JvmStatic
        fun cancelToast() = cancelToastIfShowing()

        @JvmStatic
        fun cancelCurrentToast() {
            toast?.let {
                it.cancel()
                toast = null
            }
        }

        @JvmStatic
        fun showResToast(context: Context, resID: Int) {
            // Returns without showing anything when isContextAlive rejects the context.
            if (!isContextAlive(context)) return
            showResToast(context, resID, Toast.LENGTH_SHORT, true)
        }

        @JvmStatic
        fun showResToastWithDuration(context: Context, resID: Int, duration: Int) {
            showResToast(context, resID, duration, true)
        }

        @JvmStatic
        fun showResToast(context: Context, resID: Int, duration: Int, isCompatNavigation: Boolean) {
            // The string is resolved on the calling thread, before showToast may post the display
            // to MainHandler.
            val text: CharSequence = context.resources.getString(resID)
            showToast(context, text, duration, isCompatNavigation)
        }

        @JvmStatic
        fun showTextToast(context: Context, text: CharSequence) {
            if (!isContextAlive(context)) return
            showTextToastWithDuration(context, text, Toast.LENGTH_SHORT)
        }

        /** A toast for debug builds only (PictorialLog debug on); release builds show nothing. */
        @JvmStatic
        fun showDebugToast(context: Context, text: CharSequence) {
            if (com.heytap.pictorial.common.PictorialLog.isDebug()) showTextToast(context, text)
        }

        @JvmStatic
        fun showTextToastWithDuration(context: Context?, text: CharSequence, duration: Int) {
            showToast(context, text, duration, true)
        }

        @JvmStatic
        fun showToast(
            context: Context?,
            text: CharSequence,
            duration: Int,
            isCompatNavigation: Boolean
        ) {

            // A null context shows nothing, and no toast is cancelled.
            if (context == null) return

            // The lambda checks the API level and the context type each time it runs, so a posted
            // call decides its branch when it executes.
            val show = {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && context is ComponentActivity) {
                    showActivityToastIfAlive(context, text, duration)
                } else {
                    createAndShowToast(context, text, duration, isCompatNavigation)
                }
            }

            if (CommonUtils.isMainThread()) {
                show()
            } else {
                // Off the main-thread check, the same lambda is handed to MainHandler.post, so the
                // held toast field is read and written inside that posted call.
                MainHandler.post { show() }
            }
        }

        @JvmStatic
        fun createAndShowToast(
            context: Context?,
            text: CharSequence,
            duration: Int,
            isCompatNavigation: Boolean
        ) {
            // Any Throwable, including a failed cast of the toast view, is only printed; the new
            // toast is then not shown.
            try {
                // Cancelling first means only one toast from this class is visible at a time; the
                // field then holds the new toast.
                cancelToastIfShowing()
                toast = Toast.makeText(context, text, duration)
                var curWindowParams: WindowManager.LayoutParams? = null
                // The two arguments are passed to OplusVersionUtils.isAtLeast as they stand; the
                // wrapper path is used when it returns true, and reflection is used otherwise.
                if (OplusVersionUtils.isAtLeast(30, 4)) {
                    // The window params are read from the new toast in the field.
                    curWindowParams = com.oplus.wrapper.widget.Toast(toast).windowParams
                } else {
                    try {
                        val getWindowParamsMethod =
                            Class.forName("android.widget.Toast").getDeclaredMethod("getWindowParams")
                        curWindowParams =
                            getWindowParamsMethod.invoke(toast) as WindowManager.LayoutParams
                    } catch (e: Exception) {
                        PictorialLog.logError(
                            TAG,
                            "[showToastQ] messge: " + e.message
                        )
                    }
                }
                // Any failure while reading the window params by reflection is only logged, so the
                // new toast is still shown.
                // On Q and older the toast view is assumed to be a LinearLayout whose first child
                // is the TextView; a different layout throws and is caught below.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    curWindowParams?.let {
                        // FLAG_SHOW_WHEN_LOCKED is ORed into the existing flags, so the flags
                        // already set on the params are kept.
                        it.flags = it.flags or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    }
                    toast?.let { it ->
                        val linearLayout = it.view as LinearLayout
                        (linearLayout.getChildAt(0) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    }
                }
                context?.let {
                    if (isCompatNavigation) {
                        // When ScreenUtils.isSystemPropertyEnabled() is true, the offset is not
                        // reduced by the navigation bar height.
                        val navigationHeight = if (ScreenUtils.isSystemPropertyEnabled())
                            0
                        else
                            ScreenUtils.getNavigationBarHeight(it)

                        // The y offset is measured up from the bottom. For example, if dpToPx
                        // returns 258 and the navigation bar height is 126, the offset is 132.
                        toast?.setGravity(Gravity.BOTTOM, 0, DensityUtils2.dpToPx(it, 86f) - navigationHeight)
                    } else {
                        toast?.setGravity(Gravity.BOTTOM, 0, DensityUtils2.dpToPx(it, 86f))
                    }
                }
                // The toast is shown only after its gravity is set, so the offset applies on first
                // display.
                toast?.show()
                PictorialLog.logDebug(
                    TAG,
                    "created toast call over"
                )
            } catch (th: Throwable) {
                th.printStackTrace()
            }
        }

        @JvmStatic
        private fun showActivityToastIfAlive(
            comActivity: ComponentActivity,
            text: CharSequence,
            duration: Int
        ) {
            // A finishing or destroyed activity gets no snackbar, and the held toast is left as it
            // is.
            if (!comActivity.isFinishing() && !comActivity.isDestroyed()) {
                showActivityToastNow(comActivity, text, duration)
            }
        }

        @JvmStatic
        private fun showActivityToastNow(
            comActivity: ComponentActivity,
            text: CharSequence,
            duration: Int
        ) {
            // Any held platform toast is cancelled first, so it is not visible at the same time as
            // the snackbar.
            cancelToastIfShowing()
            SnackBarUtils.showSnackBar(comActivity, text.toString(), duration)
        }

        /** Shows a text toast for the given duration (see [showTextToastWithDuration]). */
        @JvmStatic
        fun showToastWithDuration(context: Context?, text: CharSequence, duration: Int) =
            showTextToastWithDuration(context, text, duration)

        /** Shows a string resource as a toast, under the name the update check calls. */
        @JvmStatic
        fun showToastWithDuration(context: Context, resID: Int) = showResToast(context, resID)

        /** Shows a res toast for a duration, under the name the weather holder calls. */
        @JvmStatic
        fun showToastWithDuration(context: Context, resID: Int, duration: Int) = showResToastWithDuration(context, resID, duration)
    }

}
