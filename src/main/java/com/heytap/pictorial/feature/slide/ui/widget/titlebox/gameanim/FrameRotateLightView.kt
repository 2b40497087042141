/*
 * Shows a frame as an image view. After the normal image, it fills the frame shape with a
 * background bitmap, covers it with a mask color, and draws a ColorFrameDrawable stroke on top.
 * The shape is either a rounded rectangle inset by the stroke width or a parallelogram path,
 * rebuilt in onSizeChanged and shared with the drawable. The drawable's callback is this view, so
 * its animation steps arrive at invalidateDrawable and trigger redraws.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.slide.R

import kotlin.Unit

@SuppressLint("CustomViewStyleable")
class FrameRotateLightView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : AppCompatImageView(context, attributeSet) {

    companion object {
        /**
         * Alpha strings that ColorFrameDrawable.setBorderColors applies to the fluid color, for
         * the band and for the gradient's ends respectively.
         */
        const val REDUCE_FLUID_ALPHA = "FF"
        const val REDUCE_BORDER_ALPHA = "66"

        // 默认大小
        const val DEFAULT_BREADTH = 5f
        /**
         * Converted to pixels for the stroke width, but used unconverted as the y offset of the
         * parallelogram's top and bottom edges.
         */
        const val DEFAULT_WIDTH = 2f
        const val DEFAULT_RADIUS = 12f
        const val REDUCE_RADIUS = 2f
    }

    // 遮罩颜色
    private var backgroundMaskColor: Int = context.getColor(R.color.operation_color_mask)

    // 平行四边形边框路径
    private val mPath: Path = Path()
    // 圆角半径
    private var defaultRadius = DensityUtils2.dpToPx(context, DEFAULT_RADIUS)

    // 默认布局边框线宽
    private val defaultStrokeWidth = DensityUtils2.dpToPx(context, DEFAULT_WIDTH)
    // 平行四边形边框宽度
    private val defaultBreadth = DensityUtils2.dpToPx(context, DEFAULT_BREADTH)
    private val mRoundRectF: RectF = RectF(
        0f, 0f, (width - defaultStrokeWidth).toFloat(), (height - defaultStrokeWidth).toFloat()
    )

    private val mBorderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mBitmapPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mBackgroundColorPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var bitmapShader: BitmapShader? = null
    private var bitmapMatrix: Matrix = Matrix()
    private val colorFrameDrawable: ColorFrameDrawable

    private var mBitmap: Bitmap? = null
    private var isParallelogram = false

    init {
        val resource = context.obtainStyledAttributes(attributeSet, R.styleable.GameTitleBoxLayoutType)
        isParallelogram = resource.getBoolean(R.styleable.GameTitleBoxLayoutType_isParallelogram, false)
        // The fallback keeps the dp value set above when the attribute is absent.
        defaultRadius = resource.getDimension(R.styleable.GameTitleBoxLayoutType_cornerRadius, defaultRadius.toFloat()).toInt()
        resource.recycle()

        // Built only after the attributes are read, since the shape flag and radius are fixed
        // constructor values.
        colorFrameDrawable = ColorFrameDrawable(context, isParallelogram, defaultRadius, defaultStrokeWidth)
        colorFrameDrawable.callback = this

        if (isParallelogram) {
            val pathEffect = CornerPathEffect(defaultRadius.toFloat())
            mBorderPaint.pathEffect = pathEffect
            mBackgroundColorPaint.pathEffect = pathEffect
        }
        mBackgroundColorPaint.color = backgroundMaskColor
        mBackgroundColorPaint.style = Paint.Style.FILL
    }

    /**
     * Copies to RGB_565, falling back to the source when copy returns null or throws.
     */
    private fun createNewBitmap(sourceBitmap: Bitmap): Bitmap {
        return try {
            val newBitmap = sourceBitmap.copy(Bitmap.Config.RGB_565, true)
            newBitmap ?: sourceBitmap
        } catch (t: Throwable) {
            sourceBitmap
        }
    }

    private fun getMRadius(): Float {
        return defaultRadius - REDUCE_RADIUS
    }

    fun cancelBorderAnim(): Unit? {
        return colorFrameDrawable.cancelFluid()
    }

    override fun invalidateDrawable(dr: Drawable) {
        super.invalidateDrawable(dr)
        // colorFrameDrawable is not the image drawable, so this explicit invalidate is what
        // redraws the view for each degree step.
        if (dr == colorFrameDrawable) {
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val borderWidth = defaultStrokeWidth
        // Despite the name, borderRadius is the right edge: width minus the stroke width.
        val borderRadius = width - defaultStrokeWidth.toFloat()
        val borderHeight = height - defaultStrokeWidth.toFloat()

        // The matrix from setBackGround is applied here; before any background is set, the shader
        // is null.
        bitmapShader?.setLocalMatrix(bitmapMatrix)
        mBorderPaint.shader = bitmapShader
        canvas.drawRoundRect(mRoundRectF, getMRadius(), getMRadius(), mBitmapPaint)

        // 绘制按钮四边形
        if (isParallelogram) {
            // The mask paint goes over the bitmap-filled shape.
            canvas.drawPath(mPath, mBorderPaint)
            canvas.drawPath(mPath, mBackgroundColorPaint)
        } else {
            canvas.drawRoundRect(
                borderWidth.toFloat(),
                borderWidth.toFloat(),
                borderRadius,
                borderHeight,
                getMRadius(),
                getMRadius(),
                mBorderPaint
            )
            canvas.drawRoundRect(
                borderWidth.toFloat(),
                borderWidth.toFloat(),
                borderRadius,
                borderHeight,
                getMRadius(),
                getMRadius(),
                mBackgroundColorPaint
            )
        }
        colorFrameDrawable.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        mPath.reset()
        // With w 300, h 60 and a breadth of 15 px, the corners are (15, 2), (300, 2), (285, 58)
        // and (0, 58).
        mPath.moveTo(defaultBreadth.toFloat(), DEFAULT_WIDTH)
        mPath.lineTo(w.toFloat(), DEFAULT_WIDTH)
        mPath.lineTo(w - defaultBreadth.toFloat(), h - DEFAULT_WIDTH)
        mPath.lineTo(0f, h - DEFAULT_WIDTH)
        mPath.close()

        // Passing the same Path object makes the drawable stroke exactly this shape.
        colorFrameDrawable.setBounds(0, 0, w, h)
        colorFrameDrawable.mPath = mPath
    }

    fun onViewRecycled() {
        // Only bitmap references and shaders are cleared; the drawable's colors and angle stay as
        // they were.
        mBitmap = null
        setImageBitmap(null)
        bitmapShader = null
        mBitmapPaint.shader = null
        mBorderPaint.shader = null
    }

    fun resetFluidPosition() {
        colorFrameDrawable.resetFluidPosition()
    }

    fun setBackGround(bitmap: Bitmap) {
        // 位图宽或高达到屏幕一半时，复制为RGB_565格式
        val maxWidth = ScreenUtils.getScreenShortSide(BaseApplication.instance) / 2f
        val maxHeight = ScreenUtils.getScreenLongSide(BaseApplication.instance) / 2f
        var srcBitmap = bitmap
        if (bitmap.width >= maxWidth || bitmap.height >= maxHeight) {
            srcBitmap = createNewBitmap(bitmap)
        }
        mBitmap = srcBitmap
        mBitmap?.let {
            bitmapMatrix.reset()
            // The larger ratio makes the bitmap cover both targets: on a 1080 by 2400 screen the
            // targets are 540 and 1200, so a 1080 by 600 bitmap is copied and scaled by max(0.5,
            // 2.0) = 2.0.
            val scale = (maxWidth * 1.0f / it.width).coerceAtLeast(maxHeight * 1.0f / it.height)
            // Applied before the scale, this moves the bitmap's middle row to the top: for height
            // 600 the shift is -300, or -600 after scaling by 2.
            bitmapMatrix.preTranslate(0f, (-it.height / 2).toFloat())
            bitmapMatrix.postScale(scale, scale)
            bitmapShader = BitmapShader(it, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        invalidate()
    }

    fun setBackGroundColor(color: Int) {
        mBackgroundColorPaint.color = color
        invalidate()
    }


    fun setBorderColor(fluidColor: String) {
        colorFrameDrawable.setBorderColors(fluidColor)
        invalidate()
    }

    fun setBorderPosition() {
        // Moves the band to the animation's final angle without animating.
        colorFrameDrawable.setFluidEndPosition()
    }

    fun startBorderAnim() {
        colorFrameDrawable.startFluid()
    }
}
