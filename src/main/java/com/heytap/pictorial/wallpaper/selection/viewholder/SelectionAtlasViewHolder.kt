/*
 * Shows an atlas as a title row above a horizontal strip of rounded thumbnails, with a skeleton
 * placeholder state used before real content is available. bindItem stores the bound data in
 * atlasData, and the inner AtlasAdapter and ItemViewHolder read that field directly for item
 * count, images and browse lists. The adapter must therefore be notified after each store, which
 * updateAtlasData does. A scroll listener reports images the first time they become fully visible.
 * Tapping the title or arrow opens a "more" screen, and tapping a thumbnail opens a browse screen
 * at that position.
 */
package com.heytap.pictorial.wallpaper.selection.viewholder

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.view.ScanLightView
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.ViewClickHelper
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.WallpaperEventStat
import com.heytap.pictorial.wallpaper.bean.WallPaperAtlasBean
import com.heytap.pictorial.wallpaper.bean.WallPaperMainAtlasData
import com.heytap.pictorial.wallpaper.bean.WallPaperMoreBean
import com.heytap.pictorial.wallpaper.selection.WallPaperBrowseFromSelectionActivity
import com.heytap.pictorial.wallpaper.selection.WallPaperMoreFromSelectionActivity
import com.heytap.pictorial.wallpaper.ui.adapter.ClickableItemViewHolder
import app.wallpaper.WallPaperMainBaseViewHolder
import support.isContextAlive
import java.lang.ref.WeakReference

class SelectionAtlasViewHolder(itemView: View) : WallPaperMainBaseViewHolder<WallPaperMainAtlasData>(itemView) {
    val recyclerView: RecyclerView
    val titleLayout: LinearLayout
    val titleView: TextView
    val summaryView: TextView
    val arrowView: ImageView
    val closeTipView: TextView
    // 骨架图用的iv_title图标
    val titleIconView: ImageView
    /**
     * Null until the first bindItem, so the adapter reports zero items before then; replaced on
     * every bind.
     */
    private var atlasData: WallPaperMainAtlasData? = null
    /**
     * Set only by showSkeleton and hideSkeleton; while true, both scroll callbacks skip exposure
     * reporting.
     */
    private var skeletonShown = false
    private val adapter = AtlasAdapter()
    /**
     * Image ids already reported; only added to, never removed, so each id is reported at most
     * once for the life of this holder, even across rebinds.
     */
    private val exposedImageIds = mutableListOf<String>()

    /**
     * The scroll listener is attached once here, while the layout manager and decoration are
     * deferred to the first bindItem.
     */
    init {
        recyclerView = itemView.findViewById(R.id.atlas_wallpaper_list)
        recyclerView.adapter = adapter
        setupScrollListener(recyclerView)
        titleLayout = itemView.findViewById(R.id.include_title)
        titleView = itemView.findViewById(R.id.title)
        summaryView = itemView.findViewById(R.id.summary)
        arrowView = itemView.findViewById(R.id.arrow)
        closeTipView = itemView.findViewById(R.id.recommend_close_tip)
        closeTipView.visibility = android.view.View.GONE
        titleIconView = itemView.findViewById(R.id.iv_title)
    }

    override fun bindItem(data: WallPaperMainAtlasData, pos: Int) {
            PictorialLog.logDebug(logTag, "[bindData] data: $data")
            atlasData = data

            // Runs on first bind or after clearLayoutManager, so ordinary rebinds do not add
            // another spacing decoration each time.
            if (recyclerView.layoutManager == null) {
                // 清空之前添加的 ItemDecoration
                for (i in 0 until recyclerView.itemDecorationCount) {
                    recyclerView.removeItemDecorationAt(i)
                }
                itemView.context.resources.getDimensionPixelSize(R.dimen.wallpaper_daily_item_padding_space).also {
                    recyclerView.addItemDecoration(SelectionAtlasItemDecoration(it))
                }
                recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            }

            // Set before updateAtlasData notifies the adapter, so rebound rows read the new
            // placeholder-or-image choice.
            adapter.setSkeletonDiagram(data.isSkeletonDiagram)
            arrowView.visibility = android.view.View.VISIBLE
            // In right-to-left layouts the arrow bitmap is flipped 180 degrees; if the drawable is
            // not a BitmapDrawable, the arrow keeps whatever image it already had.
            if (LayoutUtils.isRtl()) {
                val drawable: Drawable = itemView.resources.getDrawable(R.drawable.end_arrow_white)
                if (drawable is BitmapDrawable) {
                    val originalBitmap: Bitmap = drawable.bitmap
                    val rotatedBitmap: Bitmap = rotateBitmap180(originalBitmap)
                    arrowView.setImageBitmap(rotatedBitmap)
                }
            } else {
                arrowView.setImageResource(R.drawable.end_arrow_white)
            }
            // The skeleton path returns before the title text, summary and click handlers are set,
            // so only the arrow's listener is removed.
            if (data.isSkeletonDiagram) {
                showSkeleton()
                updateAtlasData(data)
                return
            }

            hideSkeleton()
            titleView.setTextColor(itemView.getResources().getColor(R.color.lockscreen_selection_func_area_text_color))
            titleView.text = data.data.atlasName
            // A null summary leaves the previous text in place.
            data.summaryText?.run {
                summaryView.text = this
            }
            arrowView.setClickWithTrigger {
                openMoreActivity(it.context)
            }
            titleLayout.setClickWithTrigger {
                openMoreActivity(it.context)
            }

            updateAtlasData(data)
    }

