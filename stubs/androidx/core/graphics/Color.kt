// Stand-in for androidx.core.graphics.toColorInt and createBitmap (core-ktx, not served).
@file:JvmName("ColorKt")
package androidx.core.graphics

import android.graphics.Bitmap
import android.graphics.Color

fun String.toColorInt(): Int = Color.parseColor(this)

fun createBitmap(width: Int, height: Int, config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap =
    Bitmap.createBitmap(width, height, config)
