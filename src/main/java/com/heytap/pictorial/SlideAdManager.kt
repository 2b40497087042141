/*
 * Wraps the remote ad service for the UI process. bindAdService looks the service up on an IO
 * thread and stores it, and the other methods forward to it. Until that lookup finishes, adService
 * is null, so calls do nothing or return empty results. fetchAdGroup runs the network request on
 * IO and returns a LiveData that the service callback posts to.
 */
package com.heytap.pictorial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.core.bean.AdRtResponse
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.service.IAdDataCallback
import com.heytap.pictorial.service.IAdService
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.CommonUtils
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

@HostProcess("ui")
class SlideAdManager {

    private val tag = "SlideAdService"
    @Volatile
    private var adService: IAdService? = null

    /**
     * A map of another type, or an exception from the service, yields a new empty map instead of
     * null.
     */
    fun getAdGroupFailMap(): HashMap<String, Int> {
        return try {
            (adService?.adGroupFailMap as? HashMap<String, Int>) ?: hashMapOf()
        } catch (e: Exception) {
            PictorialLog.logInfo(tag, "getAdGroupFailMap error = " + e.message)
            hashMapOf()
        }
    }

    fun clearOnExit() {
        try {
            adService?.clearWhenExitSlide()
        } catch (e: Exception) {
            PictorialLog.logError(tag, "clearAdFailMap error = " + e.message)
        }
    }

    fun markAdPlayed(originGroupId: String) {
        // Does nothing if the service is not bound yet.
        adService?.addPlayedAd(originGroupId)
    }

    fun fetchAdGroup(
        position: Int,
        exposeType: Int,
        requestAdType: Int,
        nextImageId: String,
        queue: String,
        callerCtx: Any?
    ): LiveData<AdRtResponse> {
        val liveData = MutableLiveData<AdRtResponse>()
        val caller = callerCtx?.toString()
        // If adService is null the callable yields null, which RxJava 2 delivers as an error to
        // safeSubscribe's onError, and the LiveData never gets a value.
        Single.fromCallable {
            adService?.getAdGroupFromNet(
                position,
                exposeType,
                requestAdType,
                nextImageId,
                caller,
                queue,
                object : IAdDataCallback.Stub() {
                    override fun onAdData(rtGroup: AdRtResponse?) {
                        PictorialLog.logInfo(tag, "[onAdData] res = $rtGroup")
                        // The response carries the original callerCtx object, not its string form,
                        // plus a fixed 0; a null rtGroup gives false flags and a null result.
                        val response = AdRtResponse(
                            callerCtx,
                            rtGroup?.isRtGroup ?: false,
                            0,
                            rtGroup?.isShow ?: false,
                            rtGroup?.result
                        )
                        // postValue is used because the callback may arrive off the main thread.
                        liveData.postValue(response)
                    }
                })
        }.subscribeOn(Dispatchers.IO.asScheduler()).safeSubscribe("getAdGroupFromNet")
        return liveData
    }

    fun getAdGroupData(groupId: String): List<BasePictorialData>? {
        val groupData = adService?.getAdGroup(groupId)
        return groupData?.firstGroup
    }

    /**
     * Fire-and-forget: success is logged with the method name, errors go to
     * CommonUtils.handleRxError, and the Disposable is not kept, so the work cannot be cancelled.
     */
    private fun Single<*>.safeSubscribe(method: String) {
        this.subscribe(object : SingleObserver<Any> {
            override fun onSuccess(t: Any) {
                PictorialLog.logInfo(tag, "$method: ret success: $t")
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onError(e: Throwable) {
                CommonUtils.handleRxError(tag, method, e)
            }
        })
    }

    fun bindAdService() {
        Single.fromCallable {
            adService = ServiceLocator.getService(IAdService::class.java)
        }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
    }

    /** Marks the ad played, under the name the slide data manager calls. */
    fun markAdShown(originGroupId: String) = markAdPlayed(originGroupId)
}
