/*
 * Carries an optional Bitmap, null by default, inside a Binder subclass.
 */
package app.bitmap

import android.graphics.Bitmap
import android.os.Binder

class BitmapHolder(
    val bitmap: Bitmap? = null
) : Binder()
