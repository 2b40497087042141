/*
 * Loads one gallery group and publishes it through two LiveData streams: imageGroups carries a
 * Resource wrapping the slide list, and loading carries the progress flag. getGalleryImage checks
 * connectivity, posts placeholder items at once, then fetches from the repository on the IO
 * dispatcher inside viewModelScope, so the request is tied to this view model's lifetime. Each
 * fetch outcome clears loading before its result is posted.
 */
package com.heytap.pictorial.feature.slide.ui_v10.gallery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.template.viewmodel.BaseViewModel
import com.heytap.pictorial.feature.slide.bean.SlideItem
import com.heytap.pictorial.feature.slide.repo.GalleryImageRepo
import com.heytap.pictorial.utils.NetWorkController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resource.Resource

/**
 * gallery display
 */
class GalleryImageViewModel: BaseViewModel() {

    private val repo = GalleryImageRepo()

    private val mutableImageGroups = MutableLiveData<Resource<List<SlideItem>>>()
    val imageGroups = mutableImageGroups

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading = mutableLoading

    fun getGalleryImage(groupId: String, from: String) {
        // 检查网络
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            // When offline, only netError is posted: loading is not touched, and no placeholders
            // or fetch follow.
            mutableImageGroups.postValue(Resource.netError())
            return
        }
        mutableLoading.postValue(true)
        // 先展示占位数据
        val placeholders = createPlaceholderItems()
        // Posted before the coroutine starts so observers see placeholder slots while the request
        // runs; the fetched result replaces them later.
        mutableImageGroups.postValue(Resource.success(placeholders))
        viewModelScope.launch(Dispatchers.IO) {
            val res = repo.fetchGalleryImage(groupId, from)
            // Outcomes are tested in order: an empty response, then missing data (posted as an
            // error carrying the response code and message), then missing imageGroups, then
            // success.
            if (res.isEmpty) {
                mutableLoading.postValue(false)
                mutableImageGroups.postValue(Resource.empty())
                PictorialLog.logInfo("GalleryImageViewModel", "requestData is empty")
            } else if (res.data == null) {
                mutableLoading.postValue(false)
                mutableImageGroups.postValue(Resource.error(res.code, res.message))
            } else if (res.data?.imageGroups == null){
                mutableLoading.postValue(false)
                mutableImageGroups.postValue(Resource.empty())
                PictorialLog.logInfo("GalleryImageViewModel", "requestData.imageGroups is empty")
            } else {
                mutableLoading.postValue(false)
                val bean = res.data.imageGroups
                PictorialLog.logInfo("GalleryImageViewModel", "requestData.imageGroups:${bean.summarize()}")
                // Each pictorial becomes one SlideItem with false as second argument, all sharing
                // the group's media; for example, five pictorials yield five items with the same
                // media.
                val listdata = bean.pictorials.map {
                    val spt = SlideItem(1, false, it)
                    spt.media = bean.media
                    spt
                }
                mutableImageGroups.postValue(Resource.success(listdata))
            }

        }
    }

    /**
     * Always four items, each built with true as second argument, where fetched items use false.
     */
    private fun createPlaceholderItems(): List<SlideItem> {
        val placeholders = mutableListOf<SlideItem>()
        for (i in 0 until 4) {
            placeholders.add(SlideItem(1, true))
        }
        return placeholders
    }
}
