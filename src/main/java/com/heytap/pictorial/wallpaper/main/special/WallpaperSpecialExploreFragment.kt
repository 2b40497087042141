/*
 * Shows a fixed two-row list, an atlas row and a discover-more row, in a ParentRecyclerView
 * through WallpaperSpecialAdapter, and refreshes the rows that are bound on resume and on
 * publish-mode events. onViewCreated fills dataList, copies stat values from the preview callback,
 * binds the adapter and then registers the event observer, so setPreViewCallback has to run before
 * the view is created for those stat values to be used. Every row update reaches its holder by
 * walking adapter positions 0 until dataList.size, and rows that are not laid out are skipped.
 * Exposure reports share lastReportTime, which limits them to one per second.
 */
package com.heytap.pictorial.wallpaper.main.special

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common_ui.BaseFragment2
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.WallpaperEventStat
import com.heytap.pictorial.wallpaper.bean.special.WallPaperSpecialBaseData
import com.heytap.pictorial.wallpaper.bean.special.WallpaperDiscoverMoreData
import com.heytap.pictorial.wallpaper.bean.special.WallpaperExploreAtlasData
import com.heytap.pictorial.wallpaper.special.WallpaperSpecialAdapter
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperAtlasViewHolder
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperDiscoverMoreViewHolder
import com.heytap.pictorial.wallpaper.widget.ParentRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus

class WallpaperSpecialExploreFragment : BaseFragment2() {

    private lateinit var wallpaperExploreAdapter: WallpaperSpecialAdapter

    private lateinit var atlasRecyclerView: ParentRecyclerView

    /**
     * Supplies the stat values read in loadArguments and receives wallpaper open changes; while it
     * is null, both are skipped.
     */
    private var preViewCallback: WallpaperSpecialFragment.ModeCallback? = null

    /** 首次停留日志上报，避免重复上报 */
    private var isFirstEnter = true

    /**
     * Feeds the adapter and bounds every holder walk; after initData it holds the atlas row at
     * position 0 and the discover-more row at position 1.
     */
    private val dataList = mutableListOf<WallPaperSpecialBaseData>()

    /** 曝光类型 */
    private var sourceType = 1

    private var statSource: String? = ""

    private var referFrom = ""

    /**
     * Time of the last sent exposure report in epoch milliseconds; it starts at zero, so the first
     * call passes the one-second check.
     */
    private var lastReportTime = 0L


    companion object {
        const val TAG = "WallpaperSpecialExploreFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(context).inflate(R.layout.wallpaper_special_explore_fragment_layout, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so only
        // atlas holders currently bound get stopCarousel.
        for (i in 0 until dataList.size) {
            val holder = atlasRecyclerView.findViewHolderForAdapterPosition(i)
            if (holder is WallpaperAtlasViewHolder) {
                holder.stopCarousel()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinds the bound rows on every resume, not only the first one.
        refresh()
        PictorialLog.logDebug(TAG, "ExploreFragment onResume")

        if (isFirstEnter &&  SubscriptionMMKV.getCurrentSubMode() == 1) {
            reportExposure(true)
        }
        // Cleared even when no report was sent, so if the first resume happens outside mode 1, the
        // first-enter report is never sent later.
        isFirstEnter = false

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        // Only reads the callback, so the stat fields keep their defaults if setPreViewCallback
        // has not been called yet.
        loadArguments()
        initView(view)
        registerPublishModeObserver()
    }

    private fun initData() {
        dataList.clear()
        dataList.add(WallpaperExploreAtlasData())
        dataList.add(WallpaperDiscoverMoreData())
    }

    private fun initView(view: View) {
        atlasRecyclerView = view.findViewById(R.id.atlas_recycler_view)
        wallpaperExploreAdapter = WallpaperSpecialAdapter()
        atlasRecyclerView.setLayoutManager(LinearLayoutManager(atlasRecyclerView.context))
        atlasRecyclerView.setAdapter(wallpaperExploreAdapter)
        wallpaperExploreAdapter.updateData(dataList)
    }

    fun registerPublishModeObserver() {
        // The observer is tied to this fragment's view lifecycle, and events are acted on only while
        // the subscription mode is 1; the Boolean payload is ignored.
        LiveEventBus.get("EVENT_SWITCH_PUBLISH_MODE", Boolean::class.java).observe(viewLifecycleOwner, Observer {
            PictorialLog.logDebug(TAG, "registerRefresh")
            if (SubscriptionMMKV.getCurrentSubMode() == 1) {
                refresh()
            }
        })
    }


    private fun refresh() {
        // Atlas rows rebind their subscription data and discover-more rows reload their picture; a
        // position with no bound holder is skipped.
        for (i in 0 until dataList.size) {
            val holder = atlasRecyclerView.findViewHolderForAdapterPosition(i)
            if (holder is WallpaperAtlasViewHolder) {
                holder.bindSubscriptionData()
            }
            if (holder is WallpaperDiscoverMoreViewHolder) {
                (holder as WallpaperDiscoverMoreViewHolder).loadExploreDiscoverPic()

            }
        }
    }

    /**
     * 加载参数
     */
    private fun loadArguments() {
        // Overwrites all three stat fields together when createStatData returns a value; with no
        // callback or a null result, the defaults stay.
        preViewCallback?.createStatData()?.let {
            sourceType = it.openFrom
            statSource = it.openFromChannelString
            referFrom = it.refer
        }

    }

    /**
     * 壁纸状态改变
     */
    fun onWallpaperStateChanged(isWallPaperOpen: Boolean) {
        preViewCallback?.onWallpaperOpenChanged(isWallPaperOpen)

        updateItemAlpha(isWallPaperOpen)
    }


    /**
     * 更新item透明度
     * @param isWallPaperOpen 是否打开壁纸
     */
    private fun updateItemAlpha(isWallPaperOpen: Boolean) {
        for (i in 0 until dataList.size) {
            val holder = atlasRecyclerView.findViewHolderForAdapterPosition(i)
            holder?.itemView?.findViewById<View>(R.id.root_view)?.apply {
                // Open shows items fully opaque, while closed dims each bound item's root_view to
                // 0.1; rows that lack that view or are not laid out keep their alpha.
                alpha = if (isWallPaperOpen) 1f else 0.1f
            }
        }
    }


    fun setPreViewCallback(preViewCallback: WallpaperSpecialFragment.ModeCallback) {
        this.preViewCallback = preViewCallback
    }

    /**
     * 上报曝光，1 秒内不重复上报
     * @param isFirstEnter 是否第一次进入
     */
    fun reportExposure(isFirstEnter: Boolean) {
        val curTime = System.currentTimeMillis()

        // Example: after a report at 5000 ms, calls up to 6000 ms are dropped and a call at 6001
        // ms goes through. Dropped calls don't move lastReportTime, so the window counts from the
        // last sent report.
        if (curTime - lastReportTime <= 1000) {
            return
        }


        PictorialLog.logDebug("WallpaperSpecialFragment", "WallpaperEventStat refer $referFrom")
        // Only the first-enter report carries referFrom; later ones send the fixed refer "6". The
        // subscription id is read at send time.
        WallpaperEventStat.statEnterWallpaperFromRefer(
            refer = if (isFirstEnter) referFrom else "6",
            fromItemId = statSource,
            displayMode = "2",
            subscriptId = SubscriptionMMKV.getCurrentSubscriptionId().toString()
        )

        lastReportTime = curTime

    }
}
