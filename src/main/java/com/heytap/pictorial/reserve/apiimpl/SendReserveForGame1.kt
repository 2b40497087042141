/*
 * Suspending step of a game reserve: it fetches a store token for the package on the IO
 * dispatcher. With no usable token it reports the error and stops; otherwise it hands the token
 * and every callback to resumeHandleTokenSuccess.
 */
package com.heytap.pictorial.reserve.apiimpl

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.reserve.data.GameReserveData
import app.reserve.data.ReserveDialogParams

internal suspend fun GameReserveServiceImpl.sendReserveForGame1(
    pkg: String,
    reserveTaskId: String,
    sceneId: String,
    status: ReserveStatus,
    failureBlock: ((String) -> Unit)?,
    appId: Long,
    reserveContext: ReserveDialogParams,
    reserveData: GameReserveData?,
    successBlock: () -> Unit
) {
    val token = try {
        withContext(Dispatchers.IO) { fetchStoreToken(pkg) }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops; any other exception only logs a
        // warning and counts as a missing token.
        throw e
    } catch (e: Exception) {
        PictorialLog.logWarn(GameReserveServiceImpl.TAG, "Failed to generate store token, pkg=$pkg", e)
        null
    }
    // A null or empty token, whether returned or caused by an exception, reports the error through
    // failureBlock and skips the success path.
    if (token.isNullOrEmpty()) {
        resumeNotifyReserveError(
            reserveTaskId = reserveTaskId,
            sceneId = sceneId,
            errorMsg = "Failed to generate token for pkg=$pkg",
            targetStatus = status,
            verifyFailAction = failureBlock
        )
        return
    }

    resumeHandleTokenSuccess(
        appId = appId,
        pkg = pkg,
        reserveContext = reserveContext,
        reserveData = reserveData,
        token = token,
        verifyFailAction = failureBlock,
        targetStatus = status,
        reserveTaskId = reserveTaskId,
        sceneId = sceneId,
        reserveAction = successBlock,
    )
}
