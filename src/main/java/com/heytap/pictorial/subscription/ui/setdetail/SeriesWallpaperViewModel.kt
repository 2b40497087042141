/*
 * Loads a wallpaper series one page at a time and publishes each request's loading, success, empty
 * or error state through liveData, mirrored in status. Paging state lives in lastId and hasMore:
 * each successful response advances them, and the next loadSeriesWallpaper call sends the stored
 * lastId. Once hasMore is false, loads post empty without calling the service. The request runs on
 * the IO dispatcher in viewModelScope.
 */
package com.heytap.pictorial.subscription.ui.setdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repo.Resource2
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.repo.Status
import com.heytap.pictorial.subscription._pojo.SeriesWallpaperPageContent
import com.heytap.pictorial.subscription.service.SeriesWallpaperPageService
import com.heytap.pictorial.utils.NewPhoneUtil
import com.heytap.pictorial.utils.PictorialCoreUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SeriesWallpaperViewModel : ViewModel() {

    /**
     * Each post helper sets this right away, while observers get the posted LiveData value later
     * on the main thread.
     */
    var status = Status.DEFAULT
        private set

    val liveData = MutableLiveData<Resource2<SeriesWallpaperPageContent>>()

    /**
     * Starts true and is cleared only by a response whose hasNext is false; a null hasNext leaves
     * it unchanged.
     */
    var hasMore: Boolean = true

    /**
     * Paging cursor sent with every request; starts at "0" and moves to each response's lastId,
     * keeping the old value when that is null.
     */
    private var lastId: String? = "0"

    var firstEnter = false
        private set

    private val logTag = "SeriesWallpaperViewModel"

    private val webService by lazy {
        ApiUrls.getMainUrl().service(SeriesWallpaperPageService::class.java)
    }

    private fun createQueryParam(
        seriesWallpaperId: String?,
        businessKey: String?,
        size: Int
    ): QueryParam {
        return QueryParam.build().apply {
            put("newPhoneType", NewPhoneUtil.getPhoneType())
            addParam("format", "avif")
            addParam("seriesWallpaperId", seriesWallpaperId)
            addParam("businessKey", businessKey)
            addParam("lastId", lastId)
            addParam("size", size)
            addParam("dayOfWeek", PictorialCoreUtils.getTodayWeekDay())
            addParam("supportResTypes", "image,video,interactVideo,zhangku,lightApp")
        }
    }

    fun loadSeriesWallpaper(
        seriesWallpaperId: String?,
        businessKey: String?,
        size: Int = 10,
        isFirstEnter: Boolean
    ) {
        // This is set before the hasMore check, so it changes even when the call posts empty
        // without making a request.
        firstEnter = isFirstEnter
        if (!hasMore) {
            postEmpty()
            PictorialLog.logInfo(logTag, "[getSeriesWallpaper],no more data.")
            return
        }
        postLoading()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val params = createQueryParam(seriesWallpaperId, businessKey, size)
                PictorialLog.logDebug(logTag, "[getSeriesWallpaper],params = $params")
                val result = webService.fetchSeriesWallpaperPageContent(params)
                // A null result or an unsuccessful response posts empty rather than error, so
                // postFail is reached only when an exception is thrown.
                if (result != null && result.first.isSuccessful()) {
                    val data = SeriesWallpaperPageContent.parseFromPb(result.second)
                    hasMore = data.hasNext ?: hasMore
                    lastId = data.lastId ?: lastId
                    val groupCount = data.groups.size
                    PictorialLog.logInfo(
                        logTag,
                        "[getSeriesWallpaper] groups=$groupCount hasNext=${hasMore}"
                    )
                    postSuccess(data)
                } else {
                    postEmpty()
                }
            } catch (e: Throwable) {
                PictorialLog.logVerbose(logTag, "[getFirstSeriesWallpaper],error msg = ${e.message}")
                postFail(message = e.message)
            }
        }
    }

    private fun postEmpty() {
        PictorialLog.logInfo(logTag, "postEmpty.")
        status = Status.EMPTY
        liveData.postValue(Resource2.empty())
    }

    /**
     * This is public, so callers can post their own failure; by default the code is 0 and no data
     * is passed.
     */
    fun postFail(code: Int = 0, message: String?, data: SeriesWallpaperPageContent? = null) {
        PictorialLog.logInfo(logTag, "postFail, code:$code, message:$message")
        status = Status.ERROR
        liveData.postValue(Resource2.error(code, message, data))
    }

    fun postLoading(message: String? = null, data: SeriesWallpaperPageContent? = null) {
        PictorialLog.logInfo(logTag, "postLoading.")
        status = Status.LOADING
        liveData.postValue(Resource2.loading(message, data))
    }

    private fun postSuccess(data: SeriesWallpaperPageContent) {
        PictorialLog.logInfo(logTag, "postSuccess.")
        status = Status.SUCCESS
        liveData.postValue(Resource2.success(data))
    }

}
