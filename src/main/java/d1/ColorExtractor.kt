package d1

import android.graphics.Bitmap
import android.graphics.Color

object ColorExtractor {

    /**
     * The most frequent colour in the rows from top to bottom (exclusive) of the bitmap: pixels are
     * sampled, grouped by their top four bits per channel, and the largest group's mean is returned
     * opaque. An empty band gives black.
     */
    @JvmStatic
    fun extractDominantColor(bitmap: Bitmap, top: Int, bottom: Int): Int {
        val from = top.coerceIn(0, bitmap.height)
        val to = bottom.coerceIn(from, bitmap.height)
        val counts = HashMap<Int, IntArray>()
        val step = 4
        for (y in from until to step step) {
            for (x in 0 until bitmap.width step step) {
                val pixel = bitmap.getPixel(x, y)
                val key = ((Color.red(pixel) shr 4) shl 8) or ((Color.green(pixel) shr 4) shl 4) or (Color.blue(pixel) shr 4)
                val sums = counts.getOrPut(key) { IntArray(4) }
                sums[0]++
                sums[1] += Color.red(pixel)
                sums[2] += Color.green(pixel)
                sums[3] += Color.blue(pixel)
            }
        }
        val best = counts.values.maxByOrNull { it[0] } ?: return Color.BLACK
        return Color.rgb(best[1] / best[0], best[2] / best[0], best[3] / best[0])
    }
}
