/*
 * Builds the translucent gradient masks laid over pictures, in a colour taken from a given colour
 * or from a bitmap. Colour comes from extractBottomColor (bottom strip of a bitmap),
 * getDominantColor (whole bitmap, memoised in gradientCache) or the caller. It is then reshaped in
 * HSV or HSL and expanded into per-stop colours that differ only in alpha. Those colours become
 * either a RoundedGradientDrawable (bottom corners rounded) or a platform GradientDrawable.
 * applyMask and its two helpers set the result as a view's background and also set that view's
 * alpha, so both values change together.
 */
package com.heytap.pictorial.common_ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.graphics.toColorInt

import imagepalette.ImagePalette

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Stateless helpers apart from gradientCache, which lives as long as the process and is shared by
 * every caller.
 */
object MaskUtils {

    private const val TAG = "MaskUtils"

    /**
     * Maps a key built from bitmap width, height and hashCode to a dominant colour; only
     * getDominantColor reads or fills it.
     */
    private val gradientCache = mutableMapOf<String, Int>()

    /**
     * Fills its bounds with a top-to-bottom linear gradient and rounds only the two bottom
     * corners. colors and positions go straight to LinearGradient, so they must have the same
     * length.
     */
    class RoundedGradientDrawable(
        private val colors: IntArray,
        private val positions: FloatArray,
        private val cornerRadius: Float
    ) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        private val path = Path()
        private val rect = RectF()
        private var gradient: LinearGradient? = null

        // Shader and path exist only after bounds are set; before that the path is empty and draw
        // paints nothing. The gradient runs along x = 0 from bounds.top to bounds.bottom, so it
        // varies only vertically.
        override fun onBoundsChange(bounds: Rect) {
            super.onBoundsChange(bounds)
            gradient = LinearGradient(
                0f, bounds.top.toFloat(), 0f, bounds.bottom.toFloat(),
                colors, positions, Shader.TileMode.CLAMP
            )
            paint.shader = gradient
            updatePath(
                bounds.left.toFloat(), bounds.top.toFloat(),
                bounds.right.toFloat(), bounds.bottom.toFloat()
            )
        }

        // Radii are (x, y) pairs in the order top-left, top-right, bottom-right, bottom-left, so
        // the top edge stays square.
        private fun updatePath(left: Float, top: Float, right: Float, bottom: Float) {
            path.reset()
            rect.set(left, top, right, bottom)
            val radii = floatArrayOf(
                0f, 0f, // 左上
                0f, 0f, // 右上
                cornerRadius, cornerRadius, // 右下
                cornerRadius, cornerRadius  // 左下
            )
            path.addRoundRect(rect, radii, Path.Direction.CW)
            // Requests a redraw through the drawable's callback so a new shape shows without the
            // host invalidating it.
            invalidateSelf()
        }

        // Alpha and colour filter take effect only through paint, which the two setters below
        // update.
        override fun draw(canvas: Canvas) {
            canvas.drawPath(path, paint)
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
            invalidateSelf()
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
            invalidateSelf()
        }

