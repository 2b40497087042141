package threads

import android.os.Handler

/**
 * Runs [block] on the main thread. It is always posted to the main looper's queue, also when
 * called there, so it runs after the caller's current work.
 */
fun runOnMainThread(block: () -> Unit) {
    Handler(MainThreadProvider.looper).post(block)
}
