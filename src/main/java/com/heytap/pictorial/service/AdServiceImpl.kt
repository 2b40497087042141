/*
 * Serves ad data to Binder clients by passing each call to the AdStrategyViewModel singleton or
 * the SlideTwoAdController cache, and wraps list results in DataList. Network requests are
 * asynchronous. getAdGroupFromNet stores the client callback under a new integer id and encodes
 * that id, with the caller's key, into a context string sent down with the request. When results
 * arrive, it decodes the string to find the callback, removes it and then answers. Every path that
 * answers removes the map entry first, so each callback is called at most once.
 */
package com.heytap.pictorial.service

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.annotation.VisibleForTesting
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.AdRtResponse
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.vm.AdStrategyViewModel
import com.heytap.pictorial.core.vm.ad.SlideTwoAdController
import com.heytap.pictorial.utils.PositionDescriptions
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

@HostProcess("main")
class AdServiceImpl : IAdService.Stub() {
    /**
     * Pending client callbacks keyed by request id. The map is concurrent because Binder calls can
     * run on several binder threads at once.
     */
    private val callbacks: ConcurrentHashMap<Int, IAdDataCallback> = ConcurrentHashMap()
    /**
     * Source of request ids. It starts at 100, so the first request gets 101, then 102, and so on.
     */
    private var requestCounter = AtomicInteger(100)
    @MainThread
    private fun init() {
    }
    override fun getAdGroup(groupId: String): DataList {
        val resList = SlideTwoAdController.getCachedAd(groupId)
        return DataList.create(resList)
    }

    override fun getFirstAdGroupFromLocal(): DataList? {
        val dataGroup = AdStrategyViewModel.getInstance().firstAdGroupFromLocal
        return if (dataGroup != null) {
            DataList.create(dataGroup)
        } else {
            null
        }
    }

    override fun getAdGroupFromNet(
        position: Int, exposeType: Int,
        requestAdType: Int, nextImageId: String, callContext: String?,
        queue: String, callback: IAdDataCallback?
    ): Boolean {
        // Without a callback there is nothing to answer, so the request is refused with false and
        // no id is used.
        if (callback == null) {
            PictorialLog.logError(TAG, "[getAdGroupFromNet] callback is null!")
            return false
        }
        // Example: with id 101 and callContext "k1", the context string sent down is "101@k1".
        val id = requestCounter.addAndGet(1)
        callbacks.put(id, callback)
        val callerCtx = buildCallerContext(id, callContext)
        AdStrategyViewModel.getInstance().getAdGroupFromNet(position,
            PositionDescriptions.slideTwo, requestAdType, nextImageId,
            callerCtx, 3,
            -1, -1,
            queue
        ) { resList: List<AdRtResponse> ->
            // 只处理曝光类型为3的结果
            val res = resList.find { it.exposeType == 3 }
            // Only a result with exposeType 3 is delivered. If none is found, the callback is
            // removed from the map and answered with a null response.
            if (res == null) {
                PictorialLog.logError(TAG, "[getAdGroupFromNet] res is null!")
                answerNoAd(id)
                return@getAdGroupFromNet
            }
            val callerCtx = res.callerCtx
            if (callerCtx !is String) {
                PictorialLog.logError(TAG, "[getAdGroupFromNet] callerCtx is not String!")
                answerNoAd(id)
                return@getAdGroupFromNet
            }
            PictorialLog.logInfo(TAG, "[getAdGroupFromNet] onAdData res = $res, callerCtx = $callerCtx")
            val pair = parseCallerContext(callerCtx)
            if (pair == null) {
                PictorialLog.logError(TAG, "[getAdGroupFromNet] invalid callerCtx!")
                answerNoAd(id)
                return@getAdGroupFromNet
            }
            // The callback is chosen by the id decoded from the result's context, not by the one
            // captured above.
            val id = pair.first
            val callback = callbacks[id]
            // A missing entry means the callback was already removed, for example by an earlier
            // answer, so nothing is sent.
            if (callback == null) {
                PictorialLog.logError(TAG, "[getAdGroupFromNet] no callback for context: $callerCtx")
                return@getAdGroupFromNet
            }
            callbacks.remove(id)
            try {
                // The key part of the context is put back on the result before delivery. Any
                // Throwable from the callback is caught and printed.
                res.stringCtx = pair.second
                callback.onAdData(res)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        // True only means the request was started; the answer comes later through the callback.
        return true
    }

    /**
     * Answers with null after removing the callback. If the entry is already gone, it returns
     * without calling anything.
     */
    private fun answerNoAd(id: Int) {
        val callback = callbacks.remove(id) ?: return
        try {
            callback.onAdData(null)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun deleteImages(imageIds: MutableList<String>?): Boolean {
        if (imageIds.isNullOrEmpty()) {
            return false
        }
        AdStrategyViewModel.getInstance().removeImagesById(imageIds)
        return true
    }

    override fun deleteGroups(keys: MutableList<UniqueGroupKey>?): Boolean {
        if (keys.isNullOrEmpty()) {
            return false
        }
        // True only when the model reports at least one group deleted.
        if (AdStrategyViewModel.getInstance().deleteGroups(keys) > 0) {
            return true
        }
        return false
    }

    override fun getAdGroupFailMap(): HashMap<String, Int> {
        return AdStrategyViewModel.getInstance().failedReasonMap
    }

    override fun addPlayedAd(originGroupId: String?) {
        AdStrategyViewModel.getInstance().addPlayedGroupId(originGroupId)
    }

    override fun clearWhenExitSlide() {
        AdStrategyViewModel.getInstance().clearWhenExitSlide()
    }

    override fun getAllLocalAdList(): DataList? {
        val list = AdStrategyViewModel.getInstance().dataListCopy
        return DataList.create(list)
    }


    /**
     * Runs init() on the main looper, whatever thread constructs this object.
     */
    init {
        val handler = Handler(Looper.getMainLooper())
        handler.post { init() }
    }

    companion object CallerContext {
        private const val TAG = "Ad_ServiceImpl"

        @VisibleForTesting
        fun buildCallerContext(id: Int, uniqueKey: String?) : String {
            return "$id@$uniqueKey"
        }

        @VisibleForTesting
        fun parseCallerContext(str: String) : Pair<Int, String>? {
            val index = str.indexOf('@')
            if (index == -1) {
                return null
            }
            try {
                val id = str.substring(0, index).toInt()
                val uniqueKey = str.substring(index + 1)
                return Pair(id, uniqueKey)
            } catch (e: Throwable) {
                PictorialLog.logError(TAG, "get id failed!")
            }
            return null
        }
    }
}
