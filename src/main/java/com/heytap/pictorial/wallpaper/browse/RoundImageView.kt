/*
 * Paints an image drawable through a BitmapShader in one of three shapes chosen by type. Type 0
 * draws a circle sized in onMeasure, type 1 draws a rounded rectangle with optional default and
 * selected outlines, and type 2 (TYPE_SHADOW_ROUND) draws a bitmap built ahead of time that
 * combines the cropped image with a shadow drawable. setupShader turns the current drawable into
 * drawableBitmap and its shader whenever the image or type changes, and onDraw only rescales the
 * shared shaderMatrix and fills the shape with fillPaint. With a border, selection is animated:
 * two animators fade the selected outline paint's alpha, and the deselect animator's end callback
 * is what finally clears the selected state.
 */
package com.heytap.pictorial.wallpaper.browse

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.heytap.pictorial.wallpaper.R

class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    companion object {
        /**
         * Only the shadow type has a named constant; the circle type (0) and the rounded-rectangle
         * type (1) appear as bare literals throughout.
         */
        private const val TYPE_SHADOW_ROUND = 2
    }

    /**
     * Shader over drawableBitmap, used by the circle and rounded-rectangle types; clearDrawables
     * nulls it together with the bitmap.
     */
    private var bitmapShader: BitmapShader? = null
    private var currentDrawable: Drawable? = null
    private var deselectAnimator: Animator? = null
    private var drawableBitmap: Bitmap? = null
    /**
     * Intrinsic size of the drawable last passed through setupShader; updateShaderMatrix divides
     * by these values.
     */
    private var drawableHeight: Int = 0
    private var drawableWidth: Int = 0
    /**
     * Shared fill paint: onDraw swaps its shader every frame, and when there is no bitmap it
     * paints the solid wallpaper_default_item colour instead.
     */
    private val fillPaint = Paint()
    /**
     * When true, setupShader may substitute the contact-picture placeholder for a missing
     * drawable.
     */
    var hasDefaultPic = false
    /**
     * Side of the square used by the circle type; kept from the previous pass when a measure
     * yields 0.
     */
    private var measuredCircleSize: Int = 0
    /**
     * Inset by half the default stroke width, because a stroke is centred on its path and would
     * otherwise be half clipped at the view edge.
     */
    private var outlineRect: RectF? = null
    /**
     * Reused by updateShaderMatrix and onDraw; onDraw replaces its contents on every frame.
     */
    private val shaderMatrix = Matrix()
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The rectangles depend on width and height, so they are rebuilt from the new size.
        updateRects()
    }

    /**
     * The part of the shadow bitmap where the image is painted: shadowRect shrunk by half of
     * shadowInset on each side.
     */
    private val shadowInnerRect = RectF()
    private val shadowRect = RectF()
    /**
     * srcHeight is set equal to srcWidth in init, so the image area inside the shadow is always
     * square.
     */
    private val srcHeight: Int
    private val srcWidth: Int
    private var viewRect: RectF? = null
    private var shadowDrawable: Drawable? = null
    private var shadowHeight = 0
    /**
     * Total margin of the shadow drawable around the image, shadowWidth minus srcWidth.
     */
    private var shadowInset = 0
    private var shadowWidth = 0
    private var shadowBitmap: Bitmap? = null
    private var shadowShader: BitmapShader? = null
    /**
     * Half of measuredCircleSize, set in onMeasure; the circle is centred at (circleRadius,
     * circleRadius).
     */
    private var circleRadius = 0.0f

    private var scale = 0.0f

    private var selectAnimator: Animator? = null
    /**
     * Loaded at most once: once it is non-null, a later missing drawable makes setupShader clear
     * the shaders instead of reusing the placeholder.
     */
    private var defaultDrawable: Drawable? = null

    private var defaultOutlineColor: Int = 0

    /**
     * Only an actual colour change updates the paint and redraws.
     */
    fun setDefaultOutlineColor(color: Int) {
        if (color != defaultOutlineColor) {
            defaultOutlineColor = color
            defaultOutlinePaint.color = color
            invalidate()
        }
    }

    /**
     * The default -1 is opaque white as an ARGB int.
     */
    var selectedOutlineColor: Int = -1
        set(value) {
            if (value != field) {
                field = value
                selectedOutlinePaint.color = value
                invalidate()
            }
        }

    /**
     * Changing the width also rebuilds the rects, because outlineRect is inset by half of it.
     */
    var defaultOutlineWidth = 4
        set(value) {
            if (value != field) {
                field = value
                defaultOutlinePaint!!.strokeWidth = value.toFloat()
                updateRects()
                invalidate()
            }
        }

    /**
     * Shorter side of drawableBitmap, which the circle type scales to measuredCircleSize.
     */
    private var bitmapSide = 0
    var selectedOutlineWidth = 9
        set(value) {
            if (value != field) {
                field = value
                selectedOutlinePaint.strokeWidth = value.toFloat()
                updateRects()
                invalidate()
            }
        }
    /**
     * Declared before the init block, so it already exists when init sets its colour and copies
     * it.
     */
    private val defaultOutlinePaint: Paint = Paint().apply {
        isAntiAlias = true
        strokeWidth = defaultOutlineWidth.toFloat()
        style = Paint.Style.STROKE
    }
    /**
     * Created in init as a copy of defaultOutlinePaint, so it inherits anti-aliasing and the
     * stroke style before getting its own width and colour.
     */
    private val selectedOutlinePaint: Paint
    private var selectedOutlineRect: RectF? = null

    /**
     * Corner radius for the rounded-rectangle type; createShadowBitmap overwrites it with srcWidth
     * / 2.
     */
    private var roundRadius = 0

    fun setRoundRadius(radius: Int) {
        if (roundRadius != radius) {
            // The rects do not depend on the radius, so a redraw is enough.
            roundRadius = radius
            invalidate()
        }
    }

    private var type = 0

    fun setType(type: Int) {
        if (this.type != type) {
            this.type = type
            // The shadow bitmap is built only while type is 2, so switching to it loads the shadow
            // drawable once and rebuilds the shaders from the current drawable.
            if (type == com.heytap.pictorial.wallpaper.browse.RoundImageView.Companion.TYPE_SHADOW_ROUND) {
                if (shadowDrawable == null) {
                    initShadow()
                }
                setupShader(drawable)
            }
            updateRects()
            invalidate()
        }
    }

    //进行原始图片的适配
    private fun toBitmap(drawable: Drawable): Bitmap {
        // A BitmapDrawable's own bitmap is returned as is; other drawables are rendered at their
        // intrinsic size.
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        val height = drawable.intrinsicHeight
        val width = drawable.intrinsicWidth
        // Bitmap.createBitmap throws for a width or height of 0 or less, which is what a drawable
        // without an intrinsic size (reported as -1) gives.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // This changes the drawable's own bounds as a side effect.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Builds a centre-crop matrix for the image inside the shadow bitmap. The image is scaled to
     * cover the srcWidth square but never shrunk, then centred and shifted by half the inset.
     * Example: a 100-pixel square, a 50x80 drawable and shadowInset 20 give scale max(2, 1.25) =
     * 2. The x offset is 0 + 10 = 10 and the y offset is (int)(-30 + 0.5) = -29, plus 10, which is
     * -19.
     */
    private fun updateShaderMatrix() {
        shaderMatrix.reset()
        val max = Math.max(
            (srcWidth * 1.0f) / drawableWidth, (srcHeight * 1.0f) / drawableHeight
        ).coerceAtLeast(1.0f)
        shaderMatrix.setScale(max, max)
        shaderMatrix.postTranslate(
            ((((srcWidth - drawableWidth * max) * 0.5f) + 0.5f).toInt()) + (shadowInset / 2.0f),
            ((((srcHeight - drawableHeight * max) * 0.5f) + 0.5f).toInt()) + (shadowInset / 2.0f)
        )
    }

    private fun setSelectedOutCircleAlpha(alpha: Float) {
        // Maps 0..1 to a paint alpha of 0..255; for example 0.5 becomes 127.
        selectedOutlinePaint.alpha = (alpha * 255).toInt()
        invalidate()
    }

    private fun setupShader(drawable: Drawable?) {
        val tileMode = Shader.TileMode.CLAMP
        // Starts from the view's current drawable, which is replaced by the argument only when
        // both are non-null.
        currentDrawable = getDrawable()
        if (currentDrawable != null && drawable != null) {
            if (currentDrawable !== drawable) {
                currentDrawable = drawable
            }
        } else {
            // The placeholder is used only while no default has been loaded yet and hasDefaultPic
            // is set; otherwise a missing drawable leaves the view with no shaders.
            if (defaultDrawable != null || !hasDefaultPic) {
                clearDrawables()
                return
            }
            defaultDrawable = ResourcesCompat.getDrawable(
                resources,
                R.drawable.coui_ic_contact_picture,
                context.theme
            )
            currentDrawable = defaultDrawable
        }
        val current = currentDrawable
        if (current == null) {
            clearDrawables()
            return
        }
        // The width and height must be set before toBitmap and createShadowBitmap, which both
        // depend on them or on drawableBitmap.
        drawableWidth = current.intrinsicWidth
        drawableHeight = current.intrinsicHeight
        drawableBitmap = toBitmap(current)
        // createShadowBitmap uses shadowShader temporarily for the image. This line then replaces
        // it with a shader over the finished shadow bitmap, which onDraw uses.
        if (type == TYPE_SHADOW_ROUND) {
            shadowBitmap = createShadowBitmap()
            shadowShader = BitmapShader(shadowBitmap!!, tileMode, tileMode)
        }
        drawableBitmap?.let {
            bitmapShader = BitmapShader(it, tileMode, tileMode)
        }
    }

    /**
     * Gates the animated selection path and the drawing of the outlines.
     */
    var hasBorder = false


    fun setSelectedAnimated(isSelected: Boolean) {
        if (isAttachedToWindow && hasBorder) {
            // A running deselect animation counts as already deselected, so selecting again during
            // the fade-out is not skipped.
            val currentlySelected = this.isSelected && !deselectAnimator!!.isRunning
            if (currentlySelected == isSelected) {
                return
            }
            if (isSelected) {
                // Cancelling a running animator also fires its onAnimationEnd, which calls
                // super.setSelected(false). The state is therefore set to true only after the
                // cancel. The super call skips the override, which would cancel selectAnimator and
                // reset the alpha.
                deselectAnimator!!.cancel()

                super.setSelected(true)
                selectAnimator!!.start()

                return
            }
            selectAnimator!!.cancel()
            // The view stays selected while the outline fades; the end listener clears the
            // selection.
            deselectAnimator!!.start()

            return
        }
        // Detached or borderless views change state at once through the override.
        setSelected(isSelected)


    }

    init{
        fillPaint.color = context.getColor(R.color.wallpaper_default_item)
        fillPaint.isAntiAlias = true
        // SRC_OVER is ordinary alpha blending of the fill over what is already drawn.
        fillPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)

        srcWidth = context.resources.getDimension(R.dimen.coui_roundimageView_src_width).toInt()
        srcHeight = srcWidth
        val attributes: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.COUIRoundImageView)
        // Attribute defaults are: outline colour white (-0x1), radius 1dp, type 0, no border, and
        // the placeholder enabled.
        defaultOutlineColor = attributes.getColor(
            R.styleable.COUIRoundImageView_couiRoundImageViewOutCircleColor,
            -0x1
        )
        defaultOutlinePaint!!.color = defaultOutlineColor
        roundRadius = attributes.getDimensionPixelSize(
            R.styleable.COUIRoundImageView_couiBorderRadius,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1.0f, getResources().getDisplayMetrics()
            ).toInt()
        )
        type = attributes.getInt(R.styleable.COUIRoundImageView_couiType, 0)
        hasBorder = attributes.getBoolean(com.heytap.pictorial.wallpaper.R.styleable.COUIRoundImageView_couiHasBorder, false)
        hasDefaultPic = attributes.getBoolean(
            com.heytap.pictorial.wallpaper.R.styleable.COUIRoundImageView_couiHasDefaultPic,
            true
        )
        attributes.recycle()
        selectedOutlinePaint = Paint(defaultOutlinePaint)
        selectedOutlinePaint.strokeWidth = selectedOutlineWidth.toFloat()

        selectedOutlinePaint.color = selectedOutlineColor
        // The shadow drawable and its sizes must exist before setupShader, because
        // createShadowBitmap reads them.
        if (type == com.heytap.pictorial.wallpaper.browse.RoundImageView.Companion.TYPE_SHADOW_ROUND) {
            initShadow()
        }
        setupShader(getDrawable())
        // The animators are created last; setSelected, setSelectedAnimated and
        // onDetachedFromWindow dereference them with !!.
        initSelectionAnimate()
    }

    /**
     * Paints the centre-cropped image into a rounded path of radius srcWidth / 2 inside
     * shadowInnerRect, then draws the shadow drawable over the whole bitmap. It needs
     * drawableBitmap and shadowDrawable to be set. It also leaves fillPaint holding the image
     * shader, which onDraw replaces.
     */
    fun createShadowBitmap(): Bitmap {
        updateShaderMatrix()
        shadowShader = BitmapShader(
            drawableBitmap!!,
            Shader.TileMode.CLAMP,
            Shader.TileMode.CLAMP
        )
        shadowShader!!.setLocalMatrix(shaderMatrix)
        fillPaint.setShader(shadowShader)
        val createBitmap = Bitmap.createBitmap(shadowWidth, shadowHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(createBitmap)
        roundRadius = srcWidth / 2
        canvas.drawPath(
            ShapePathProvider.instance()!!.buildPath(shadowInnerRect, roundRadius.toFloat()),
            fillPaint
        )
        shadowDrawable!!.setBounds(0, 0, shadowWidth, shadowHeight)
        shadowDrawable!!.draw(canvas)
        return createBitmap
    }

    /**
     * The circle type needs no rects, the shadow type needs only viewRect, and the
     * rounded-rectangle type also gets both outline rects. Example: a 100-pixel view with a
     * 4-pixel default stroke gives outlineRect (2, 2, 98, 98).
     */
    fun updateRects() {
        if (type == 1 || type == 2) {
            viewRect = RectF(0.0f, 0.0f, width.toFloat(), height.toFloat())
            if (type == 1) {
                outlineRect =
                    RectF(
                        defaultOutlineWidth / 2.0f,
                        defaultOutlineWidth / 2.0f,
                        width - defaultOutlineWidth / 2.0f,
                        height - defaultOutlineWidth / 2.0f
                    )
                selectedOutlineRect =
                    RectF(
                        selectedOutlineWidth / 2.0f,
                        selectedOutlineWidth / 2.0f,
                        width - selectedOutlineWidth / 2.0f,
                        height - selectedOutlineWidth / 2.0f
                    )
            }
        }
    }

    fun initSelectionAnimate() {
        // Both animators report a progress value that becomes the selected outline's alpha.
        selectAnimator = BrowseAnimUtil.createSelectAnimator { alpha: Float -> setSelectedOutCircleAlpha(alpha) }
        deselectAnimator = BrowseAnimUtil.createDeselectAnimator { alpha: Float ->
            setSelectedOutCircleAlpha(alpha)
        }
        deselectAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animator: Animator) {}
            // Clears the selection through super so the override does not cancel animators, and
            // restores full alpha for the next selection. This also runs on cancel.
            override fun onAnimationEnd(animator: Animator) {
                super@RoundImageView.setSelected(false)
                setSelectedOutCircleAlpha(1.0f)
            }
        })
    }


    fun initShadow() {
        shadowDrawable = ContextCompat.getDrawable(getContext(), R.drawable.coui_round_image_view_shadow)
        shadowDrawable?.let {
            shadowWidth = it.intrinsicWidth
            shadowHeight = it.intrinsicHeight
        }

        // The Kotlin index-set operator calls RectF.set(left, top, right, bottom). The sizes stay
        // 0 if the shadow drawable cannot be loaded.
        shadowRect[0.0f, 0.0f, shadowWidth.toFloat()] = shadowHeight.toFloat()
        shadowInset = shadowWidth - srcWidth
        shadowInnerRect.set(shadowRect)
        // Example: a 120-pixel-wide shadow and srcWidth 100 give an inset of 20, so the inner rect
        // starts at (10, 10).
        shadowInnerRect.inset(shadowInset / 2.0f, shadowInset / 2.0f)
    }

    /**
     * The shadow bitmap and shader are kept; onDraw falls back to the solid fill colour because
     * drawableBitmap is null.
     */
    fun clearDrawables() {
        currentDrawable = null
        drawableBitmap = null
        bitmapShader = null
    }

    override fun onDetachedFromWindow() {
        // Cancelling a running deselect completes its state change through the end listener before
        // the view detaches.
        deselectAnimator!!.cancel()
        selectAnimator!!.cancel()
        super.onDetachedFromWindow()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        scale = 1.0f
        if (drawableBitmap == null) {
            fillPaint.setShader(null)
        } else {
            if (!type.equals(0)) {
                if (type.equals(1)) {
                    // Scales so the bitmap covers the whole view, anchored at the top-left.
                    // Example: a 200x100 view over a 100x100 bitmap uses scale 2, so the lower
                    // half is cut off.
                    scale = Math.max(
                        (width * 1.0f) / drawableBitmap!!.width,
                        (height * 1.0f) / drawableBitmap!!.height
                    )
                } else if (type.equals(com.heytap.pictorial.wallpaper.browse.RoundImageView.Companion.TYPE_SHADOW_ROUND)) {
                    // the shadow type draws the prepared shadow bitmap over the whole view
                    scale = Math.max(
                        (width * 1.0f) / shadowWidth,
                        (height * 1.0f) / shadowHeight
                    )
                    // Only the scale applies here, because the shadow bitmap already contains the
                    // cropped image at its final offsets.
                    shaderMatrix.reset()
                    shaderMatrix.setScale(scale, scale)
                    shadowShader!!.setLocalMatrix(shaderMatrix)
                    fillPaint.setShader(shadowShader)
                    canvas.drawRect(
                        viewRect!!,
                        fillPaint
                    )
                    return
                }
            } else {
                // Scales the shorter side of the bitmap to the circle's diameter, anchored at the
                // top-left.
                bitmapSide = Math.min(drawableBitmap!!.width, drawableBitmap!!.height)
                scale = (measuredCircleSize * 1.0f) / bitmapSide
            }
            val matrix = shaderMatrix
            // setScale replaces the whole matrix, so nothing left from updateShaderMatrix carries
            // over.
            matrix.setScale(scale, scale)
            bitmapShader?.let { shader ->
                shader.setLocalMatrix(matrix)
                fillPaint.setShader(bitmapShader)
            }

        }
        if (type.equals(0)) {
            if (hasBorder) {
                canvas.drawCircle(circleRadius, circleRadius, circleRadius, fillPaint)
                // The border radius is 0.5 smaller than the fill's, so the stroke centre sits just
                // inside the fill circle.
                canvas.drawCircle(
                    circleRadius,
                    circleRadius,
                    circleRadius - 0.5f,
                    defaultOutlinePaint!!
                )
            } else {
                canvas.drawCircle(circleRadius, circleRadius, circleRadius, fillPaint)
            }
        } else if (type.equals(1)) {
            if (viewRect == null) {
                // Fallback for when updateRects has not yet produced a rect for this type.
                viewRect = RectF(0.0f, 0.0f, getWidth().toFloat(), getHeight().toFloat())
            }
            if (hasBorder) {
                canvas.drawPath(
                    ShapePathProvider.instance()!!.buildPath(viewRect!!, roundRadius.toFloat()),
                    fillPaint
                )
                if (isSelected) {
                    // The radius is reduced by half the stroke so the outline follows the inset
                    // rect. Example: radius 20 with a 9-pixel stroke gives 15.5.
                    canvas.drawPath(
                        ShapePathProvider.instance()!!
                            .buildPath(selectedOutlineRect!!, roundRadius.toFloat() - selectedOutlineWidth / 2.0f),
                        selectedOutlinePaint
                    )
                }
                // The default outline shows whenever the view is unselected, or while the selected
                // outline is still translucent during a fade.
                if ((!isSelected || isSelected && selectedOutlinePaint.alpha < 255) == true) {
                    canvas.drawPath(
                        ShapePathProvider.instance()!!
                            .buildPath(outlineRect!!, roundRadius.toFloat() - defaultOutlineWidth / 2.0f),
                        defaultOutlinePaint!!
                    )
                }
            } else {
                canvas.drawPath(
                    ShapePathProvider.instance()!!.buildPath(viewRect!!, roundRadius.toFloat()),
                    fillPaint
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (type.equals(0)) {
            // The circle type forces a square of the shorter measured side; for example 120x80
            // becomes 80x80 with radius 40.
            var size = Math.min(measuredHeight, measuredWidth)
            if (size.equals(0)) {
                size = measuredCircleSize
            }
            measuredCircleSize = size
            circleRadius = measuredCircleSize / 2.0f
            setMeasuredDimension(measuredCircleSize, measuredCircleSize)
        }
    }


    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // The shaders are rebuilt after the base class has stored the new drawable, because
        // setupShader reads getDrawable().
        setupShader(drawable)
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        // The drawable is resolved again through hostContext and passed to setupShader.
        setupShader(hostContext.resources.getDrawable(resId))
    }

    override fun setSelected(selected: Boolean) {
        // Cancelling both animators and restoring full alpha makes a direct state change show at
        // once; a cancelled deselect still runs its end listener first.
        selectAnimator!!.cancel()
        deselectAnimator!!.cancel()
        setSelectedOutCircleAlpha(1.0f)
        super.setSelected(selected)
    }

    /**
     * Declared after the init block, so it is assigned only once construction has passed that
     * block.
     */
    private val hostContext: Context = context

}
