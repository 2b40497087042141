/*
 * Fetches an emotional text pair on the IO dispatcher, caches it through LocalDataStore when the
 * request succeeds, and publishes the result through emotionalTextLiveData. Failures, whether a
 * non-success resource or a thrown exception, reach observers only when the device reports no
 * network connection.
 */
package com.heytap.pictorial.wallpaper.selection.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repo.Resource2
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.wallpaper.selection.repo.SelectionEmoTextRepo
import com.heytap.pictorial.wallpaper.utils.LocalDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectionEmoTextViewModel : ViewModel() {
    /**
     * Values are set with postValue from the IO coroutine, so observers receive them on the main
     * thread; a failed load while online posts nothing.
     */
    val emotionalTextLiveData = MutableLiveData<Resource2<Pair<String, String>>>()

    private val repo = SelectionEmoTextRepo()

    fun loadEmotionalText() {
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                val resource = repo.getEmotionalText(QueryParam.build())
                if (resource.isSuccess()) {
                    resource.data?.let {
                        LocalDataStore.setSelectionEmoText(it.first, it.second)
                    }
                    emotionalTextLiveData.postValue(resource)
                } else if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
                    emotionalTextLiveData.postValue(resource)
                }
            }.onFailure {
                PictorialLog.logInfo(TAG, "[getEmotionalText] error: ${it.message}")
                if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
                    // A thrown error becomes an error resource with code 1 and an empty message,
                    // and it is posted only while offline.
                    emotionalTextLiveData.postValue(Resource2.error(1, ""))
                }
            }
        }
    }

    companion object {
        private const val TAG = "SelectionEmoTextViewModel"
    }
}
