/*
 * Draws a small speech-bubble label: a rounded rectangle in the background colour, a triangular
 * pointer centred below it, the text, and optionally an arrow bitmap after the text. onMeasure
 * sizes the view to the text plus margins, the arrow when present, and the pointer's depth. onDraw
 * paints into that measured area. The view starts GONE and stays hidden until setContent gets
 * non-empty text. startShowAnimation then pops it in by scaling from 0.8 to 1 while fading in.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox.gameanim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.PathInterpolator
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.slide.R
import kotlin.math.cos
import kotlin.math.sin

internal class SubtitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The colour set here is replaced in init by the textColor attribute, or its default.
     */
    private var textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.white)
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        textSize = DensityUtils2.sp2px(context, 10f).toFloat()
    }
    private var bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
    }
    private var arrowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        color = Color.parseColor("#99FFFFFF")
    }
    private var marginStart = DensityUtils2.dp2px(context, 6f)
    private var marginEnd = DensityUtils2.dp2px(context, 6f)
    private var bgPaintColor = Color.parseColor("#CC6D45")
    private var textColor: Int = context.getColor(R.color.white)
    /**
     * Length of each slanted edge of the bottom pointer. With angle π/4, its half-width and its
     * depth are both angleLength·0.707, about 3.06dp for the default 4.33dp.
     */
    private var angleLength: Float = DensityUtils2.dp2px(context, 4.33f).toFloat()
    private var ridus = DensityUtils2.dp2px(context, 16f)
    private var arrowMarginStart = DensityUtils2.dp2px(context, 3f)
    private var angle: Double = Math.PI / 4
    private var contentHeight: Int = DensityUtils2.dp2px(context, 18f)

    /**
     * Decoded once per view. Both onMeasure and onDraw leave the arrow out when this is null.
     */
    private val drawableArrow = BitmapFactory.decodeResource(context.resources, R.drawable.gif_arrow)

    private var content: String? = null
    private var hasArrow = false
    private val mPathIterator: PathInterpolator = PathInterpolator(0.3f, 0f, 0.1f, 1f)

    /**
     * Each attribute falls back to the value initialised above when it is absent.
     */
    init {
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.SubtitleView)
        angleLength = ta.getDimension(R.styleable.SubtitleView_angleLength, angleLength)
        content = ta.getString(R.styleable.SubtitleView_subContent)
        bgPaintColor = ta.getColor(R.styleable.SubtitleView_bgColor, bgPaintColor)
        textColor = ta.getColor(R.styleable.SubtitleView_textColor, textColor)
        textPaint.color = textColor
        ridus = ta.getColor(R.styleable.SubtitleView_ridus, ridus)
        marginStart = ta.getColor(R.styleable.SubtitleView_marginStart, marginStart)
        marginEnd = ta.getColor(R.styleable.SubtitleView_marginEnd, marginEnd)
        hasArrow = ta.getBoolean(R.styleable.SubtitleView_hasArrow, false)

        setBgPaintColor(bgPaintColor)
        visibility = View.GONE
        ta.recycle()
    }

    fun setBgPaintColor(color: Int) {
        bgPaint.color = color
        invalidate()
    }

    /**
     * Null or empty text only hides the view and keeps the earlier content. New text needs
     * requestLayout because the measured width depends on it.
     */
    fun setContent(content: String?) {
        if (content.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            this.content = content
            requestLayout()
        }
    }

    fun setHasArrow(hasArrow: Boolean){
        this.hasArrow = hasArrow
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        if (content == null) {
            return
        }

        super.onDraw(canvas)

        if (content.isNullOrEmpty()) {
            return
        }

        // The rounded body covers only contentHeight. The pointer is drawn below it, in the extra
        // height that onMeasure adds.
        val rectF = RectF(0f, 0f, measuredWidth.toFloat(), contentHeight.toFloat())
        canvas.drawRoundRect(rectF, ridus.toFloat(), ridus.toFloat(), bgPaint)

        // 绘制带角度的底边
        val mPath = Path()
        // The path runs from the left point on the body's bottom edge, down to the apex under the
        // centre, then up to the right point. It is filled with bgPaint so it merges with the
        // body.
        mPath.moveTo(
            measuredWidth / 2f - angleLength * sin(angle).toFloat(),
            contentHeight.toFloat()
        )
        mPath.lineTo(
            measuredWidth / 2f,
            contentHeight + angleLength * cos(angle).toFloat()
        )
        mPath.lineTo(
            measuredWidth / 2f + angleLength * sin(angle).toFloat(),
            contentHeight.toFloat()
        )
        canvas.drawPath(mPath, bgPaint)
        // Centres the font box in the body. For example, with contentHeight 54px, top -30 and
        // bottom 8: 27 + 19 - 8 = 38. Note that contentHeight / 2 is integer division.
        val textBaseline =
            contentHeight / 2 + (textPaint.fontMetrics.bottom - textPaint.fontMetrics.top) / 2 - textPaint.fontMetrics.bottom
        content?.let {
            canvas.drawText(it, 0, it.length, marginStart.toFloat(), textBaseline, textPaint)
        }
        if (hasArrow && drawableArrow != null) {
            // The arrow sits arrowMarginStart after the end of the text and is centred vertically
            // within the body, not the pointer.
            canvas.drawBitmap(
                drawableArrow,
                marginStart + textPaint.measureText(content) + arrowMarginStart,
                (contentHeight - drawableArrow.height) / 2f,
                arrowPaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Runs first so a size is always set, even when empty content takes the early return.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (content.isNullOrEmpty()) {
            return
        }
        // For example, 100px of text with 18px margins on each side gives 136px.
        var contentWidth: Float =
            textPaint.measureText(content) + marginStart + marginEnd

        // This local shadows the field: body plus pointer depth. For example, 54 + 9.19 becomes 63
        // after toInt truncation.
        val contentHeight: Double = contentHeight + angleLength * cos(angle)
        if (hasArrow && drawableArrow != null) {
            contentWidth += drawableArrow.width + arrowMarginStart
        }
        setMeasuredDimension(contentWidth.toInt(), contentHeight.toInt())
    }

    /**
     * Always starts from scale 0.8 and alpha 0, whatever the current values are. The view is made
     * visible first, and all three animators run together with the same interpolator.
     */
    fun startShowAnimation() {
        val animationSet = AnimatorSet()
        val animationList: MutableList<Animator> = ArrayList()
        setVisibility(View.VISIBLE)
        val scaleYAnim = ObjectAnimator.ofFloat(this, View.SCALE_Y, 0.8f, 1f)
        scaleYAnim.setInterpolator(mPathIterator)
        animationList.add(scaleYAnim)
        val scaleXAnim = ObjectAnimator.ofFloat(this, View.SCALE_X, 0.8f, 1f)
        scaleXAnim.setInterpolator(mPathIterator)
        animationList.add(scaleXAnim)
        val alphaAnim = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f)
        alphaAnim.setInterpolator(mPathIterator)
        animationList.add(alphaAnim)
        animationSet.playTogether(animationList)
        animationSet.start()
    }
}
