/*
 * Implements the video reservation service: status reads go to an in-memory keyed repository, and
 * status changes go through sendReserve. When oppoVideo is false, sendReserve applies the change
 * locally; otherwise it posts a JSON body to the reserve API on the IO dispatcher. Server
 * rejections and request errors are recorded in the multi-process MMKV store "video_reserve_fail",
 * keyed by reserve id, together with a retry counter. retryReport later replays those records
 * through sendReserve. Any success, local or remote, clears the record so it is not replayed
 * again.
 */
package com.heytap.pictorial.reserve.apiimpl

import android.annotation.SuppressLint
import androidx.annotation.CallSuper
import com.google.gson.JsonObject
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.SystemToast
import com.heytap.pictorial.data.model.protobuf.response.PbResult
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.struct.webservice.opb.BaseResult
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import okhttp3.MediaType
import okhttp3.RequestBody
import reserve.IReserveService
import reserve.ReserveStatusListener
import app.reserve2.ReserveApi
import app.reserve.data.ReserveData
import app.reserve.data.ReserveDialogParams
import app.reserve.data.VideoReserveData
import app.reserve.repo.KeyedReserveRepo
import reserve2.ReserveStatReporter

internal class VideoReserveServiceImpl : IReserveService {
    override val videoType: ReserveType
        get() = ReserveType.VIDEO

    /**
     * The single repository instance behind reserveRepo, so every read and write in this class
     * shares one status store.
     */
    private val statusStore = KeyedReserveRepo()

    override val reserveRepo: KeyedReserveRepo
        get() = statusStore

    /**
     * Built lazily, so no service object is created until the first remote send.
     */
    private val reserveService: ReserveApi by lazy {
        ApiUrls.getMainUrl().service(ReserveApi::class.java)
    }

    override fun getReserveStatus(
        reserveData: VideoReserveData,
        defaultStatus: ReserveStatus
    ): ReserveStatus {
        // A status the repository has no entry for comes back as null, and the caller's default is
        // used in its place.
        return reserveRepo.readStatus(reserveData) ?: defaultStatus
    }

    override fun getReserveStatus(
        reserveData: ReserveData,
        defaultStatus: ReserveStatus
    ): ReserveStatus {
        // Data of another kind gets the default status without a repository lookup.
        if (reserveData !is VideoReserveData) {
            return defaultStatus
        }
        // Inside this branch reserveData is smart-cast to VideoReserveData, so this call resolves
        // to the overload above rather than recursing.
        return getReserveStatus(
            reserveData = reserveData,
            defaultStatus = defaultStatus
        )
    }


    override fun requestReserve(
        sceneId: String,
        targetStatus: ReserveStatus,
        reserveData: ReserveData,
        reserveContext: ReserveDialogParams?,
        successBlock: (() -> Unit)?,
        failureBlock: ((String) -> Unit)?,
        reserveTaskId: String?,
        oppoVideo: Boolean,
    ) {
        // Data of another kind is only reported as a failure; successBlock is not invoked and
        // nothing is stored for retry.
        if (reserveData !is VideoReserveData) {
            ReserveStatReporter.reportReserveFail(reserveTaskId, "failure = reserveData !is VideoReserveData = true")
            return
        }
        sendReserve(
            targetStatus = targetStatus,
            reserveData = reserveData,
            successBlock = successBlock,
            reserveTaskId = reserveTaskId,
            oppoVideo = oppoVideo,
        )
    }


