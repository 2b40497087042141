/*
 * Shows a vertical list of image sets with subscribe buttons, pages in more items near the end of
 * the list, and keeps subscribe states in step with the view model. Subclasses fill mItems through
 * onLoadData(isClear) and call finishLoading to end the refresh and load-more indicators. A
 * subscribe tap records its position and requested state, and operateStatusEvent writes that state
 * back. An item click saves the id and opens the atlas screen; onResume then requests that id's
 * detail, which detailEvent applies.
 */
package com.heytap.pictorial.slidepicture.search.base

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.feature.slide.stat.SearchStat
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.search.adapter.BaseAtlasAdapter
import com.heytap.pictorial.slidepicture.search.adapter.SubscribeAdapter
import com.heytap.pictorial.slidepicture.search.bean.SubscribePojo
import com.heytap.pictorial.slidepicture.search.ui.SearchActivity
import com.heytap.pictorial.slidepicture.search.utils.PromptState
import com.heytap.pictorial.slidepicture.search.vm.SubscribeViewModel
import prompt.PromptView
import databinding.SearchAtlasBinding
import router.ServiceRouter as ServiceLocator

/**
 * Acts as the adapter's SubscribeListener, so taps on items and subscribe buttons in the list
 * arrive in onItemClick and onSubscribeChanged.
 */
open class BaseSearchAtlasFragment : BaseSearchFragment<SearchAtlasBinding>(), SubscribeAdapter.SubscribeListener {
    /**
     * Written by onSubscribeChanged and read by the operateStatusEvent observer; only the latest
     * tap is kept, so two taps before the first event arrives are both applied to the second
     * position.
     */
    private var mClickBtnPosition = 0
    var mItemPosition = 0
    /**
     * Stays empty until an item is clicked; onResume and the detailEvent observer skip their work
     * while it is empty.
     */
    private var mItemClickId = ""
    private var mClickBtnState = false //点击的标题辅助按钮状态，如专辑等收藏/取关状态

    /**
     * This class reads mHasMoreData and mIsLoading but never changes them, so subclass loading
     * code must set and clear them.
     */
    var mHasMoreData = true
    var mIsLoading = false

    /**
     * The same list instance is handed to SubscribeAdapter, so each change to it must be followed
     * by an adapter notify.
     */
    val mItems: ArrayList<SubscribePojo.ImageSetInform> = arrayListOf()
    var mAdapter: SubscribeAdapter? = null
        private set
    var mLayoutManager: LinearLayoutManager? = null //默认一行为1列
        private set
    var mLayoutStatus = false
    var mLastTime: Long = 0

    var mFrom = ""
        private set

    var mViewModel: SubscribeViewModel? = null
        private set

    companion object {
        private const val LOG_TAG = "BaseAtlasFragment"
    }

    override fun initData() {
        mViewModel = ViewModelProvider(this).get(SubscribeViewModel::class.java)
        arguments?.let {
            // A missing "from" leaves mFrom empty, which makes onItemClick send source 0.
            mFrom = it.getString("from", "")
        }
        context?.let {
            setPromptView(
                it,
                mBinding?.mActRoot, object : PromptView.PromptCallback {
                    override fun onRetry(state: PromptState?) {
                        hideHeaderView()
                        // A retry is dropped while a load is already running.
                        if (!mIsLoading) {
                            onLoadData(false)
                        }
                    }

                    override fun hasData(): Boolean {
                        return mAdapter != null && mItems.size > 0
                    }

                    override fun getAdapter(): BaseAtlasAdapter? {
                        return if (mAdapter != null) {
                            mAdapter
                        } else {
                            null
                        }
                    }
                }
            )
        }
        mBinding?.mLayoutRoot?.setOnRefreshListener {
            mBinding?.mLayoutRoot?.onRefreshEndListener?.onRefreshStart()
            if (!mIsLoading) {
                mBinding?.mLayoutRoot?.let { layout ->
                    if (!layout.isHorizontalScrolling) {
                        layout.isRefreshing = true
                        hideHeaderView()
                        // Needs mLayoutManager, which is only set in initView, before any refresh
                        // fires.
                        if (mLayoutManager!!.findLastVisibleItemPosition() > 3) {
                            mBinding?.mListData?.scrollToPosition(3)
                        }
                        mBinding?.mListData?.scrollToPosition(0)
                    }
                    // The load starts even during a horizontal scroll; only the scroll back to the
                    // top is skipped.
                    onLoadData(true)
                }
            }
        }

        mViewModel?.operateStatusEvent?.observe(this, Observer {
            // Applied only while mClickBtnPosition is still within mItems; the state written is
            // the one the user asked for, not a value from the event.
            if (mClickBtnPosition in mItems.indices) {
                mItems[mClickBtnPosition].subStatus = mClickBtnState
                mAdapter?.refreshSubscribeState(mItems[mClickBtnPosition].id)
            }
            Logger2.d(
                TAG,
                "mClickBtnState:$mClickBtnState mClickBtnPosition:$mClickBtnPosition----click button state:${mItems.getOrNull(mClickBtnPosition)?.subStatus}"
            )
        })

        mViewModel?.detailEvent?.observe(
            this,
            Observer {
                // The item is looked up by the clicked id, so a list reloaded since the click
                // still gets the status on the clicked item.
                mItems.firstOrNull { item -> item.id.toString() == mItemClickId }?.subStatus = it.subStatus
                // mItemClickId always comes from a Long in onItemClick, so the toLong parse
                // succeeds.
                if (mItemClickId.isNotEmpty()) {
                    mAdapter?.refreshSubscribeState(mItemClickId.toLong())
                }
            }
        )
    }

