/*
 * Runs a search over image sets and shows the results page by page. search() stores the query and
 * starts a cleared load. loadData() posts viewModel.searchAtlas 500 ms later, and the list
 * observer in initData() either replaces or extends imageSets with each delivered page. The
 * observer also takes the paging cursor (subscribeId) and hasMoreData from that page. The
 * preloaded flag links the two sides: loadData() sets it on a cleared load, and the observer
 * clears it after the next delivery.
 */
package com.cyberia.haokan.lehualock.business.finduser.fragment

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.heytap.pictorial.common.PictorialLog
import com.cyberia.haokan.lehualock.App
import com.cyberia.haokan.lehualock.business.tab_personal.subscribe.BaseAtlasFragment
import network.NetworkUtils
import app.bridge2.AppInfoHolder
import app.base2.DefaultConfig
import syrotro.util.ToastHelper

class SearchAtlasResultFragment : BaseAtlasFragment() {

    /**
     * An empty key makes loadData() return early; only search() sets it and resetView() clears it.
     */
    var searchKey = ""
        private set

    override fun resetView() {
        super.resetView()
        searchKey = ""
    }

    fun search(search: String){
        searchKey = search
        itemClickPosition = 0
        loadData(true)
    }

    private var loadStartTime: Long = 0

    override fun loadData(isClear: Boolean) {
        // Only an explicit false calls resumeHelper(); a null refreshLayout skips it.
        if (refreshLayout?.isRefreshing() == false) {
            resumeHelper()
        }

        if (TextUtils.isEmpty(searchKey)) {
            PictorialLog.logInfo(TAG, "mSearchKey has no content")
            return
        }

        // Stops appending once the server reported no next page, but only if the list already
        // holds items, so an empty list still loads.
        if (!isClear && (!hasMoreData && imageSets.size > 0)) {
            PictorialLog.logInfo("SearchAtlasResultFragment", "server has no content")
            return
        }

        // preloaded makes the next delivery replace imageSets instead of appending, and
        // subscribeId 0 restarts the cursor at the first page.
        if (isClear) {
            preloaded = true
            subscribeId = 0L
            hasMoreData = true
        }

        isLoading = true
        finishRefresh(false)
        // The lambda reads searchKey and subscribeId when it runs, 500 ms later, so a search()
        // call inside that window sends the newer key.
        App.sMainHanlder.postDelayed({
            viewModel?.searchAtlas(searchKey, subscribeId)
        }, 500)
    }

    override fun initData() {
        super.initData()
        // Only the searchFromTag mode starts loading here; otherwise the first load waits for
        // search().
        if (searchFromTag == from) {
            loadData(true)
        }
        loadStartTime = System.currentTimeMillis()
        viewModel?.atlasListLiveData?.observe(this, Observer { _ ->
            if (recyclerView?.getVisibility() == View.GONE) {
                recyclerView?.setVisibility(View.VISIBLE)
            }
            recycleHelper()
            isLoading = false
            refreshLayout?.setRefreshing(false)
            PictorialLog.logDebug(TAG, "mData:" + viewModel?.atlasListLiveData?.value)
            PictorialLog.logDebug(TAG, "data size:" + imageSets.size + "  device data size:" + viewModel?.atlasListLiveData?.value?.imageSets?.size)
            // start is where the new items begin. With 20 items shown and a 10-item page, start is
            // 20 and the adapter gets notifyItemRangeInserted(20, 10). A replaced list keeps start
            // 0 and gets a full refresh.
            var start = 0
            if (preloaded) {
                preloaded = false
                imageSets.clear()
            } else {
                start = imageSets.size
            }
            viewModel?.atlasListLiveData?.value?.let { imageSets.addAll(it.imageSets) }
            // Only hasNext == 1 keeps paging open; any other value leads to setNoMore below.
            hasMoreData = (viewModel?.atlasListLiveData?.value?.hasNext == 1)
            viewModel?.atlasListLiveData?.value?.let {
                // lastId becomes the cursor that the next loadData() sends.
                subscribeId = it.lastId
            }

            // Nothing to show after the merge, so the adapter is reset and the empty container is
            // shown.
            if (imageSets.isEmpty()) {
                emptyContainer?.setVisibility(View.VISIBLE)
                adapter?.reset()
                adapter?.notifyDataSetChanged()
                finishRefresh(false)
                return@Observer
            }
            emptyContainer?.setVisibility(View.GONE)
            isLoading = false

            finishRefresh(true)
            if (!hasMoreData)
                adapter?.setNoMore()
            PictorialLog.logDebug("SearchAtlasResultFragment", "mHasMoreData:" + hasMoreData)
            if (start == 0) {
                adapter?.notifyDataSetChanged()
            } else {
                viewModel?.atlasListLiveData?.value?.imageSets?.let {
                    adapter?.notifyItemRangeInserted(start, it.size)
                }
            }
        })
        viewModel?.atlasListErrorLiveData?.observe(this, Observer { e ->
            emptyContainer?.setVisibility(View.GONE)
            isLoading = false
            finishRefresh(false)
            refreshLayout?.setRefreshing(false)
            recycleHelper()
            if (AppInfoHolder.isDebug()) {
                e?.printStackTrace()
            }
            PictorialLog.logDebug(TAG, "mLastId:" + subscribeId)
            // pauseHelper() runs either way; the toast appears only for a network error that has a
            // message.
            if (e?.message != null && NetworkUtils.isNetworkError(e)) {
                pauseHelper()
                ToastHelper.showNetError(context)
            } else
                pauseHelper()
        })
    }

    override fun onResume() {
        super.onResume()
        // The page-show report is sent only when the fragment was opened as atlasSearchFromTag.
        if (atlasSearchFromTag == from) {
            DefaultConfig()
                .setPageId("atlas_search")
                .reportPageShow()
        }
    }
}
