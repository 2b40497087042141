/*
 * Unlock lifecycle hooks, each with an empty default, so implementers override only what they
 * need.
 */
package app.bridge2

interface UnlockCallback {
    fun onStartedUnlock() {}
    fun onFailed(state: Int) {}
    fun onSucceeded() {}
}
