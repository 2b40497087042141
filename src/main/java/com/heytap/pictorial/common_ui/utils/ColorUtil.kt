/*
 * Colour helpers that turn colour ints into hex strings, build vertical gradients and alpha ramps
 * from one base colour, swap the alpha of colour strings, and reshape colours in HSV.
 * Dominant-colour extraction goes through generatePalette, which returns an ungenerated Palette
 * builder with a custom filter and a flag that the filter sets only while the caller's generate()
 * runs. Parse failures are logged or swallowed and come back as an empty string, black or null,
 * depending on the method.
 */
package com.heytap.pictorial.common_ui.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.palette.graphics.Palette
import com.heytap.pictorial.common.PictorialLog
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

object ColorUtil {
    private const val TAG = "ColorUtil"

    /** The theme's primary colour (couiColorPrimary) of context; -1 (white) with no context or attribute. */
    fun getThemeColor(context: android.content.Context?): Int {
        val theme = context?.theme ?: return -1
        val typedArray = theme.obtainStyledAttributes(intArrayOf(com.heytap.pictorial.common_ui.R.attr.couiColorPrimary))
        val color = typedArray.getColor(0, -1)
        typedArray.recycle()
        return color
    }

    /**
     * 颜色值转字符串
     * @param intColor 颜色值
     * @return 颜色值字符串，例如"#F5765C"
     */
    fun colorIntToHex(intColor: Int): String {
        // Masking with 0xFFFFFF drops the alpha, so the result always has six uppercase digits:
        // 0x80F5765C gives "#F5765C". Any exception is logged and gives "".
        return try {
            String.format("#%06X", 0xFFFFFF and intColor)
        } catch (e: Throwable) {
            PictorialLog.logError(TAG, "colorIntToStr error: ${e.message}")
            ""
        }
    }

    /**
     * Builds "RRGGBB" with no "#" and no alpha, padding each channel to two digits. For example,
     * red 5, green 160 and blue 255 give "05A0FF".
     */
    fun toHexRgbString(color: Int): String {
        val sb = StringBuilder()
        val redString = Integer.toHexString(Color.red(color))
        sb.append(if (redString.length == 1) "0$redString" else redString)
        val greenString = Integer.toHexString(Color.green(color))
        sb.append(if (greenString.length == 1) "0$greenString" else greenString)
        val blueString = Integer.toHexString(Color.blue(color))
        sb.append(if (blueString.length == 1) "0$blueString" else blueString)
        var result = sb.toString()
        result = result.uppercase(Locale.getDefault())
        return result
    }

