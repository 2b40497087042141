/*
 * Picks a representative colour from a Palette and classifies swatches as near black or near
 * white. getAllColor and getBestColor copy the palette's swatches, drop nulls and sort the copy by
 * population in descending order; getBestColor also drops swatches that isBlackAndWhite rejects.
 * That check tests the swatch's HSL values and its HSB values from RGBtoHSB, each scaled to
 * 0..100, against isOffWhite and isBlackish. HSBtoRGB and RGBtoHSB convert between packed RGB ints
 * and hue, saturation and brightness fractions in 0..1.
 */
package com.ixtavio.overseas.ad.api.utils

import android.graphics.Color
import androidx.palette.graphics.Palette
import java.util.Collections
import kotlin.math.floor

object PaletteUtils {
    /**
     * Converts the swatch's packed RGB into hue, saturation and brightness, each in 0..1.
     */
    private fun getHsb(swatch: Palette.Swatch): FloatArray {
        val fArr = FloatArray(3)
        // 获取当前rgb颜色的hsb
        val rgb = swatch.rgb
        RGBtoHSB(Color.red(rgb), Color.green(rgb), Color.blue(rgb), fArr)
        return fArr
    }

    /**
     * A swatch counts if either colour model places it near black or near white, so a colour that
     * one model misses can still be caught by the other.
     */
    private fun isBlackAndWhite(swatch: Palette.Swatch): Boolean {
        // hsl 或 hsb 任一满足接近黑色或白色的条件即可
        return (swatch.hsl.run {
            val h = this[0]
            val s = this[1] * 100
            val l = this[2] * 100
            isOffWhite(h, s, l) || isBlackish(h, s, l)
        }) || (getHsb(swatch).run {
            // RGBtoHSB returns hue in 0..1, so multiplying by 100 gives 0..100, which always falls
            // inside the 0..360 hue range checked below.
            val h = this[0] * 100
            val s = this[1] * 100
            val b = this[2] * 100
            isOffWhite(h, s, b) || isBlackish(h, s, b)
        })
    }

    /**
     * 判断是否接近黑色
     *
     * @param h 色相环上的值在0~360， 冷暖关系
     * @param s 取值在0~100之间，该值越大则颜色越饱满
     * @param l 取值在0~100之间，该值越小则颜色越黑
     */
    private fun isBlackish(h: Float, s: Float, l: Float): Boolean {
        // The hue and saturation ranges span every scaled input, so in practice only lightness
        // decides; l = 3 gives true, while l = 6 gives false.
        return h in 0f..360f && s in 0f..100f && l in 0f..5f
    }

    /**
     * 判断是否接近白色
     *
     * @param h 色相环上的值在0~360， 冷暖关系
     * @param s 取值在0~100之间，该值越大则颜色越饱满
     * @param l 取值在0~100之间，该值越小则颜色越黑
     */
    private fun isOffWhite(h: Float, s: Float, l: Float): Boolean {
        // Only saturation decides here, so any grey counts regardless of lightness; s = 2 with l =
        // 50 gives true.
        return h in 0f..360f && s in 0f..5f && l in 0f..100f
    }

    /**
     * 根据各个颜色所占比例降序排序
     */
    private fun swatchSort(swatches: MutableList<Palette.Swatch>?) {
        if (swatches != null && swatches.size > 0) {
            // Subtracting o.population from o1.population sorts in descending order, so
            // populations 10 and 40 end up as 40 then 10.
            Collections.sort(swatches) { o, o1 -> o1.population - o.population }
        }
    }

    /**
     * The fractional part of hue, times 6, picks one of six colour-wheel sectors, and p, q and t
     * are the intermediate channel levels. For example, hue 0.5 with saturation 1 and brightness 1
     * gives h = 3, f = 0, p = 0 and q = 1, which yields r = 0, g = 255, b = 255.
     */
    fun HSBtoRGB(hue: Float, saturation: Float, brightness: Float): Int {
        var r = 0
        var g = 0
        var b = 0
        // Zero saturation is a grey, so all three channels take the brightness level.
        if (saturation == 0f) {
            b = (brightness * 255.0f + 0.5f).toInt()
            g = b
            r = g
        } else {
            // Only the fractional part of hue is used, so 1.25 behaves like 0.25 and -0.25 behaves
            // like 0.75.
            val h = (hue - floor(hue.toDouble())).toFloat() * 6.0f
            val f = h - floor(h.toDouble()).toFloat()
            val p = brightness * (1.0f - saturation)
            val q = brightness * (1.0f - saturation * f)
            val t = brightness * (1.0f - saturation * (1.0f - f))
            when (h.toInt()) {
                0 -> {
                    r = (brightness * 255.0f + 0.5f).toInt()
                    g = (t * 255.0f + 0.5f).toInt()
                    b = (p * 255.0f + 0.5f).toInt()
                }
                1 -> {
                    r = (q * 255.0f + 0.5f).toInt()
                    g = (brightness * 255.0f + 0.5f).toInt()
                    b = (p * 255.0f + 0.5f).toInt()
                }
                2 -> {
                    r = (p * 255.0f + 0.5f).toInt()
                    g = (brightness * 255.0f + 0.5f).toInt()
                    b = (t * 255.0f + 0.5f).toInt()
                }
                3 -> {
                    r = (p * 255.0f + 0.5f).toInt()
                    g = (q * 255.0f + 0.5f).toInt()
                    b = (brightness * 255.0f + 0.5f).toInt()
                }
                4 -> {
                    r = (t * 255.0f + 0.5f).toInt()
                    g = (p * 255.0f + 0.5f).toInt()
                    b = (brightness * 255.0f + 0.5f).toInt()
                }
                5 -> {
                    r = (brightness * 255.0f + 0.5f).toInt()
                    g = (p * 255.0f + 0.5f).toInt()
                    b = (q * 255.0f + 0.5f).toInt()
                }
            }
        }
        // -0x1000000 is 0xFF000000, so the result always carries full alpha.
        return -0x1000000 or (r shl 16) or (g shl 8) or b
    }

