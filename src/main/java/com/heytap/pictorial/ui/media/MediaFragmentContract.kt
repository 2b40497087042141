/*
 * Declares what a media page offers its collaborators: updating the current view and opening a
 * picture from a detail queue at a position, the header, loading and flag state, the app bar, the
 * view model and the slide view.
 */
package com.heytap.pictorial.ui.media

import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.google.android.material.appbar.AppBarLayout
import com.heytap.mvvm.viewmodel.MediaViewModel
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.ui.AdManager

internal interface MediaFragmentContract {

    fun updateCurrentView(listItemImage: ImageView?, detailQueue: PictureQueue, currentPosition: Int)

    fun openPictureAt(detailQueue: PictureQueue, curPosition: Int)

    fun isHeaderShown(): Boolean

    fun getAppBarLayout(): AppBarLayout?

    fun getMediaViewModel(): MediaViewModel?

    fun setFlagEnabled(enabled:Boolean)

    /**
     * Whether a work's big picture is open over the page (the works list opens no other meanwhile).
     */
    fun isMediaLoaded(): Boolean

    fun getCurrentPosition(): Int
    fun getLoadingState(): MutableLiveData<Boolean>
    fun getSlideView(): AdManager
}
