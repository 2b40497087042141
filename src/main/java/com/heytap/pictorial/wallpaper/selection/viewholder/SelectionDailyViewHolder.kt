/*
 * Shows a horizontally scrolling strip of daily wallpapers as one card in the selection list, and
 * reports which of them the user has seen. bindItem first creates the two-row grid layout the
 * first time, then either shows a skeleton state with a scanning light effect or binds real data.
 * Real data sets dailyData, the title and the click handlers, and hands the wallpaper list to
 * DailyAdapter. When the first item binds, DailyAdapter passes its card color back through
 * loadSuccessCallback, which tints the strip background. Scroll events and skeletonShown decide
 * when exposure is reported and when the finish listener fires.
 */
package com.heytap.pictorial.wallpaper.selection.viewholder

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garberex.appcompat.imageview.COUIRoundImageView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.ColorUtil
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.view.ScanLightView
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.ViewClickHelper
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.WallpaperEventStat
import com.heytap.pictorial.wallpaper.bean.ContentPoolWallPaper
import com.heytap.pictorial.wallpaper.bean.WallPaperMainDailyData
import com.heytap.pictorial.wallpaper.bean.WallPaperMoreBean
import com.heytap.pictorial.wallpaper.selection.WallPaperBrowseFromSelectionActivity
import com.heytap.pictorial.wallpaper.selection.WallPaperMoreFromSelectionActivity
import com.heytap.pictorial.wallpaper.ui.adapter.ClickableItemViewHolder
import app.wallpaper.WallPaperMainBaseViewHolder
import gallery.animation.AnimationFinishListener
import support.isContextAlive
import java.lang.ref.WeakReference

/**
 * Holds one daily card. dailyData is set only by a non-skeleton bind, and every exposure and
 * navigation path depends on it.
 */
