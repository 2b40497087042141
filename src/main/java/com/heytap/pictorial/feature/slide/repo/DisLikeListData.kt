/*
 * Holds dislike-related state in one process-wide instance, created on first access under a
 * synchronized lazy. Callers fill it with setup, may swap the controller later, and reset part of
 * it with clear.
 */
package com.heytap.pictorial.feature.slide.repo

import com.heytap.pictorial.api.functionEntry.FunctionEntryService
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.share.ShareReqParams
import wf.DislikeController

class DisLikeListData {

    @Volatile
    var dislikeList: List<DisLikeInfo>? = null
        private set

    @Volatile
    var dislikeController: DislikeController? = null
        private set

    @Volatile
    var callBack: FunctionEntryService.Callback? = null
        private set

    @Volatile
    var shareReq = ShareReqParams()
        private set

    @Volatile
    var useLocal: Boolean? = false
        private set

    /**
     * Leaves dislikeList and useLocal as they are. The suits field is cleared on the
     * ShareReqParams object itself, which is the same object that was handed to setup.
     */
    fun clear() {
        callBack = null
        dislikeController = null
        shareReq.suits = null
    }

    /**
     * Each field is volatile on its own, but these five writes are separate steps, not one atomic
     * update.
     */
    fun setup(list: List<DisLikeInfo>?, mReq: ShareReqParams, iDislikeController: DislikeController, useLocal: Boolean?, callBack: FunctionEntryService.Callback?){
        this.dislikeList = list
        this.shareReq = mReq
        this.dislikeController = iDislikeController
        this.useLocal = useLocal
        this.callBack = callBack
    }

    fun setShareDislikeController(shareDislikeController: DislikeController){
        this.dislikeController = shareDislikeController
    }

    companion object {
        @JvmStatic
        fun getInstance(): DisLikeListData {
            return obtainInstance()
        }
        fun obtainInstance(): DisLikeListData {
            return instanceLazy.value
        }


        /**
         * getInstance and obtainInstance both return this single instance.
         */
        private val instanceLazy: Lazy<DisLikeListData> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DisLikeListData()
        }
    }
}
