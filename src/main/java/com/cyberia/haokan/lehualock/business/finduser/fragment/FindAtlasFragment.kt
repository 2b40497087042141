/*
 * Shows one category's image sets as a paged list, with pull-to-refresh, loading of further pages
 * while scrolling, subscribe toggles and image preview. loadData sets the loading flags and asks
 * FindAtlasViewModel for a page; the LiveData observers registered in initData merge each result
 * into mData, which the adapter shares, and then notify the adapter. mLastId is the paging cursor:
 * 0 means the first page, and on failure it decides between a full-page prompt from the helper and
 * a footer state on the adapter. Subscribe and click callbacks record a position or atlas id
 * first, so the later subscribe and detail results can be applied to the right row.
 */
package com.cyberia.haokan.lehualock.business.finduser.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listener.ItemActionListener
import app.support.JumpUtils
import app.support.SnackBarHelper
import app.support.SubscribeButtonStyler
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.refresh.CdoRefreshView
import com.heytap.pictorial.common_ui.view.refresh.RefreshDimens
import com.heytap.pictorial.common_ui.view.refresh.RefreshLayout
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse
import com.cyberia.haokan.R
import com.cyberia.haokan.lehualock.business.finduser.activity.FindAtlasActivity
import com.cyberia.haokan.lehualock.business.finduser.adapter.FindAtlasItemAdapter
import com.cyberia.haokan.lehualock.business.finduser.viewmodel.FindAtlasViewModel
import com.cyberia.haokan.lehualock.business.tab_personal.subscribe.StatReporter2
import com.cyberia.haokan.lehualock.business.tab_personal.subscribe.SubscribePojo.ImageSetInform
import com.cyberia.haokan.lehualock.common.base.PromptLayout
import com.cyberia.haokan.lehualock.common.base.PromptState
import network.NetworkUtils
import pullrefresh.DownloadAddress

