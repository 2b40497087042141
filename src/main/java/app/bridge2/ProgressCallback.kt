/*
 * A fun interface, so a lambda can receive a nullable package name, a state code and a progress
 * value.
 */
package app.bridge2

fun interface ProgressCallback {
    fun onProgress(pkg: String?, state: Int, progress: Float)
}
