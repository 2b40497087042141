/*
 * Turns an installed app's icon into a Bitmap for a package name. getBitmap calls
 * drawableToBitmap, which gets the icon through getPackageIcon and converts it; any exception
 * along the way is logged and turned into null. getPackageIcon first checks the name with
 * JumpLinkCentral as a package-name link, and only then asks PackageUtils for the icon.
 */
package com.heytap.pictorial.downapk

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.utils.PackageUtils
import com.heytap.pictorial.utils.jumplink.JumpLinkCentral

object ApplicationIconUtil {

    fun getBitmap(context: Context, packageName: String): Bitmap? {
        try {
            return drawableToBitmap(context, packageName)
        } catch (e: Exception) {
            PictorialLog.logVerbose(
                "ApplicationIconUtil",
                "getBitmap: " + e.message
            )
            e.printStackTrace()
        }
        return null
    }

    private fun drawableToBitmap(context: Context, packageName: String): Bitmap? {
        val drawable = getPackageIcon(context, packageName)
        // Below API 26 only a BitmapDrawable icon yields a bitmap. From API 26 an
        // AdaptiveIconDrawable is also rendered, and any other drawable type, or a null icon,
        // gives null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            var bitmapDrawable = drawable as? BitmapDrawable
            return bitmapDrawable?.bitmap
        } else if (drawable is BitmapDrawable) {
            return drawable.bitmap
        } else if (drawable is AdaptiveIconDrawable) {
            // Stacks the background under the foreground, so drawing the layer paints both in that
            // order.
            val layerDrawable = LayerDrawable(
                arrayOf(
                    drawable.background,
                    drawable.foreground
                )
            )
            // The bitmap is sized by the layer's intrinsic size; a non-positive width or height
            // makes createBitmap throw, and getBitmap catches that.
            val bitmap = Bitmap.createBitmap(
                layerDrawable.intrinsicWidth, layerDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // The bounds must match the canvas, because a drawable with empty bounds draws nothing
            // and the bitmap would stay blank.
            layerDrawable.setBounds(0, 0, canvas.width, canvas.height)
            layerDrawable.draw(canvas)
            return bitmap
        }
        return null
    }

    fun getPackageIcon(context: Context, packageName: String): Drawable? {
        val link = LinkItem(LinkType.PACKAGE_NAME, packageName)
        if (!JumpLinkCentral.isValidLink(link))
        {
            PictorialLog.logInfo("ApplicationIconUtil","packageName: $packageName InValid")
            return null
        }
        return PackageUtils.getAppIcon(context, packageName)
    }

}