    /**
     * Writes into hsbvals when it is given, or into a new array otherwise, and returns that array.
     * For r = 255, g = 0, b = 0, brightness is 1, saturation is 1 and hue is blueC - greenC = 0.
     * For r = 0, g = 0, b = 255, hue is (4 + 1 - 1) / 6 ≈ 0.667.
     */
    fun RGBtoHSB(r: Int, g: Int, b: Int, hsbvals: FloatArray?): FloatArray {
        val hsb = hsbvals ?: FloatArray(3)
        var hue: Float
        var saturation: Float
        var brightness: Float
        var cmax = if (r > g) r else g
        if (b > cmax) cmax = b
        var cmin = if (r < g) r else g
        if (b < cmin) cmin = b
        brightness = cmax.toFloat() / 255.0f
        saturation = if (cmax != 0) (cmax - cmin).toFloat() / cmax.toFloat() else 0.0f
        if (saturation == 0.0f) {
            hue = 0.0f
        } else {
            val redC = (cmax - r).toFloat() / (cmax - cmin).toFloat()
            val greenC = (cmax - g).toFloat() / (cmax - cmin).toFloat()
            val blueC = (cmax - b).toFloat() / (cmax - cmin).toFloat()
            hue = if (r == cmax) {
                blueC - greenC
            } else if (g == cmax) {
                2.0f + redC - blueC
            } else {
                4.0f + greenC - redC
            }
            hue /= 6.0f
            // The red branch goes negative when blue exceeds green; for r = 255, g = 0, b = 128,
            // hue ≈ -0.084 wraps to ≈ 0.916.
            if (hue < 0.0f) {
                hue += 1.0f
            }
        }
        hsb[0] = hue
        hsb[1] = saturation
        hsb[2] = brightness
        return hsb
    }

    /**
     * 找到色值对应的规定值
     */
    fun findColor(scope: Int, defaultColor: Int): Int {
        // ColorScope entries are checked in declaration order; the first match wins, and
        // defaultColor is returned when none match.
        var result = defaultColor
        for (colorScope in ColorScope.entries) {
            if (colorScope.findColor(scope)) {
                result = Color.parseColor(colorScope.color)
                break
            }
        }
        return result
    }

    /**
     * 找出颜色比例最多的Swatch
     */
    fun getAllColor(palette: Palette?): Palette.Swatch? {
        var target: Palette.Swatch? = null
        if (palette != null && palette.swatches != null && palette.swatches.size > 0) {
            // 根据各个颜色所占比例降序排序
            val swatches = ArrayList<Palette.Swatch>(palette.swatches)
            swatches.removeAll { i -> i == null }
            swatchSort(swatches)
            if (swatches.size > 0) target = swatches[0]
        }
        return target
    }

    /**
     * 找出颜色比例最多并且符合条件的Swatch
     */
    fun getBestColor(palette: Palette?): Palette.Swatch? {
        var target: Palette.Swatch? = null
        if (palette != null && palette.swatches != null && palette.swatches.size > 0) {
            // 找到符合条件的颜色
            val swatches = ArrayList<Palette.Swatch>(palette.swatches)
            // Near-black and near-white swatches are removed before sorting; if every swatch is
            // removed, null is returned.
            swatches.removeAll { i -> i == null || isBlackAndWhite(i) }
            // 根据各个颜色所占比例降序排序
            swatchSort(swatches)
            if (swatches.size > 0) target = swatches[0]
        }
        return target
    }

    /**
     * 获取指定饱和度和亮度的Swatch的hsl
     * @return floatArray
     */
    fun getHslSpecify(swatch: Palette.Swatch, s: Float, l: Float): FloatArray {
        // s and l replace indices 1 and 2 and use the same 0..1 scale that the other methods
        // multiply by 100; the hue at index 0 is kept.
        val hsl = swatch.hsl
        hsl[1] = s
        hsl[2] = l
        return hsl
    }

    /**
     * 判断当前的颜色是否是黑色
     */
    fun isBlack(swatch: Palette.Swatch): Boolean {
        // Unlike isBlackAndWhite, this ignores the near-white test, so a pale grey is not reported
        // as black.
        return isBlackish(swatch.hsl[0], swatch.hsl[1] * 100, swatch.hsl[2] * 100) || getHsb(swatch).run {
            isBlackish(this[0] * 100, this[1] * 100, this[2] * 100)
        }
    }

    /**
     * 判断当前的颜色是否是白色
     */
    fun isWhite(swatch: Palette.Swatch): Boolean {
        return isOffWhite(swatch.hsl[0], swatch.hsl[1] * 100, swatch.hsl[2] * 100) || getHsb(swatch).run {
            isOffWhite(this[0] * 100, this[1] * 100, this[2] * 100)
        }
    }

}
