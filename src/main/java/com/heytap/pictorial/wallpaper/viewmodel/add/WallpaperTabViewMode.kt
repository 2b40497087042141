/*
 * Fetches the wallpaper tab configuration from the hot image set endpoint and publishes it through
 * the tabConfigs LiveData. loadTabInfo builds a JSON body with the fixed scene type and channel
 * and sends it on an IO coroutine tied to viewModelScope. It converts each protobuf tab config
 * with WallPaperTabConfig.parseFromPb and posts a success resource. A timeout or a failed result
 * both end as a success with an empty list; only a throwable outside those handled steps posts an
 * error resource.
 */
package com.heytap.pictorial.wallpaper.viewmodel.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import wallpaper.api.WallpaperApi
import com.google.gson.JsonObject
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.webservice.getOrThrowQuietly
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetIds
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.wallpaper.bean.add.WallPaperTabConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.MediaType
import okhttp3.RequestBody
import app.repo.Resource2

class WallpaperTabViewMode : ViewModel() {
    val tag = "WallpaperTabViewMode"
    /**
     * The service is built on first access, so creating the view model sets up no service until
     * loadTabInfo runs.
     */
    private val serviceLazy = lazy {
        ApiUrls.getMainUrl()
            .service(WallpaperApi::class.java)
    }
    private val service: WallpaperApi
        get() = serviceLazy.value

    /**
     * Sent as the sceneType field of every request body.
     */
    val sceneType = 1

    val tabConfigs = MutableLiveData<Resource2<List<WallPaperTabConfig>>>()

    fun loadTabInfo() {
        PictorialLog.logInfo(tag, "[loadTabInfo] start")
        val rootObject = JsonObject().apply {
            addProperty("sceneType", sceneType)
            addProperty("channel", "oppocommunity")
        }
        val body = RequestBody.create(MediaType.parse("application/json"), rootObject.toString())
        viewModelScope.launch(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()
            try {
                // A timed-out request yields an empty tab list
                val response: PbImageSetIds.ImageSetIds? = withTimeoutOrNull(2000) {
                    service.getHotImageSetIds(QueryParam.build(), body)
                }?.let { result ->
                    try { result.getOrThrowQuietly() } catch (e: Exception) {
                        PictorialLog.logVerbose(tag, "[loadTabInfo] error:" + e.message)
                        null
                    }
                }

                var list = arrayListOf<WallPaperTabConfig>()
                response?.tabConfigListList?.forEach { config ->
                    list.add(WallPaperTabConfig.parseFromPb(config))
                }
                // postValue is needed because this runs on an IO thread, not the main thread.
                tabConfigs.postValue(Resource2.success(list))
            } catch (e: Throwable) {
                PictorialLog.logVerbose(tag, "[loadTabInfo] e=${e.message}")
                tabConfigs.postValue(Resource2.error(message = e.message))
            }
            // Elapsed time is logged after both the success and the error path, including any time
            // spent waiting on the timeout.
            PictorialLog.logDebug(tag, "loadTabInfo cast time " + (System.currentTimeMillis() - startTime))
        }
    }

}
