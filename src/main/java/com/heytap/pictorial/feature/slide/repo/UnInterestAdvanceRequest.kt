/*
 * Fetches the dislike reasons for a picture after a one-second delay and passes them to a
 * DisLikeCallback as DisLikeInfo items. getUnInterestData, or scheduleDataLoad, starts a timer.
 * When the timer fires, getLoadPictureInfo builds the query and subscribes to the online service.
 * Each new call cancels the timer or request it replaces, so only the latest picture's reasons
 * reach the listener. After dispose, the disposed flag and the cleared listener stop any delivery,
 * and forceDispose also cancels the pending timer and request.
 */
package com.heytap.pictorial.feature.slide.repo

import app.ui.callback.DisLikeCallback
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.UiNetLogger
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.network.webservice.OnlineService
import com.heytap.pictorial.utils.PictorialDataUtils
import io.reactivex.disposables.Disposable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.TimeUnit

open class UnInterestAdvanceRequest(listener: DisLikeCallback?) {

    /**
     * Built on first use, so the service is only created once a request actually runs.
     */
    private val mOnlineService: Lazy<OnlineService> = lazy {
        ApiUrls.getMainUrl().service(OnlineService::class.java)
    }

    private var listener: DisLikeCallback? = null
    fun getListener(): DisLikeCallback? {
        return listener
    }

    /**
     * Kept so that a newer call, or dispose with forceDispose, can cancel the pending request and
     * delay.
     */
    private var pictureInfoDisposable: Disposable? = null
    private var delayDisposable: Disposable? = null
    /**
     * Set by dispose and never reset. It is checked both when the timer fires and when a response
     * arrives.
     */
    private var disposed = false

    private fun getOnlineService(): OnlineService {
        return mOnlineService.value
    }

    init {
        this.listener = listener
    }

    /**
     * When pictureInfo is null, the safe calls pass null for imageId and groupId.
     */
    private fun getLoadPictureInfo(pictureInfo: BasePictorialData?) {
        val queryParam = QueryParam.build()
        queryParam.addParam("imageId", pictureInfo?.imageId)
        queryParam.addParam("groupId", pictureInfo?.groupId)
        queryParam.addParam("type", PictorialDataUtils.getCardType(pictureInfo))
        PictorialLog.logInfo("UnInterestAdvanceRequest",
                "imageId" + pictureInfo?.imageId +
                        "groupId" + pictureInfo?.groupId + "type=" + PictorialDataUtils.getCardType(
                    pictureInfo
                )
        )

        // Cancels a request still in flight, so a late response for an older picture cannot reach
        // the listener.
        pictureInfoDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        UiNetLogger.instance.logRequest("getUnInterestDetailList", queryParam)
        // With no observeOn, the success and error lambdas, and so the listener call, run on the
        // IO dispatcher thread.
        pictureInfoDisposable = getOnlineService()
                .getUnInterestDetailList(queryParam)
                .map {
                    UiNetLogger.instance.logResponse("getUnInterestDetailList", it)
                    it
                }
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe(
                    {
                        // The response is dropped if dispose ran meanwhile or the header reports
                        // failure. A null body also produces no callback.
                        if (!disposed && it.first.isSuccessful()) {
                            it.second?.let { disLikeReasonList ->
                                val disLikeList = ArrayList<DisLikeInfo>()
                                val reasonsList = disLikeReasonList.disLikeReasonList?.reasonsList
                                val disLikeContentTransparent =
                                    disLikeReasonList.disLikeReasonList?.disLikeContentTransparent
                                disLikeList.clear()
                                // When there are no reasons, the listener is still called, with an
                                // empty list.
                                if (!reasonsList.isNullOrEmpty()) {
                                    for (disLikeDetail in reasonsList) {
                                        // Every reason carries the same list-level
                                        // disLikeContentTransparent.
                                        val disLikeInfo = DisLikeInfo(
                                            disLikeDetail.name, disLikeDetail.type, disLikeDetail.transparent,
                                            disLikeDetail.level, disLikeTransparent = disLikeDetail.disLikeTransparent,
                                            disLikeContentTransparent = disLikeContentTransparent)
                                        disLikeList.add(disLikeInfo)
                                    }
                                }
                                val imageId = pictureInfo?.imageId
                                PictorialLog.logInfo("UnInterestAdvanceRequest",
                                    "callback disLike disLikeReasonList: " +
                                            "${disLikeList}, imageId:${imageId}")
                                getListener()?.onDisLikeResult(disLikeList, pictureInfo?.imageId)
                            }
                        }
                    },
                    {
                        // On error, the failure is only logged and the listener is not called.
                        PictorialLog.logError("UnInterestAdvanceRequest", "load h5 pictorial details failed! msg = %s", it)
                    }
                )
    }

    /**
     * Debounces calls: a new call within 1000 ms cancels the pending timer. For example, calls at
     * 0 ms and 600 ms load only the second picture, at 1600 ms.
     */
    fun getUnInterestData(pictureInfo: BasePictorialData?) {
        delayDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        delayDisposable = Single.timer(1000L, TimeUnit.MILLISECONDS, Dispatchers.IO.asScheduler())
                .subscribe {
                    if (!disposed) {
                        getLoadPictureInfo(pictureInfo)
                    }
                }
    }

    /**
     * Without forceDispose, pending work still runs, but it finds disposed set and the listener
     * null, so nothing is delivered.
     */
    fun dispose(forceDispose: Boolean) {
        disposed = true
        if (forceDispose) {
            delayDisposable?.dispose()
            pictureInfoDisposable?.dispose()
        }
        this.listener = null

    }

    /** Loads the dislike data of the picture (see [getUnInterestData]). */
    fun scheduleDataLoad(pictureInfo: BasePictorialData?) = getUnInterestData(pictureInfo)
}
