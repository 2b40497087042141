/*
 * Converts dp to pixels using the system density, and resumes a continuation only while it is
 * active.
 */
package app.platform2

import android.content.res.Resources

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

fun dpToPx(dp: Int): Int {
   // The result is truncated, so 2 dp at density 2.625 gives 5 px.
   return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

fun <T> CancellableContinuation<T>.resumeIfActive(result: T) {
    if (this.isActive) {
        resume(result)
    }
}
