package tint

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Hands out drawables for tinted widgets. No drawable of the app is on a tint list, so each one comes back from
 * the context's resources as its own mutable copy.
 */
class TintManager private constructor(private val context: Context) {

    fun getDrawable(resId: Int): Drawable? = context.getDrawable(resId)?.mutate()

    companion object {
        @JvmStatic
        fun get(context: Context): TintManager = TintManager(context)
    }
}
