/*
 * Shows a vertical list of atlas rows, where each row carries its own horizontal list of
 * wallpapers, on top of a header and footer aware base adapter. The outer adapter keeps the rows
 * in dataList and binds each one to a view holder, which sets the title and arrow and passes the
 * row to an inner item adapter. When a row's horizontal list comes to rest at its end, the holder
 * asks the injected loader for the next page using the row's lastId and atlasId. The row's
 * isRequestLoading flag guards the request, and the result is appended only if the same atlas is
 * still bound. Tapping the arrow starts WallPaperMoreActivity for that row.
 */
package com.heytap.pictorial.wallpaper.main.add

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.InnerColorRecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.PaddingItemDecoration
import app.wallpaper.WallPaperMainBaseViewHolder
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.wallpaper.HeaderFooterAdapter
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.WallPaperMoreActivity
import com.heytap.pictorial.wallpaper.bean.WallPaperAtlasBean
import com.heytap.pictorial.wallpaper.bean.WallPaperMainAtlasData
import com.heytap.pictorial.wallpaper.bean.WallPaperMoreBean
import java.lang.ref.WeakReference

/**
 * horizontalMoreLoader gets the row's lastId and atlasId plus success, failure and clear
 * callbacks. When it is null, scrolling to the end of a row never fetches anything.
 */