        // Reported translucent because the colours carry alpha and the rounded corners leave
        // uncovered pixels.
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }

    /**
     * 创建一个按透明度数组生成颜色的圆角渐变效果
     *
     * @param context 上下文，用于获取资源
     * @param colorStr 渐变的基础颜色
     * @param positions 位置数组，指定渐变的分布
     * @param alphaArray 透明度值数组，用于控制颜色的透明度
     * @param cornersDp 圆角半径，以dp为单位
     * @return 创建的渐变Drawable
     */
    fun createAlphaGradient(
        context: Context,
        colorStr: String,
        positions: FloatArray,
        alphaArray: FloatArray,
        cornersDp: Float
    ): Drawable {
        // One colour per alpha, all from the same base string; a null from ColorUtil becomes 0,
        // which is fully transparent. The result's length is alphaArray's length, which must match
        // positions.
        val colors = alphaArray.map { alpha ->
            ColorUtil.withAlphaPercent(colorStr, alpha) ?: 0
        }.toIntArray()

        // The corner radius is given in dp and converted to pixels here, since
        // RoundedGradientDrawable works in pixels.
        return createRoundedGradient(
            colors, positions,
            DensityUtils2.dpToPx(context, cornersDp).toFloat()
        )
    }

    /**
     * 创建一个渐变蒙版
     *
     * 此函数通过给定的上下文和颜色代码来生成一个渐变蒙版Drawable对象
     * 它使用特定的颜色过渡点来模拟渐变效果，并通过透明度调整来实现渐变的平滑过渡
     *
     * @param context 上下文信息，用于获取资源
     * @param baseColor 基础颜色代码，渐变使用的基础颜色
     * @return 返回一个具有渐变效果的Drawable对象
     */
    fun createGradientMask(context: Context, baseColor: Int): Drawable {
        // The positions ascend while the alphas rise 0 → 0.13 → 0.50, so the mask is clear at the
        // top and strongest at the bottom.
        val positions = floatArrayOf(
            0.0f, // 0%
            0.56f, // 56%
            1.0f // 100%
        )
        val alphaArray = floatArrayOf(
            0.0f,
            0.13f,
            0.50f
        )

        // The colour goes through a hex string because createAlphaGradient takes the base colour
        // as a string.
        val baseColorStr = ColorUtil.colorIntToHex(baseColor)

        PictorialLog.logDebug(TAG, "createGradientMask baseColorStr:$baseColorStr")

        // A 12 dp radius, applied only to the bottom corners by RoundedGradientDrawable.
        return createAlphaGradient(
            context,
            baseColorStr,
            positions,
            alphaArray,
            12.0f
        )
    }

    /**
     * A mask for a picture, in the colour of the picture's bottom: [alphas] are its strengths from
     * the bottom edge up, at even steps of the height (for four, at the bottom, two thirds and one
     * third of the way up and at the top), with square corners.
     */
    fun createGradientMask(bitmap: Bitmap, alphas: FloatArray): Drawable {
        val baseColorStr = ColorUtil.colorIntToHex(extractBottomColor(bitmap))
        val count = alphas.size
        // The gradient runs from the top down, so the alphas are laid out in reverse.
        val positions = FloatArray(count) { if (count > 1) it / (count - 1).toFloat() else 0f }
        // With four alphas, colors[0] (top) uses alphas[3] and colors[3] (bottom) uses alphas[0].
        val colors = IntArray(count) { ColorUtil.withAlphaPercent(baseColorStr, alphas[count - 1 - it]) ?: 0 }
        return createRoundedGradient(colors, positions, 0f)
    }

    /**
     * 创建一个带圆角的渐变Drawable对象
     *
     * @param colors 渐变中使用的颜色数组
     * @param positions 渐变中颜色的分布位置数组
     * @param cornerRadius 圆角的半径
     * @return 返回一个自定义的Drawable对象，该对象表示一个带圆角的渐变
     */
    fun createRoundedGradient(
        colors: IntArray,
        positions: FloatArray,
        cornerRadius: Float
    ): Drawable {
        // Radius is in pixels; 0 gives square corners.
        return RoundedGradientDrawable(colors, positions, cornerRadius)
    }

    /**
     * Returns black for a null or recycled bitmap, a greyscale dominant colour, or any exception.
     * Otherwise it keeps the dominant hue and replaces saturation and value. Example: height 1000
     * and ratio 0.3 give bottomHeight 300, so only rows 700 to 1000 are sampled.
     */
    fun extractBottomColor(
        bitmap: android.graphics.Bitmap?,
        defaultBottomHeightRatio: Float = 0.3f,
        defaultSaturation: Float = 0.5f,
        defaultBrightness: Float = 0.2f,
    ): Int {
        if (bitmap == null || bitmap.isRecycled) {
            PictorialLog.logError(TAG, "bitmap is null or recycled")
            return Color.BLACK
        }
        return try {
            // 底部部分的高度
            val bottomHeight = (bitmap.height * defaultBottomHeightRatio).roundToInt()
            // The palette is limited to the bottom strip and to at most 16 colours, with filters
            // cleared.
            val palette = ImagePalette.from(bitmap)
                .setRegion(0, bitmap.height - bottomHeight, bitmap.width, bitmap.height)
                .maximumColorCount(16) // 最大颜色数量
                .clearFilters().generate()
            // With no dominant swatch the colour is black, which isGrayScale accepts, so the
            // result is black.
            val dominantColor = palette.getDominantSwatch()?.getRgb() ?: Color.BLACK
            PictorialLog.logDebug(
                TAG,
                "extracted dominant color: ${String.format("#%06X", dominantColor)}"
            )
            // 检测是否为黑白灰色调
            if (isGrayScale(dominantColor)) {
                PictorialLog.logDebug(TAG, "detected grayscale color, using gray gradient")
                Color.BLACK
            } else {
                // Example: dominant (200, 100, 50) has a channel spread of 150, so its hue is kept
                // with S = 0.5 and V = 0.2 by default.
                withSaturationBrightness(
                    color = dominantColor,
                    saturation = defaultSaturation,
                    brightness = defaultBrightness
                )
            }
        } catch (e: Exception) {
            // Failures are logged only at verbose level and fall back to black, matching the null
            // case.
            PictorialLog.logVerbose(TAG, "extractBottomColor error: ${e.message}")
            Color.BLACK
        }
    }

    /**
     * Keeps the hue, replaces saturation and value clamped to 0–1; the result is always opaque.
     */
    private fun withSaturationBrightness(
        color: Int,
        saturation: Float,
        brightness: Float,
    ): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        hsv[1] = saturation.coerceIn(0f, 1f) // 饱和度
        hsv[2] = brightness.coerceIn(0f, 1f) // 亮度
        return Color.HSVToColor(hsv)
    }

    /**
     * 创建基于色相（Hue）的渐变drawable
     *
     * @param dominantColor 主色值，用于固定饱和度和明度
     * @param hue 目标色相值，范围[0, 360]，代表色相在色轮上的位置
     * @param saturation 饱和度百分比，传入值为0-100，内部会转为[0,1]区间
     * @param brightness 明度百分比，传入值为0-100，内部会转为[0,1]区间
     * @param startAlpha 渐变起始颜色透明度，范围[0,1]，1为不透明
     * @param endAlpha 渐变结束颜色透明度，范围[0,1]
     * @param orientation 渐变方向，默认从上到下（TOP_BOTTOM）
     * @param radiusPx 圆角半径，单位为像素，-1表示不设置圆角
     * @return 创建好的GradientDrawable渐变drawable
     */
    fun createHueGradient(
        dominantColor: Int,
        hue: Float,
        saturation: Float,
        brightness: Float,
        startAlpha: Float,
        endAlpha: Float,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
        radiusPx: Int = -1
    ): GradientDrawable {
        // All three HSV components are overwritten below, so the result depends only on hue,
        // saturation, brightness and the two alphas, not on dominantColor.
        val hsv = FloatArray(3)
        // 根据主色值获取HSV颜色模型的初始值
        Color.colorToHSV(dominantColor, hsv)
        // 设置色相，限定在[0,360]范围内
        hsv[0] = hue.coerceIn(0f, 360f)
        // 设置饱和度，将0-100的百分比转换为[0,1]区间，并限定范围
        hsv[1] = (saturation / 100f).coerceIn(0f, 1f)
        // 设置明度，将0-100的百分比转换为[0,1]区间，并限定范围
        hsv[2] = (brightness / 100f).coerceIn(0f, 1f)
        // 将透明度转换为0-255的整数值
        val startColor = Color.HSVToColor(
            (startAlpha * 255).roundToInt().coerceIn(0, 255),
            hsv
        )
        // Alphas scale to 0–255 and are clamped, e.g. 0.8 → 204 and 1.2 → 306 → 255.
        val endColor = Color.HSVToColor(
            (endAlpha * 255).roundToInt().coerceIn(0, 255),
            hsv
        )
        // 创建渐变drawable对象，指定渐变方向和颜色
        val drawable = GradientDrawable(
            orientation,
            intArrayOf(startColor, endColor)
        )
        // 如果radiusPx不等于-1，则设置圆角半径
        if (radiusPx != -1) {
            // Only the exact value -1 skips the radius; any other value is applied as given.
            drawable.cornerRadius = radiusPx.toFloat()
        }
        // 返回创建好的渐变drawable
        return drawable
    }

    /**
     * 基于HSV色彩空间动态生成垂直渐变背景图
     *
     * @param src 输入的源Bitmap
     * @param defaultColor 默认颜色（ARGB格式），当输入图片无法提取有效颜色或为黑白灰时使用
     * @param alphaArray 透明度数组，用于定义渐变过程中每一步的透明度（0~1）
     * @param saturation 饱和度（=null 使用默认值 1.0）
     * @param brightness 亮度（=null 使用默认值 0.2）
     *
     * @return 构建好的 GradientDrawable，可直接设置到 View 的背景上
     */
    fun generateGradientDrawableWithHsv(
        src: Bitmap,
        defaultColor: Int = 0xFF292929.toInt(),
        alphaArray: FloatArray?,
        saturation: Float? = null,
        brightness: Float? = null
    ): Drawable {
        // Repeated calls for a bitmap with the same size and hashCode reuse the cached colour.
        val dominantColor = getDominantColor(src, defaultColor) // 提取主色

        PictorialLog.logDebug(
            TAG,
            "[generateGradientDrawableWithHsv] dominantColor: ${String.format(
                "#%08X",
                dominantColor
            )}, R=${Color.red(dominantColor)}, G=${Color.green(
                dominantColor
            )}, B=${Color.blue(dominantColor)}"
        )
        val isBlackWhiteGray =
            isGrayScale(dominantColor)  // RGB三通道值接近即视为黑白灰

        PictorialLog.logDebug(
            TAG,
            "[generateGradientDrawableWithHsv] isBlackWhiteGray: $isBlackWhiteGray"
        )

        val hsv = FloatArray(3)

        // A grey image uses defaultColor's own hue, saturation and value unchanged; a coloured
        // image keeps only its hue and takes the given or default S and V.
        if (isBlackWhiteGray) {
            // 黑白灰图片使用defaultColor
            Color.colorToHSV(defaultColor, hsv)
            PictorialLog.logDebug(
                TAG,
                "[generateGradientDrawableWithHsv] 使用defaultColor: ${String.format(
                    "#%08X",
                    defaultColor
                )}"
            )
        } else {
            // 有颜色的图片使用dominantColor，但是饱和度和明度进行调整
            Color.colorToHSV(dominantColor, hsv)
            // A null saturation becomes 1 and a null brightness becomes 0.2; given values are not
            // clamped here.
            hsv[1] = saturation ?: 1f // 设置饱和度
            hsv[2] = brightness ?: 0.2f  // 设置亮度
            PictorialLog.logDebug(
                TAG,
                "[generateGradientDrawableWithHsv] 使用dominantColor，调整后HSV: H=${hsv[0]}, S=${hsv[1]}, V=${hsv[2]}"
            )
        }

        // 根据alphaArray生成颜色数组
        val finalColors = alphaArray?.map { alpha ->
            val a = (alpha * 255).toInt().coerceIn(0, 255)  // 计算alpha值
            Color.HSVToColor(a, hsv)  // 最终颜色：带有调整过透明度的HSV颜色
        }?.toIntArray()

        PictorialLog.logDebug(
            TAG,
            "[generateGradientDrawableWithHsv] finalColors size: ${finalColors?.size}, colors: ${finalColors?.joinToString {
                String.format(
                    "#%08X",
                    it
                )
            }}"
        )

        // 创建渐变Drawable并返回
        return GradientDrawable().apply {
            gradientType =
                GradientDrawable.LINEAR_GRADIENT  // 设置为线性渐变  (1=RADIAL  2=SWEEP)
            // BOTTOM_TOP puts alphaArray[0] at the bottom edge and the last entry at the top.
            orientation = GradientDrawable.Orientation.BOTTOM_TOP  // 渐变方向
            colors = finalColors             // 渐变颜色数组
        }
    }

    /**
     * Rounded card mask in the hue of [dominantColor], in the terms the shortcut cards use:
     * [saturation] is the blur of the turn, [value] the chroma and [hueRange] the HSL lightness
     * (0-100) of the mask colour, [centerX] the bottom alpha (0-1) and [centerY] the turn (0-1);
     * see [createGradientDrawable]. Corners are rounded by [cornerRadius] px.
     */
    fun createHueGradient(
        dominantColor: Int,
        saturation: Float,
        value: Float,
        hueRange: Float,
        centerX: Float,
        centerY: Float,
        cornerRadius: Int
    ): GradientDrawable = createGradientDrawable(dominantColor, saturation, value, hueRange, centerX, centerY).apply {
        // Arguments pass by position: saturation → blur, value → chroma, hueRange → hslL, centerX
        // → alpha, centerY → level.
        this.cornerRadius = cornerRadius.toFloat()
    }

    /**
     * Top-to-bottom card mask in the hue of [color]: the colour is rebuilt in HSL with saturation
     * [chroma] and lightness [hslL] (both 0-100), opaque at the top and [alpha] (0-1) at the
     * bottom, with the turn at [level] (0-1) of the height. [blur] widens that turn: the middle
     * stop sits blur/100 of the height below [level].
     */
    fun createGradientDrawable(
        color: Int,
        blur: Float,
        chroma: Float,
        hslL: Float,
        alpha: Float,
        level: Float
    ): GradientDrawable {
        // Keeps the HSL hue of color and replaces saturation and lightness with chroma/100 and
        // hslL/100, clamped. GradientDrawable spreads the three colours evenly, so turn sets only
        // the middle colour's alpha. Example: alpha 0.4 gives a bottom alpha of 102; level 0.5 and
        // blur 10 give turn 0.6; the middle alpha is 0.4·255 + 0.6·102 ≈ 163.
        val hsl = FloatArray(3)
        androidx.core.graphics.ColorUtils.colorToHSL(color, hsl)
        hsl[1] = (chroma / 100f).coerceIn(0f, 1f)
        hsl[2] = (hslL / 100f).coerceIn(0f, 1f)
        val base = androidx.core.graphics.ColorUtils.HSLToColor(hsl)
        // The top stop is forced fully opaque, whatever the alpha of base.
        val top = Color.argb(255, Color.red(base), Color.green(base), Color.blue(base))
        val bottom = Color.argb((alpha * 255).roundToInt().coerceIn(0, 255), Color.red(base), Color.green(base), Color.blue(base))
        val turn = (level + blur / 100f).coerceIn(0f, 1f)
        val mid = Color.argb(((1f - turn) * 255 + turn * Color.alpha(bottom)).roundToInt().coerceIn(0, 255), Color.red(base), Color.green(base), Color.blue(base))
        return GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(top, mid, bottom))
    }

    /**
     * 创建一个底部的渐变蒙版
     *
     * 这个函数生成一个渐变蒙版，其中底部颜色为半透明黑色（ARGB:#CC000000），
     * 顶部颜色为完全透明（ARGB:#00000000）。这种效果常用于UI设计中，
     * 以在图像或内容上添加底部阴影。
     *
     * @return 返回一个渐变蒙版的 [GradientDrawable] 对象。
     */
    fun createBottomScrim(): GradientDrawable {
        // Fixed colours, independent of any picture; the view alpha set in addBottomScrim scales
        // them further.
        val colors = intArrayOf(
            "#00000000".toColorInt(),
            "#CC000000".toColorInt()
        )
        return GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
    }

    /**
     * 创建一个基于主色的渐变Drawable
     *
     * 该函数通过接收一个主色参数，创建一个垂直方向的渐变Drawable，
     * 渐变的三个颜色为调整饱和度和亮度后的主色的不同透明度版本
     *
     * @param mainColor 主色参数，用于生成渐变的颜色变化
     * @return 返回一个GradientDrawable对象，表示创建的渐变
     */
    fun createMainColorGradient(mainColor: Int): GradientDrawable {
        // The alpha byte is prefixed to the six-digit RGB from toHexColor to form #AARRGGBB
        // strings for toColorInt. The local mainColor shadows the parameter, so every stop uses
        // the reshaped colour (hue kept, S 0.5, V 0.2).
        val colors = IntArray(3)
        val hsv = FloatArray(3)
        Color.colorToHSV(mainColor, hsv)
        hsv[1] = 0.5f // 饱和度
        hsv[2] = 0.2f  // 亮度

        val mainColor = Color.HSVToColor(hsv)

        colors[0] = ("#00" + toHexColor(mainColor)).toColorInt()
        colors[1] = ("#A3" + toHexColor(mainColor)).toColorInt()
        colors[2] = ("#CC" + toHexColor(mainColor)).toColorInt()

        val gradient = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        gradient.gradientType = GradientDrawable.LINEAR_GRADIENT
        return gradient
    }

    /** The color's RGB as six upper-case hex digits, without alpha and without '#'. */
    private fun toHexColor(color: Int): String = String.format("%06X", 0xFFFFFF and color)

    /**
     * Cache hits skip palette generation entirely; the key contains no pixel data.
     */
    private fun getDominantColor(resource: Bitmap, adTagBackColorDefault: Int): Int {
        val cacheKey = "${resource.width}x${resource.height}_${resource.hashCode()}"
        return gradientCache.getOrPut(cacheKey) {
            ImagePalette.Builder(resource)
                .maximumColorCount(16) // 减少颜色数量提高性能
                .resizeBitmapArea(1024)
                .clearFilters()
                .generate()
                .getDominantColor(adTagBackColorDefault)
        }
    }

    /**
     * Strips one prefix, either 0x or #, then expands three digits by doubling each one: "f0a" →
     * "ff00aa" → 0xFFFF00AA. Six digits get an opaque alpha, and eight are read as AARRGGBB. Blank
     * input, any other length or a non-hex string give 0.
     */
    fun parseHexColor(hexString: String): Int {
        if (hexString.isBlank()) return 0

        var hex = hexString

        // 移除0x前缀（如果有）
        if (hex.startsWith("0x", ignoreCase = true)) {
            hex = hex.substring(2)
        }
        // 移除#前缀（如果有）
        else if (hex.startsWith("#")) {
            hex = hex.substring(1)
        }

        // 按长度处理
        when (hex.length) {
            3 -> hex = hex.map { it.toString().repeat(2) }.joinToString("") // 展开3位为6位
            6, 8 -> { /* 标准格式，不需要处理 */
            }

            else -> return 0 // 长度不正确返回0
        }

        return try {
            val colorLong = hex.toLong(16)
            when (hex.length) {
                // 0xFF000000 is a Long literal in Kotlin, so the OR happens in Long and toInt
                // keeps the low 32 bits.
                6 -> (0xFF000000 or colorLong).toInt() // 处理RGB格式，添加完全不透明的A通道
                8 -> colorLong.toInt() // 处理ARGB格式
                else -> 0 // 不支持的格式返回0
            }
        } catch (e: NumberFormatException) {
            0 // 解析失败返回0
        }
    }

    // 检测是否为黑白灰色调（R、G、B三通道值接近）
    fun isGrayScale(color: Int): Boolean {
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)

        // 计算RGB三个通道之间的差值
        val diffRG = abs(r - g)
        val diffRB = abs(r - b)
        val diffGB = abs(g - b)

        // 取最大差值作为灰度阈值判断依据
        val maxDiff = maxOf(diffRG, diffRB, diffGB)

        // 如果最大差值小于阈值，认为是黑白灰色调
        val threshold = 15 // 可调整的灰度阈值
        PictorialLog.logDebug(
            TAG,
            "[isGrayScale] R=$r, G=$g, B=$b, maxDiff=$maxDiff, threshold=$threshold"
        )
        val result = maxDiff < threshold
        PictorialLog.logDebug(
            TAG,
            "[isGrayScale] result: $result (maxDiff < $threshold = ${maxDiff < threshold})"
        )
        return result
    }

    fun applyMask(
        ivMask: View,
        data: BasePictorialData,
        mainColor: Int? = null,
    ) {
        // Video or dynamic resources always get the black scrim. Otherwise the view changes only
        // when mainColor is non-null, and is left as it was when it is null.
        if (data.isVideo || data.isDynamicRes) {
           addBottomScrim(ivMask)
        } else if(mainColor != null){
           addMainColorGradient(ivMask,mainColor)
        }
    }

    fun addBottomScrim(ivMask: View){
        val drawable = createBottomScrim()
        // The view's 0.8 alpha multiplies the drawable's own alpha.
        ivMask.alpha = 0.8f
        ivMask.background = drawable
    }

    fun addMainColorGradient(ivMask: View, mainColor: Int) {
        val drawable = createMainColorGradient(mainColor)
        // Resets alpha to 1 so a view that earlier showed the scrim draws this gradient at full
        // strength.
        ivMask.alpha = 1f
        ivMask.background = drawable
    }
}
