/*
 * Extends the browser view model to append one page of freshly pulled pictures to the current list
 * and queue. The old list and queue are copied first, then each group from the repository is
 * filtered against imageIdSet. Accepted items are appended as PictorialDataInfo and recorded in
 * imageIdSet and groupIds. Kept groups are added to the returned queue, and an empty pull triggers
 * onEmptyLoadResult on the main thread.
 */
package com.heytap.pictorial.slidepicture.browser.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.data.model.PictureQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PushImageBrowserViewModel.loadMoreItemList(
    oldList: List<PictorialDataInfo>?, oldQueue: PictureQueue?
): Pair<List<PictorialDataInfo>, PictureQueue> {

    val resultList = mutableListOf<PictorialDataInfo>()
    val resultQueue = PictureQueue()

    // With no current list or queue, nothing is pulled and an empty pair is returned.
    if (oldList.isNullOrEmpty()) {
        PictorialLog.logDebug("PushImageBrowserViewModel", "[loadMore] cur list null or empty")
        return resultList to resultQueue
    }
    if (oldQueue.isNullOrEmpty()) {
        PictorialLog.logDebug("PushImageBrowserViewModel", "[loadMore] cur list null or empty")
        return resultList to resultQueue
    }
    resultList.addAll(oldList)
    resultQueue.addAll(oldQueue)

    // A null result becomes an empty queue, so it also reaches the empty-result callback.
    val newQueue = pullRepo.loadMore() ?: PictureQueue()
    for (group in newQueue) {
        val iterator = group.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            // Images already known are dropped from the group
            if (!imageIdSet.contains(item.imageId)) {
                resultList.add(
                    PictorialDataInfo(
                        item,
                        false
                    )
                )
                imageIdSet.add(item.imageId)
                groupIds.add(item.groupId)
            } else {
                // Removing through the iterator shrinks the group inside newQueue while it is
                // walked.
                iterator.remove()
                PictorialLog.logDebug("PushImageBrowserViewModel", "[loadMore] exclude dirty:" + item.imageId)
            }
        }
        // A group emptied by duplicate filtering is left out of the result.
        if (!group.isNullOrEmpty()) {
            resultQueue.add(group)
        }
    }

    PictorialLog.logInfo("PushImageBrowserViewModel", "loadData size = " + newQueue.size)

    // Counts the groups that were pulled, not the items kept, so an all-duplicate page does not
    // trigger the callback.
    if (newQueue.isEmpty() || newQueue.size == 0) {
        withContext(Dispatchers.Main) {
            onEmptyLoadResult()
        }
    }

    return resultList to resultQueue
}
