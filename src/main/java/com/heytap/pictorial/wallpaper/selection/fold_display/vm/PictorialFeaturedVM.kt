/*
 * Holds the featured screen's state. Each loader launches a coroutine in viewModelScope, which is
 * cancelled when the ViewModel is cleared. It calls PictorialFeaturedRepo, maps the result into a
 * display model and posts it to its own LiveData, so observers are updated on the main thread
 * whatever thread finishes the work. The two loaders share no state and may be called in any
 * order.
 */
package com.heytap.pictorial.wallpaper.selection.fold_display.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.webservice.getOrThrowValue
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.wallpaper.selection.fold_display.repo.PictorialFeaturedRepo
import com.heytap.pictorial.wallpaper.utils.LocalDataStore
import kotlinx.coroutines.launch
import picture.model.EmoTextData
import picture.model.SelectionImageData

internal class PictorialFeaturedVM : ViewModel() {
    val contentLiveData = MutableLiveData<SelectionImageData>()
    val emotionalTextLiveData = MutableLiveData<EmoTextData>()
    private val repository: PictorialFeaturedRepo = PictorialFeaturedRepo()

    fun loadEmotionalText() {
        viewModelScope.launch {
            try {
                // Any exception from the request or from getOrThrowValue lands in the catch,
                // before anything is saved or posted, so LocalDataStore and emotionalTextLiveData
                // keep their previous values.
                val result = repository.getEmotionalText(QueryParam.build())
                    .getOrThrowValue()
                val emoTextData = EmoTextData(
                    title = result.title,
                    subtitle = result.desc
                )
                // The title and desc are persisted before being posted, so a stored copy exists
                // even if no observer is attached yet.
                LocalDataStore.saveEmotionalText(result.title, result.desc)
                emotionalTextLiveData.postValue(emoTextData)
            } catch (e: Throwable) {
                PictorialLog.logInfo(TAG, "getEmotionalText=${e.message}")
            }
        }
    }

    fun loadFeaturedContent() {
        viewModelScope.launch {
            val dataList = repository.getImageList()
            val pictureQueue = GroupList.convertToPictureQueue(dataList)
            // The whole current slide list is delivered at once, so isLoadMore is always false
            // here.
            val imageData = SelectionImageData(pictureQueue = pictureQueue, isLoadMore = false)
            PictorialLog.logInfo(TAG, "getFeaturedContent =${pictureQueue}")
            contentLiveData.postValue(imageData)
        }
    }

    companion object {
        private const val TAG = "PictorialFeaturedVM"
    }
}