    override fun initView() {
        if (SearchActivity.isPlatformDevice()) {
            mBinding?.mActRoot?.setBackgroundResource(R.color.white)
        }
        mBinding?.mLayoutRoot?.isEnabled = isSwipeEnabled()
        // If list setup throws, the error is discarded and mAdapter can stay null, which hasData
        // reports as no data.
        try {
            mBinding?.mListData?.let { listView ->
                mLayoutManager = LinearLayoutManager(requireActivity())
                listView.layoutManager = mLayoutManager
                listView.setHasFixedSize(true)
                listView.itemAnimator = DefaultItemAnimator()
                listView.layoutManager = mLayoutManager
                // apply stores the adapter in mAdapter while it is also set on the list.
                listView.adapter = SubscribeAdapter(requireActivity(), this, mItems).apply {
                    mAdapter = this
                }
            }
        } catch (e: Throwable) {
        }

        mBinding?.mListData?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val firstView: View? =
                    if (recyclerView.childCount > 0) recyclerView.getChildAt(0) else null
                val firstVisibleItem =
                    if (firstView == null) 0 else recyclerView.getChildLayoutPosition(firstView)
                // Loading more needs the list scrolled away from item 0, with the first child
                // partly above the top and the scroll at rest.
                if (firstView != null && firstVisibleItem != 0) {
                    val layout = mBinding?.mLayoutRoot
                    if (firstView.top < 0 && layout != null && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        Logger2.d(
                            LOG_TAG,
                            "onScrollStateChanged  mHasMoreData:$mHasMoreData  mIsLoading:$mIsLoading"
                        )
                        if (!mIsLoading && mHasMoreData && !layout.isHorizontalScrolling) {
                            val manager = mLayoutManager
                            if (manager != null) {
                                val lastPosition: Int = manager.findLastVisibleItemPosition()
                                // Loads when fewer than 15 items lie past the last visible one,
                                // e.g. with 40 items, last position 25 gives 40 ≥ 40 and loads,
                                // while 24 gives 39 and does not.
                                if (lastPosition + 15 >= mItems.size) {
                                    onLoadData(false)
                                }
                            }
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.search_fragment_base_atlas
    }

    /**
     * Hook for subclasses: pull-to-refresh passes true, while retry and load-more pass false.
     */
    open fun onLoadData(isClear: Boolean) {

    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        // While mAdapter is null, nothing is cleared, not even mItems.
        if (mAdapter != null) {
            mItems.clear()
            mAdapter?.notifyDataSetChanged()
        }
    }

    open fun isSwipeEnabled(): Boolean {
        return true
    }

    override fun onItemClick(id: Long, position: Int) {
        mItemClickId = id.toString()
        mItemPosition = position
        if (activity != null) {
            Logger2.d(LOG_TAG, "fromResource:$mFrom")
            SearchStat.report("atlas")
            // The source flag depends only on mFrom: 8 and 9 for the two named fragments and 0
            // otherwise.
            val source =
                if (mFrom == "AtlasSearchContentFragment") 8 else if (mFrom == "SearchContentFragment") 9 else 0
            ServiceLocator.getInstance().build("/atlas/atlas_activity")
                .withBoolean(
                    "extra_atlas_from_app",
                    false
                )
                .withString("extra_atlas_id", id.toString())
                .withInt("extra_atlas_from", source)
                .navigation()
        }
    }

    override fun loadData() {
    }

    override fun onSubscribeChanged(position: Int, state: Boolean) {
        Logger2.d(TAG, "position:$position   state:$state")
        mClickBtnPosition = position
        mClickBtnState = state
        // A true state is sent as 1 and false as 0, and the item is not marked until
        // operateStatusEvent answers.
        mViewModel?.operateSubscribe(mItems[position].id.toString(), if (state) 1 else 0)
    }

    open fun finishLoading() {
        (mAdapter as BaseAtlasAdapter?)?.loadMoreComplete()
        hideHeaderView()
        mBinding?.mLayoutRoot?.isRefreshing = false
    }

    override fun onResume() {
        super.onResume()
        // Each resume after an item click requests that set's detail again, and the result is
        // applied through detailEvent.
        if (mItemClickId.isNotEmpty()) {
            Logger2.d(
                TAG,
                "itemclick position:$mItemPosition----mItemClickId:$mItemClickId"
            )
            mViewModel?.loadSubscribeDetail(mItemClickId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