    /**
     * 创建渐变色
     * @param colors 渐变色颜色数组
     */
    fun createGradientDrawable(colors: IntArray): GradientDrawable {
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, colors
        )
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        return gradientDrawable
    }

    /**
     * Each opacity is clamped to 0..1, then scaled and truncated, so 0.5 gives alpha 127 and 1.2
     * gives 255. All results share the RGB of color.
     */
    fun createAlphaColors(opacities: FloatArray, color: Int): IntArray {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return opacities.map { opacity ->
            val alpha = (opacity.coerceIn(0f, 1f) * 255).toInt()
            Color.argb(alpha, red, green, blue)
        }.toIntArray()
    }

    fun createAlphaColorsFromList(opacities: List<Float>, color: Int) =
        createAlphaColors(opacities.toFloatArray(), color)

    /**
     * Each alpha entry must carry its own leading "#", because it is glued straight onto the RGB
     * hex: "#80" plus "F5765C" parses as "#80F5765C".
     */
    fun createGradientFromAlphas(
        mainColor: Int,
        alphaArray: Array<String>
    ): GradientDrawable {
        val listColor = mutableListOf<Int>()
        // The try wraps the whole loop, so the first bad entry stops it and the gradient uses only
        // the colours parsed before it.
        try {
            alphaArray.forEach {
                listColor.add(Color.parseColor(it + toHexRgbString(mainColor)))
            }
        } catch (e: Throwable) {
            PictorialLog.logError(TAG, "error: ${e.message}")
        }
        return createGradientDrawable(listColor.toIntArray())
    }

    /**
     * Returns the dominant colour and 1 for a bitmap, or black and 0 for null. The white flag from
     * generatePalette is discarded.
     */
    fun extractDominantColor(bitmap: Bitmap?): IntArray {
        var color = Color.BLACK
        var validate = 0
        bitmap?.let {
            val (paletteMessage) = generatePalette(bitmap)
            val swatch = paletteMessage
                .setRegion(0, 0, bitmap.width, bitmap.height)
                .generate()
            color = swatch.getDominantColor(Color.BLACK)
            validate = 1
        }
        return intArrayOf(color, validate)
    }

    /**
     * Only a BitmapDrawable that has a bitmap is analysed; any other drawable gives black and 0.
     */
    fun extractDominantColorFromDrawable(pic: Drawable): IntArray {
        var color = Color.BLACK
        var validate = 0
        (pic as? BitmapDrawable)?.bitmap?.let {
            val (paletteMessage) = generatePalette(it)
            val swatch = paletteMessage
                .setRegion(0, 0, it.width, it.height)
                .generate()
            color = swatch.getDominantColor(Color.BLACK)
            validate = 1
        }
        return intArrayOf(color, validate)
    }

    /**
     * Caps the palette at 16 colours and replaces the default filters with shouldKeepSwatch. The
     * returned flag turns true only if a colour with lightness at least 0.95 is seen during a
     * later generate().
     */
    fun generatePalette(bitmap: Bitmap): Pair<Palette.Builder, AtomicBoolean> {
        val paletteMessage = Palette.from(bitmap)
        val isWhite = AtomicBoolean(false)
        val isWhiteColor = Ref.BooleanRef()
        paletteMessage
            .maximumColorCount(16)
            .clearFilters()
            .addFilter { color, hslColor ->
                shouldKeepSwatch(isWhiteColor, isWhite, color, hslColor)
            }
        return Pair(paletteMessage, isWhite)
    }

    private fun shouldKeepSwatch(
        isWhiteColor: Ref.BooleanRef,
        isWhite: AtomicBoolean,
        color: Int,
        hslColor: FloatArray
    ): Boolean {
        if (hslColor[2] >= 0.95f) {
            isWhiteColor.element = true
            isWhite.set(true)
        } else if (hslColor[2] >= 0.95f && (hslColor[0] in 10f..37f) && hslColor[1] <= 0.82f) {
            isWhiteColor.element = true
            isWhite.set(true)
        }
        // Drops a colour whose lightness is at most 0.05, or whose hue is in 10..37 with
        // saturation at most 0.82. For example, hue 20 with saturation 0.5 is dropped, while hue
        // 200 is kept. Near-white colours are still kept.
        if (!(hslColor[2] <= 0.05f || (hslColor[0] in 10f..37f && hslColor[1] <= 0.82f))) {
            return true
        }

        return false
    }

    /**
     * Keeps only the hue, forces HSV saturation to 0.47 and value to 0.27, and returns an opaque
     * colour.
     */
    fun toDarkColor(color: Int): Int {
        val hsl = FloatArray(3)
        Color.colorToHSV(color, hsl)
        hsl[1] = 0.47f
        hsl[2] = 0.27f
        return Color.HSVToColor(hsl)
    }

    fun replaceAlphaInColor(currentColor: String, alpha: String): Int? {
        // Returns null unless alpha is exactly two characters and both the input and the rebuilt
        // string parse.
        if (alpha.length != 2) return null

        try {
            val originColor = Color.parseColor(currentColor)
            // A 9-character input is "#AARRGGBB", so its old alpha is overwritten; otherwise the
            // alpha is inserted. For example, "#80F5765C" or "#F5765C" with "FF" both give
            // "#FFF5765C".
            val replaceAlpha = currentColor.length == 9
            val newColor = if (currentColor.contains("#")) {
                if (replaceAlpha) {
                    currentColor.replaceRange(
                        0,
                        3,
                        "#$alpha"
                    )
                } else {
                    currentColor.replace("#", "#$alpha")
                }
            } else {
                // Without "#", the input parsed as a colour name, so "red" with "80" becomes "#80"
                // plus "FF0000".
                if (replaceAlpha) {
                    currentColor.replaceRange(
                        0,
                        2,
                        "#$alpha"
                    )
                } else {
                    "#$alpha" + colorIntToHex(originColor).removePrefix("#")
                }
            }

            try {
                PictorialLog.logDebug(TAG, "newColor $newColor")
                val newColorParsed = Color.parseColor(newColor)
                return newColorParsed
            } catch (e: Throwable) {
                return null
            }
        } catch (e: Throwable) {
        }
        return null
    }

    /**
     * 按 HSV 分量调整颜色，超出范围的分量保持原值
     * @return 转换后的整数颜色值
     */
    fun adjustColorHsv(
        color: Int,
        h: Float = -1f,
        s: Float = -1f,
        v: Float = -1f,
        alphaHex: Int = -1
    ): Int {
        // Int.MAX_VALUE acts as a marker and yields opaque black.
        if (color == Int.MAX_VALUE) {
            return Color.parseColor("#FF000000")
        }
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        // The -1 defaults are out of range, so omitted components keep the colour's own values:
        // passing only v = 0.5f keeps hue and saturation.
        hsv[0] = if (h < 0f || h > 360f) hsv[0] else h
        hsv[1] = if (s < 0f || s > 1f) hsv[1] else s
        hsv[2] = if (v < 0f || v > 1f) hsv[2] else v
        // When alphaHex is left at -1 the result is opaque; any other value becomes the new alpha.
        return if (alphaHex != -1) {
            Color.HSVToColor(alphaHex, hsv)
        } else {
            Color.HSVToColor(hsv)
        }
    }

    /**
     * 设置自定义 alpha 值的颜色
     * @param color 原始颜色
     * @param alphaPercent alpha 百分比 (0.0f 到 1.0f)，1.0f 表示完全不透明，0.0f 表示完全透明
     * @return 新的颜色值，如果失败则返回 null
     */
    fun withAlphaPercent(color: String, alphaPercent: Float): Int? {
        // alphaPercent is not clamped; 0.5 gives 127. The hex form must be two characters, or
        // replaceAlphaInColor returns null.
        val alpha = (255 * alphaPercent).toInt()
        val alphaHex = CommonUtils2.toHexString2(alpha)
        return replaceAlphaInColor(color, alphaHex)
    }

    /** The colour with its alpha byte replaced by [alpha] (0..255). */
    fun withAlpha(color: Int, alpha: Int): Int = (color and 0x00FFFFFF) or (alpha.coerceIn(0, 255) shl 24)
}
