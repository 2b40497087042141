/*
 * Wraps an IAdService for the slide screen. bindServiceAsync looks the service up on an IO
 * scheduler and stores it, and every other method forwards to that reference. Until the lookup
 * finishes, calls find adService null, so they do nothing, return null or return an empty map.
 * Network ad results come back through a binder callback and reach callers as LiveData.
 */
package com.heytap.pictorial

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.bean.AdRtResponse
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.service.IAdDataCallback
import com.heytap.pictorial.service.IAdService
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.utils.CommonUtils
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import io.reactivex.Observable
import rxsingle.SingleObserver

@HostProcess("ui")
class SlideAdService {

    private val tag = "SlideAdService"

    @Volatile
    private var adService: IAdService? = null

    /**
     * Returns at once. The LiveData gets a value only when the service calls onAdData, so it stays
     * empty while the service is unbound.
     */
    fun getAdGroupFromNet(position: Int, exposeType: Int, requestAdType: Int,
                          nextImageId: String, callerCtx: Any?): LiveData<AdRtResponse> {
        val liveData = MutableLiveData<AdRtResponse>()
        // Only the caller context's string form goes to the service, and the original object is
        // put back into the response below.
        val ctxKey = callerCtx?.toString()
        Observable.fromCallable {
            adService?.getAdGroupFromNet(position, exposeType,
                requestAdType, nextImageId, ctxKey, object : IAdDataCallback.Stub() {
                    override fun onAdData(res: AdRtResponse?) {
                        Logger2.i(tag, "[onAdData] res = $res")
                        // postValue lets the callback update the LiveData from whichever thread it
                        // runs on.
                        liveData.postValue(AdRtResponse(callerCtx, res?.isRtGroup ?: false,
                            0, res?.isShow ?: false, res?.result))
                    }
                })
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe(LoggingObserver(tag, "getAdGroupFromNet"))

        return liveData
    }

    fun getAdGroupFailMap(): HashMap<String, Int> {
        try {
            // A null service, a non-HashMap result or a thrown exception all end in a new empty
            // map.
            val result = adService?.adGroupFailMap
            if (result != null && result is HashMap<*, *>) {
                return result as HashMap<String, Int>
            }
        } catch (e: Exception) {
            Logger2.i(tag, "getAdGroupFailMap error = ${e.message}")
        }
        return HashMap()
    }

    fun getAdGroupItems(groupId: String): MutableList<BasePictorialData>? {
        // Yields the group's firstGroup(), or null when the service or the group is missing.
        adService?.getAdGroup(groupId)?.apply {
            return firstGroup()
        }
        return null
    }

    fun markAdPlayed(originGroupId: String) {
        adService?.addPlayedAd(originGroupId)
    }

    @SuppressLint("CheckResult")
    fun bindServiceAsync() {
        Observable.fromCallable {
            adService = ServiceLocator.getService(IAdService::class.java)
        }.subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
    }

    fun clearOnExitSlide() {
        try {
            // Exceptions from the service are logged and swallowed.
            adService?.clearWhenExitSlide()
        } catch (e: Exception) {
            Logger2.e(tag, "clearAdFailMap error = ${e.message}")
        }
    }

    class LoggingObserver(
        val logTag: String?, val methodName: String?
    ) : SingleObserver<Any?> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onSuccess(t: Any?) {
            Logger2.i(logTag, "$methodName: ret success: $t")
        }

        override fun onError(e: Throwable) {
            CommonUtils.handleErr(logTag, methodName, e)
        }
    }
}
