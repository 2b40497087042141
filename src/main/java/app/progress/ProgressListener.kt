/*
 * Receives per-id state changes and progress values for tracked work.
 */
package app.progress

interface ProgressListener {
    fun onStateChanged(id: String, state: Int)
    fun onProgress(id: String, value: Float)
}
