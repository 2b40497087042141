/*
 * Holds one process-wide store of the latest dislike list, share request params, controller, share
 * callback and useLocal flag, which the panels share; for example, handleBackKey updates the
 * controller and reads dislikeList. Fields are volatile and have private setters, so they change
 * only through update, updateController and clear.
 */
package com.heytap.pictorial.common_ui.dislike

import androidx.compose.runtime.internal.StabilityInferred
import com.heytap.pictorial.api.functionEntry.FunctionEntryService
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.share.ShareReqParams

/**
 * 负责，分享和不喜欢数据存储
 */
@StabilityInferred(parameters = 0)
class DisLikeListData {

    @Volatile
    var dislikeList: List<DisLikeInfo>? = null
        private set

    @Volatile
    var dislikeController: IShareDislikeController? = null
        private set

    @Volatile
    var callBack: FunctionEntryService.ShareCallback? = null
        private set

    @Volatile
    var shareReqParams: ShareReqParams = ShareReqParams()
        private set

    @Volatile
    var useLocal: Boolean? = false
        private set

    companion object {

        /**
         * With SYNCHRONIZED mode, concurrent first calls to get() create only one instance.
         */
        private val instance: Lazy<DisLikeListData> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DisLikeListData()
        }

        @JvmStatic
        fun get(): DisLikeListData {
            return getInstance()
        }

        private fun getInstance(): DisLikeListData {
            return instance.value
        }
    }

    /**
     * Keeps dislikeList and useLocal as they are, and resets suits on the current params object
     * rather than replacing that object.
     */
    fun clear() {
        this.callBack = null;
        this.dislikeController = null;
        this.shareReqParams.suits = null;
    }

    fun updateController(shareDislikeController: IShareDislikeController) {
        this.dislikeController = shareDislikeController
    }

    /**
     * Makes five separate volatile writes, so a reader on another thread may see only part of an
     * update.
     */
    fun update(list: List<DisLikeInfo>?, mReq: ShareReqParams, iDislikeController: IShareDislikeController, useLocal: Boolean?, callBack: FunctionEntryService.ShareCallback?) {
        this.dislikeList = list
        this.shareReqParams = mReq
        this.dislikeController = iDislikeController
        this.useLocal = useLocal
        this.callBack = callBack
    }
}
