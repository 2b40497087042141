/*
 * Callback interface that reports a single Int result to its caller.
 */
package app.ui.callback

interface ResultCallback{
    fun onResult(result: Int)
}