    @SuppressLint("CheckResult")
    override fun sendReserve(
        targetStatus: ReserveStatus,
        reserveData: VideoReserveData,
        successBlock: (() -> Unit)?,
        reserveTaskId: String?,
        oppoVideo: Boolean,
    ) {
        PictorialLog.logInfo(
            TAG,
            "[sendReserve] targetStatus: $targetStatus, reserveData: $reserveData"
        )
        // The local path still calls handleSuccess first, which clears any pending failure record
        // for this id before the new status is written.
        if (!oppoVideo) {
            handleSuccess(reserveData, targetStatus)
            reserveRepo.writeLocalStatus(reserveData, targetStatus)
            successBlock?.invoke()
            return
        }
        val params = JsonObject()
        // A status with no type code ends the call silently: nothing is sent, stored, reported or
        // called back.
        val type = targetStatus.toTypeCode() ?: return
        params.addProperty("type", type)
        // For example, RESERVED produces the body {"type":1,"id":<videoReserveId>}.
        params.addProperty("id", reserveData.videoReserveId)
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"),
            params.toString()
        )
        // The returned Disposable is not kept, hence the CheckResult suppression.
        reserveService.reserveVideo(requestBody)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe({ result: BaseResult<PbResult.Result> ->
                val isSuccess = result.first.ret == 0
                PictorialLog.logInfo(
                    TAG,
                    "[sendReserve] success, result: $result -- $isSuccess"
                )
                // Only ret == 0 counts as success; any other code shows the server message as a
                // toast and stores the request for retry.
                if (result.first.ret == 0) {
                    handleSuccess(reserveData, targetStatus)
                    reserveRepo.writeLocalStatus(reserveData, targetStatus)
                    successBlock?.invoke()
                } else {
                    SystemToast.showToast(BaseApplication.getInstance(), result.first.msg)
                    handleFailure(reserveData, targetStatus, reserveTaskId, result.first.msg)
                }
            }, { t: Throwable ->
                PictorialLog.logError(TAG, "[sendReserve] failed, error: " + t.message)
                // Transport errors show no toast but follow the same retry bookkeeping as server
                // rejections.
                handleFailure(reserveData, targetStatus, reserveTaskId, t.message)
            })
    }


    /**
     * This method and the three overrides below only forward to the interface's default
     * implementations.
     */
    override fun unregisterListener(listener: ReserveStatusListener) {
        super.unregisterListener(listener)
    }

    override fun writeLocalStatus(
        data: ReserveData,
        status: ReserveStatus,
        notify: Boolean,
    ) {
        super.writeLocalStatus(data, status, notify)
    }


    override fun registerStatusListener(
        listener: ReserveStatusListener,
        filterData: ReserveData?,
    ) {
        super.registerStatusListener(listener, filterData)
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
    }

    // Resends every request that failed earlier and is still stored for retry.
    override fun retryReport() {
        // The store name must match the one in handleFailure and handleSuccess, or failed requests
        // are never found.
        val kv = MMKVHelper.mmkvWithIdAndMode(
            "video_reserve_fail",
            MMKV.MULTI_PROCESS_MODE
        )
        val allKeys: Array<String>? = kv?.allKeys()
        if (kv == null || allKeys == null) {
            return
        }
        for (key in allKeys) {
            // Retry counter entries share this store and are not reserve ids.
            if (key.endsWith(retryTimeKey(""))) {
                continue
            }
            val targetStatus = ReserveStatus.fromIntType(kv.getInt(key, 0))
            // Each replay goes through sendReserve again, so another failure raises the counter in
            // handleFailure and a success clears the entry.
            sendReserve(
                targetStatus = targetStatus,
                reserveData = VideoReserveData(key),
                successBlock = null,
            )
            PictorialLog.logInfo(
                TAG,
                "[retryReport] reserveId: " + key + ", targetStatus: " + targetStatus
            )
        }
    }

    private fun handleFailure(
        reserveData: VideoReserveData,
        type: ReserveStatus,
        reserveTaskId: String?,
        errorMsg: String?
    ) {
        PictorialLog.logError(
            TAG,
            "[handleFailure] reserveData: $reserveData, type: $type"
        )
        val kv = MMKVHelper.mmkvWithIdAndMode(
            "video_reserve_fail",
            MMKV.MULTI_PROCESS_MODE
        ) ?: return
        // The failed store is keyed by the bare reserve id and holds the last attempted status as
        // its int type; retryReport reads every key but the retry counters back as such an id.
        val reserveIdKey = reserveData.videoReserveId
        // A later failure for the same id overwrites the stored status with the most recent
        // target.
        kv.putInt(reserveIdKey, type.intType)

        // Keep the failed request for a limited number of retries, then drop it.
        val retryTimeKey = retryTimeKey(reserveIdKey)
        val retryTime = kv.getInt(retryTimeKey, 0)
        // Trace of the counter: failures one to three take it from 0 to 3, and the fourth failure
        // finds 3, so the id and its counter are removed.
        if (retryTime < 3) {
            kv.putInt(retryTimeKey, retryTime + 1)
        } else {
            kv.removeValueForKey(reserveIdKey)
            kv.removeValueForKey(retryTimeKey)
        }
        // The failure is reported on every call, including the one that drops the entry.
        ReserveStatReporter.reportReserveFail(reserveTaskId, "failed,error: $errorMsg")
    }

    private fun handleSuccess(
        reserveData: VideoReserveData,
        type: ReserveStatus,
    ) {
        PictorialLog.logInfo(
            TAG,
            "[handleSuccess] reserveData: $reserveData, type: $type"
        )
        val kv = MMKVHelper.mmkvWithIdAndMode(
            "video_reserve_fail",
            MMKV.MULTI_PROCESS_MODE
        )
        val reserveIdKey = reserveData.videoReserveId
        val retryTimeKey = retryTimeKey(reserveIdKey)
        // If the store cannot be opened, nothing is cleared and the success path continues
        // unaffected.
        kv?.removeValueForKey(reserveIdKey)
        kv?.removeValueForKey(retryTimeKey)
    }

    private fun retryTimeKey(reserveIdKey: String): String {
        // For example, id "abc" yields "abcretry_time".
        return reserveIdKey + "retry_time"
    }

    // Request "type" code sent to the server for each target status.
    private fun ReserveStatus.toTypeCode(): Int? {
        // Statuses not listed here map to null, which makes sendReserve abort.
        return when (this) {
            ReserveStatus.RESERVED -> 1
            ReserveStatus.UNRESERVED -> 0
            ReserveStatus.FOLLOW_VIDEO -> 3
            ReserveStatus.UNFOLLOW_VIDEO -> 2
            else -> null
        }
    }

    companion object {
        private const val TAG = "VideoReserveServiceImpl"
    }
}
