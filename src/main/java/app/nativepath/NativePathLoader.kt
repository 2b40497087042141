/*
 * Loads the androidx.graphics.path native library once, when the companion initializes.
 */
package app.nativepath

internal abstract class NativePathLoader {
  companion object {
    init {
      System.loadLibrary("androidx.graphics.path")
    }
  }
}