internal class AddWallpaperAtlasAdapter(
    private val mContext: Context,
    private val horizontalMoreLoader: (
        (id: String, atlasId: String, success: (wallPaperAtlasBean: WallPaperAtlasBean) -> Unit,
         failure: (code: Int?, message: String?) -> Unit, clear: () -> Unit) -> Unit)?,
    private val tabName: String,
    private val tabNum: Int
) : HeaderFooterAdapter<AddWallpaperAtlasAdapter.AddWallpaperAtlasViewHolder>(mContext) {

    /**
     * Holds only content rows, indexed by content position, so header and footer views have no
     * entry here.
     */
    private var dataList = mutableListOf<WallPaperMainAtlasData>()

    /**
     * Returns the same list object behind a read-only type, so later appendData calls are visible
     * through the returned reference.
     */
    fun getDataList(): List<WallPaperMainAtlasData> {
        return dataList
    }

    override fun onBindContentViewHolder(contentViewHolder: AddWallpaperAtlasViewHolder, position: Int) {
        // The position is used directly as an index, so it must lie in 0 until getContentCount().
        contentViewHolder.bindItem(dataList[position], position)
    }

    override fun createContentViewHolder(
        parent: ViewGroup?,
        contentViewType: Int
    ): AddWallpaperAtlasViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.wall_paper_main_type_atlas_layout, parent, false)
        // Only content holders receive the loader, because header and footer holders below fall
        // back to the null default.
        return AddWallpaperAtlasViewHolder(view, horizontalMoreLoader, tabName, tabNum)
    }

    override fun createFooterViewHolder(footer: View): AddWallpaperAtlasViewHolder {
        // The footer view matches getFooterView(), so init skips all view lookups and the holder's
        // fields stay null.
        return AddWallpaperAtlasViewHolder(footer, tabName = tabName, tabNum = tabNum)
    }

    override fun createHeaderViewHolder(header: View): AddWallpaperAtlasViewHolder {
        return AddWallpaperAtlasViewHolder(header, tabName = tabName, tabNum = tabNum)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun appendData(data: List<WallPaperMainAtlasData>) {
        // The first fill refreshes everything. For example, an empty list receiving 5 rows gets
        // notifyDataSetChanged().
        if (dataList.isEmpty()) {
            dataList.addAll(data)
            notifyDataSetChanged()
            return
        }
        val origSize = dataList.size
        dataList.addAll(data)
        // Later batches notify only the new tail. For example, 5 existing rows plus 3 new ones
        // give notifyItemRangeChanged(5, 3).
        notifyItemRangeChanged(origSize, data.size)
    }

    override fun getContentCount(): Int = dataList.size


    /**
     * One holder type serves content rows, the header and the footer. Only content rows set up the
     * horizontal list.
     */
    inner class AddWallpaperAtlasViewHolder(itemView: View,
                                            private val horizontalMoreLoader: (
                                            (id: String, atlasId: String, success: (wallPaperAtlasBean: WallPaperAtlasBean) -> Unit,
                                             failure: (code: Int?, message: String?) -> Unit, clear: () -> Unit) -> Unit)? = null,
                                            val tabName: String,
                                            val tabNum: Int
    ) : WallPaperMainBaseViewHolder<WallPaperMainAtlasData>(itemView) {

        /**
         * atlasList, titleView and arrowView stay null for header and footer holders, which is why
         * every use goes through ?.
         */
        private var atlasList: InnerColorRecyclerView? = null

        private var titleView: TextView? = null

        private var arrowView: ImageView? = null
        /**
         * Set by bindItem and read again when scroll and loader callbacks fire, so those callbacks
         * always act on whichever row is bound at that moment.
         */
        private var currentData: WallPaperMainAtlasData? = null

        /**
         * There is one inner adapter per holder, kept across rebinds. Content holders create it in
         * init when it is attached to atlasList.
         */
        private val itemAdapter by lazy { AddWallpaperAtlasItemAdapter(tabName, tabNum) }

        init {
            // Header and footer views have no atlas list to set up
            if (itemView != getHeaderView() && itemView != getFooterView()) {
                atlasList = itemView.findViewById(R.id.atlas_wallpaper_list)
                titleView = itemView.findViewById(R.id.title)
                arrowView = itemView.findViewById(R.id.arrow)
                atlasList?.apply {
                    val paddingSpace =
                        itemView.context.resources.getDimensionPixelSize(R.dimen.wallpaper_daily_item_padding_space)
                    addItemDecoration(PaddingItemDecoration(paddingSpace))
                    layoutManager =
                        LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = itemAdapter
                    // Turning off nested scrolling stops the inner horizontal list from taking
                    // part in the parent's nested scrolling.
                    isNestedScrollingEnabled = false

                    // The listener is added once per holder, not once per bind, so rebinding never
                    // stacks listeners.
                    setupScrollListener(this)
                }
            }
        }

        override fun bindItem(data: WallPaperMainAtlasData, position: Int) {
            // Must be set before any scroll reaches loadMore, which returns early while it is
            // null.
            currentData = data
            titleView?.text = data.data.atlasName
            arrowView?.visibility = View.VISIBLE
            if (LayoutUtils.isRtl()) {
                arrowView?.setImageResource(R.drawable.end_arrow_rtl)
            } else {
                arrowView?.setImageResource(R.drawable.end_arrow)
            }
            // The click captures this bind's data, so the activity opens for the row shown at the
            // time of binding.
            arrowView?.setOnClickListener { openMoreActivity(data) }
            itemAdapter.setData(data)
        }

        private fun setupScrollListener(recyclerView: RecyclerView) {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    PictorialLog.logDebug(tag, "onScrollStateChanged newState=$newState")
                    // Checking only once scrolling stops means a single fling triggers at most one
                    // check.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val visibleItemCount = atlasList?.layoutManager?.childCount ?: 0
                        val totalItemCount = atlasList?.layoutManager?.itemCount ?: 0
                        val firstVisibleItemPosition =
                            (atlasList?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                                ?: 0

                        // Reached the end of the horizontal list: request the next page
                        if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                            PictorialLog.logDebug(
                                tag,
                                "AddWallpaperAtlasViewHolder loadHorizontalMore"
                            )
                            loadMore()
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // This logs on every scroll frame, not once per gesture.
                    PictorialLog.logInfo(tag, "onScrolled")
                }
            })
        }

        val tag: String
            get() = "AddWallpaperAtlasViewHolder"

        private fun loadMore() {
            // Nothing is requested until a row has been bound.
            val wallPaperAtlasBean = currentData?.data ?: return
            val atlasId = wallPaperAtlasBean.atlasId
            val lastId = wallPaperAtlasBean.lastId
            val hasNext = wallPaperAtlasBean.hasNext
            PictorialLog.logDebug(tag, "atlasId = $atlasId, lastId = $lastId hasNext = $hasNext")
            // The == false comparison also fails when currentData is null. The flag lives on the
            // row data, so it stays with the row object rather than the holder.
            if (hasNext && currentData?.isRequestLoading == false) {
                currentData?.isRequestLoading = true

                // The row's lastId is passed as the loader's first (id) argument, acting as the
                // paging cursor.
                horizontalMoreLoader?.invoke(lastId, atlasId, { wallPaperAtlasBean ->
                    PictorialLog.logInfo(
                        tag,
                        "currentAtlasId " + (currentData?.data?.atlasId) + " wallPaperAtlasBean atlasId " + wallPaperAtlasBean.atlasId + " atlasName " + wallPaperAtlasBean.atlasName + "  atlasInfoListSize " + wallPaperAtlasBean.atlasInfoList.size + " lastId " + wallPaperAtlasBean.lastId + "  hasNext " + wallPaperAtlasBean.hasNext
                    )
                    // The holder may have been rebound to another row while the request was
                    // running. Pages for a different atlas are dropped so they do not land in the
                    // wrong list.
                    if (wallPaperAtlasBean.atlasId == currentData?.data?.atlasId) {
                        currentData?.data?.hasNext =
                            wallPaperAtlasBean.hasNext
                        currentData?.data?.lastId =
                            wallPaperAtlasBean.lastId
                        itemAdapter.appendData(wallPaperAtlasBean.atlasInfoList)
                    }
                    // The flag is cleared even when the page was dropped, so the currently bound
                    // row can request again.
                    currentData?.isRequestLoading = false
                }, { code, message ->
                    currentData?.isRequestLoading = false
                    // Clearing the flag on failure lets the next idle stop at the end retry the
                    // request.
                    PictorialLog.logVerbose(tag, "code $code m`essage $message")
                }, {
                    // The clear callback marks the row as exhausted, so the hasNext check blocks
                    // every later request for it.
                    currentData?.data?.hasNext = false
                    currentData?.isRequestLoading = false
                })
            }
        }

        private fun openMoreActivity(data: WallPaperMainAtlasData) {
            val bean = WallPaperMoreBean.parseFromAtlasData(data)
            // Casts the holder's context to Activity, wraps it in a WeakReference, and passes the
            // bean built from the row.
            WallPaperMoreActivity.start(
                WeakReference(itemView.context as Activity),
                bean,
                1
            )
        }
    }
}
