/*
 * Holds the dislike reasons for the share flow. Each load creates a fresh MutableLiveData and
 * hands it to UnInterestRepo, which fills it for the given share parameters.
 */
package com.heytap.pictorial.core.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.core.repo.UnInterestRepo
import com.heytap.pictorial.share.ShareReqParams

class DisLikeViewModel : ViewModel() {

    val unInterestRepo: UnInterestRepo = UnInterestRepo()

    companion object

    var disLikeInfoLiveData: MutableLiveData<List<DisLikeInfo>> = MutableLiveData()
        private set

    fun loadDisLikeInfo(shareParams: ShareReqParams) {
        // Observers attached before this call stay on the previous instance, so the UI has to read
        // disLikeInfoLiveData again after each load.
        disLikeInfoLiveData = MutableLiveData()
        unInterestRepo.requestDisLikeReasons(shareParams, disLikeInfoLiveData)
    }


    /** Loads the dislike reasons, under the name the share function entry calls. */
    fun loadDisLikeData(shareParams: ShareReqParams) = loadDisLikeInfo(shareParams)
}
