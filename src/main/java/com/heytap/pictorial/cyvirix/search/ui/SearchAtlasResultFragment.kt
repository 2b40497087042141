/*
 * Shows atlas search results for the keyword held in pageName, paging through the view model by
 * the last returned id. search() stores a keyword and starts a clearing load. loadData checks the
 * keyword and paging state, resets paging on a clear, and posts a delayed search call. The
 * searchResult observer appends the returned image sets and updates mHasMoreData and mId. It then
 * shows the empty view or notifies the adapter, fully for a first page and as an append later. The
 * searchError observer ends loading and picks the error or no-network view.
 */
package com.heytap.pictorial.cyvirix.search.ui

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.cyvirix.search.base.BaseSearchAtlasFragment
import com.heytap.pictorial.utils.NetWorkController

class SearchAtlasResultFragment : BaseSearchAtlasFragment() {
    /**
     * Every request goes through this handler, which lets loadData and onDestroyView drop a
     * pending one.
     */
    private val searchHandler = Handler(Looper.getMainLooper())

    override fun stopRefresh() {
        super.stopRefresh()
        // Clearing pageName makes later loadData calls return early until search() sets a keyword
        // again.
        pageName = ""
    }

    override fun loadData(isClear: Boolean) {
        // The empty view is shown before the request unless the swipe refresh is already spinning.
        binding?.searchAtlasSwipeRefresh?.apply {
            if (!isRefreshing) {
                showEmpty()
            }
        }
        if (TextUtils.isEmpty(pageName)) {
            PictorialLog.logInfo(tagName, "mSearchKey has no content")
            return
        }
        // A paging load stops only when the server reported no next page and items already exist.
        // With an empty list it still requests.
        if (!isClear && !mHasMoreData && imageSets.size > 0) {
            PictorialLog.logInfo("SearchAtlasResultFragment", "server has no content")
            return
        }
        if (isClear) {
            // The old list is not cleared here. The observer clears it when the new result
            // arrives, so old items stay shown until then. mId 0 asks for the first page.
            mIsPullRefreshing = true
            mId = 0
            mHasMoreData = true
        }
        loading = true
        // The request is delayed 500 ms on the main looper. pageName and mId are read when it
        // fires, not when it is posted. A newer load replaces a pending one.
        searchHandler.removeCallbacksAndMessages(null)
        searchHandler.postDelayed({
            viewModel?.search(pageName, mId)
        }, 500)
    }

    private var startTime = 0L
    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        super.initData()
        // The first load runs here only when opened from SearchContentFragment. Otherwise results
        // wait for search().
        if ("SearchContentFragment" == from) {
            loadData(true)
        }
        startTime = System.currentTimeMillis()
        viewModel?.searchResult?.observe(this) {
            if (binding?.rlSubscribe?.visibility == View.GONE) {
                binding?.rlSubscribe?.visibility = View.VISIBLE
            }
            hidePrompt()

            loading = false
            binding?.searchAtlasSwipeRefresh?.isRefreshing = false
            PictorialLog.logDebug(tagName, "mData:${viewModel?.searchResult?.value}")
            val preSize = imageSets.size
            PictorialLog.logDebug(
                tagName,
                "data size:${preSize}  device data size:${viewModel?.searchResult?.value?.getImageSets()?.size}"
            )
            if (mIsPullRefreshing) {
                mIsPullRefreshing = false
                // Clears only once per pull refresh, since the flag is reset first. Later pages
                // then append.
                imageSets.clear()
            }
            // 追加新数据前的列表大小
            val customSize = imageSets.size
            viewModel?.searchResult?.value?.let { imageSets.addAll(it.getImageSets()) }
            // Only a hasNext of 1 keeps paging. A 0, another value or a null result sets false,
            // and onLoadMoreEnd follows below.
            mHasMoreData = viewModel?.searchResult?.value?.getHasNext() == 1
            viewModel?.searchResult?.value?.let {
                // The last id of this page is sent with the next paging request.
                mId = it.getLastId()
            }

            if (imageSets.isEmpty()) {
                showEmpty()
                subscribeAdapter?.hideFooter()
                subscribeAdapter?.notifyDataSetChanged()
            } else {
                hidePrompt()
                loading = false
                if (!mHasMoreData) {
                    subscribeAdapter?.onLoadMoreEnd()
                }
                PictorialLog.logDebug("SearchAtlasResultFragment", "mHasMoreData:${mHasMoreData}")
                // A size of 0 means a first page or a just-cleared list, so the whole list is
                // redrawn. Otherwise, with 20 items shown and 10 returned, notifyDataAppended(20,
                // 10) inserts only the new rows.
                if (customSize == 0) {
                    subscribeAdapter?.notifyDataSetChanged()
                } else {
                    viewModel?.searchResult?.value?.getImageSets()?.size?.let {
                        subscribeAdapter?.notifyDataAppended(customSize, it)
                    }
                }
            }
        }

        viewModel?.searchError?.observe(this) { throwable ->
            loading = false
            binding?.searchAtlasSwipeRefresh?.isRefreshing = false
            hidePrompt()
            PictorialLog.logDebug(tagName, "mLastId:${mId}")
            // A null message or a live connection shows the error view. Only an error that has a
            // message while offline shows the no-network view.
            if (throwable.message == null || NetWorkController.getInstanceUsing()
                    .isNetworkConnected
            ) {
                showError()
            } else {
                showNoNetwork()
            }
        }
    }

    fun search(search: String) {
        pageName = search
        // A new keyword starts again at item position 0.
        mItemPosition = 0
        loadData(true)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        // Drops a pending delayed search, so it cannot fire after the view is gone.
        searchHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
