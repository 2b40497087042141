/*
 * Animates up to four vertical bars whose tops bounce between a base y and that base plus an
 * amplitude, like a music spectrum. The constructor builds one Pillar per bar from dimension
 * resources, and onMeasure splits the width into ninths to place the bars and size the stroke.
 * startAnimation starts a main-looper handler loop that invalidates the view every 50 ms while
 * animating. Each onDraw stores the milliseconds since the previous draw in frameDelta, and every
 * drawn Pillar uses that value to advance. stopAnimation, which also runs on detach, ends the
 * loop.
 */
package com.heytap.pictorial.feature.slide.ui.music.light

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View
import com.heytap.pictorial.slide.R
import java.lang.ref.WeakReference

/**
 * 音乐频谱柱动画
 */
class MusicSpectraView : View {

    /**
     * This constructor delegates to the attribute constructor, so the pillars are created too.
     */
    constructor(context: Context) : this(context, null) {
        this.context = context
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context

        // 每根柱子的起始位置，底边
        val pillar1YValue = resources.getDimension(R.dimen.music_spectrum_pillar1_base_y)
        val A1 = resources.getDimension(R.dimen.music_spectrum_pillar1_A)
        val V1 = resources.getDimension(R.dimen.music_spectrum_pillar1_v)

        val A2 = resources.getDimension(R.dimen.music_spectrum_pillar2_A)
        val V2 = resources.getDimension(R.dimen.music_spectrum_pillar2_v)

        val pillar3YValue1 = resources.getDimension(R.dimen.music_spectrum_pillar3_start_y)
        val pillar3YValue2 = resources.getDimension(R.dimen.music_spectrum_pillar3_base_y)
        val A3 = resources.getDimension(R.dimen.music_spectrum_pillar3_A)
        val V3 = resources.getDimension(R.dimen.music_spectrum_pillar3_v)

        val pillar4YValue = resources.getDimension(R.dimen.music_spectrum_pillar4_base_y)
        val A4 = resources.getDimension(R.dimen.music_spectrum_pillar4_A)
        val V4 = resources.getDimension(R.dimen.music_spectrum_pillar4_v)


        // The constructor body runs after the property initializers, so pillars already holds four
        // nulls here, and all four are filled.
        pillars[0] = Pillar(0f, pillar1YValue, A1, V1)
        pillars[1] = Pillar(0f, 0f, A2, V2)
        pillars[2] = Pillar(pillar3YValue1, pillar3YValue2, A3, V3)

        pillars[3] = Pillar(0f, pillar4YValue, A4, V4)

        lastFrameTime = System.currentTimeMillis()
    }

    /**
     * One bar: offset is a phase that grows by step per elapsed millisecond, and height is the y
     * of the bar's top end, which stays -1 until first computed.
     */
    private inner class Pillar internal constructor(startY: Float, baseY: Float, delY: Float, v: Float) {
        private var step: Float = 0.toFloat()
        private var baseY: Float = 0.toFloat()
        private var offset: Float = 0.toFloat()
        private var maxHeight: Float = 0.toFloat()
        private var height: Float = 0.toFloat()

        init {
            height = -1f
            offset = startY
            this.baseY = baseY
            maxHeight = delY
            step = v
        }

        /**
         * 获取更新后的高度
         */
        fun updateHeight(): Float {
            offset += step * frameDelta
            // When stopped, the last height is reused, but the first call still computes one
            // because height starts at -1.
            if (animating || height < 0) {
                val times = (offset / maxHeight).toInt()
                // This is a triangle wave: an even times rises from baseY toward baseY +
                // maxHeight, and an odd times falls back. With maxHeight 10, offset 25 gives times
                // 2 and baseY + 5, while offset 13 gives times 1 and baseY + 7.
                height = if (times % 2 == 0) baseY + (offset - times * maxHeight) else baseY + (maxHeight - (offset - times * maxHeight))
            }
            return height
        }
    }

    private var strokeWidth: Float = 0.toFloat()
    private var xPositions: FloatArray?= null
    private val paint: Paint
    /**
     * 动画频率
      */
    private val handler: SpectraHandler = SpectraHandler(this, Looper.getMainLooper())
    private lateinit var context: Context

    private var frameDelta: Long = 0
    private var lastFrameTime: Long = 0
    private var animating: Boolean = false
    private var measuredWidth: Int = 0
    private var measuredHeight: Int = 0

    /**
     * Bars drawn, taken from the start of xPositions and pillars; both hold four, so this must
     * stay within 0..4.
     */
    private var spectrumPillarNum = 3
    // 柱子由底边起始
    private var pillars: Array<Pillar?> = arrayOfNulls(4)

    init {
        paint = Paint()
    }

    private fun drawPillars(canvas: Canvas) {
        xPositions?.let {
            for (i in 0 until spectrumPillarNum) {
                val value = it[i]
                val pillar = pillars[i]
                canvas.drawLine(value, pillar!!.updateHeight(), it[i],
                    measuredHeight.toFloat(), paint)
            }
        }
    }

    private fun initXPositions(context: Context) {
        // 柱子在9等分的宽度内，占4个单位的宽度
        strokeWidth = measuredWidth  / 9f
        xPositions = floatArrayOf(strokeWidth * 1, strokeWidth * 3, strokeWidth * 5, strokeWidth * 7)
    }


    private fun initPaint() {
        paint.isAntiAlias = false
        paint.style = Paint.Style.FILL
        paint.isDither = true
        paint.strokeWidth = strokeWidth
        paint.maskFilter = null
    }

    fun startAnimation() {
        if (!animating) {
            // This is reset only when starting from stopped, so the first frameDelta after a
            // restart leaves out the paused time.
            lastFrameTime = System.currentTimeMillis()
        }
        animating = true
        handler.sendEmptyMessage(0)
    }

    fun stopAnimation() {
        animating = false
        handler.removeMessages(0)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val currentTime = System.currentTimeMillis()
        frameDelta = currentTime - lastFrameTime
        lastFrameTime = currentTime

        drawPillars(canvas)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val varWidth = MeasureSpec.getSize(widthMeasureSpec)
        val varHeight = MeasureSpec.getSize(heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // These private sizes drive layout and drawing. Outside EXACTLY mode they fall back to 54,
        // while the reported dimension stays the raw spec size.
        measuredWidth = if (widthMode == MeasureSpec.EXACTLY) varWidth else 54
        measuredHeight = if (heightMode == MeasureSpec.EXACTLY) varHeight else 54
        // The x positions are computed before the paint because initPaint copies the strokeWidth
        // they set, and both rerun on every measure.
        setMeasuredDimension(varWidth, varHeight)

        //初始化每根柱子的 x 坐标
        initXPositions(context)
        //初始化画笔
        initPaint()
    }

    fun setPaintColor(color: Int) {
        paint.color = color
    }

    fun setSpectruePillarNum(num: Int) {
        spectrumPillarNum = num
    }

    /**
     * Holds the view only weakly. Each message invalidates the view and, while animating, queues
     * the next one 50 ms later, whatever the message's what.
     */
    private class SpectraHandler internal constructor(v: MusicSpectraView, looper: Looper?) : Handler(looper!!) {
        private var owner: WeakReference<MusicSpectraView?> = WeakReference(v)


        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val view = owner.get()
            view?.invalidate()
            if (view?.animating == true) {
                sendEmptyMessageDelayed(0, 50)
            }
        }
    }

    companion object
}
