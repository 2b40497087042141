/*
 * Draws several columns of rounded image cards inside a rounded view, with the whole canvas
 * rotated by a configured angle and scrolled upward by an endless ValueAnimator that grows mMoveY.
 * onDraw applies the view clip, the rotation and the scroll, then builds the inverse of that
 * transform so the visible rectangle can be mapped back into drawing space. It then calls the
 * hooks onBeforeDraw and onDrawItems; drawLine is the helper for one column, and it skips cards
 * outside the mapped region. For each visible card, drawLine finds a PictorialBitmapHolder keyed
 * by url and draws its bitmap, or draws a faint placeholder while Glide preloads the image.
 * Holders are marked unused before each frame and marked used when drawn; holders still unused
 * after the frame go back to a pool.
 */
package com.heytap.pictorial.common_ui.view.card

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.utils.DensityUtils2

import java.util.Arrays

import kotlin.math.abs
import kotlin.math.cos

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import support.isContextAlive

@SuppressLint("CustomViewStyleable")
open class PictorialCardFlowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Value used to pad short lists; isSameList treats an old list made only of this value as
     * equal to an empty new list.
     */
    private val placeholderUrl = "url"
    /**
     * setPictorialCardList pads any shorter list up to this size.
     */
    private val minItemCount = 7
    private var attached = false
    /**
     * The initializer is replaced in init by the pictorialCount attribute (default 0), and
     * initLineLists then creates that many entries in each per-column list.
     */
    open var mCountNum = 3
    /**
     * Number of cards per column, computed in onSizeChanged and passed to onDrawItems.
     */
    var mDrawCount = 0
    private val logTag = "PictorialCardFlowView"
    open var marginDp = 1f
    val mItemWidth: Int
    open var mItemHeight = 0
    private val cornerSize: Int
    open var mItemMargin = 0
    /**
     * Vertical step from one card to the next (item height plus margin), set in onSizeChanged.
     */
    var mHeightMargin = 0
    /**
     * Animator play time in ms of the last frame that requested a redraw; 0 means no frame yet.
     */
    private var lastFrameTime = 0f
    var mOutOfViewPictorialCount = 1 //超出屏幕外的图片数量
    /**
     * Scroll offset in px applied as an upward canvas translation; its start value is set in init.
     */
    var mMoveY = 0f

    /** 移动速度(px/s) */
    private val moveSpeed: Float
    /** 旋转角度 */
    private val rotateDegree: Int
    /**
     * Created lazily by createAnimator and reused across start and stop.
     */
    private var animator: ValueAnimator? = null
    private var animating = false
    /** 每一条线当前的top坐标 */
    var lineTopList: MutableList<Float> = ArrayList()
    /** 每一条线当前要绘制的第一个元素在配置列表中的序号 */
    var startIndexList: MutableList<Int> = ArrayList()
    /** 每一条线首次绘制时的top坐标 */
    var lineStartTopList: MutableList<Float> = ArrayList()
    /** 每一条线需要绘制的数据 */
    var lineDataList: MutableList<MutableList<String>> = ArrayList()
    /** 配置列表 */
    open var currentList: MutableList<String> = ArrayList()
    private val requestOptions: RequestOptions
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val placeholderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Eight radii for the view outline, as x,y pairs in Path order: top-left, top-right,
     * bottom-right, bottom-left.
     */
    private val viewCornerRadii = FloatArray(CORNER_TYPE_COUNT)
    private val itemCornerRadii = FloatArray(CORNER_TYPE_COUNT)
    private val viewClipPath = Path()
    /**
     * Keyed by card url; the key is null when drawLine gets an empty column list.
     */
    private val bitmapHolders = HashMap<String?, PictorialBitmapHolder?>()
    private val holderPool = BitmapHolderPool()
    private val viewRect = RectF()
    private val transformMatrix = Matrix()
    /**
     * Maps view coordinates back into the rotated, scrolled drawing space; onDraw rebuilds it on
     * every frame.
     */
    private val inverseMatrix = Matrix()
    private val srcPoints = FloatArray(CORNER_TYPE_COUNT)
    private val dstPoints = FloatArray(CORNER_TYPE_COUNT)
    /**
     * The visible view area expressed in drawing space, a rotated quadrilateral that each card
     * path is intersected with.
     */
    private val clipRegionPath = Path()
    private val itemPath = Path()

    /**
     * obtain pops the last pooled holder or creates one; recycle resets a holder before pooling
     * it, so obtained holders start with no url or bitmap.
     */
    private inner class BitmapHolderPool {
        private val holders: MutableList<PictorialBitmapHolder> = ArrayList()

        fun obtain(): PictorialBitmapHolder {
            return if (holders.isNotEmpty()) {
                holders.removeAt(holders.size - 1)
            } else {
                PictorialBitmapHolder()
            }
        }

        fun recycle(bitmapHolder: PictorialBitmapHolder?) {
            if (bitmapHolder != null) {
                bitmapHolder.reset()
                holders.add(bitmapHolder)
            }
        }
    }

    /**
     * Tracks one url's load state and result; the used flag drives per-frame recycling in
     * recycleHolders.
     */
    private inner class PictorialBitmapHolder : RequestListener<Drawable?> {
        var bitmap: Bitmap? = null
        var loading = false
        var used = false
        var url: String? = null

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>,
            isFirstResource: Boolean
        ): Boolean {
            PictorialLog.logDebug(logTag, "loadFailed mUrl $url")
            loading = false
            return false
        }

        /**
         * Returns null and drops the cached bitmap when asked for a different url, so a holder
         * reused for another card never shows the old image.
         */
        fun getBitmap(url: String?): Bitmap? {
            if (!TextUtils.equals(url, this.url)) {
                bitmap = null
            }
            return bitmap
        }

        /**
         * A repeat request for the url already loading is ignored, and so is a null or empty url,
         * which leaves the placeholder drawn. The image is preloaded at the card's size.
         */
        fun load(url: String?) {
            if (TextUtils.equals(url, this.url) && loading) {
                return
            }
            if (url.isNullOrEmpty()) {
                return
            }
            loading = true
            this.url = url
            if (isContextAlive(context)) {
                Glide.with(context).load(url).apply(requestOptions)
                    .listener(this).preload(mItemWidth, mItemHeight)
            }
        }

        /**
         * The image is taken only while attached, as a BitmapDrawable, and for the url the holder
         * still tracks. Returning true tells Glide the listener consumed the result; otherwise
         * false lets Glide continue.
         */
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable?>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            if (attached && resource is BitmapDrawable && model == url) {
                PictorialLog.logDebug(logTag, "loadSuccess mUrl $url")
                // Copying to RGB_565 runs on the IO dispatcher. The result is published to the
                // holder from that thread, only while the holder still tracks this url, and then
                // drawn through postInvalidate.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val bmp: Bitmap = resource.bitmap
                        val bitmap2 = drawToRgb565(bmp)
                        synchronized(this@PictorialBitmapHolder) {
                            if (model != url) return@launch
                            this@PictorialBitmapHolder.bitmap = bitmap2
                            loading = false
                        }
                        postInvalidate()
                    } catch (e: Exception) {
                        PictorialLog.logVerbose(logTag, "Exception=" + e.message)
                    }
                }
                return true
            }
            return false
        }

        /**
         * 将Bitmap转化成Rgb565类型，优化Bitmap的内存
         */
        private fun drawToRgb565(srcBitMap: Bitmap): Bitmap {
            // RGB_565 has no alpha channel and uses 2 bytes per pixel instead of 4 for ARGB_8888,
            // so any transparency in the source is lost; drawn cards are still clipped to the item
            // path.
            val bitmap = Bitmap.createBitmap(
                srcBitMap.width,
                srcBitMap.height, Bitmap.Config.RGB_565
            )
            val canvas = Canvas(bitmap)
            canvas.drawBitmap(srcBitMap, 0f, 0f, Paint())
            return bitmap
        }

        /**
         * Synchronized with the publish step in onResourceReady, so a late load cannot attach a
         * bitmap after the holder has been reset for reuse.
         */
        fun reset() = synchronized(this) {
            bitmap = null
            url = null
            used = false
            loading = false
        }
    }

    /**
     * All eight radii are equal, so every card corner uses the same round.
     */
    private fun setPictorialCornerRadii(cornerSize: Int) {
        itemCornerRadii[0] = cornerSize.toFloat()
        itemCornerRadii[1] = cornerSize.toFloat()
        itemCornerRadii[2] = cornerSize.toFloat()
        itemCornerRadii[3] = cornerSize.toFloat()
        itemCornerRadii[4] = cornerSize.toFloat()
        itemCornerRadii[5] = cornerSize.toFloat()
        itemCornerRadii[6] = cornerSize.toFloat()
        itemCornerRadii[7] = cornerSize.toFloat()
    }

    /**
     * type 按位组合：1 左上，2 右上，4 左下，8 右下，15 为全部圆角
     */
    fun applyCornerType(type: Int, cornerSize: Int) {
        // Clearing first leaves every corner whose bit is absent square. Example: type 3 rounds
        // top-left and top-right and leaves both bottom corners square.
        Arrays.fill(viewCornerRadii, 0f)
        if (type and TYPE_TOP_LEFT == TYPE_TOP_LEFT) {
            viewCornerRadii[0] = cornerSize.toFloat()
            viewCornerRadii[1] = viewCornerRadii[0]
        }
        if (type and TYPE_TOP_RIGHT == TYPE_TOP_RIGHT) {
            viewCornerRadii[2] = cornerSize.toFloat()
            viewCornerRadii[3] = viewCornerRadii[2]
        }
        if (type and TYPE_BOTTOM_RIGHT == TYPE_BOTTOM_RIGHT) {
            viewCornerRadii[4] = cornerSize.toFloat()
            viewCornerRadii[5] = viewCornerRadii[4]
        }
        if (type and TYPE_BOTTOM_LEFT == TYPE_BOTTOM_LEFT) {
            viewCornerRadii[6] = cornerSize.toFloat()
            viewCornerRadii[7] = viewCornerRadii[6]
        }
    }

    /**
     * The animating flag prevents a second start; it stays true while paused, so this does not
     * restart a paused animator.
     */
    fun startAnimation() {
        PictorialLog.logDebug(logTag, "startAnimation")
        if (!animating) {
            if (animator == null) {
                createAnimator()
            }
            animator?.start()
            animating = true
        }
    }

    fun stopAnimation() {
        PictorialLog.logDebug(logTag, "stopAnimation")
        animator?.cancel()
        // Resetting makes the first update after a restart request a redraw at once, since the
        // play time starts again from zero.
        lastFrameTime = 0f
        animating = false
    }

    open fun onBeforeDraw() {}

    /**
     * The view's inset rectangle is mapped corner by corner through inverseMatrix into drawing
     * space. It must run after onDraw has refreshed inverseMatrix for the current mMoveY.
     */
    fun updateClipPath() {
        val left = dpToPx(marginDp).toFloat()
        val top = dpToPx(marginDp).toFloat()
        val right = (measuredWidth - dpToPx(marginDp)).toFloat()
        val bottom = (measuredHeight - dpToPx(marginDp)).toFloat()

        srcPoints[0] = left
        srcPoints[1] = top
        srcPoints[2] = right
        srcPoints[3] = top
        srcPoints[4] = right
        srcPoints[5] = bottom
        srcPoints[6] = left
        srcPoints[7] = bottom

        inverseMatrix.mapPoints(dstPoints, srcPoints)

        clipRegionPath.reset()
        clipRegionPath.moveTo(dstPoints[0], dstPoints[1])
        clipRegionPath.lineTo(dstPoints[2], dstPoints[3])
        clipRegionPath.lineTo(dstPoints[4], dstPoints[5])
        clipRegionPath.lineTo(dstPoints[6], dstPoints[7])
        clipRegionPath.close()
    }

    /**
     * Only the contents are cleared; the per-column lists remain, so their count still matches the
     * column count.
     */
    fun clearLineData() {
        val list: MutableList<MutableList<String>> = lineDataList
        for (i in list) {
            i.clear()
        }
    }

    /**
     * Holders are all force-returned to the pool before the map is cleared.
     */
    fun reset() {
        recycleHolders(true)
        bitmapHolders.clear()
        clearLineData()
        currentList.clear()
    }

    fun dpToPx(dip: Float): Int {
        return DensityUtils2.dpToPx(context, dip)
    }

    open fun onInitialize() {}

    open fun onDrawItems(canvas: Canvas, drawCount: Int) {}

    open fun onDrawLine(
        canvas: Canvas,
        left: Float,
        dataStartTop: Float,
        baseIndex: Int,
        dataCount: Int,
        lineIndex: Int
    ) {
    }

    /**
     * Card i takes lineData[(i + baseIndex) % size], so the column wraps around its data; with
     * size 5 and baseIndex 3, card 4 shows index 2. top advances by one step per card even when
     * the card is skipped.
     */
    fun drawLine(
        canvas: Canvas,
        left: Float,
        dataStartTop: Float,
        baseIndex: Int,
        dataCount: Int,
        lineData: List<String?>
    ) {
        var top = dataStartTop
        for (i in 0 until dataCount) {
            val url: String? = if (lineData.isNotEmpty()) {
                lineData[(i + baseIndex) % lineData.size]
            } else null
            updateItemPath(left, top)
            // hasVisibleClip replaces itemPath with its intersection with the visible region, so
            // the following clip only covers the part on screen.
            if (hasVisibleClip()) {
                canvas.save()
                canvas.clipPath(itemPath)
                var holder = bitmapHolders[url]
                if (holder == null) {
                    holder = holderPool.obtain()
                    bitmapHolders[url] = holder
                }
                holder.used = true
                val bitmap = holder.getBitmap(url)
                // A missing or recycled bitmap starts a load, which returns at once if that url is
                // already loading, and the card shows the placeholder this frame.
                if (bitmap == null || bitmap.isRecycled) {
                    holder.load(url)
                    canvas.drawPath(itemPath, placeholderPaint)
                } else {
                    canvas.drawBitmap(bitmap, left, top, bitmapPaint)
                }
                canvas.restore()
            }
            top += (mItemHeight + mItemMargin).toFloat()

        }
    }

    /**
     * The duration of Long.MAX_VALUE keeps the animator running until it is cancelled. mMoveY
     * grows at moveSpeed px per second, measured from lastFrameTime. A redraw is requested on the
     * first update or once more than 25 ms have passed since the last one.
     */
    fun createAnimator() {
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = Long.MAX_VALUE
            addUpdateListener {
                val currentTime: Float = it.currentPlayTime.toFloat()
                mMoveY += moveSpeed * (currentTime - lastFrameTime) / 1000
                if (currentTime - lastFrameTime > 25 || lastFrameTime == 0f) {
                    postInvalidate()
                    lastFrameTime = currentTime
                }
            }
        }
    }

    /**
     * Each call appends mCountNum entries to every list; all columns start at top 0 and data index
     * 0.
     */
    fun initLineLists() {
        var top = 0f
        for (line in 0 until mCountNum) {
            lineTopList.add(top)
            startIndexList.add(0)
            lineStartTopList.add(top)
            lineDataList.add(ArrayList())
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
    }

    /**
     * Detaching stops scrolling and force-recycles every holder; onResourceReady ignores results
     * that arrive after attached goes false.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
        attached = false
        recycleHolders(true)
    }

    /**
     * Nothing is drawn until initLineLists has created at least one column.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (lineDataList.size == 0) {
            return
        }

        val height = measuredHeight
        // The view's centre, used as the rotation pivot.
        val paddingHorizontal = (measuredWidth) / 2
        val paddingVertical = height / 2

        //视图区域绘制
        canvas.save()
        //圆角Clip
        canvas.clipPath(viewClipPath)
        canvas.rotate(rotateDegree.toFloat(), paddingHorizontal.toFloat(), paddingVertical.toFloat())
        // Rotate then translate on the canvas means points are shifted up by mMoveY and then
        // rotated about the centre; the matrix below uses postTranslate then postRotate to build
        // the same mapping.
        canvas.translate(0f, -mMoveY)

        // update inverse matrix
        transformMatrix.reset()
        transformMatrix.postTranslate(0f, -mMoveY)
        transformMatrix.postRotate(rotateDegree.toFloat(), paddingHorizontal.toFloat(), paddingVertical.toFloat())
        transformMatrix.invert(inverseMatrix)

        // Order matters: the clip region needs the fresh inverse matrix, and usage is cleared
        // before drawing so only holders touched this frame survive recycleHolders(false).
        updateClipPath()
        clearHolderUsage()
        onBeforeDraw()
        canvas.drawColor(Color.parseColor("#000000"))
        onDrawItems(canvas, mDrawCount)
        canvas.restore()
        recycleHolders(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mHeightMargin = mItemHeight + mItemMargin
        // A column tilted by the angle spans height / cos(angle) before dividing by the row step.
        // Example: height 1000, step 620, angle 0 gives 1.61, then (1.61 + 1).toInt() = 2, plus 2
        // × 1 = 4 cards; at 60° it gives 3.22, then 4, plus 2 = 6.
        val drawCount = measuredHeight / cos((abs(rotateDegree) / 180f * Math.PI)) / mHeightMargin
        mDrawCount = (drawCount + 1).toInt() + 2 * mOutOfViewPictorialCount
        updateBounds(w, h)
    }

    /**
     * This changes itemPath in place, replacing it with its intersection with the visible region.
     */
    fun hasVisibleClip(): Boolean {
        itemPath.op(clipRegionPath, Path.Op.INTERSECT)
        return !itemPath.isEmpty
    }

    /**
     * A null list counts as empty. When the new list is empty, the lists are equal if the old one
     * is empty or holds only placeholders; otherwise they are compared element by element with
     * TextUtils.equals.
     */
    fun isSameList(oldPictorial: List<String?>?, newPictorial: List<String?>?): Boolean {
        val emptyList: List<String?> = ArrayList()
        val newList: List<String?> = ArrayList()
        if (oldPictorial != null) {
            (emptyList as MutableList).addAll(oldPictorial)
        }
        if (newPictorial != null) {
            (newList as MutableList).addAll(newPictorial)
        }
        if (newList.isEmpty()) {
            if (emptyList.isEmpty()) {
                return true
            } else if (emptyList.all { it == placeholderUrl }) {
                return true
            }
        }
        if (emptyList.size != newList.size) {
            return false
        }
        for (i in emptyList.indices) {
            if (!TextUtils.equals(emptyList[i], newList[i])) {
                return false
            }
        }
        return true
    }

    open fun onPictorialListChanged() {}

    /**
     * When forced, every entry is pooled and removed; otherwise only holders not marked used since
     * clearHolderUsage. Null values are removed only when forced, and recycle ignores them.
     */
    fun recycleHolders(forceUnUse: Boolean) {
        val iterator = bitmapHolders.entries.iterator()
        while (iterator.hasNext()) {
            val holder = iterator.next().value
            if (holder?.used == false || forceUnUse) {
                holderPool.recycle(holder)
                iterator.remove()
            }
        }
    }

    /**
     * Run before each frame's drawing so drawLine can mark exactly the holders it uses.
     */
    fun clearHolderUsage() {
        val iterator: MutableIterator<PictorialBitmapHolder?> = bitmapHolders.values.iterator()
        while (iterator.hasNext()) {
            val value = iterator.next()
            if (value == null) {
                continue
            }
            value.used = false
        }
    }

    /**
     * The card's rounded rectangle in drawing space, sized mItemWidth by mItemHeight with the item
     * radii.
     */
    fun updateItemPath(left: Float, top: Float) {
        itemPath.reset()
        itemPath.addRoundRect(
            left,
            top,
            left + mItemWidth,
            top + mItemHeight,
            itemCornerRadii,
            Path.Direction.CW
        )
    }

    /**
     * The indexed assignment calls RectF.set(left, top, right, bottom). The inset rectangle shapes
     * the clip path, then viewRect is set back to the full bounds.
     */
    fun updateBounds(width: Int, height: Int) {
        viewRect[dpToPx(marginDp).toFloat(), dpToPx(marginDp).toFloat(), (width - dpToPx(marginDp)).toFloat()] =
            (height - dpToPx(marginDp)).toFloat()
        viewClipPath.reset()
        viewClipPath.addRoundRect(viewRect, viewCornerRadii, Path.Direction.CW)
        viewRect[0f, 0f, width.toFloat()] = height.toFloat()
    }

    /**
     * A matching list is skipped only while animating. Example: 3 urls get 4 placeholders appended
     * to reach 7. All holders are force-recycled before the subclass hook runs.
     */
    fun setPictorialCardList(localPictorial: List<String>) {
        if (isSameList(currentList, localPictorial) && animating) {
            PictorialLog.logDebug(logTag, "setPictorialList sameData")
            return
        }
        currentList.clear()
        currentList.addAll(localPictorial)
        PictorialLog.logDebug(logTag, "setPictorialList " + currentList + " size " + currentList.size)
        if (currentList.size < minItemCount) {
            val addSize: Int = minItemCount - currentList.size
            for (i in 0 until addSize) {
                currentList.add(currentList.size, placeholderUrl)
            }
        }
        PictorialLog.logDebug("PictorialCardFlowView", "2222 ${currentList.hashCode()} + ${currentList.size}")
        recycleHolders(true)
        onPictorialListChanged()
    }

    fun resetAll() {
        reset()
    }

    /**
     * animating stays true while paused, so startAnimation cannot start the animator a second
     * time.
     */
    fun pauseAnimation() {
        if (animator?.isRunning == true) {
            PictorialLog.logDebug(logTag, "pauseAnimation")
            animator?.pause()
        }
    }

    fun resumeAnimation() {
        if (animator?.isPaused == true) {
            PictorialLog.logDebug(logTag, "resumeAnimations")
            animator?.resume()
        }
    }

    /**
     * Replaces the url at index if it exists; otherwise the url is appended at the end. Example:
     * with size 2 and index 5, it lands at position 2.
     */
    fun setUrlAt(lineData: MutableList<String>, index: Int, url: String) {
        if (lineData.size > index) {
            lineData[index] = url
        } else {
            lineData.add(url)
        }
    }

    companion object {
        /** 圆角半径数组长度：四个角各有x、y两个半径 */
        private const val CORNER_TYPE_COUNT = 8

        /** 圆角方向设置，包含顶角、底角、全部圆角 */
        private const val TYPE_TOP_LEFT = 1
        private const val TYPE_TOP_RIGHT = 2
        /**
         * applyCornerType writes this bit to radii 6 and 7 and TYPE_BOTTOM_RIGHT to radii 4 and 5,
         * following Path's bottom-right-then-bottom-left order.
         */
        private const val TYPE_BOTTOM_LEFT = 4
        private const val TYPE_BOTTOM_RIGHT = 8
    }

    /**
     * Attributes are read first because initLineLists, the corner setup and the starting mMoveY
     * all depend on them; onInitialize runs before requestOptions and the placeholder colour are
     * set.
     */
    init {
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.PictorialShowView
        )
        mItemWidth = typedArray.getDimensionPixelSize(
            R.styleable.PictorialShowView_pictorialItemWidth,
            dpToPx(133f)
        )
        mItemHeight = typedArray.getDimensionPixelSize(
            R.styleable.PictorialShowView_pictorialItemHeight,
            dpToPx(239f)
        )
        cornerSize = typedArray.getDimensionPixelSize(
            R.styleable.PictorialShowView_pictorialItemCorner,
            dpToPx(12f)
        )
        mItemMargin = typedArray.getDimensionPixelSize(
            R.styleable.PictorialShowView_pictorialItemMargin,
            dpToPx(8f)
        )
        moveSpeed = typedArray.getFloat(R.styleable.PictorialShowView_pictorialMoveSpeed, 20f)
        mCountNum = typedArray.getInt(R.styleable.PictorialShowView_pictorialCount, 0)
        rotateDegree = typedArray.getInt(R.styleable.PictorialShowView_pictorialRotateDegree, 0)

        val viewCornerType = typedArray.getInt(R.styleable.PictorialShowView_pictorialViewCornerType, 0)
        val viewCornerSize = typedArray.getDimensionPixelSize(R.styleable.PictorialShowView_pictorialViewCornerSize, dpToPx(16f))
        // The scroll starts past the off-screen rows plus 40% of a card. Example: item 600 px and
        // margin 20 px give 1 × 620 + 240 = 860.
        mMoveY = mOutOfViewPictorialCount * (mItemHeight + mItemMargin) + mItemHeight * .4f

        typedArray.recycle()
        initLineLists()
        applyCornerType(viewCornerType, viewCornerSize)
        setPictorialCornerRadii(cornerSize)

        // This 4 dp rounding is applied by Glide to the bitmap; on screen, cards are also clipped
        // by the cornerSize path.
        val radius = 4f
        val roundedCorners =
            RoundedCorners(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, context.resources.displayMetrics).toInt())

        onInitialize()
        requestOptions = RequestOptions.bitmapTransform(roundedCorners)
        // White with an alpha of 0x0D, a faint tint drawn where a card has no bitmap yet.
        placeholderPaint.color = Color.parseColor("#0DFFFFFF")
    }
}
