/*
 * Draws four staggered columns of rounded image tiles inside a rounded clip of the view, rotated
 * by rotateDegree and scrolled upward without end by a ValueAnimator. setAtlasList pads the URL
 * list to eight entries and gives two to each column. Each onDraw works out every column's first
 * index and top offset from scrollOffset, tests each tile against the view's rectangle mapped back
 * into unrotated space, and draws either a loaded bitmap or a placeholder. AtlasBitmapHolder
 * objects get their bitmaps from Glide in the background. holderCache maps URLs to holders for the
 * current frame, and AtlasPool keeps released holders for reuse.
 */
package com.heytap.pictorial.feature.slide.ui.atlas.widget

import android.animation.ValueAnimator
import android.content.Context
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

import com.bumptech.glide.request.target.Target

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.slide.R

import support.isContextAlive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.jvm.JvmOverloads
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos

class AtlasShowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Play time in milliseconds at the last redraw request. A value of 0 forces the next update to
     * invalidate.
     */
    private var lastPlayTime: Float = 0f
    private var animator: ValueAnimator? = null
    /**
     * startScroll sets this and stopScroll clears it. Pause and resume leave it unchanged.
     */
    private var animating = false
    /**
     * onResourceReady reads this so that results arriving after detach are dropped.
     */
    private var attached = false
    /**
     * Index into the matching list of the first tile drawn in each column. updateOffsets
     * recomputes it every frame.
     */
    private var line1Index = 0
    private var line2Index = 0
    private var line3Index = 0
    private var line4Index = 0
    /**
     * Unrotated y of that first tile, in the translated space onDraw draws in.
     */
    private var line1Offset = 0f
    private var line2Offset = 0f
    private var line3Offset = 0f
    private var line4Offset = 0f
    /**
     * Tiles drawn per column, set in onSizeChanged from the height and the rotation.
     */
    private var visibleCount = 0

    /**
     * Number of extra steps each column starts above the scrolled position. It is also added twice
     * to visibleCount.
     */
    private val bufferCount = 1

    private val itemWidth: Int
    private val itemHeight: Int

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val placeholderPaint = Paint(Paint.ANTI_ALIAS_FLAG)


    /**
     * Eight values because addRoundRect takes an x and a y radius for each of four corners.
     */
    private val viewCornerRadii = FloatArray(8)

    private val atlasCornerRadii = FloatArray(8)
    private val viewClipPath = Path()

    //以下为缓存
    private val holderCache = HashMap<String?, AtlasBitmapHolder>()

    /**
     * Holders removed from holderCache are reset and kept here, so later frames reuse them instead
     * of allocating. holderCache maps each drawn URL to a single holder, so repeated URLs share
     * one bitmap.
     */
    private val holderPool: AtlasPool = AtlasPool()


    //view绘画区域
    private val viewRect = RectF()

    //绘画项矩阵
    private val transformMatrix = Matrix()

    //绘画逆矩阵
    private val inverseMatrix = Matrix()

    //初始绘画点
    private val hitPointsSrc = FloatArray(8)

    //绘画点映射交点
    private val hitPointsDst = FloatArray(8)

    //映射交点路径
    private val hitPath = Path()

    /**
     * Rounded shape of the tile being drawn. isItemVisible replaces it with its intersection with
     * hitPath, and drawItems clips to that result.
     */
    private val itemPath = Path()

    //列表
    private val line4List = mutableListOf<String>()

    private val line3List = mutableListOf<String>()

    private val line2List = mutableListOf<String>()

    /**
     * After setAtlasList, line3 holds atlas entries 0–1, line2 holds 2–3, line1 holds 4–5 and
     * line4 holds 6–7.
     */
    private val line1List = mutableListOf<String>()

    //图集原始列表
    private val atlasList = mutableListOf<String>()

    private val itemCorner: Int

    private val moveSpeed: Float

    private val rotateDegree: Int

    private val itemMargin: Int

    /**
     * Only isSameList uses this: an old list made entirely of this value counts as equal to an
     * empty new list.
     */
    private val emptyUrl = ""

    /**
     * setAtlasList pads shorter lists up to this size and leaves entries past it unshown.
     */
    private val maxAtlasSize = 8

    /**
     * Distance the content has moved up. The animator increases it, and stopScroll does not reset
     * it.
     */
    private var scrollOffset: Float = 0f

    private var itemStep: Int = 0

    private var line1Start = 0f

    private var line2Start = 0f

    private var line3Start = 0f

    private var line4Start = 0f

    private val logTag = "AtlasShowView"

    /**
     * Tile width, also used as the width passed to Glide's preload.
     */
    val mAtlasItemWidth: Int
        get() = itemWidth


    /**
     * Glide rounds the loaded image with a 12dp radius, separately from itemCorner, which shapes
     * the clip.
     */
    private val glideOptions = let {
        val cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics
        ).toInt()
        val transformation = RoundedCorners(cornerRadius)
        RequestOptions.bitmapTransform(transformation)
    }

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.AtlasShowView)
        itemWidth = typeArray.getDimensionPixelSize(
            R.styleable.AtlasShowView_itemWidth, dpToPx(140f)
        )
        itemHeight = typeArray.getDimensionPixelSize(
            R.styleable.AtlasShowView_itemHeight, dpToPx(239f)
        )
        itemCorner = typeArray.getDimensionPixelSize(
            R.styleable.AtlasShowView_itemCorner, dpToPx(12f)
        )
        itemMargin = typeArray.getDimensionPixelSize(
            R.styleable.AtlasShowView_itemMargin, dpToPx(8f)
        )
        moveSpeed = typeArray.getFloat(R.styleable.AtlasShowView_moveSpeed, 20f)
        rotateDegree = typeArray.getInt(R.styleable.AtlasShowView_rotateDegree, -30)
        val viewCornerSize = typeArray.getDimensionPixelSize(
            R.styleable.AtlasShowView_viewCornerSize, dpToPx(16f)
        )

        // Starting scroll. With itemHeight 239 and itemMargin 8, this is 239 + 8 + 95.6 = 342.6.
        scrollOffset = itemHeight + itemMargin + itemHeight * 0.4f
        typeArray.recycle()
        setViewCornerRadii(viewCornerSize)
        setAtlasCornerRadii(itemCorner)


        //设置相错位置
        line1Start = itemHeight * 0.5f
        line2Start = 0f
        // Columns A and C start half a tile lower than B and D, so neighbouring columns alternate.
        line3Start = itemHeight * 0.5f
        line4Start = 0f
        placeholderPaint.color = Color.parseColor("#0DFFFFFF")
        itemStep = itemHeight + itemMargin

    }


    private fun clearLists() {
        line4List.clear()
        line3List.clear()
        line2List.clear()
        line1List.clear()
    }

    /**
     * Returns all holders to the pool and empties every list, so onDraw draws nothing until
     * setAtlasList runs again. The animator is not stopped.
     */
    fun resetState() {
        recycleHolders(true)
        holderCache.clear()
        clearLists()
        atlasList.clear()
    }

    private fun dpToPx(dpValue: Float): Int {
        return DensityUtils2.dpToPx(context, dpValue)
    }

    /**
     * Selects the column list by number 1 to 4. Any other number draws nothing.
     */
    private fun drawLine(canvas: Canvas, x: Float, startY: Float, startIndex: Int, count: Int, i: Int) {

        when (i) {
            1 -> drawItems(canvas, x, startY, startIndex, count, line1List)

            2 -> drawItems(canvas, x, startY, startIndex, count, line2List)

            3 -> drawItems(canvas, x, startY, startIndex, count, line3List)
            4 -> drawItems(canvas, x, startY, startIndex, count, line4List)
        }
    }

    /**
     * Steps count tiles down from startY, one itemStep apart, and wraps the index with modulo.
     * With startIndex 1 and two URLs, the sequence is 1, 0, 1, 0.
     */
    private fun drawItems(
        canvas: Canvas, x: Float, startY: Float, startIndex: Int, count: Int, line: List<String>
    ) {

        var y = startY
        for (i in 0 until count) {
            val index = startIndex + i
            // An empty column gives a null URL. loadUrl then never starts a request, so the
            // placeholder is drawn.
            val url = if (line.size != 0) line[index % line.size] else null
            //设置裁剪路径
            setItemPath(x, y)
            // Tiles entirely outside the view are skipped, but y still advances past them.
            if (isItemVisible()) {
                canvas.save()
                canvas.clipPath(itemPath)
                var newHolder = holderCache[url]
                if (newHolder == null) {
                    newHolder = holderPool.obtain()
                    holderCache[url] = newHolder
                }
                // Marking the holder keeps recycleHolders(false) from releasing it after this
                // frame.
                newHolder.inUse = true
                val bitmap = newHolder.getBitmap(url)
                if (bitmap == null || bitmap.isRecycled) {
                    // loadUrl ignores a repeat while the same URL is still loading. After a
                    // failure, the next frame that reaches this tile requests it again.
                    newHolder?.loadUrl(url)
                    canvas.drawPath(itemPath, placeholderPaint)
                } else {
                    // The bitmap is drawn unscaled at the tile's top-left corner, and the clip
                    // trims it to the visible rounded shape.
                    canvas.drawBitmap(bitmap, x, y, bitmapPaint)
                }
                canvas.restore()
            }
            y += itemHeight + itemMargin
        }
    }

    /**
     * The 0–1 value is unused: the animator only serves as a frame clock lasting Long.MAX_VALUE
     * milliseconds. Each update adds moveSpeed × (play time − lastPlayTime) / 1000 to
     * scrollOffset.
     */
    private fun createAnimator() {
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = Long.MAX_VALUE
            addUpdateListener {
                val animation = it as ValueAnimator
                val currentTime = animation.currentPlayTime
                scrollOffset += moveSpeed * (currentTime - lastPlayTime) / 1000
                //首次或距离上次重绘超过25毫秒时才进行重绘
                if (currentTime - lastPlayTime > 25f || lastPlayTime == 0f) {
                    postInvalidate()
                    // lastPlayTime only moves when a redraw is requested, so the next increment is
                    // measured from that redraw.
                    lastPlayTime = currentTime.toFloat()
                }
            }
        }
    }

    /**
     * Path.op writes the intersection into itemPath, so afterwards itemPath holds only the part of
     * the tile inside the view.
     */
    private fun isItemVisible(): Boolean {
        itemPath.op(hitPath, Path.Op.INTERSECT)
        return !itemPath.isEmpty
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
    }

    /**
     * Recycling with force empties holderCache whether or not holders are in use. Clearing
     * attached makes pending Glide results be ignored.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopScroll()
        attached = false
        recycleHolders(true)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until setAtlasList has filled the columns.
        if (line1List.size == 0 && line2List.size == 0 && line3List.size == 0 && line4List.size == 0) {
            return
        }
        val height = measuredHeight
        val width = measuredWidth
        val cx = width / 2
        val cy = height / 2
        canvas.save()
        // The clip is set before rotating, so it stays aligned with the view while the tiles turn.
        canvas.clipPath(viewClipPath)
        //应用画布变换
        canvas.rotate(rotateDegree.toFloat(), cx.toFloat(), cy.toFloat())
        // Drawn points are translated and then rotated. transformMatrix builds the same mapping
        // with postTranslate then postRotate, and its inverse maps screen points back into tile
        // space.
        canvas.translate(0f, -scrollOffset)
        //记录矩阵变换
        transformMatrix.reset()
        transformMatrix.postTranslate(0f, -scrollOffset)
        transformMatrix.postRotate(rotateDegree.toFloat(), cx.toFloat(), cy.toFloat())
        transformMatrix.invert(inverseMatrix)
        //更新View可见区域Path
        updateHitPath()
        //清除本次使用flag
        clearHolderUse()
        //更新偏移量
        updateOffsets()
        val visibleItemCount = visibleCount

        canvas.drawColor(Color.parseColor("#33FFFFFF"))

        //绘制四个列的图片
        drawLine(canvas, (measuredWidth / 2 + itemMargin / 2).toFloat(), line3Offset, line3Index, visibleItemCount, 3) //绘制C列
        // C starts half a margin right of centre and D one tile plus one margin further right. B
        // ends half a margin left of centre, and A lies one tile plus one margin left of B.
        drawLine(canvas, (measuredWidth / 2 + itemMargin / 2 + itemWidth + itemMargin).toFloat(), line4Offset, line4Index, visibleItemCount, 4) //绘制D列
        drawLine(canvas, (measuredWidth / 2 - itemMargin / 2 - itemWidth).toFloat(), line2Offset, line2Index, visibleItemCount, 2) //绘制B列
        drawLine(
            canvas,
            (measuredWidth / 2 - itemMargin / 2 - itemWidth - itemMargin - itemWidth).toFloat(),
            line1Offset,
            line1Index,
            visibleItemCount,
            1
        ) //绘制A列
        // Runs after all columns are drawn, so any holder not marked in use this frame goes back
        // to the pool.
        canvas.restore()
        //清除所有不可见Bitmap
        recycleHolders(false)
    }

    /**
     * Each column starts bufferCount steps before the number of whole steps scrolled. Example with
     * itemStep 247, itemHeight 239, margin 8, two URLs and scrollOffset 342.6: scrollPosition = 1,
     * line1Offset = 8 + 119.5 + 0 = 127.5, and line1Index = (2 − 1 + 0) % 2 = 1. Each further step
     * adds 247 to the offset and one to the index.
     */
    private fun updateOffsets() {
        val scrollPosition = (scrollOffset / (itemStep)).toInt()
        line1Offset = itemMargin + line1Start + (scrollPosition - bufferCount) * (itemStep)
        line1Index = (line1List.size - bufferCount % line1List.size + (scrollPosition - bufferCount)) % line1List.size
        line2Offset = itemMargin + line2Start + (scrollPosition - bufferCount) * (itemStep)
        line2Index = (line2List.size - bufferCount % line2List.size + (scrollPosition - bufferCount)) % line2List.size
        line3Offset = itemMargin + line3Start + (scrollPosition - bufferCount) * (itemStep)
        line3Index = (line3List.size - bufferCount % line3List.size + (scrollPosition - bufferCount)) % line3List.size
        line4Offset = itemMargin + line4Start + (scrollPosition - bufferCount) * (itemStep)
        line4Index = (line4List.size - bufferCount % line4List.size + (scrollPosition - bufferCount)) % line4List.size
    }

    /**
     * Every tile uses this same radius on all corners.
     */
    private fun setAtlasCornerRadii(cornerSize: Int) {
        val floatSize = cornerSize.toFloat()
        for (i in atlasCornerRadii.indices) {
            atlasCornerRadii[i] = floatSize
        }
    }

    private fun setViewCornerRadii(cornerSize: Int) {
        for (i in viewCornerRadii.indices) {
            viewCornerRadii[i] = cornerSize.toFloat()
        }
    }

    /**
     * The clip is inset 1dp on each side with rounded corners. viewRect is left holding the full
     * view bounds.
     */
    private fun updateViewRect(w: Int, h: Int) {
        viewRect.set(
            dpToPx(1f).toFloat(),
            dpToPx(1f).toFloat(),
            w - dpToPx(1f).toFloat(),
            h - dpToPx(1f).toFloat()
        )
        viewClipPath.reset()
        viewClipPath.addRoundRect(viewRect, viewCornerRadii, Path.Direction.CW)
        viewRect.set(
            0f, 0f, w.toFloat(), h.toFloat()
        )
    }

    /**
     * Maps the corners of the 1dp-inset view rectangle through inverseMatrix. Under rotation the
     * result is a tilted quadrilateral in tile space, so it is kept as a Path.
     */
    private fun updateHitPath() {
        val left = dpToPx(1f).toFloat()
        val top = dpToPx(1f).toFloat()
        val right = (measuredWidth.toFloat()) - dpToPx(1f)
        val bottom = (measuredHeight.toFloat()) - dpToPx(1f)
        // [lt, rt, rb, lb]
        hitPointsSrc[0] = left
        hitPointsSrc[1] = top
        hitPointsSrc[2] = right
        hitPointsSrc[3] = top
        hitPointsSrc[4] = right
        hitPointsSrc[5] = bottom
        hitPointsSrc[6] = left
        hitPointsSrc[7] = bottom

        inverseMatrix.mapPoints(hitPointsDst, hitPointsSrc)
        hitPath.reset()
        hitPath.moveTo(hitPointsDst[0], hitPointsDst[1])
        hitPath.lineTo(hitPointsDst[2], hitPointsDst[3])
        hitPath.lineTo(hitPointsDst[4], hitPointsDst[5])
        hitPath.lineTo(hitPointsDst[6], hitPointsDst[7])
        hitPath.close()
    }

    /**
     * Divides the height by the cosine of the angle and by itemStep, adds one, truncates, then
     * adds bufferCount twice. Example: height 800, −30°, step 247 gives 800 / 0.866 = 923.8, then
     * 3.74, then 4.74 truncated to 4, plus 2 = 6.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val contentHeight = measuredHeight
        val itemTotal = itemHeight + itemMargin
        visibleCount = (contentHeight / cos(abs(rotateDegree).toFloat() / 180 * PI)
                / itemTotal + 1).toInt() + (bufferCount * 2)

        updateViewRect(w, h)
    }

    /**
     * Returns early for identical data only while scrolling. A null or empty list leaves the
     * current columns in place.
     */
    fun setAtlasList(atlasList: List<String>?) {


        // this.atlasList stores the padded copy, so an incoming list shorter than maxAtlasSize
        // differs in size and is applied again.
        if (isSameList(this.atlasList, atlasList) && animating) {
            PictorialLog.logDebug(logTag, "setAtlasList sameData or null" ) //处理内容未发生改变的场景
            return
        }
        if (atlasList == null || atlasList.isEmpty()) {
            PictorialLog.logDebug(logTag, "setAtlasList sameData or null" )
            return
        }

        this.atlasList.clear()
        this.atlasList.addAll(atlasList)

        PictorialLog.logDebug(logTag, "setAtlasList " + this.atlasList + " size " + this.atlasList.size )

        // Padding cycles through the entries present as the list grows: [a, b, c] becomes a, b, c,
        // a, b, c, a, b.
        if (this.atlasList.size < maxAtlasSize) {
            for (i in 0 until  (maxAtlasSize - this.atlasList.size)) {
                this.atlasList.add(this.atlasList.size, this.atlasList[i % this.atlasList.size])
            }
        }
        // Releases every cached holder, so the tiles reload with the new URLs.
        recycleHolders(true)
        // Indexes past 7 match no branch.
        this.atlasList.forEachIndexed { index, s ->
            when (index) {
                in 0..<2 -> {
                    setOrAddAtlas(line3List, index, s)
                }

                in 2..<4 -> {
                    setOrAddAtlas(line2List, index - 2, s)
                }

                in 4..<6 -> {
                    setOrAddAtlas(line1List, index - 4, s)
                }

                in 6..<8 -> {
                    setOrAddAtlas(line4List, index - 6, s)
                }
            }
        }
    }

    /**
     * Copies both lists, treating null as empty, then compares them element by element.
     */
    private fun isSameList(oldAtlas: List<String>?, newAtlas: List<String>?): Boolean {
        val oldList = mutableListOf<String>()
        val newList = mutableListOf<String>()
        if (oldAtlas != null) {
            oldList.addAll(oldAtlas)
        }

        if (newAtlas != null) {
            newList.addAll(newAtlas)
        }

        if (newList.isEmpty()) {
            if (oldList.isEmpty()) {
                return true
            } else if (oldList.all { it == emptyUrl }) {
                return true
            }
        }

        if (oldList.size != newList.size) {
            return false
        }
        for (i in oldList.indices) {
            if (oldList[i] != newList[i]) {
                return false
            }
        }
        return true
    }

    /**
     * Overwrites an existing slot or appends, so a column never shrinks here; only resetState
     * clears it.
     */
    private fun setOrAddAtlas(line: MutableList<String>, index: Int, item: String) {
        if (line.size > index) {
            line[index] = item
        } else {
            line.add(item)
        }
    }

    /**
     * Runs before drawing, so only holders that drawItems reaches in this frame end up marked in
     * use.
     */
    private fun clearHolderUse() {
        for (entry in holderCache.values) {
            if (entry == null){
                continue
            }
            entry.inUse = false
        }
    }

    /**
     * With forceUnUse, every entry is removed; otherwise only holders not marked in use. Removed
     * holders are reset and pooled.
     */
    private fun recycleHolders(forceUnUse: Boolean) {
        val iterator = holderCache.entries.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val value = next.value
            if ((value != null && !value.inUse) || forceUnUse) {
                holderPool.recycle(value)
                iterator.remove()
            }

        }
    }

    /**
     * Acts only on a running animator. animating stays true, so startScroll does nothing while
     * paused.
     */
    fun pauseScroll() {
        animator?.let {
            if (it.isRunning) {
                PictorialLog.logDebug(logTag, "pauseAnimation" )

                animator?.pause()
            }
        }
    }

    fun resumeScroll() {
        animator?.let {
            if (it.isPaused) {
                PictorialLog.logDebug(logTag, "resumeAnimations" )

                animator?.resume()
            }
        }
    }

    /**
     * The animator is created once and reused. A repeated call while animating is ignored.
     */
    fun startScroll() {
        PictorialLog.logDebug(logTag, "startAnimation" )

        if (!animating) {
            if (animator == null) createAnimator()
            animator?.start()
            animating = true
        }
    }

    /**
     * Resetting lastPlayTime makes the first update after a restart redraw at once. scrollOffset
     * is kept.
     */
    fun stopScroll() {
        PictorialLog.logDebug(logTag, "stopAnimation" )

        animator?.cancel()
        lastPlayTime = 0f
        animating = false
    }

    /**
     * Rebuilds the rounded tile at x, y for the visibility test and the clip.
     */
    private fun setItemPath(x: Float, y: Float) {
        itemPath.reset()
        itemPath.addRoundRect(
            x, y, x + itemWidth, y + itemHeight, atlasCornerRadii, Path.Direction.CW
        )
    }


    /**
     * Holds one URL's load state: the URL last requested, whether a load is pending, and whether
     * the current frame drew it.
     */
    private inner class AtlasBitmapHolder() : RequestListener<Drawable> {
        var bitmap: Bitmap? = null
        var url: String? = null
        var loading = false
        var inUse: Boolean = false

        /**
         * Redraws the bitmap into a new RGB_565 bitmap, which has no alpha channel and uses two
         * bytes per pixel.
         */
        private fun copyToRgb565(srcBitMap: Bitmap): Bitmap {
            val with = srcBitMap.width
            val height = srcBitMap.height
            val destBitmap = Bitmap.createBitmap(with, height, Bitmap.Config.RGB_565)
            val canvas = Canvas(destBitmap)
            val myPain = Paint()
            canvas.drawBitmap(srcBitMap, 0f, 0f, myPain)
            return destBitmap
        }

        /**
         * Clearing loading lets the next frame call loadUrl again. Returning false leaves failure
         * handling to Glide.
         */
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
        ): Boolean {
            PictorialLog.logDebug(logTag, "loadFailed mUrl $url" )
            loading = false
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            // Keeps the result only if the view is attached and the holder still wants this URL.
            // Returning true tells Glide the listener consumed it.
            if (attached && resource is BitmapDrawable && model == url) {
                PictorialLog.logDebug(logTag, "loadSuccess mUrl $url" )
                // The copy is made on Dispatchers.IO, followed by a redraw request so the tile
                // shows it.
                CoroutineScope(Dispatchers.IO).launch {
                    this@AtlasBitmapHolder.bitmap = copyToRgb565(resource.bitmap)
                    postInvalidate()
                    loading = false
                }
                return true
            }
            return false
        }

        /**
         * Asking with a URL other than the loaded one clears the bitmap, so a reused holder shows
         * no old image.
         */
        fun getBitmap(url: String?): Bitmap? {
            if (!TextUtils.equals(url, this.url)) {
                bitmap = null
            }

            return bitmap
        }

        /**
         * Preloads at tile size with this holder as the listener. Null or empty URLs are not
         * requested.
         */
        fun loadUrl(url: String?) {
            if (TextUtils.equals(url, this.url) && loading) {
                return
            }

            if (url.isNullOrEmpty()) {
                return
            }
            loading = true
            this.url = url
            if (context.isContextAlive()) {
                Glide.with(context)
                    .load(url)
                    .apply(glideOptions)
                    .listener(this)
                    .preload(mAtlasItemWidth, itemHeight)
            }
        }

        /**
         * The pool calls this before storing the holder for reuse.
         */
        fun reset() {
            bitmap = null
            url = null
            inUse = false
            loading = false
        }
    }

    /**
     * A stack of idle holders: obtain pops the last one or creates a new one, and recycle resets
     * and pushes, ignoring null.
     */
    private inner class AtlasPool() {
        private val holders = mutableListOf<AtlasBitmapHolder>()

        fun obtain(): AtlasBitmapHolder {
            if (holders.size == 0) {
                return AtlasBitmapHolder()
            }
            return holders.removeAt(holders.size - 1)
        }

        fun recycle(bitmapHolder: AtlasBitmapHolder?) {
            bitmapHolder?.let {
                it.reset()
                holders.add(it)
            }

        }
    }

}
