/*
 * ViewModel holding the image list and the latest SlideViewMoreInfoEvent as LiveData; both setters
 * use postValue, so they may be called off the main thread.
 */
package com.nearme.pictorialview.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nearme.pictorialview.liveevent.SlideViewMoreInfoEvent
import com.nearme.themespace.shared.pictorial.LocalImageInfo3

class PictorialViewModel : ViewModel() {

    val moreInfoEvent: MutableLiveData<SlideViewMoreInfoEvent> = MutableLiveData()

    val imageList: MutableLiveData<List<LocalImageInfo3>> = MutableLiveData()

    /**
     * If two lists are posted before the main thread dispatches, observers see only the later one.
     */
    fun postImageList(list: List<LocalImageInfo3>) {
        imageList.postValue(list)
    }

    fun postMoreInfoEvent(slideViewMoreInfoEvent: SlideViewMoreInfoEvent) {
        moreInfoEvent.postValue(slideViewMoreInfoEvent)
    }
}
