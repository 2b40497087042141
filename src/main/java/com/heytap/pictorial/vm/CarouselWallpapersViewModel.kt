/*
 * Exposes carousel wallpapers to the UI. requestWallpapers asks the shared model to load them and
 * posts the result to wallpapersLiveData. saveWallpapers hands a list to the model's
 * deleteWallpapers. The LiveData and the model are both created lazily.
 */
package com.heytap.pictorial.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.heytap.pictorial.data.CarouselWallpapersModel
import com.nearme.themespace.shared.pictorial.LocalImageInfo3

/**
 * 精选壁纸数据
 */
class CarouselWallpapersViewModel : ViewModel() {

    private var pageIndex = 0

    /**
     * The backing list itself, so changes made by callers change this view model's state.
     */
    val wallpapers: MutableList<LocalImageInfo3> = mutableListOf()

    /**
     * The LiveData object is created on first access, whether that is a read of wallpapersLiveData
     * or a post from requestWallpapers.
     */
    private val wallpapersLiveDataLazy = lazy { MutableLiveData<List<LocalImageInfo3>>() }

    private val mutableWallpapersLiveData: MutableLiveData<List<LocalImageInfo3>> by wallpapersLiveDataLazy

    val wallpapersLiveData: LiveData<List<LocalImageInfo3>>
        get() = mutableWallpapersLiveData

    private val modelLazy = lazy { CarouselWallpapersModel.instance }
    private val model: CarouselWallpapersModel by modelLazy

    fun requestWallpapers() {
        model.loadWallpapers {
            // postValue is used because the load callback may not run on the main thread.
            mutableWallpapersLiveData.postValue(it)
        }
    }

    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }

    fun saveWallpapers(list: List<LocalImageInfo3>) {
        model.deleteWallpapers(list)
    }
}
