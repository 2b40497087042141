/*
 * Shows paged atlas search results, requesting each page through the view model after a delay and
 * appending every response to the list. startSearch sets the key and starts a clearing load.
 * loadData resets the paging cursor, marks a pending refresh and posts the request. The
 * subscribeEvent observer replaces or extends the items and stores the next cursor and the
 * has-more flag. It then updates the footer and adapter, while the error observer picks between
 * no-network and generic error views.
 */
package com.heytap.pictorial.slidepicture.search.ui

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.slidepicture.search.base.BaseSearchAtlasFragment
import com.heytap.pictorial.utils.NetWorkController

class SearchAtlasResultFragment : BaseSearchAtlasFragment() {
    private var lastLoadTime = 0L
    private val searchHandler = Handler(Looper.getMainLooper())

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        super.initData()
        // A load starts at once only when opened from "SearchContentFragment". At that point
        // searchKey is still empty, so loadData stops at its key check.
        if ("SearchContentFragment" == getFrom()) {
            loadData(true)
        }
        lastLoadTime = System.currentTimeMillis()
        // Runs for every page of results and merges it into items.
        viewModel?.subscribeEvent?.observe(this) {
            getBinding()?.contentLayout?.let { vis ->
                if (vis.isGone) {
                    getBinding()?.contentLayout?.isVisible = true
                }
            }
            hideLoadingView()
            isLoading = false
            getBinding()?.refreshLayout?.let {
                it.isRefreshing = false
            }
            Logger2.debug(getLogTag(), "mData:${viewModel?.subscribeEvent?.value}")
            Logger2.debug(
                getLogTag(),
                "data size:${items.size}  device data size:${viewModel?.subscribeEvent?.value?.imageSet?.size}"
            )
            // A clearing load defers the clear until now, so old results stay visible until new
            // ones arrive.
            if (pendingRefresh) {
                pendingRefresh = false
                items.clear()
            }

            // With 20 items and a 10-image page, prev is 20 and notifyItemsAppended(20, 10) runs.
            // With prev 0, the whole list is refreshed.
            val prev = items.size
            viewModel?.subscribeEvent?.value?.let { items.addAll(it.imageSet) }
            // Only hasNext == 1 allows further pages.
            hasMoreData = viewModel?.subscribeEvent?.value?.hasNext == 1
            viewModel?.subscribeEvent?.value?.let {
                // lastId becomes the cursor sent with the next request.
                timestamp = it.lastId
            }

            if (items.isEmpty()) {
                showEmptyView()
                adapter?.showEmptyFooter()
                adapter?.notifyDataSetChanged()
            } else {
                hideLoadingView()
                isLoading = false
                if (!hasMoreData) {
                    adapter?.showNoMoreFooter()
                }
                Logger2.debug("SearchAtlasResultFragment", "mHasMoreData:${hasMoreData}")
                if (prev == 0) {
                    adapter?.notifyDataSetChanged()
                } else {
                    viewModel?.subscribeEvent?.value?.imageSet?.let {
                        adapter?.notifyItemsAppended(prev, it.size)
                    }
                }
            }
        }
        // Both branches stop loading and refreshing so a later load can start.
        viewModel?.searchErrorEvent?.observe(this, Observer {
            isLoading = false
            getBinding()?.refreshLayout?.let {
                it.isRefreshing = false
            }
            hideLoadingView()
            Logger2.debug(getLogTag(), "mLastId:${timestamp}")
            // Network state is checked only when the error carries a message; a null message
            // always gives the generic error view.
            if (it.message != null && !NetWorkController.getInstance().hasNetwork()) {
                showNoNetworkView()
            } else {
                showErrorView()
            }
        })
    }

    private var searchKey = ""
    fun startSearch(search: String) {
        searchKey = search
        // Resets the position so the new search starts from the first item.
        itemPosition = 0
        loadData(true)
    }

    override fun onResume() {
        super.onResume()
        if ("AtlasSearchContentFragment" == getFrom()) {
        }
    }

    override fun loadData(isClear: Boolean) {
        getBinding()?.let {
            it.refreshLayout?.let {
                if (!it.i()) {
                    showLoadingView()
                }
            }
        }
        if (searchKey.isEmpty()) {
            Logger2.i(getLogTag(), "mSearchKey has no content")
            return
        }
        // Paging stops once the server reported no more data, for example hasNext 0 with 30 items
        // loaded. A clearing load or an empty list still passes this check.
        if (!isClear && !hasMoreData && items.size > 0) {
            Logger2.i("SearchAtlasResultFragment", "server has no content")
            return
        }
        // Cursor 0 asks for the first page; the items themselves are cleared only when the
        // response arrives.
        if (isClear) {
            pendingRefresh = true
            timestamp = 0
            hasMoreData = true
        }

        isLoading = true
        // The lambda reads searchKey and timestamp when it runs, not when it is posted.
        val runnable = Runnable { viewModel?.searchSubscribe(searchKey, timestamp) }
        // The request is sent on the main thread after 500 ms. A newer load replaces a pending
        // one, and a pending request is cancelled when the view is destroyed.
        searchHandler.removeCallbacksAndMessages(null)
        searchHandler.postDelayed(runnable, 500L)
    }

    override fun onDestroyView() {
        searchHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun finishLoading() {
        super.finishLoading()
        // Later loadData calls return at the empty-key check until startSearch sets a new key.
        this.searchKey = ""
    }

}
