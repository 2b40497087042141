/*
 * Renders text as a QR code bitmap, with an optional logo in the middle. ZXing encodes at the
 * requested size with the highest error correction and no margin. trimMatrix then cuts away
 * ZXing's leftover padding, the bits become black and white pixels, and drawLogo paints the logo
 * on top. Any error is logged and gives null.
 */
package com.heytap.pictorial.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.heytap.pictorial.common.PictorialLog

object QrCodeUtils {

    fun createQrCodeBitmap(
        content: String,
        width: Int,
        height: Int,
        logo: Bitmap?
    ): Bitmap? {
        PictorialLog.logDebug("QrCodeUtil", "createQRCodeBitmap width:$width, height:$height")
        val timeStart = System.currentTimeMillis()
        try {
            val hints: MutableMap<EncodeHintType, Any> = HashMap()
            // 设置纠错级别
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            // 设置字符集
            hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
            //设置白边
            hints[EncodeHintType.MARGIN] = 0
            // ZXing uses a whole number of pixels per module and pads the rest. A 21-module code
            // asked for at 300 pixels uses 14 per module, so it spans 294 pixels with 3 padding
            // pixels on each side.
            val matrix = MultiFormatWriter().encode(
                content,
                BarcodeFormat.QR_CODE,
                width,
                height,
                hints
            )
            //剪裁二维码边缘多余白边
            val matrix2 = trimMatrix(matrix)
            // After trimming, w and h can be smaller than requested, 294 instead of 300 in that
            // example, so the bitmap is sized from these values.
            val w = matrix2.width
            val h = matrix2.height
            PictorialLog.logDebug("QrCodeUtil", "createQRCodeBitmap w:${w}, h:${h}")
            val pixels = IntArray(w * h)
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (y in 0 until h) {
                for (x in 0 until w) {
                    if (matrix2[x, y]) {
                        // Pixels are stored row by row with stride w. With w = 294, the pixel at x
                        // = 5, y = 2 goes to index 2 * 294 + 5 = 593.
                        pixels[y * w + x] = BLACK

                    } else {
                        pixels[y * w + x] = WHITE
                    }
                }
            }
            // 生成二维码图片的格式，使用ARGB_8888
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
            logo?.let {
                drawLogo(bitmap, w, h, it)
            }
            PictorialLog.logDebug("QrCodeUtil", "createQRCodeBitmap spend time:${System.currentTimeMillis()-timeStart}")
            return bitmap

        } catch (e: WriterException) {
            PictorialLog.logError("QrCodeUtil", "createQRCodeBitmap catch WriterException :", e)
        } catch (e: Throwable) {
            PictorialLog.logError("QrCodeUtil", "createQRCodeBitmap catch error:", e)
        }
        return null
    }

    private fun drawLogo(qr: Bitmap, qrWidth: Int, qrHeight: Int, logo: Bitmap) {
        // 获取画笔
        val canvas = Canvas(qr)
        val logoWidth: Int = logo.width
        val logoHeight: Int = logo.height
        // logo居中绘制
        val logo_x: Int = (qrWidth - logoWidth) / 2
        val logo_y: Int = (qrHeight - logoHeight) / 2
        // The logo is drawn at its own size, not scaled. A logo larger than the code gets negative
        // offsets and is clipped at the edges.
        val rect = Rect(logo_x, logo_y, logo_x + logoWidth, logo_y + logoHeight)
        canvas.drawBitmap(
            logo, Rect(
                0, 0, logoWidth,
                logoHeight
            ), rect, null
        )
    }

    private fun trimMatrix(matrix: BitMatrix): BitMatrix {
        // The array holds left, top, width and height of the set bits. A matrix with no set bits
        // gives null, and the exception from indexing it is caught in createQrCodeBitmap.
        val reCtangle = matrix.enclosingRectangle
        val resWidth = reCtangle[2]
        val resHeight = reCtangle[3]
        val resMatrix = BitMatrix(resWidth, resHeight)
        resMatrix.clear()
        for (i in 0 until resWidth) {
            for (j in 0 until resHeight) {
                // resMatrix[i] = j calls BitMatrix.set(i, j), which marks column i, row j.
                if (matrix[i + reCtangle[0], j + reCtangle[1]]) resMatrix[i] = j
            }
        }
        return resMatrix
    }

    private const val BLACK = 0xFF000000.toInt()
    private const val WHITE = 0xFFFFFFFF.toInt()
}
