/*
 * Shows snackbar messages on explore pages in three cases (no network, subscription failure, and
 * any other case as a mobile-network notice) and opens the wireless settings screen, dismissing
 * the keyguard first when the screen is locked. showToast picks the text and button label by case
 * and wraps the caller's click action in a one-second debounce shared across all calls through
 * lastClickTime. It then passes everything to SystemToast. unlockAndOpenWirelessSettings casts the
 * context to Activity. On a locked screen it opens settings only after KeyguardUtil reports a
 * successful dismissal, and on API 27 and 28 it starts UnlockHelperActivity around that.
 * showByType and showWithCallback just forward to showToast.
 */
package com.heytap.pictorial.subscription.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.share.ui.UnlockHelperActivity
import com.heytap.pictorial.common_ui.utils.KeyguardUtil
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.common_ui.utils.SystemToast
import com.heytap.pictorial.subscription.R
import java.lang.ref.WeakReference

object ExploreToastUtils {
    /**
     * Shared by every showToast call. It holds the time of the last accepted button click, so a
     * click within 1000 ms of it is ignored, even on a different snackbar.
     */
    private var lastClickTime: Long = 0;
    fun showToast(
        context: Activity,
        toastCase: Int,
        clickAction: (() -> Unit)? = null
    ) {
        // Returns without showing anything if the activity is finishing or destroyed, since the
        // snackbar is built on it.
        if (context.isFinishing || context.isDestroyed) return
        val text: String
        val btnText: String
        // Any case other than 0 and 1, for example 2, falls to else and gets an empty button
        // label.
        when (toastCase) {
            // no network
            0 -> {
                text = context.getString(R.string.no_network_please_to_try)
                btnText = context.getString(R.string.pictorial_setting)
            }

            // subscription failure
            1 -> {
                text = context.getString(R.string.subscription_failure_msg)
                btnText = context.getString(R.string.explore_retry)
            }

            else -> {
                text = context.getString(R.string.explore_mobile_network)
                btnText = ""
            }
        }
        // Built even when clickAction is null; a click then does nothing and this lambda does not
        // dismiss the snackbar.
        val clickActionWithDismiss: () -> Unit = {
            clickAction?.let { action ->
                val currentTime = System.currentTimeMillis()
                // With lastClickTime 5000, a click at 5800 is dropped, while one at 6100 runs the
                // action and sets lastClickTime to 6100. The check is strictly greater, so a click
                // exactly 1000 ms later is also dropped.
                if (currentTime - lastClickTime > 1000L) {
                    lastClickTime = currentTime
                    action.invoke()
                    // Dismissal happens only after the action has run, so a debounced click leaves
                    // the snackbar showing.
                    SystemToast.dismissSnackBar(context)
                }

            }

        }
        // The only argument that differs by case besides the texts is the fifth, which is null for
        // case 2 and 0 otherwise.
        SystemToast.showSnackBarFull(
            context,
            text,
            0,
            clickActionWithDismiss,
            if (toastCase == 2) null else 0,
            context.getColor(R.color.explore_detail_toast_btn_text_color),
            btnText,
            context.resources.getDimensionPixelOffset(R.dimen.subscription_detail_toast_bottom_margin),
            true
        )
    }


    /**
     * 调用这个的时候必须确保 context 是 Activity
     */
    fun unlockAndOpenWirelessSettings(context: Context) {
        // Any failure, including a ClassCastException from the cast below when context is not an
        // Activity, is only logged.
        try {

            val topActivity = context as Activity
            val keyguardLocked2 = SecureUtils.isKeyguardLocked2()
            if (keyguardLocked2) {
                PictorialLog.logInfo("ToastUtils", "screen is lock,now doing unlock")
                // On a locked screen below API 27 neither branch runs, so nothing is opened.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    // Only on API 27 and 28 is UnlockHelperActivity started before the keyguard
                    // dismissal is requested.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P
                        || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1
                    ) {
                        val helperActivity =
                            Intent(topActivity, UnlockHelperActivity::class.java)
                        topActivity.startActivity(helperActivity)
                    }
                    PictorialLog.logInfo(
                        "ToastUtils",
                        "screen is lock,topActivity =" + topActivity.javaClass.name
                    )
                    // Settings is opened only from onDismissSucceeded; cancellation and errors are
                    // just logged.
                    KeyguardUtil.dismissKeyguard(WeakReference(topActivity).get(),
                        object :
                            KeyguardUtil.KeyguardDismissListener {
                            override fun onDismissCancelled2() {
                                PictorialLog.logInfo("ToastUtils", "onDismissCancelled unlock cancel")
                            }

                            override fun onDismissError2() {
                                PictorialLog.logInfo("ToastUtils", "onDismissError unlock error")
                            }

                            override fun onDismissSucceeded() {
                                // Uses the same request code as the unlocked branch, so the
                                // caller's result handling sees one code either way.
                                topActivity.startActivityForResult(
                                    Intent(
                                        Settings.ACTION_WIRELESS_SETTINGS
                                    ), 0x65
                                )
                                PictorialLog.logInfo(
                                    "ToastUtils",
                                    "onDismissSucceeded unlock success"
                                )
                                // Same API 27/28 condition as the helper launch, so
                                // clearShowWhenLockedAll runs only where UnlockHelperActivity was
                                // started.
                                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P
                                    || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1
                                ) {
                                    PictorialActivityManager.getInstance().clearShowWhenLockedAll()
                                }
                            }
                        })
                }
            } else {
                PictorialLog.logInfo("ToastUtils", "screen is unlock, not need unlock")
                //无线设置
                topActivity.startActivityForResult(Intent(Settings.ACTION_WIRELESS_SETTINGS), 0x65)
            }
        } catch (e: Throwable) {
            PictorialLog.logInfo("ToastUtils", "error: " + e.message)
        }
    }

    /** Shows the snackbar of a case, under the name the explore detail page calls. */
    fun showByType(context: Activity, toastCase: Int) = showToast(context, toastCase)

    /** Shows the snackbar of a case with a click action, under the name the explore detail page calls. */
    fun showWithCallback(
        context: Activity,
        toastCase: Int,
        clickAction: (() -> Unit)? = null
    ) = showToast(context, toastCase, clickAction)
}