    private fun hideSkeleton() {
        skeletonShown = false
        titleIconView.visibility = android.view.View.GONE
    }

    private fun showSkeleton() {
        skeletonShown = true
        arrowView.setOnClickListener(null)
        titleIconView.visibility = android.view.View.VISIBLE
    }

    /**
     * Called from init; each call adds another listener.
     */
    fun setupScrollListener(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                PictorialLog.logInfo(logTag, "onScrollStateChanged")
                // Exposure is reported once scrolling settles, unless placeholders are showing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (skeletonShown) return
                    handleCurrentVisibleItems()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                PictorialLog.logInfo(logTag, "onScrolled")
                // exposePending starts true and no shown code sets it false, so every onScrolled
                // outside the skeleton state runs an exposure pass; repeated ids are filtered by
                // exposedImageIds.
                if (exposePending && !skeletonShown) {
                    exposePending = true
                    handleCurrentVisibleItems()
                }
            }
        })
    }

    /**
     * Detaching the layout manager makes the next bindItem re-create it along with the spacing
     * decoration.
     */
    fun clearLayoutManager() {
        recyclerView.layoutManager = null
    }

    /**
     * Builds a filtered copy through a 180-degree matrix; if bitmap creation throws, the unrotated
     * source is returned instead.
     */
    fun rotateBitmap180(source: Bitmap): Bitmap {
        try {
            val matrix = Matrix()
            matrix.postRotate(180f)
            return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        } catch (e: Exception) {
            return source
        }
    }

    /**
     * Requires a LinearLayoutManager to be attached, which bindItem does; the cast throws
     * otherwise.
     */
    fun handleCurrentVisibleItems() {
        val currentLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val startPosition = currentLayoutManager.findFirstCompletelyVisibleItemPosition()
        val endPosition = currentLayoutManager.findLastCompletelyVisibleItemPosition()
        val atlasData = atlasData?.data as? WallPaperAtlasBean ?: return
        val itemDataList = atlasData.atlasInfoList ?: return
        val total = itemDataList.size
        PictorialLog.logInfo(logTag, "[handleCurrentVisibleItems] start=$startPosition, end=$endPosition")
        // Returns when nothing is fully visible (position -1) or when the layout reports a
        // position beyond the current list.
        if (endPosition < 0 || endPosition >= total) return

        // Every index from 0 through endPosition is considered, not only from startPosition, so
        // items passed during a fling are still reported; e.g. with endPosition 4 and ids at 0 and
        // 1 already recorded, only 2, 3 and 4 are sent.
        val exposeDataList = arrayListOf<Pair<String, String>>()
        // 从第一项到最后完全可见项，已曝光的跳过
        (0..endPosition).forEach { index ->
            val itemData = itemDataList[index]
            val imageId = itemData.imageId
            val isExpose = exposedImageIds.contains(imageId)
            if (!isExpose) {
                PictorialLog.logDebug(logTag, "[handleCurrentVisibleItems] isExpose=$isExpose, imageId=$imageId")
                // Each pair is (imageId, atlasId), with an empty atlas id when none is available.
                val atlasId = (this.atlasData?.data as? WallPaperAtlasBean)?.atlasId ?: ""
                exposeDataList.add(Pair(imageId, atlasId))
                exposedImageIds.add(imageId)
            }
        }
        if (exposeDataList.isNotEmpty()) {
            // All new ids from one pass go out in a single batched call.
            WallpaperEventStat.statWallpaperPicShow(exposeDataList, 2, 1)
        }
    }

    private var expectedIds: List<String> = listOf()
    private var exposePending = true

    fun setExpectedIds(ids: List<String>) {
        expectedIds = ids
    }

    val logTag: String = "SelectionAtlasViewHolder"

    /**
     * Builds a comma-joined list of ids whose item midpoint lies within the list bounds, using
     * partly visible positions; returns an empty string when there is no data or the range is
     * invalid.
     */
    fun getCurrentVisibleIds(): String {
        val currentLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        var startPosition = currentLayoutManager.findFirstVisibleItemPosition()
        val endPosition = currentLayoutManager.findLastVisibleItemPosition()
        PictorialLog.logInfo(logTag, "[getCurrentVisibleIdsExpose] start=$startPosition, end=$endPosition")
        val total = (atlasData?.data as? WallPaperAtlasBean)?.atlasInfoList?.size ?: 0
        if (total == 0) {
            return ""
        }
        // Rejects -1 positions, reversed ranges and positions past the end of the data.
        if (startPosition > endPosition || startPosition < 0 || endPosition > total - 1) return ""
        val result = StringBuilder()
        val recyclerViewLocation = IntArray(2)
        recyclerView.getLocationOnScreen(recyclerViewLocation)
        // Tracks ids already appended so each appears once, in first-seen order.
        val idMap = mutableMapOf<String, String>()
        while (startPosition <= endPosition) {
            val view = recyclerView.layoutManager?.findViewByPosition(startPosition)
            var id: String? = null
            if (view != null) {
                // For an item whose left edge has moved past the start, it counts if left plus
                // pivotX is still positive; e.g. left -100 with pivotX 150 gives 50 and counts,
                // and such items contribute the atlas id rather than their own originId.
                if (view.left < 0) {
                    // 内容已经滚出布局区域
                    if (view.left + view.pivotX > 0) {
                        // view的中心显示在布局区域
                        id = (atlasData?.data as? WallPaperAtlasBean)?.atlasId
                        if (!id.isNullOrEmpty() && !idMap.containsKey(id) ) {
                            result.append(id).append(",")
                            idMap[id] = id
                        }
                    }
                } else {
                    // Other items are compared in screen coordinates against the list's right
                    // edge; e.g. a list at x 0 with width 1080 and an item at x 1000 with pivotX
                    // 150 gives 1150, which is not below 1080, so it is skipped.
                    val itemLocation = IntArray(2)
                    view.getLocationOnScreen(itemLocation)
                    if (itemLocation[0] + view.pivotX < recyclerViewLocation[0] + recyclerView.width) {
                        // view的中心显示在布局区域
                        id = (atlasData?.data as? WallPaperAtlasBean)?.atlasInfoList?.get(startPosition)?.originId
                        if (!id.isNullOrEmpty() && !idMap.containsKey(id) ) {
                            result.append(id).append(",")
                            idMap[id] = id
                        }
                    }
                }
            }
            if (startPosition == endPosition) {
                break
            }
            startPosition ++
        }

        // Drops the trailing separator, turning "a,b," into "a,b".
        if (result.isNotEmpty() && result.last() == ',') {
            // 移除末尾的逗号
            result.deleteRange(result.length - 1, result.length)
        }

        return result.toString()
    }

    /**
     * Holds no list of its own; count and item data are read from the outer atlasData at the
     * moment they are requested.
     */
    inner class AtlasAdapter : RecyclerView.Adapter<ItemViewHolder>() {
        private var skeletonDiagram = false

        fun setSkeletonDiagram(isSkeletonDiagram: Boolean) {
            skeletonDiagram = isSkeletonDiagram
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            PictorialLog.logDebug(logTag, "onCreateViewHolder")
            val view = LayoutInflater.from(itemView.context)
                .inflate(R.layout.selection_item_atlas_item_layout, parent, false)
            return ItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // A missing bean or list yields a null item, which bindImage turns into an empty image
            // url.
            val itemData = atlasData?.data?.let {
                ((it as? WallPaperAtlasBean)?.atlasInfoList?.get(position))
            }
            PictorialLog.logDebug(logTag, "[onBindViewHolder] imageUrl=${itemData?.thumbUrl}")
            holder.bindImage(itemData, position, skeletonDiagram)
        }

        override fun onViewRecycled(holder: ItemViewHolder) {
            super.onViewRecycled(holder)
            // Clearing the pending load keeps a late result from landing in a view that has been
            // reused for another position.
            holder.recycleImage()
        }

        override fun getItemCount(): Int {
            // Zero until data is bound or when the bound data is not an atlas bean.
            return atlasData?.data?.let {
                (it as? WallPaperAtlasBean)?.atlasInfoList?.size
            } ?: 0
        }
    }

    inner class ItemViewHolder(itemView: View) : ClickableItemViewHolder(itemView) {
        val rootView: View = itemView
        val clickHelper = ViewClickHelper()
        val imageView: ImageView = itemView.findViewById(R.id.image_view)
        val scanLightView: ScanLightView? = itemView.findViewById(R.id.scan_iv_image)

        init {
            this.onViewClicked(itemView)
        }

        private fun hideScanLight() {
            scanLightView?.visibility = View.INVISIBLE
            scanLightView?.stopScan()
        }

        private fun showPlaceholder() {
            // 显示骨架图
            imageView.setImageResource(R.drawable.selection_item_daily_item_default_bg)
            scanLightView?.visibility = View.VISIBLE
            scanLightView?.scheduleNextFrame()
        }

        fun bindImage(imageData: BasePictorialData?, position: Int, skeletonDiagram: Boolean) {
            // Placeholder rows return before a click listener and image load are set up.
            if (skeletonDiagram) {
                showPlaceholder()
                return
            }

            hideScanLight()

            // The position is captured at bind time, and the browse screen opens 100 ms after a
            // throttled click.
            clickHelper.setThrottledClickListeners({
                // 延迟打开浏览页
                rootView.postDelayed({
                    val context = rootView.context
                    openBrowse(context, position)
                }, 100)
            }, rootView)

            pressAnimateHelperProxy.setPressScale(0.92f)

            // A null item loads an empty url.
            val imageUrl = imageData?.thumbUrl ?: ""
            PictorialLog.logDebug(logTag, "[bindImage] position=$position, imageUrl=$imageUrl")
            // No load is started when the context check fails, which leaves the image view as it
            // was.
            if (!rootView.context.isContextAlive()) {
                return
            }
            // Loads as a bitmap with a background placeholder, full disk caching and the memory
            // cache enabled, then rounds the corners by a dimension resource.
            val requestBuilder = Glide.with(rootView.context).asBitmap()
                .placeholder(R.drawable.selection_item_atlas_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .load(imageUrl)
            requestBuilder
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(rootView.context.resources.getDimensionPixelSize(R.dimen.selection_atlas_mode_item_radius))
                    )
                )
                .into(imageView)
        }

        /**
         * The Glide clear is guarded by the same context check as loading, but the bitmap is
         * always cleared.
         */
        fun recycleImage() {
            if (imageView.context.isContextAlive()) {
                Glide.with(imageView.context).clear(imageView)
            }
            imageView.setImageBitmap(null)
        }

        /**
         * The context must be an Activity or the cast throws; the list is copied with toList
         * before being handed to the browse screen along with the tapped position.
         */
        fun openBrowse(context: Context, position: Int) {
            val context = WeakReference(context as Activity)
            val list = ((atlasData?.data?.let {
                (it as? WallPaperAtlasBean)?.atlasInfoList?.toList()
            })) ?: emptyList()
            WallPaperBrowseFromSelectionActivity.startBrowse(
                context,
                list,
                position,
                20)
        }
    }

    /**
     * Does nothing until data has been bound; like openBrowse, it needs an Activity context.
     */
    private fun openMoreActivity(context: Context) {
        atlasData?.let { data ->
            val moreBean = WallPaperMoreBean.parseFromAtlasData(data)
            val context = WeakReference(context as Activity)
            WallPaperMoreFromSelectionActivity.start(
                context, moreBean, 5, 1)
        }
    }

    /**
     * An empty list logs and returns without notifying the adapter.
     */
    fun updateAtlasData(data: WallPaperMainAtlasData) {
        if (data.data.atlasInfoList.isEmpty()) {
            PictorialLog.logInfo(logTag, "[updateAtlasData] data is empty.")
            return
        }
        // bindItem stores atlasData before calling this, so itemCount already reflects the new
        // list; a non-zero count triggers a change notification that rebinds every row from 0 to
        // that count.
        val count = adapter.itemCount
        PictorialLog.logInfo(logTag, "[updateAtlasData] count:$count")
        if (count == 0) {
            adapter.notifyItemRangeInserted(0, data.data.atlasInfoList.size)
        } else {
            adapter.notifyItemRangeChanged(0, count)
        }
    }
}
