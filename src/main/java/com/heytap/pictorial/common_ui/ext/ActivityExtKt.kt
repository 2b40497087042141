/*
 * Extension helpers for activities. One drops the pending work of a Handler read reflectively from
 * the activity. Several pick enter and exit animations through overridePendingTransition. One
 * defers a view lookup, and one registers a back handler bound to the activity's lifecycle. The
 * helpers share no state, and the transition ones only take effect when called right after
 * startActivity or finish.
 */
@file:JvmName("ActivityExtKt")

package com.heytap.pictorial.common_ui.ext

import android.app.Activity
import android.os.Handler
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.utils.ReflectUtil

fun Activity.clearKeyguardMemoryLeak(tag: String) {
    try {
        // Anything the reflective lookup throws is caught below and only logged, so callers never
        // see an error; a value that is not a Handler is ignored.
        val handler = ReflectUtil.getFieldValue(this, "mHandler")
        if (handler is Handler) {
            // A null token removes every pending callback and message.
            handler.removeCallbacksAndMessages(null)
        }
    } catch (e: Throwable) {
        PictorialLog.logVerbose(tag, "[clearKeyguardMemoryLeak],error = " + e.message)
    }
}

fun Activity.noTransition() {
    overridePendingTransition(0, 0)
}

fun Activity.enterFromBottom() {
    overridePendingTransition(R.anim.activity_bottom_up_enter_anim, 0)
}

fun Activity.enterCloseFromTop() {
    overridePendingTransition(
        R.anim.activity_close_enter_up_translate,
        R.anim.activity_close_enter_quit_translate
    )
}

fun Activity.enterFromLeftDelayed() {
    overridePendingTransition(R.anim.activity_open_enter_left_delayed_translate, 0)
}

fun Activity.exitToBottom() {
    overridePendingTransition(0, R.anim.activity_bottom_up_exit_anim)
}

fun Activity.exitCloseToTop() {
    overridePendingTransition(
        R.anim.activity_close_exit_up_translate,
        R.anim.activity_close_exit_quit_translate
    )
}

/**
 * The lookup waits until first access, and the Lazy then keeps that result, so a null found before
 * the layout is set stays null.
 */
fun <T : View?> Activity.findViewLazy(id: Int): Lazy<T> = lazy { findViewById<T>(id) }

fun ComponentActivity.addBackPressedCallback(handle: () -> Unit) {
    onBackPressedDispatcher.addCallback(
        this,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handle()
            }
        }
    )
}
