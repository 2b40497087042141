/*
 * Shows a pageable list of image sets with pull-to-refresh, follow buttons and click-through,
 * leaving data loading to subclasses through loadData and isRefreshEnabled. The list rows, the
 * adapter and the scroll listener share one imageSets list, which loadData is expected to fill. A
 * follow toggle records the row and the requested state, sends it through the view model, and
 * onSubscribeStatus applies that stored state when the status observer fires. A row click stores
 * its id, and every later onResume requests that id's detail so onSubscribeDetailChanged can
 * refresh the row's follow flag.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.subscribe

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config3.MainHandler
import app.footer.FooterAdapter
import app.support.JumpUtils
import app.support.SubscribeButtonStyler
import app.support.WallpaperSwitch
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.view.refresh.CdoRefreshView
import com.heytap.pictorial.common_ui.view.refresh.RefreshDimens
import com.heytap.pictorial.common_ui.view.refresh.RefreshLayout
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse
import com.heytap.pictorial.utils.DeviceUtils
import com.cyberia.haokan.R
import com.cyberia.haokan.lehualock.business.finduser.fragment.BaseFindUserFragment
import com.cyberia.haokan.lehualock.common.base.PromptLayout
import com.cyberia.haokan.lehualock.common.base.PromptState
import pullrefresh.PullRefreshUtils

/** 搜索-atlas，写真tab-atlas */
open class BaseAtlasFragment : BaseFindUserFragment(),
    SubscribeAdapter2.SubscribeListener, RefreshLayout.OnStatusTriggeredListener {
    var recyclerView: RecyclerView? = null
    var refreshLayout: RefreshLayout? = null
    var layoutManager: LinearLayoutManager? = null
    var preloaded = false
    var subscribeId : Long = 0
    var adapter: SubscribeAdapter2? = null
    /**
     * A computed getter, so it reads fromSearch when called even though fromSearch is declared
     * further down.
     */
    val searchFromTag : String
        get() = fromSearch
    val atlasSearchFromTag : String
        get() = fromAtlasSearch
    private val fromSearch = "SearchContentFragment"
    private val fromAtlasSearch = "AtlasSearchContentFragment"
    /**
     * The follow state last requested by onItemStateChanged; onSubscribeStatus copies it onto the
     * row when the result arrives.
     */
    var clickBtnState = false // 关注，取消起注
    var clickBtnPosition = 0
    /**
     * Set on each row click, including clicks that only show the wallpaper snack, and never
     * cleared here.
     */
    var itemClickPosition = 0
    /**
     * Stays empty until the first row click; once set, every onResume requests that id's detail
     * again.
     */
    var itemClickId = ""
    /**
     * Nothing in this class sets hasMoreData or isLoading. The scroll listener, onRetry and
     * refreshData only read them to decide whether to start a load.
     */
    var hasMoreData = true
    var isLoading: Boolean = false
    var viewModel: SubscribeViewModel2? = null
    var containerLayout : RelativeLayout? = null
    var emptyContainer: LinearLayout?=null
    /**
     * Filled from the "from" argument and compared with the two tags to pick jump codes and
     * tracking styles.
     */
    var from : String = ""
    val TAG = "BaseAtlasFragment"
    /**
     * This same list instance is given to the adapter, so changes to it show only after the
     * adapter is notified or refreshed.
     */
    val imageSets = ArrayList<SubscribePojo.ImageSetInform>()
    override fun initView() {
        recyclerView = rootView.findViewById(R.id.rl_subscribe)
        emptyContainer = rootView.findViewById(R.id.ll_data_empty_container)
        containerLayout = rootView.findViewById(R.id.rl_container)
        refreshLayout = rootView.findViewById(R.id.search_atlas_swipe_refresh)
        // initRefreshLayout looks up the same view again and adds the header, so its result
        // replaces the plain lookup above.
        refreshLayout = initRefreshLayout()
        refreshLayout?.setOnStatusTriggeredListener(this)
        if(isRefreshEnabled()) {
            refreshLayout?.isEnabled = true
        }else {
            refreshLayout?.isEnabled = false
        }
        try {
            // If the host is not a BaseActivity the cast throws and the catch drops the error. The
            // adapter then stays null, which disables foot mode, clearImageSets and the row
            // refreshes.
            val activity = activity as BaseActivity
            layoutManager = LinearLayoutManager(activity)
            recyclerView?.layoutManager = layoutManager
            recyclerView?.setHasFixedSize(true)
            recyclerView?.itemAnimator = DefaultItemAnimator()
            recyclerView?.layoutManager = layoutManager
            adapter = SubscribeAdapter2(activity, this, imageSets)
            recyclerView?.adapter = adapter
        }catch (e: Throwable) {
        }
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                var firstItem: View? = null
                if (recyclerView.childCount > 0) {
                    firstItem = recyclerView.getChildAt(0)
                }
                val firstPos = firstItem?.let { recyclerView.getChildLayoutPosition(it) } ?: 0
                // Paging is skipped when the list has no children or has not been scrolled (the
                // first row at position 0 with its top at or below the list top).
                if (firstItem == null || (firstPos == 0 && firstItem.top >= 0) || refreshLayout == null) {
                    return
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    PictorialLog.logDebug("BaseAtlasFragment",
                        "onScrollStateChanged  mHasMoreData:${hasMoreData}  mIsLoading:${isLoading}")
                    if (refreshLayout?.isLoadingMore() == false && !isLoading && hasMoreData) {
                        // Loads the next page when the last visible row is within 15 of the end:
                        // with 40 sets, last position 25 gives 25+15=40>=40 and loads, while 24
                        // does not.
                        if (layoutManager != null && layoutManager!!.findLastVisibleItemPosition() + 15 >= imageSets.size) {
                            loadData(false)
                        }
                    }
                }

            }
        })
    }

    /**
     * isClear is true for pull-to-refresh and false for paging and retry; this base version does
     * nothing.
     */
    open fun loadData(isClear: Boolean) {}

    open fun isRefreshEnabled(): Boolean = true

    override fun initData() {
        // Scoped to this fragment; both observers below use the fragment as lifecycle owner.
        viewModel = ViewModelProvider(this)[SubscribeViewModel2::class.java]
        val arguments = this.arguments
        if (null != arguments) {
            from = arguments.getString("from", "")
        }
        context?.let { initHelper(it, rootView.findViewById<ViewGroup>(R.id.rl_container), object : PromptLayout.PromptCallback {
            // Foot mode once at least one image set exists, so prompts then go to the adapter
            // footer rather than the full container.
            override fun isFootMode(): Boolean =adapter != null && imageSets.size > 0

            override fun getHost(): FooterAdapter? = if(adapter != null) adapter else null

            // Hides the empty view and loads the next page without clearing, unless a load is
            // already running.
            override fun onRetry(state: PromptState?) {
                emptyContainer?.visibility = View.GONE
                if(!isLoading)
                loadData(false)
            }
        }) }
        viewModel?.subscribeStatus?.observe(this) { status ->
            onSubscribeStatus(this, status)
        }
        viewModel?.subscribeDetail?.observe(this) { subscribeDetailPojo ->
            onSubscribeDetailChanged(this, subscribeDetailPojo)
        }
    }

    override fun onResume() {
        super.onResume()
        if (itemClickId.isNotEmpty()) {
            PictorialLog.logDebug(TAG, "itemclick position:$itemClickPosition----mItemClickId:$itemClickId")
            viewModel?.requestDetail(itemClickId)
        }
    }

    override fun initListeners() {}

    private fun initRefreshLayout(): RefreshLayout {
        val context = activity as Activity
        val refreshLayout: RefreshLayout = rootView.findViewById(R.id.search_atlas_swipe_refresh)
        // The header height is twice the pull refresh height from PullRefreshUtils.
        refreshLayout.setHeader(CdoRefreshView(context),
            RefreshLayout.HeaderParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                PullRefreshUtils.getRefreshHeight(context) * 2
            ))
        refreshLayout.setRefreshTargetOffset(RefreshDimens.SIZE_96_33)
        return refreshLayout
    }

    override fun getLayoutResId(): Int = R.layout.lh_fragment_base_atlas

    override fun onItemClick(itemId: Long, position: Int) {
        itemClickId = itemId.toString()
        itemClickPosition = position
        val activity: FragmentActivity? = getActivity()
        if (activity == null) return
        val isDynamicWallpaper = DeviceUtils.isDynamicWallpaper()
        val wallpaperUtil = WallpaperSwitch(activity)
        // With a non-dynamic wallpaper the row is not opened; a switch snack is shown in the
        // container on the main thread instead.
        if (!isDynamicWallpaper) {
            MainHandler.runOnMainThread(object : Runnable {
                override fun run() {
                    containerLayout?.also {
                        wallpaperUtil.showSwitchSnack(it, "") {
                        }
                    }
                }
            })
        } else {
            PictorialLog.logDebug("BaseAtlasFragment", "fromResource:$from")
            // Source code 8 for atlas search, 9 for search, and 5 for any other or empty from.
            JumpUtils.jumpToAtlas(itemId,
                if(fromAtlasSearch == from) 8
                else if(fromSearch == from) 9
                else 5)
        }

    }

    override fun onItemStateChanged(position: Int, state: Boolean) {
        PictorialLog.logDebug(TAG, "position:$position   state:$state")
        clickBtnPosition = position
        clickBtnState = state

        // Throws if position is outside imageSets. Sends 1 to follow and 0 to unfollow.
        viewModel?.updateItemState(imageSets[position].id.toString(), if (state) 1 else 0)

    }

    override fun onRefresh() {
        refreshData()
    }

    private fun refreshData() {
        // Throws if refreshLayout is null. When pull is disabled it returns without finishing the
        // refresh.
        if (!refreshLayout!!.isPullEnabled) {
            PictorialLog.logDebug(TAG, "refreshRequestData: enable: false")
            return
        }
        if (isLoading) {
            PictorialLog.logDebug(TAG, "refreshRequestData: is loading")
            // Closes the refresh header as failed, because the running load is not restarted.
            finishRefresh(false)
            return
        }
        PictorialLog.logDebug(TAG, "refreshRequestData: start")
        loadData(true )
    }

    fun finishRefresh(success: Boolean) {
        if (refreshLayout != null) {
            refreshLayout!!.refreshStatus.setResult(success)
            refreshLayout!!.setRefreshingDelay(true)
            refreshLayout!!.setRefreshing(false)
        }
        // Only a successful refresh hides the empty view; a failed one leaves it as it was.
        if(success && emptyContainer != null)
            emptyContainer!!.visibility = View.GONE
    }

    open fun resetView() {
        if (adapter != null) adapter!!.reset()
        recycleHelper()
        if (refreshLayout != null) refreshLayout!!.setRefreshing(false)
        if (emptyContainer != null) emptyContainer!!.visibility = View.GONE
    }

    fun clearImageSets() {
        // With no adapter the list is left untouched, even if it holds items.
        if (adapter == null) return
        imageSets.clear()
        adapter!!.notifyDataSetChanged()
    }

    companion object {
        /**
         * The status argument is not read; the result applied is the state stored by
         * onItemStateChanged.
         */
        private fun onSubscribeStatus(
            fragment: BaseAtlasFragment,
            status: PbSyrotroResponse.Status?) {

            // Applied only while the clicked position is still within the list.
            if(fragment.clickBtnPosition in fragment.imageSets.indices) {
                fragment.imageSets[fragment.clickBtnPosition].subStatus = fragment.clickBtnState
                // Tracking style: STYLE_HIGH for search, STYLE_MID for atlas search, 4 otherwise.
                // This pairing differs from the jump codes in onItemClick.
                val from = if(fragment.fromSearch == fragment.from) SubscribeButtonStyler.STYLE_HIGH
                else if(fragment.fromAtlasSearch == fragment.from) SubscribeButtonStyler.STYLE_MID else 4
                AtlasFollowTracker().track(fragment.imageSets[fragment.clickBtnPosition].id.toString()
                    , fragment.imageSets[fragment.clickBtnPosition].name
                    , if(fragment.clickBtnState) 1 else 0
                    , from)
                if(fragment.adapter != null)
                    fragment.adapter!!.refreshItem(fragment.imageSets[fragment.clickBtnPosition].id)
            }
            PictorialLog.logDebug(
                fragment.TAG,
                "mClickBtnState:" + fragment.clickBtnState + " mClickBtnPosition:" + fragment.clickBtnPosition + "----click button state:" + fragment.imageSets.getOrNull(fragment.clickBtnPosition)?.subStatus
            )
        }

        private fun onSubscribeDetailChanged(
            fragment: BaseAtlasFragment,
            detailPojo: SubscribeDetailPojo) {

            // The item is looked up by the clicked id, so a list cleared or reloaded since the
            // click still gets the status on the clicked item.
            fragment.imageSets.firstOrNull { it.id.toString() == fragment.itemClickId }?.subStatus = detailPojo.subStatus
            // Runs even when no row matched the id; toLong succeeds because itemClickId only ever
            // holds a Long's string form.
            if (fragment.itemClickId.isNotEmpty() && fragment.adapter != null) {
                fragment.adapter!!.refreshItem(fragment.itemClickId.toLong())
            }

        }
    }
}
