/*
 * Keeps like, comment and follow status for images and media in memory, and fetches that status
 * from the server. Server results reach pictorialStatusCache, keyed by image id, and
 * mediaStatusCache, keyed by media id, in two ways. updatePictorialStatusCache limits refreshes by
 * the age of an entry and by whether it changed, while updateMediaStatusCache simply overwrites.
 * updateItemCache changes single fields on cached objects in place and drops the matching
 * recentStatusCache entry.
 */
package com.heytap.pictorial.core.repo

import android.text.TextUtils
import api.MagazineApi
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.PictorialMediaStatusData
import com.heytap.pictorial.core.bean.PictorialStatusData
import com.heytap.pictorial.data.model.protobuf.response.PbCommentAndLikeInfos
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap

@HostProcess("ui")
class UIPictorialStatusRepo {

    private val tag = "UIPictorialStatusRepo"

    /**
     * An existing entry must be older than this many seconds, measured by its requestUpdateTime,
     * before a non-real-time update can replace it.
     */
    private val updateIntervalSeconds = 360

    /**
     * Built from the main url only the first time it is used.
     */
    val realtimeService by lazy {
        ApiUrls.getMainUrl().service(MagazineApi::class.java)
    }

    fun buildRequestBody(requestStr: String) =
        RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            requestStr
        )


    fun fetchCommentAndLikeInfos(
        queryParam: QueryParam,
        requestStr: String
    ): Observable<BaseResult<PbCommentAndLikeInfos.CommentAndLikeInfos>> {
        // The request is subscribed on the coroutine IO dispatcher, wrapped as an Rx scheduler;
        // the thread that observes the result is left to the caller.
        return realtimeService.getCommentAndLikeInfos(queryParam, buildRequestBody(requestStr))
            .subscribeOn(Dispatchers.IO.asScheduler())
    }

    val pictorialStatusCache = ConcurrentHashMap<String, PictorialStatusData>()
    val mediaStatusCache = ConcurrentHashMap<String, PictorialMediaStatusData>()
    /**
     * Unlike the two caches above, this is a plain map; in this class only updateItemCache uses
     * it, to remove entries.
     */
    val recentStatusCache = mutableMapOf<String, PictorialStatusData?>()

    /**
     * 用服务端数据更新图片状态及媒体状态的内存缓存
     */
    fun updatePictorialStatusCache(
        pictorialStatusList: List<PictorialStatusData>,
        isRealTime: Boolean,
        source: String,
        transparent: String?
    ) {
        // When transparent is JSON whose rid is CCATCHALL, existing entries in both caches are
        // left as they are, but new ids are still inserted. If the JSON cannot be parsed or has no
        // rid, the exception is swallowed and noUpdate stays false.
        var noUpdate = false
        if (transparent != null) {
            try {
                val jsonObject = JSONObject(transparent)
                if ("CCATCHALL" == jsonObject["rid"]) {
                    noUpdate = true
                }
            } catch (ignore: Exception) {
            }
        }
        // Time is kept in seconds to match updateIntervalSeconds.
        val timeNow = System.currentTimeMillis() / 1000
        // Used only so that the unchanged message is logged once per media id in one call.
        val mediaIdTmpSp = LinkedHashSet<String>()
        pictorialStatusList.map {
            if (pictorialStatusCache.containsKey(it.imageId)) {
                if (!noUpdate) {
                    // Example: an entry refreshed at 1000 s, checked at 1300 s, is 300 s old,
                    // which is not over 360, so it is skipped unless isRealTime is set. At 1361 s
                    // it would be replaced. A missing timestamp counts as 0.
                    if (isRealTime || timeNow - (pictorialStatusCache[it.imageId]?.requestUpdateTime
                            ?: 0) > updateIntervalSeconds) {
                        // Equal data is not stored, so the old requestUpdateTime stays and the
                        // next call checks this entry again.
                        if (it != pictorialStatusCache[it.imageId]) {
                            it.requestUpdateTime = timeNow
                            pictorialStatusCache[it.imageId] = it
                            PictorialLog.logDebug(tag, ("[updatePictorialStatusCache] imageId = " + it.imageId))
                        } else {
                            PictorialLog.logDebug(tag, "[updatePictorialStatusCache] data same and no updateDataToDB imageId = " + it.imageId)
                        }
                    }
                }
            } else {
                // 这里做个检查，防止值为空
                if (it.imageId.isNotEmpty()) {
                    it.requestUpdateTime = timeNow
                    pictorialStatusCache[it.imageId] = it
                }
            }

            if ("media_home_list" != source) {// 媒体主页列表的调用不更新媒体状态缓存
                // 更新 media 状态缓存
                if (mediaStatusCache.containsKey(it.mediaId)) {
                    if (!noUpdate) {
                        if (isRealTime || timeNow - (mediaStatusCache[it.mediaId]?.requestUpdateTime
                                ?: 0) > updateIntervalSeconds) {
                            // A media entry is replaced only when its followed value differs;
                            // changes to its other fields alone do not refresh it.
                            if (!TextUtils.isEmpty(it.mediaId)
                                && (mediaStatusCache[it.mediaId] == null || it.followed != mediaStatusCache[it.mediaId]?.followed)
                            ) {
                                PictorialLog.logDebug(tag, ("[updatePictorialStatusCache] update mediaId = " + it.mediaId) + " , follow = " + it.isSubscribe)
                                PictorialMediaStatusData.parseData(it).apply {
                                    requestUpdateTime = timeNow
                                    mediaStatusCache[it.mediaId] = this
                                }
                            } else if (!mediaIdTmpSp.contains(it.mediaId)) {
                                mediaIdTmpSp.add(it.mediaId)
                                PictorialLog.logDebug(tag, "[updatePictorialStatusCache] data same and no updateDataToDB mediaId = " + it.mediaId)
                            }
                        }
                    }
                } else {
                    if (it.mediaId.isNotEmpty()) {
                        PictorialLog.logDebug(tag, ("[updatePictorialStatusCache] insert mediaId = " + it.mediaId) + " , follow = " + it.isSubscribe)
                        PictorialMediaStatusData.parseData(it).apply {
                            requestUpdateTime = timeNow
                            mediaStatusCache[it.mediaId] = this
                        }
                    }
                }
            }
            PictorialLog.logDebug(tag, ("[updatePictorialStatusCache] server data = " + it))
        }
    }

    fun updateMediaStatusCache(
        list: List<PictorialMediaStatusData>
    ) {
        // Overwrites every entry, with no age or equality check and without setting
        // requestUpdateTime.
        list.map {
            mediaStatusCache[it.mediaId] = it
            PictorialLog.logDebug(tag, ("[updateMediaStatusCache] server data = " + it))
        }
    }

    /*
     * id: 根据id更新状态
     * type: 1：更新点赞数, 2：更新是否点赞, 4：更新同组评论数, 8：更新媒体关注状态, 16：更新点赞类型
     * newValue: 新的值，小于0时按0处理
     */
    fun updateItemCache(
        type: Int,
        id: String,
        newValue: Int
    ) {
        // The entry in recentStatusCache is dropped for every type, even for unknown types and for
        // ids that are not cached. type must match one exact value, so a combined value such as 3
        // falls to else and changes nothing. Only types 1 and 4 raise negative values to 0.
        val oldData = pictorialStatusCache[id]
        recentStatusCache.remove(id)

        PictorialLog.logDebug(tag,
            "[updateItemToCache] type = $type , id = $id , value = $newValue" +
                    " ,  oldData = +$oldData")

        when (type) {
            1 -> {
                oldData?.run {
                    likeCnt = if (newValue < 0) 0 else newValue
                }
            }

            2 -> {
                oldData?.run {
                    // Any value other than 1, including negative ones, means not liked.
                    liked = newValue == 1
                }
            }

            // Sets the count on every cached image that shares this image's group id, this image
            // included; an empty group id updates nothing. Example: with images a and b in group
            // g, updateItemCache(4, "a", 5) sets both counts to 5.
            4 -> {
                oldData?.run {
                    val groupId = groupId
                    val result = pictorialStatusCache.filter {
                        (it.value.groupId == groupId) && (it.value.groupId != "")
                    }
                    for (item in result) {
                        item.value.commentCnt = if (newValue < 0) 0 else newValue
                    }
                }
            }

            // Here id is looked up as a media id, and the value is stored as given, without
            // raising negatives to 0.
            8 -> {
                mediaStatusCache[id]?.run {
                    followed = newValue
                }
            }

            16 -> {
                oldData?.run {
                    likeType = newValue
                }
            }

            else -> {
            }
        }
    }
}
