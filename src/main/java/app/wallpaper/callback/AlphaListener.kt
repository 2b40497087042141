package app.wallpaper.callback

import androidx.annotation.FloatRange

/**
 * Receives an alpha value in the range 0.0 to 1.0.
 */
interface AlphaListener {

    /** Set the alpha for alpha element */
    fun setAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float)
}
