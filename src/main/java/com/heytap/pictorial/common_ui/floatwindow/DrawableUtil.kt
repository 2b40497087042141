/*
 * Turns drawables into bitmaps and rounds their corners. drawableToBitmap rasterizes the drawable.
 * getRoundCornerBitmap center-crops the bitmap to the target size through Glide's bitmap pool and
 * paints it into a rounded rectangle. The two wrapper methods chain these steps.
 */
package com.heytap.pictorial.common_ui.floatwindow

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog

class DrawableUtil {
    companion object {
        const val TAG = "DrawableUtil"

        /**
         * A BitmapDrawable's own bitmap is returned at once, ignoring dstW and dstH. Otherwise a
         * positive intrinsic size wins over the target: a drawable with intrinsic width -1 and
         * height 50 and a 100x80 target draws at 100x50. Opaque drawables use RGB_565, which needs
         * 2 bytes per pixel instead of 4.
         */
        @JvmStatic
        fun drawableToBitmap(dr: Drawable, dstW: Int, dstH: Int): Bitmap {
            if (dr is BitmapDrawable) {
                return dr.bitmap
            }

            var width = dstW
            var height = dstH

            val iw: Int = dr.getIntrinsicWidth()
            val ih: Int = dr.getIntrinsicHeight()

            if (iw > 0) width = iw
            if (ih > 0) height = ih

            val bitmap: Bitmap = Bitmap.createBitmap(
                width, height,
                if (dr.getOpacity() != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
            )
            val canvas: Canvas = Canvas(bitmap)
            dr.setBounds(0, 0, width, height)
            dr.draw(canvas)
            return bitmap
        }

        @JvmStatic
        fun getRoundCornerBitmap(bitmap: Bitmap, dstW: Int, dstH: Int, corner: Float): Bitmap {
            // centerCrop scales the bitmap to cover dstW x dstH and keeps the middle. The
            // ARGB_8888 result can hold transparency outside the rounded rectangle. Any exception
            // is logged and the input bitmap comes back uncropped and unrounded.
            try {
                val pool: BitmapPool = Glide.get(BaseApplication.getInstance()).bitmapPool
                val output = TransformationUtils.centerCrop(pool, bitmap, dstW, dstH)
                val width = output.width
                val height = output.height
                val result: Bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(result)
                val paint = Paint()
                paint.isAntiAlias = true
                paint.setShader(BitmapShader(output, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP))
                val rect = RectF(0.0f, 0.0f, width.toFloat(), height.toFloat())
                canvas.drawRoundRect(rect, corner, corner, paint)
                return result
            } catch (e: Exception) {
                PictorialLog.logVerbose(TAG, "[getRoundCornerBitmap]," + e.message)
            }
            return bitmap
        }

        @JvmStatic
        fun getRoundCornerDrawable(dr: Drawable, dstW: Int, dstH: Int, corner: Float): Bitmap {
            return getRoundCornerBitmap(drawableToBitmap(dr, dstW, dstH), dstW, dstH, corner)
        }

        /** A drawable as a round-cornered bitmap, under the name the delay float window calls. */
        @JvmStatic
        fun toRoundBitmap(dr: Drawable, dstW: Int, dstH: Int, corner: Int): Bitmap {
            return getRoundCornerDrawable(dr, dstW, dstH, corner.toFloat())
        }
    }

}
