package com.heytap.pictorial.vm

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A browsing list (history or likes) shown page by page: the subclass supplies the whole list
 * (getLikedWallpapers, kept in getImageList) and a copy of it; loadData publishes the first or
 * the next page as a LoadResult.
 */
abstract class AbstractBrowsingModel : ViewModel(), LifecycleObserver {

    /** The items shown so far; loaded is false until a first load has run. */
    data class LoadResult(
        val items: List<LocalImageInfo3> = emptyList(),
        val loaded: Boolean = false,
        val more: Boolean = false,
    ) {
        fun hasResult(): Boolean = loaded
        fun isEmpty(): Boolean = loaded && items.isEmpty()
        fun hasMore(): Boolean = more
    }

    private val imageList: MutableList<LocalImageInfo3> = ArrayList()
    private var needReload = true
    private var shownCount = 0
    @Volatile
    private var busy = false
    private val loadResult = MutableLiveData(LoadResult())
    private val loading = MutableLiveData(false)
    private val footerTip = MutableLiveData(false)

    fun getImageList(): MutableList<LocalImageInfo3> = imageList

    fun setNeedReload(reload: Boolean) {
        needReload = reload
    }

    /** A copy of the whole list, safe for the caller to change. */
    abstract fun getItemsCopy(): List<LocalImageInfo3>

    /** Called when a refresh starts over from the first page. */
    abstract fun onReset()

    /** The whole list, loaded into getImageList when it is empty. */
    abstract fun getLikedWallpapers(): MutableList<LocalImageInfo3>

    fun loadResult(): MutableLiveData<LoadResult> = loadResult

    fun loadingData(): LiveData<Boolean> = loading

    /** True once the list holds as many items as a browsing list keeps (MAX_COUNT). */
    fun showFooterTip(): LiveData<Boolean> = footerTip

    /**
     * refresh = true (or a pending reload) starts over from the first page; false adds the next
     * page (none once the last result has no more). A load already running makes this a no-op;
     * only a first-page load shows as loadingData.
     */
    fun loadData(refresh: Boolean) {
        if (busy) return
        val restart = refresh || needReload
        if (restart) {
            needReload = false
            shownCount = 0
            onReset()
        } else if (loadResult.value?.hasMore() == false) {
            return
        }
        busy = true
        loading.value = restart
        viewModelScope.launch(Dispatchers.IO) {
            try {
                getLikedWallpapers()
                val all = getItemsCopy()
                val count = minOf(all.size, shownCount + PAGE_SIZE)
                shownCount = count
                loadResult.postValue(LoadResult(all.subList(0, count).toList(), true, count < all.size))
                footerTip.postValue(all.size >= MAX_COUNT)
            } finally {
                loading.postValue(false)
                busy = false
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 30
        const val MAX_COUNT = 200
    }

    /** The loading state, under the name the history page observes. */
    fun getProgressBarLiveData(): LiveData<Boolean> = loadingData()
}