class SelectionDailyViewHolder(itemView: View) :
    WallPaperMainBaseViewHolder<WallPaperMainDailyData>(
        itemView
    ) {

    private val container: ConstraintLayout = itemView.findViewById(R.id.container)
    private val recyclerView: RecyclerView = itemView.findViewById(R.id.daily_wallpaper_list)
    private val titleView: TextView = itemView.findViewById(R.id.title)
    private val titleLayout: LinearLayout = itemView.findViewById(R.id.include_title)
    private val summaryView: TextView = itemView.findViewById(R.id.summary)
    private val arrowView: ImageView = itemView.findViewById(R.id.arrow)
    private val recommendCloseTip: TextView = itemView.findViewById(R.id.recommend_close_tip)
    private val titleImage: ImageView = itemView.findViewById(R.id.iv_title)
    private val scanLightView: ScanLightView = itemView.findViewById(R.id.scan_recycler)
    private val recyclerBackground: COUIRoundImageView =
        itemView.findViewById(R.id.iv_recycler_bg)

    /**
     * Called when the strip comes to rest with its last items on screen, but not while a skeleton
     * is shown.
     */
    private var callback: AnimationFinishListener? = null
    private var dailyData: WallPaperMainDailyData? = null
    /**
     * While true, the scroll listener neither reports exposure nor calls the finish listener,
     * because skeleton items carry no real ids.
     */
    private var skeletonShown = false
    // Alpha hex codes applied to the first item's main color
    private val fallbackColorCode = "D9"
    private val transparentColorCode = "14"
    private val adapter = DailyAdapter()

    var imageIds: MutableList<String> = mutableListOf()
    /**
     * Image ids already sent to statWallpaperPicShow. It lasts as long as this holder, so each id
     * is reported at most once per holder.
     */
    private val exposedImageIds = mutableListOf<String>()
    /**
     * Lets the first onScrolled callback report the initial exposure once. The shown code never
     * sets it back to true.
     */
    private var scrollPending = true

    private val logTag = "SelectionDailyViewHolder"

    /**
     * The adapter, the scroll listener and the callback are attached once per holder. The layout
     * manager is created later, in bindItem.
     */
    init {
        recyclerView.adapter = adapter
        addScrollListener(recyclerView)
        recommendCloseTip.visibility = View.GONE

        // Runs when the first item binds. A null syrotroSelectedColor arrives as "#14FFFFFF", so
        // this callback can always tell "no card color" from a real color by that exact string.
        adapter.loadSuccessCallback = { mainColor ->
            val isTransparent = mainColor == "#14FFFFFF"
            val dynamicFallbackColorCode = if (isTransparent) transparentColorCode else fallbackColorCode
            val backgroundColor = ColorUtil.replaceAlphaInColor(mainColor, dynamicFallbackColorCode)

            if (isTransparent) {
                // With no card color, the container's drawable is removed so that only the faint
                // tint on recyclerBackground shows behind the list.
                container.background = null
            }

            recyclerBackground.visibility = View.VISIBLE
            PictorialLog.logDebug(
                TAG,
                "[loadSuccessCallback] mainColor: $mainColor"
            )
            backgroundColor?.let {
                recyclerBackground.setImageDrawable(ColorDrawable(it.toInt()))
            }
        }


    }

    fun getLogTagValue(): String {
        return logTag
    }

    /**
     * Undoes showScanEffect: it hides the title image and the light, stops the scan, and restores
     * the normal card background.
     */
    private fun hideScanEffect() {
        titleImage.visibility = View.GONE
        scanLightView.visibility = View.INVISIBLE
        scanLightView.stopScan()
        container.setBackgroundResource(R.drawable.ic_selection_item_daily_background)
    }

    fun hideRecyclerView() {
        recyclerView.visibility = View.GONE
    }

    fun showRecyclerView() {
        recyclerView.visibility = View.VISIBLE
    }

    /**
     * Once the layout manager is null, the next bindItem removes the decorations and rebuilds the
     * decoration and the grid layout manager.
     */
    fun clearLayoutManager() {
        recyclerView.layoutManager = null
    }

    fun setFinishListener(callback: AnimationFinishListener) {
        this.callback = callback
    }

    private fun addScrollListener(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                PictorialLog.logDebug(TAG, "onScrollStateChanged newState=$newState")

                // childCount counts only attached children, so the sum is "items on screen plus
                // first visible position". For example, 5 attached, first visible 10 and 15 items
                // in total gives 15 >= 15, so the callback fires. A first position of -1 (nothing
                // visible) is excluded.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !skeletonShown) {
                    val layoutManager = recyclerView.layoutManager
                    val totalItemCount = layoutManager?.childCount ?: 0
                    val totalCount = layoutManager?.itemCount ?: 0
                    val gridLayoutManager = layoutManager as? GridLayoutManager
                    val firstVisibleItem = gridLayoutManager?.findFirstVisibleItemPosition() ?: 0

                    if (totalItemCount + firstVisibleItem >= totalCount && firstVisibleItem >= 0) {
                        callback?.onAnimationFinished()
                    }

                    // reportExposure casts the layout manager to LinearLayoutManager. That cast
                    // throws when the manager is null, such as after clearLayoutManager, so
                    // failures are only logged here.
                    runCatching {
                        reportExposure()
                    }.onFailure {
                        PictorialLog.logInfo(TAG, "onFailure handleCurrentVisibleItems")
                    }
                }
            }

            // RecyclerView also calls onScrolled with zero offsets after a layout that changes the
            // visible range. Through scrollPending, this lets the first exposure report run
            // without any user scroll.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                runCatching {
                    if (scrollPending && !skeletonShown) {
                        scrollPending = false
                        reportExposure()
                    }
                }.onFailure {
                    PictorialLog.logInfo(TAG, "onFailure handleCurrentVisibleItems")
                }
            }
        })
    }

    /**
     * Turns the arrow bitmap by 180 degrees so that it points the other way in right-to-left
     * layouts. Filtering is on to smooth the resampling.
     */
    private fun rotateBitmap(bitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(180f)
        return Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
        )
    }

    /**
     * Clears the arrow's click listener so that a skeleton card cannot open the "more" screen.
     * scheduleNextFrame starts the scan light animation.
     */
    private fun showScanEffect() {
        container.setBackgroundResource(R.drawable.selection_item_daily_item_default_bg)
        arrowView.setOnClickListener(null)
        titleImage.visibility = View.VISIBLE
        scanLightView.visibility = View.VISIBLE
        scanLightView.scheduleNextFrame()
    }

    /**
     * Does nothing when dailyData is null, which is the case until a non-skeleton bind. The
     * context is cast to Activity before the screen is started.
     */
    private fun openMoreFromContext(context: Context) {
        dailyData?.let {
            val parsedData = WallPaperMoreBean.parseFromContentPoolData(it)
            WallPaperMoreFromSelectionActivity.start(
                WeakReference(context as Activity),
                parsedData,
                4,
                1
            )
        }
    }


    /**
     * Adds items after the adapter's current ones without touching dailyData. Exposure and
     * origin-id lookups still index dailyData's own wallpaper list.
     */
    fun updateDailyData(newList: List<BasePictorialData>) {
        PictorialLog.logInfo(logTag, "updateDailyData.")
        if (newList.isEmpty()) {
            PictorialLog.logInfo(logTag, "updateDailyData, data list is empty.")
            return
        }
        adapter.appendData(newList)
    }

    /**
     * Returns the distinct originIds of visible items, joined by commas, counting an item only if
     * its pivotX point is inside the list's horizontal bounds. pivotX is the view's center unless
     * a pivot has been set. With width 200 and pivot 100, left -80 counts (20 > 0), but left -120
     * does not.
     */
    fun collectVisibleOriginIds(): String {
        val lm = recyclerView.layoutManager as LinearLayoutManager
        var start = lm.findFirstVisibleItemPosition()
        val end = lm.findLastVisibleItemPosition()
        PictorialLog.logInfo(logTag, "handleCurrentVisibleItems start=$start, end=$end")
        val totalSize = (dailyData?.data as ContentPoolWallPaper?)?.wallpaperList?.size ?: 0
        if (totalSize == 0) {
            return ""
        }

        // start is -1 when nothing is visible, and end may go past dailyData's list once
        // appendData has added items. In either case, an empty string is returned.
        if ((start in 0..end) && end <= totalSize - 1) {
            val originIdBuilder = StringBuilder()
            val xy = IntArray(2)
            recyclerView.getLocationOnScreen(xy)
            // Removes duplicate originIds within one call only. Nothing is remembered between
            // calls.
            val isExposedMap = mutableMapOf<String, String?>()
            while (start <= end) {
                val view = recyclerView.layoutManager?.findViewByPosition(start)
                if (view != null) {
                    if (view.left < 0) {
                        if (view.left + view.pivotX > 0) {
                            val contentPoolWallPaper = dailyData?.data as ContentPoolWallPaper?
                            val paperBean = contentPoolWallPaper?.wallpaperList?.get(start)

                            val originId = paperBean?.originId

                            if (!originId.isNullOrEmpty() && !isExposedMap.containsKey(originId)) {
                                originIdBuilder.append(originId).append(",")
                                isExposedMap[originId] = originId
                            }
                        }
                    } else {
                        // A view whose left edge is not off the left side is checked in screen
                        // coordinates. Its pivot point must lie left of the list's right edge on
                        // screen, which is recyclerView.width + xy[0].
                        val dst = IntArray(2)
                        view.getLocationOnScreen(dst)
                        if (dst[0] + view.pivotX < recyclerView.width + xy[0]) {
                            val contentPoolWallPaper = dailyData?.data as ContentPoolWallPaper?
                            val paperBean = contentPoolWallPaper?.wallpaperList?.get(start)
                            val originId = paperBean?.originId

                            if (!originId.isNullOrEmpty() && !isExposedMap.containsKey(originId)) {
                                originIdBuilder.append(originId).append(",")
                                isExposedMap[originId] = originId
                            }
                        }
                    }
                }
                start++
            }
            // Drops the trailing separator, so "a,b," becomes "a,b".
            if (originIdBuilder.isNotEmpty() && originIdBuilder.last() == ',') {
                originIdBuilder.delete(originIdBuilder.length - 1, originIdBuilder.length)
            }
            return originIdBuilder.toString()
        }
        return ""
    }

    /**
     * Scans from position 0, not from the first visible item, up to the last visible one. Items
     * already scrolled past are reported too, if they were not reported before. For example, with
     * end = 5 and ids 0..3 already in exposedImageIds, only items 4 and 5 are sent.
     */
    fun reportExposure() {
        val lm = recyclerView.layoutManager as LinearLayoutManager
        val start = lm.findFirstVisibleItemPosition()
        val end = lm.findLastVisibleItemPosition()
        PictorialLog.logInfo(logTag, "handleCurrentVisibleItems start=$start, end=$end")

        // There is no report before a non-skeleton bind has set dailyData.
        val paperBeanList =
            (dailyData?.data as ContentPoolWallPaper?)?.wallpaperList ?: return

        // end is -1 when nothing is laid out. An end beyond dailyData's list skips the whole
        // report instead of trimming it.
        if (end in 0..paperBeanList.size - 1) {
            val exposedList = mutableListOf<Pair<String, String>>()
            var pos = 0
            while (pos <= end) {
                val paperBean = paperBeanList[pos]
                val imageId = paperBean.imageId
                val isExpose = exposedImageIds.contains(imageId)
                if (!isExpose) {
                    PictorialLog.logInfo(
                            logTag,
                        "position=$pos, isExpose=$isExpose, imageId=$imageId"
                    )

                    val originId = paperBean.originId ?: ""
                    exposedList.add(Pair(imageId, originId))
                    exposedImageIds.add(imageId)
                }
                pos++
            }
            if (exposedList.isNotEmpty()) {
                WallpaperEventStat.statWallpaperPicShow(exposedList, 1, 1)
            }
        }
    }

    /**
     * The decoration and layout manager are built only when no layout manager is present: on the
     * first bind, or after clearLayoutManager.
     */
    override fun bindItem(data: WallPaperMainDailyData, pos: Int) {
        if (recyclerView.layoutManager == null) {
            val itemDecorationCount = recyclerView.itemDecorationCount
            for (i in 0 until itemDecorationCount) {
                recyclerView.removeItemDecorationAt(i)
            }

            val itemSpace = itemView.context.resources.getDimensionPixelSize(
                R.dimen.wallpaper_daily_item_padding_space
            )
            recyclerView.addItemDecoration(SelectionDailyItemDecoration(itemSpace))

            // A horizontal grid with two spans lays the items out in two rows. FirstItemSpanLookup
            // lets item 0 fill both rows.
            val gridLayoutManager = GridLayoutManager(itemView.context, 2,
                GridLayoutManager.HORIZONTAL, false)
            gridLayoutManager.spanSizeLookup = FirstItemSpanLookup()
            recyclerView.layoutManager = gridLayoutManager
        }

        // Must be set before replaceData so that rebinding items draw placeholders rather than
        // loading images.
        adapter.skeleton = data.isSkeletonDiagram
        arrowView.visibility = View.VISIBLE

        // If the resource is not a BitmapDrawable, the arrow keeps whatever image it had before.
        if (LayoutUtils.isRtl()) {
            val drawableResource = itemView.resources.getDrawable(R.drawable.end_arrow_white)
            (drawableResource as? BitmapDrawable)?.let {
                val rotatedBitmap = rotateBitmap(it.bitmap)
                arrowView.setImageBitmap(rotatedBitmap)
            }
        } else {
            arrowView.setImageResource(R.drawable.end_arrow_white)
        }

        skeletonShown = data.isSkeletonDiagram
        if (data.isSkeletonDiagram) {
            showRecyclerView()
            showScanEffect()
            // Skeleton items fill the adapter as placeholders. dailyData is left unchanged, so
            // exposure and "more" stay inactive.
            adapter.replaceData((data.data as ContentPoolWallPaper).wallpaperList)
        } else {
            hideScanEffect()
            PictorialLog.logDebug(logTag, "[bindData] data: $data")
            this.dailyData = data
            titleView.setTextColor(
                itemView.resources.getColor(R.color.lockscreen_selection_func_area_text_color)
            )
            data.title?.let { titleView.text = it }
            data.summaryText?.let { summaryView.text = it }
            // The arrow and the title row open the same screen. They are set again on every real
            // bind because showScanEffect clears the arrow's listener.
            arrowView.setClickWithTrigger { view ->
                openMoreFromContext(view.context)
            }
            titleLayout.setClickWithTrigger { view ->
                openMoreFromContext(view.context)
            }
            // An empty list hides the strip and leaves the adapter's previous items in place.
            if ((data.data as ContentPoolWallPaper).wallpaperList.isEmpty()) {
                hideRecyclerView()
            } else {
                adapter.replaceData((data.data as ContentPoolWallPaper).wallpaperList)
                showRecyclerView()
            }
        }
    }

    /**
     * Feeds the strip's items. loadSuccessCallback is passed to each created item holder, so it
     * must be assigned before the first onCreateViewHolder.
     */
    class DailyAdapter(var loadSuccessCallback: ((String) -> Unit)? = null) :
        RecyclerView.Adapter<DailyItemViewHolder>() {

        private val dataList = mutableListOf<BasePictorialData>()
        var skeleton: Boolean = false

        override fun onBindViewHolder(holder: DailyItemViewHolder, position: Int) {
            val item = dataList[position]
            PictorialLog.logDebug(TAG, "onBindViewHolder imageUrl=${item.thumbUrl}")
            holder.bindImage(item, position, dataList, skeleton)
        }

        override fun onViewRecycled(holder: DailyItemViewHolder) {
            super.onViewRecycled(holder)
            holder.recycleImage()
        }

        /**
         * Compares only sizes: a new list of the same length as the current items is not applied.
         * So a switch from skeleton to real data refreshes only if the counts differ.
         */
        fun replaceData(dataList: List<BasePictorialData>) {
            if (dataList.size == itemCount) {
                return
            }
            this@DailyAdapter.dataList.clear()
            this@DailyAdapter.dataList.addAll(dataList)
            notifyItemRangeChanged(0, dataList.size)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyItemViewHolder {
            PictorialLog.logDebug(TAG, "onCreateViewHolder")
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.selection_item_daily_item_layout, parent, false)
            return DailyItemViewHolder(view, loadSuccessCallback)
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        /**
         * curIndex is taken before adding. With 6 items and 3 appended, the insertion is reported
         * at position 6 with count 3.
         */
        fun appendData(dataList: List<BasePictorialData>) {
            if (dataList.isEmpty()) {
                return
            }
            val curIndex = itemCount
            this@DailyAdapter.dataList.addAll(dataList)
            notifyItemRangeInserted(curIndex, dataList.size)
        }
    }

    /**
     * Position 0 takes both rows of the two-span grid, and every other item takes one row.
     */
    class FirstItemSpanLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (position == 0) {
                2
            } else {
                1
            }
        }
    }

    /**
     * Binds one wallpaper image, its size and its click behavior. Only the holder at position 0
     * reports the card color through loadSuccessCallback.
     */
    class DailyItemViewHolder(
        itemView: View,
        private val loadSuccessCallback: ((String) -> Unit)?
    ) :
        ClickableItemViewHolder(
            itemView
        ) {

        private val imageView: COUIRoundImageView = itemView.findViewById(R.id.image_view)
        private val clickBinder = ViewClickHelper()

        private val firstItemWidth: Int = itemView.context.resources.getDimensionPixelSize(
            R.dimen.wallpaper_daily_first_item_width
        )
        private val firstItemHeight: Int = itemView.context.resources.getDimensionPixelSize(
            R.dimen.wallpaper_daily_first_item_height
        )
        private val itemWidth: Int = itemView.context.resources.getDimensionPixelSize(
            R.dimen.wallpaper_daily_item_width
        )
        private val itemHeight: Int = itemView.context.resources.getDimensionPixelSize(
            R.dimen.wallpaper_daily_item_height
        )

        init {
            onViewClicked(itemView)
        }

        private fun resetImage() {
        }

        private fun showPlaceholder() {
            imageView.setImageResource(R.drawable.selection_item_daily_item_default_bg)
        }

        /**
         * The size is applied before the skeleton check, so placeholders also get the large or
         * small size for their position.
         */
        fun bindImage(
            imageData: BasePictorialData,
            position: Int,
            dataList: List<BasePictorialData>,
            isSkeletonDiagram: Boolean
        ) {
            applyImageSize(imageView, position)
            if (isSkeletonDiagram) {
                showPlaceholder()
                return
            }
            resetImage()
            // Opening the browse screen is delayed by 100 ms on itemView. dataList is the
            // adapter's live list, and it is copied only when the click runs.
            clickBinder.setThrottledClickListeners({
                PictorialLog.logDebug(TAG, "bindImage onClick position=$position")
                itemView.postDelayed({
                    openBrowseActivity(itemView.context, position, dataList)
                }, 100)
            }, imageView)
            pressAnimateHelperProxy.setPressScale(0.92f)
            val context = itemView.context
            // Prevents starting a Glide load for a context that is no longer alive.
            if (!context.isContextAlive()) {
                return
            }
            // Runs every time position 0 binds, including rebinds, so the background color is
            // applied again each time.
            if (position == 0) {
                val imageId = imageData.imageId
                val syrotroSelectedColor = imageData.cardColor?.syrotroSelectedColor
                PictorialLog.logInfo(TAG, "[bindImage] imageId: $imageId, syrotroSelectedColor: $syrotroSelectedColor")
                loadSuccessCallback?.invoke(syrotroSelectedColor ?: "#14FFFFFF")
            }

            Glide.with(context)
                .asBitmap()
                .placeholder(R.drawable.selection_item_default_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .load(imageData.thumbUrl ?: "")
                .into(imageView)
        }

        /**
         * Clearing the Glide target cancels any pending load, so that a late result cannot land in
         * a view that has been reused for another position.
         */
        fun recycleImage() {
            if (imageView.context.isContextAlive()) {
                Glide.with(imageView.context).clear(imageView)
            }
            imageView.setImageBitmap(null)
        }

        /**
         * Width and height are both set on every bind, because a holder used for position 0 may be
         * recycled for a smaller item and the reverse.
         */
        fun applyImageSize(imageView: ImageView, index: Int) {
            val imageParams = imageView.layoutParams
            imageParams.width = if (index == 0) {
                firstItemWidth
            } else {
                itemWidth
            }

            if (index == 0) {
                imageParams.height = firstItemHeight
            } else {
                imageParams.height = itemHeight
            }
            imageView.layoutParams = imageParams
        }

        /**
         * Passes a copy of the list, so later appendData calls do not change what the browse
         * screen receives.
         */
        fun openBrowseActivity(context: Context, index: Int, dataList: List<BasePictorialData>) {
            WallPaperBrowseFromSelectionActivity.startBrowse(
                WeakReference(context as Activity),
                dataList.toList(), index, 19
            )
        }
    }

    /**
     * The nested adapter, span lookup and item holder cannot read the outer instance's logTag, so
     * they log with this shared tag.
     */
    companion object {
        const val TAG = "WallPaperMainDailyViewHolder"
    }
}
