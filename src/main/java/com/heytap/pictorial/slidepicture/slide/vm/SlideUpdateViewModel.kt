/*
 * Declares what a slide view model exposes about its update state: error LiveData, the ad
 * repository, session and position, whether more data exists, and the entry point that applies a
 * new group-list state.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.SlideAdManager
import com.heytap.pictorial.core.bean.RealPullImageStatus
import datalist.state.GroupListState

/**
 * 推送与当前条状态相关的 ViewModel 接口。
 */
interface SlideUpdateViewModel {
    // ---- 当前条动态态 ----
    fun getError(): MutableLiveData<RealPullImageStatus>
    fun getRepository(): SlideAdManager

    fun getSessionId(): Long
    fun getSlidePosition(): Int

    fun hasMore(): Boolean
    /**
     * Must run on the main thread; the data type and sync flag default to 0 and false.
     */
    @MainThread
    fun updateSlideData(
        info: GroupListState,
        callContext: String,
        updateSlideDataType: Int = 0,
        sync: Boolean = false,
        updateStubRawListCallback: () -> Unit
    )

    fun setFetching(isFetching: Boolean)
}
