/*
 * Refreshes one operation stub through IOpStubService and reports the outcome as a StubLoadResult
 * on cardLiveData. A result counts as success only when the first returned data entry has at least
 * one media card. Null data, an empty list or no media card posts a failure carrying a localized
 * error message. The refresh call runs on an IO scheduler through an RxJava Single, and postValue
 * is used because results may arrive off the main thread.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.mediacard

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.OpStubInfo
import com.heytap.pictorial.feature.slide.bean.StubLoadResult
import com.heytap.pictorial.service.IOpStubDataCallback
import com.heytap.pictorial.service.IOpStubService
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slide.R
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

class MediaCardViewModel : ViewModel() {

    /**
     * Adding hashCode to the tag tells apart logs from several view model instances.
     */
    private val tag = "MediaCardViewModel_${hashCode()}"
    val cardLiveData = MutableLiveData<StubLoadResult>()

    /**
     * The Single's disposable is not kept, and its success handler is empty, since results are
     * delivered through the callback.
     */
    @SuppressLint("CheckResult")
    fun loadMediaCard(position: Int, stubPosition: Int) {
        Single.fromCallable {
            PictorialLog.logDebug(
                tag,
                "[loadMediaCard] position:$position stubIndex:$stubPosition"
            )
            // 调用刷新接口
            val stubService = ServiceLocator.getService(IOpStubService::class.java)
            // If no service is found, the callable yields null, which RxJava 2 turns into an
            // error, so the error handler posts a failure.
            stubService?.refreshStubData(
                stubPosition, true,
                2, object : IOpStubDataCallback.Stub() {

                    override fun onData(res: OpStubInfo?) {
                        // Only the first data entry is checked; a null res, a null data list or an
                        // empty list falls through to the elvis branch.
                        res?.data?.firstOrNull()?.let { data ->
                            PictorialLog.logInfo(tag, "[loadMediaCard] position=$position")
                            val mediaCard =
                                data.jsonData?.cardPromoteInfo?.mediaCardInfoList?.firstOrNull()
                            if (mediaCard != null) {
                                // The posted value is the whole data entry, not just the media
                                // card that was checked.
                                val result = StubLoadResult(
                                    isPreloadData = false,
                                    position = position,
                                    result = true,
                                    msg = null,
                                    value = data
                                )
                                cardLiveData.postValue(result)
                                PictorialLog.logInfo(
                                    tag,
                                    "[refreshAtlasContent] end load, mediaCard: $mediaCard"
                                )
                            } else {
                                notifyRefreshError(position)
                            }
                        } ?: notifyRefreshError(position)
                    }

                })
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe({

            }, {
                // Reached for exceptions thrown while calling the service, not for a refresh that
                // simply returns no data.
                notifyRefreshError(position)
            })
    }

    /**
     * Every failure path goes through here with result false and a null value, so observers can
     * branch on result.
     */
    private fun notifyRefreshError(position: Int) {
        PictorialLog.logDebug(tag, "[refreshError] position:$position")
        val result = StubLoadResult(
            isPreloadData = false,
            position = position,
            result = false,
            msg = BaseApplication.instance.getString(R.string.atlas_card_refresh_error),
            value = null
        )
        cardLiveData.postValue(result)
    }

    /** Loads the media card, under the name the media holder calls. */
    fun refreshCard(position: Int, stubPosition: Int) = loadMediaCard(position, stubPosition)
}
