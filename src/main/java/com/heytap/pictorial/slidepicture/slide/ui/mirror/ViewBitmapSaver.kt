/*
 * Renders a view off screen into a JPEG file. The view is measured and laid out at screen width
 * and at the height SlideMirrorHelper gives for that width. It is then drawn into an ARGB_8888
 * bitmap, and the bitmap is written at quality 60. An existing file is rewritten only when
 * forceUpdate is true, and if the file is locked a short polling wait runs first. Exceptions while
 * drawing or saving are logged, not thrown.
 */
package com.heytap.pictorial.slidepicture.slide.ui.mirror

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorHelper
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.FileUtils2
import java.io.File

object ViewBitmapSaver {

    const val TAG = "LayoutToBitmap"

    fun saveViewAsBitmap(v: View, file: File?, forceUpdate: Boolean) {

        val width = v.resources.displayMetrics.widthPixels
        val height = SlideMirrorHelper.getScreenHeight(width)

        // 测量视图的大小并生成 Bitmap
        v.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        // Measuring and laying out with exact specs fixes v.width and v.height to these values,
        // and the bitmap size below relies on that.
        v.layout(0, 0, width, height)

        try {
            val factWidth = width
            val factHeight = height

            PictorialLog.logInfo(TAG, "[createUnShow] create bitmap ${factWidth} ${factHeight}")
            val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            v.draw(canvas)
            file?.run {
                FileUtils2.ensureParentDirectory(this)
                // Without forceUpdate an existing file is kept and nothing is written. A null file
                // only draws and then recycles the bitmap.
                if (!exists() || forceUpdate) {
                    if (forceUpdate) {
                        val path = absolutePath
                        // 等待超时控制
                        if (exists()) {
                            if (SlideMirrorHelper.isFileLocked(path)) {
                                // 等待控制
                                PictorialLog.logInfo(TAG, "[createUnShow] file exist rw")
                                var isRw = true
                                var count = 0
                                var time: Long = System.currentTimeMillis()
                                // Busy-polls every 20 ms. The loop ends at the first poll that
                                // still finds the file locked, or after the third poll, so it
                                // waits about 20 to 60 ms. The write below happens either way.
                                do {
                                    if (System.currentTimeMillis() - time > 20) {
                                        count++
                                        time = System.currentTimeMillis()
                                        if (SlideMirrorHelper.isFileLocked(path)) {
                                            isRw = false
                                        }
                                    }
                                    if (count >= 3) {
                                        isRw = false
                                    }

                                    if (!isRw) {
                                        PictorialLog.logInfo(TAG, "[createUnShow] loop is end")
                                    }
                                } while (isRw)
                            }

                        }
                    }
                    //默认60质量
                    BitmapUtils.saveBitmapAsJpegWithQuality(bitmap, this, 60)
                }
            }
            // The bitmap is recycled once it is written, so it cannot be drawn or reused after
            // this.
            bitmap.recycle()
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[createUnShow] error: ${e.message} file: ${file?.path}")
        }
        PictorialLog.logInfo(TAG, "[createUnShow] success, width:$width height:$height")
    }

}