class FindAtlasFragment : BaseFindUserFragment(), ItemActionListener, RefreshLayout.OnStatusTriggeredListener,
    FindAtlasItemAdapter.AtlasItemListener {
    companion object {
        const val TAG = "FindAtlasFragment"
    }

    /**
     * Set by refresh loads so the next successful result replaces mData instead of appending to
     * it; the list observer resets it.
     */
    private var mIsClearing = false
    private var mClickBtnPosition = 0
    private var mItemPosition = 0
    /**
     * Armed when retrying a network error sends the user to wireless settings; onResume runs it
     * once, it nulls itself and reloads the first page.
     */
    var mResumeAction: Runnable? = null
    var mIsLoadMore = false

    /**
     * Remembered from the last loadData call and handed to notifyRefreshEnd by the list observer;
     * page loads pass the default false.
     */
    private var mShouldScrollToBeginOnRefresh: Boolean = false
    /**
     * Category id from the "category" argument, 0 when it is absent.
     */
    private var mTypeId: Long = 0
    var mRecyclerView: RecyclerView? = null
    private var mRefreshLayout: RefreshLayout? = null
    private var mEmptyView: LinearLayout? = null
    private var mAtlasViewModel: FindAtlasViewModel? = null
    /**
     * True while the server reports hasNext == 1; the scroll listener requests no further pages
     * once it is false.
     */
    var mHasNext = true
    /**
     * True from loadData until either the list or the error observer fires; doRefresh, onRetry and
     * the scroll listener check it so that requests do not overlap.
     */
    var mIsLoading = false
    /**
     * Cursor sent with each request; refresh resets it to 0 and every result replaces it with
     * result.lastId.
     */
    private var mLastId: Long = 0
    var mLayoutManager: LinearLayoutManager? = null
    var mAdapter: FindAtlasItemAdapter? = null
    /**
     * The same list instance is handed to the adapter in initView, so any change here must be
     * followed by an adapter notify call.
     */
    val mData: ArrayList<ImageSetInform> = ArrayList()
    /**
     * String form of the last clicked atlas id, empty until an item is clicked; onResume uses it
     * to reload that atlas's detail.
     */
    private var mClickAtlasId = ""
    private var mClickBtnState = true

    /**
     * Ends the refresh gesture with a success or failure status and, only on success with
     * scheduleToHead, returns the list to the top. For example, with item 20 as the last visible
     * row it jumps to 3 and then to 0; with 3 or fewer it goes straight to 0.
     */
    private fun notifyRefreshEnd(success: Boolean, scheduleToHead: Boolean) {
        PictorialLog.logDebug(TAG, "notifyRefreshEnd: $success")
        mRefreshLayout?.run {
            refreshStatus.setRefreshSuccess(success)
            setRefreshingDelay(true)
            setRefreshing(false)
        }
        // 如果要移到头部,先移到第 3 项再移到开头
        if (success && scheduleToHead) {
            mLayoutManager?.run {
                if (findLastVisibleItemPosition() > 3) mRecyclerView?.scrollToPosition(3)
            }
            mRecyclerView?.run {
                scrollToPosition(0)
            }
        }
    }

    /**
     * Must run while attached, because the null activity cast throws; the refresh header is given
     * twice the screen height.
     */
    fun initRefreshLayout(): RefreshLayout {
        val atlasFragment = activity as Activity
        val refreshLayout: RefreshLayout = rootView.findViewById(R.id.atlas_swipe_refresh)
        val refreshView = CdoRefreshView(atlasFragment)
        val params = RefreshLayout.LayoutParams(-1,
            DownloadAddress.getScreenHeight(atlasFragment) * 2
        )
        refreshLayout.setRefreshView(refreshView, params)
        refreshLayout.setRefreshTargetOffset(RefreshDimens.SIZE_96_33)
        return refreshLayout
    }

    /**
     * Uses !!, so it must not be called before initView. While a load is running, the pull is
     * ended as failed at once and no second request is made.
     */
    fun doRefresh() {
        if (!mRefreshLayout!!.isRefreshEnabled) {
            return
        }
        if (mIsLoading) {
            //refreshing now
            notifyRefreshEnd(false, false)
        } else {
            loadData(isRefresh = true, shouldScrollToHead = true)
        }
    }

    @SuppressLint("NewApi")
    override fun onItemClick(atlasID: Long, position: Int) {
        mClickAtlasId = atlasID.toString()
        mItemPosition = position
        context?.let {
            mRecyclerView?.let { recyclerView ->
                // Prefer the window's decor view as the tip anchor, fall back to the list
                val anchorView: View = activity?.window?.decorView ?: recyclerView
                if (!SnackBarHelper.showPictorialTip(it, anchorView)) return
            }
            PictorialLog.logDebug(TAG, "itemOnclick atlasId:$atlasID  position:$position")
            JumpUtils.jumpToAtlas(atlasID, 7)
        }
    }

    /**
     * The position and state are stored before the request so the subscribeStatusLiveData observer
     * can apply the result to this row; state is sent as 1 or 0.
     */
    override fun onItemCheckedChanged(position: Int, state: Boolean) {
        mClickBtnState = state
        mClickBtnPosition = position
        mAtlasViewModel?.subscribeAtlas(mData!![position].id.toString(), if (state) 1 else 0)
        PictorialLog.logDebug(
            TAG,
            "subscribe button click position:$position  state:$state"
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.lh_fragment_find_atlas
    }

    override fun initData() {
        mTypeId = arguments?.getLong("category") ?: 0
        PictorialLog.logDebug(TAG, "typeId:$mTypeId")
        mAtlasViewModel = ViewModelProvider(this).get(FindAtlasViewModel::class.java)
        context?.let {
            // On retry, nothing happens while a load runs. A network error opens wireless settings
            // and arms mResumeAction once; any other state reloads from the current cursor.
            initHelper(
                it,
                rootView.findViewById(R.id.atlas_recyclerview_container),
                object :
                    PromptLayout.PromptCallback {
                    override fun isFootMode(): Boolean {
                        return false
                    }

                    override fun onRetry(state: PromptState?) {
                        if (!mIsLoading) {
                            if (state == PromptState.ERROR_NET) {
                                it.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                                if (mResumeAction == null) {
                                    mResumeAction = object : Runnable {
                                        override fun run() {
                                            mResumeAction = null
                                            resumeHelper()
                                            loadData(true)
                                        }
                                    }
                                }
                            } else {
                                resumeHelper()
                                loadData(false)
                            }
                        }
                    }
                })
        }
        // The retry text on the network error view is replaced with the settings label, matching a
        // retry that opens settings.
        helper.getStateView(PromptState.ERROR_NET)
            .findViewById<TextView>(R.id.net_error_try_again).text =
            resources.getString(R.string.lh_settings)
        resumeHelper()
        loadData(true)
        // On a page result, the cursor and flags are updated first, mData is cleared if a refresh
        // is pending, and then the page is appended. start, the size before appending, selects a
        // full rebind or a range insert: with 20 rows and a page of 10,
        // notifyItemRangeInserted(20, 10) is called.
        mAtlasViewModel?.atlasListLiveData?.observe(this, Observer { result ->
            mHasNext = result.hasNext == 1
            mLastId = result.lastId
            mIsLoading = false
            notifyRefreshEnd(true, mShouldScrollToBeginOnRefresh)

            if (mIsClearing) {
                mIsClearing = false
                mData.clear()
            }
            val start = mData.size
            mData.addAll(result.imageSets)
            mRefreshLayout?.isRefreshing = false
            mAdapter?.reset()
            PictorialLog.logDebug(TAG, "mData:$mData" + "start:$start" + "  mAdapter:$mAdapter")
            // An empty list after merging means either no rows at all (cursor 0, the helper is
            // stopped) or an empty later state, shown as the no-more footer.
            if (mData.isNullOrEmpty()) {
                mIsLoading = false
                notifyRefreshEnd(false, false)
                PictorialLog.logDebug(TAG, "data is empty")
                mEmptyView?.visibility = View.VISIBLE
                mAdapter?.notifyDataSetChanged()
                if (mLastId == 0L) {
                    stopHelper()
                } else {
                    mAdapter?.setNoMore()
                }
            } else {
                mIsLoading = false
                notifyRefreshEnd(true, mShouldScrollToBeginOnRefresh)
                mEmptyView?.visibility = View.GONE
                if (!mHasNext) {
                    mAdapter?.setNoMore()
                    mIsLoadMore = false
                }
                PictorialLog.logDebug(TAG, "start:$start" + "  mHasMoreData:$mHasNext")
                if (start == 0) {
                    mAdapter?.notifyDataSetChanged()
                    PictorialLog.logDebug(TAG, "notifyDataSetChanged")
                } else {
                    mAdapter?.notifyItemRangeInserted(start, result.imageSets.size)
                    PictorialLog.logDebug(TAG, "notifyContentItemRangeInserted")
                }
            }
            recycleHelper()
        })
        // On failure, a cursor of 0 means the first page failed, so the list is cleared and the
        // helper shows a full-page state: paused for network errors and started for others. Later
        // pages keep their rows and show a footer error instead. A network error is only
        // recognised when the exception has a message.
        mAtlasViewModel?.atlasListErrorLiveData?.observe(this, Observer { e ->
            mIsLoading = false
            notifyRefreshEnd(false, false)
            mRefreshLayout?.isRefreshing = false
            mAdapter?.reset()

            PictorialLog.logDebug(TAG, "data error last id:$mLastId")
            if (mLastId == 0L) {
                mData.clear()
                mAdapter?.notifyDataSetChanged()
            }
            if (e.message != null && NetworkUtils.isNetworkError(e)) {
                if (mLastId == 0L) {
                    pauseHelper()
                } else {
                    mAdapter?.setNetError()
                }
            } else {
                if (mLastId == 0L) {
                    startHelper()
                } else {
                    mAdapter?.setServerError()
                }
            }
        })
        // Fired after onResume reloads the clicked atlas. It copies that atlas's subStatus into
        // the matching row and refreshes its button; the id string came from a Long, so toLong
        // parses it.
        mAtlasViewModel?.detailLiveData?.observe(this, Observer { result ->
            if (!mData.isNullOrEmpty()) {
                mData.firstOrNull { it.id.toString() == mClickAtlasId }?.subStatus = result.subStatus
            }
            if (mClickAtlasId.isNotEmpty()) {
                mAdapter?.refreshSubscribeState(mClickAtlasId.toLong())
            }
        })
        // Applied only on success and while the recorded position is still inside mData, since a
        // refresh may have replaced the list. The row's state is updated, the change is reported
        // and the button is refreshed.
        mAtlasViewModel?.subscribeStatusLiveData?.observe(
            this,
            Observer<PbSyrotroResponse.Status> { result ->
                if (result.status && mClickBtnPosition in mData.indices) {
                    mData!![mClickBtnPosition].subStatus = mClickBtnState
                    PictorialLog.logDebug(
                        TAG, "mClickBtnState:" + mClickBtnState
                                + " mClickBtnPosition:" + mClickBtnPosition
                                + "----click button state:" + mData!![mClickBtnPosition].subStatus
                    )
                    StatReporter2().reportSubscribe(
                        mData!![mClickBtnPosition].id.toString(),
                        mData!![mClickBtnPosition].name,
                        if (mClickBtnState) 1 else 0,
                        SubscribeButtonStyler.getStyleLow()
                    )
                    mAdapter?.refreshSubscribeState(mData!![mClickBtnPosition].id)
                }
            })
    }

    /**
     * @param shouldScrollToHead 下拉刷新时是否定位到开头
     */
    fun loadData(isRefresh: Boolean, shouldScrollToHead: Boolean = false) {
        if (isRefresh) {
            mIsClearing = true
            mLastId = 0
        }
        mIsLoading = true
        mAtlasViewModel?.getAtlasList(mTypeId, mLastId, "more_find_atlas")
        mShouldScrollToBeginOnRefresh = shouldScrollToHead
    }

    override fun initView() {
        mRecyclerView = rootView.findViewById(R.id.atlas_recyclerview)
        mRefreshLayout = initRefreshLayout()
        mRefreshLayout?.setOnStatusTriggeredListener(this)
        mEmptyView = rootView.findViewById(R.id.ll_atlas_empty_container)
        // The adapter and layout manager are created only once, sharing mData and using this
        // fragment as both listeners; with no activity, the adapter stays null.
        if (mAdapter == null) {
            mAdapter = activity?.let {
                FindAtlasItemAdapter(
                    it,
                    mData, this, this
                )
            }
            mLayoutManager = LinearLayoutManager(context)
            mRecyclerView?.setHasFixedSize(true)
            mRecyclerView?.itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
            mRecyclerView?.layoutManager = mLayoutManager
            mRecyclerView?.adapter = mAdapter
            PictorialLog.logDebug(TAG, "loadData create adapter")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the adapter's view holders after the base teardown.
        mAdapter?.clearViewHolders()
    }

    /**
     * Runs any pending return-from-settings reload, then reloads the last clicked atlas so the
     * detail observer can sync its subscription state.
     */
    override fun onResume() {
        super.onResume()
        if (mResumeAction != null) {
            mResumeAction!!.run()
        }
        if (mClickAtlasId.isNotEmpty()) {
            mAtlasViewModel?.loadAtlasDetail(mClickAtlasId)
        }
    }

    /**
     * Pull gestures from RefreshLayout are routed through doRefresh.
     */
    override fun onRefresh() {
        PictorialLog.logDebug(TAG, "onRefresh IsLoading:" + mIsLoading)
        doRefresh()
    }

    /**
     * Assumes the host is FindAtlasActivity. The preview flag is set before opening so that a
     * second tap cannot open another preview.
     */
    override fun onImageClick(view: ImageView, position: Int, atlas: ImageSetInform) {
        val activity = this.activity as FindAtlasActivity
        if (!activity.isFinishing && !activity.isPreviewOpening()) {
            activity.setPreviewOpening(true)
            activity.openImagePreview(view, atlas.pictureQueue, position)
        }
    }

    /**
     * 监听滑动
     */
    override fun initListeners() {
        // When the list is idle or being dragged, the next page is requested once the last visible
        // position plus 15 reaches the row count. For example, with 30 rows and row 15 as the last
        // visible one, 15 + 15 = 30 and a load starts. Nothing happens when no more pages exist or
        // a load is already running.
        mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 底部条件
                    if (!mHasNext || mIsLoading || isHelperLoading()) {
                        return
                    }
                    val scrollEnd =
                        !(mRecyclerView?.canScrollVertically(1) ?: false)

                    mLayoutManager?.let {
                        val lastPos = it.findLastVisibleItemPosition() + 15//预加载
                        if (lastPos >= mData.size) {
                            loadData(false)
                            mAdapter?.setLoading()
                            mIsLoadMore = true
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

}
