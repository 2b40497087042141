/*
 * Prepares the ranking-list browser's picture queue and the position to open it at, and publishes
 * both through queueLiveData. refreshData reads the queue from RankListDataHolder on the IO
 * dispatcher, finds the entry whose groupId matches the requested item, and sets the pair on the
 * main thread. On any failure, observers get (null, 0).
 */
package com.heytap.pictorial.ranklist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.feature.slide.bean.RankListItem
import com.heytap.pictorial.feature.slide.ui.viewholder.RankListDataHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RankListBrowserViewModel : ViewModel() {

    companion object {}

    /**
     * First holds the queue and second the start index; first is null only when the catch branch
     * runs.
     */
    private val mutableQueueLiveData = MutableLiveData<Pair<PictureQueue?, Int>>()
    val queueLiveData: LiveData<Pair<PictureQueue?, Int>> = mutableQueueLiveData

    /**
     * 创建数据队列
     */
    fun refreshData(rankListItem: RankListItem?) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val rankListDataQueue = RankListDataHolder.getPictureQueue()
                    var defaultIndex = 0
                    // A null, blank or unmatched groupId keeps index 0; with queue groupIds [a, b,
                    // b] and groupId b, the loop stops at index 1.
                    rankListItem?.groupId?.let {
                        if (it.isNotBlank()) {
                            for (index in 0 until rankListDataQueue.size) {
                                if (it == rankListDataQueue[index].groupId) {
                                    defaultIndex = index
                                    break
                                }
                            }
                            PictorialLog.logDebug(
                                "RankListBrowserViewModel",
                                "init success,queue:$rankListDataQueue,pos:$defaultIndex"
                            )
                        }
                    }
                    withContext(Dispatchers.Main) {
                        mutableQueueLiveData.value = Pair(rankListDataQueue, defaultIndex)
                    }
                }
            } catch (e: Throwable) {
                PictorialLog.logDebug(
                    "RankListBrowserViewModel",
                    "init failed:${e.message}"
                )
                // The catch branch runs on viewModelScope's main dispatcher, so the value can be
                // set directly.
                mutableQueueLiveData.value = Pair(null, 0)
            }
        }
    }
}
