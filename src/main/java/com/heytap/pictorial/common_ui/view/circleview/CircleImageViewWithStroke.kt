/*
 * Draws an image view's bitmap clipped to a circle centred in the view, with an optional ring
 * around it. XML attributes give the ring's width and colour and whether it is drawn. Setting a
 * drawable copies its bitmap into a BitmapShader, and onDraw paints that shader as a filled circle
 * over the normal image and the ring. A gray flag swaps the ring colour at the next draw.
 */
package com.heytap.pictorial.common_ui.view.circleview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.heytap.pictorial.common_ui.R
import kotlin.math.min

/**
 * 描述: 带描边的圆形头像
 */
@SuppressLint("CustomViewStyleable")
class CircleImageViewWithStroke @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(mContext, attrs, defStyleAttr) {
    private var shader: BitmapShader? = null; //着色器
    private var paint: Paint = Paint();
    private var bitmap: Bitmap? = null //用来画圆的Bitmap
    private var grayBorder: Boolean = false
    private val grayBorderColor: Int = Color.parseColor("#0DFFFFFF")
    //边缘宽度，默认值0
    private var borderWidth: Float = 0f
    //边缘色，默认值"#80FFFFFF"
    private var borderColor: Int = 0
    private var showStroke: Boolean = false;

    /*初始化*/
    init {
        //初始化判断是否有自定义属性
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.BorderedCircleImageView)
        borderWidth =
            array.getDimension(R.styleable.BorderedCircleImageView_borderWidth, 0f)
        borderColor = array.getColor(
            R.styleable.BorderedCircleImageView_borderColor,
            Color.parseColor("#80FFFFFF")
        )
        showStroke = array.getBoolean(R.styleable.BorderedCircleImageView_borderStroke, true)
        //回收属性
        array.recycle()

        //设置画笔属性
        paint.isAntiAlias = true

        paint.style = Paint.Style.STROKE
        paint.color = borderColor
        paint.strokeWidth = borderWidth
    }


    /**
     * Only a BitmapDrawable is used: its bitmap is copied as a mutable ARGB_8888 bitmap and
     * wrapped in a clamped shader. Any other drawable leaves the previous bitmap and shader in
     * place.
     */
    fun updateShader() {
        val drawable = drawable
        //当为BitMapDrawable的时候
        if (drawable is BitmapDrawable) {
            val bitMap = drawable.getBitmap()
                .copy(Bitmap.Config.ARGB_8888, true);
            bitmap = bitMap
            bitmap?.let { bit ->
                shader = BitmapShader(bit, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                invalidate()

            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing extra is drawn until updateShader has found a BitmapDrawable.
        if (bitmap == null || shader == null) {
            return
        }
        //计算半径
        val radius = (min(width.toDouble(), height.toDouble()) / 2
            .toFloat() - borderWidth / 2.toFloat()).toFloat()

        //绘制边框
        if (grayBorder) {
            paint.color = grayBorderColor
        } else {
            paint.color = borderColor
        }

        if (showStroke) {
            paint.style = Paint.Style.STROKE;
            paint.strokeWidth = borderWidth
            canvas.drawCircle(width / 2.toFloat(), height / 2.toFloat(), radius, paint)
        }

        // The shader has no matrix, so the bitmap is painted at its own pixel size from the view's
        // top-left, with edge pixels repeated beyond it.
        paint.shader = shader
        paint.style = Paint.Style.FILL;
        //绘制图片
        canvas.drawCircle(width / 2.toFloat(), height / 2.toFloat(), radius, paint)
        // Cleared so the next stroke pass draws in plain colour.
        paint.shader = null

    }


    /**
     * Only stores the flag; since invalidate is not called, the colour shows at the next draw.
     */
    fun setGrayBorderColor(grayBorder: Boolean) {
        this.grayBorder = grayBorder
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateShader()
    }
}
