package com.heytap.pictorial.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.heytap.mvvm.model.MediaRepo
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.media.MediaEntry
import com.heytap.struct.webservice.opb.BaseResult

/**
 * The debug pull screen's model: asks the server for a media account's products (its first page),
 * for the screen to look an image id up among them. A failed request posts nothing and is logged.
 */
class TestViewModel : ViewModel() {

    private val mediaRepo = MediaRepo()

    /** The products of [mediaId]; [imageId] and [playMode] (an image node type's ordinal) name what the screen looks for. */
    fun queryMedia(mediaId: String, imageId: String, playMode: Int): LiveData<BaseResult<MediaEntry>> {
        PictorialLog.logInfo(TAG, "[queryMedia] mediaId=$mediaId, imageId=$imageId, playMode=$playMode")
        val result = MutableLiveData<BaseResult<MediaEntry>>()
        mediaRepo.refreshData(result, { PictorialLog.logError(TAG, "[queryMedia] ${it.message}") }, mediaId, 0, null)
        return result
    }

    override fun onCleared() {
        mediaRepo.release()
    }

    companion object {
        private const val TAG = "TestViewModel"
    }
}
