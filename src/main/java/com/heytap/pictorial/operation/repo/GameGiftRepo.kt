/*
 * Fetches a game's gift exchange info through GameGiftLoader and reports the outcome through
 * callbacks instead of returning the stream. requestGiftInfoForGame subscribes at once, and
 * pullGiftInfoForGame only forwards to it.
 */
package com.heytap.pictorial.operation.repo

import android.annotation.SuppressLint
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbGiftExchangeInfo
import com.heytap.pictorial.operation.net.webservice.GameGiftLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.TimeUnit

class GameGiftRepo {

    /**
     * The hash code in the tag tells apart the log lines of separate repo instances.
     */
    private val logTag = "GameGiftRepo${this.hashCode()}"

    private val loader: GameGiftLoader = GameGiftLoader()

    @SuppressLint("CheckResult")
    fun requestGiftInfoForGame(
        giftId: Long,
        session: String,
        handleRet: ((Int?, PbGiftExchangeInfo.GiftExchangeInfo) -> Unit),
        handleError: ((String) -> Unit)?
    ) {
        PictorialLog.logDebug(logTag, "[pullGiftInfoForGame] request gift info for specific game")
        // A response slower than 800 ms ends as a TimeoutException in the error callback. The call
        // is subscribed on the coroutine IO dispatcher, and the Disposable is discarded, so the
        // request cannot be cancelled from here.
        loader.requestGameGiftCode(giftId, session)
            .timeout(800L, TimeUnit.MILLISECONDS)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe(
                {
                    // The result's ret code, which may be null, is passed along with the payload.
                    val ret = it.info.ret
                    val giftInfo = it.second
                    handleRet(ret, giftInfo)
                },
                {
                    PictorialLog.logVerbose(logTag, "error: ${it.message}")
                    // Errors without a message reach handleError with the exception's string form.
                    handleError?.invoke(it.message ?: it.toString())
                }
            )
    }

    /** Requests the gift info of a game (see [requestGiftInfoForGame]). */
    fun pullGiftInfoForGame(
        giftId: Long,
        session: String,
        handleRet: ((Int?, PbGiftExchangeInfo.GiftExchangeInfo) -> Unit),
        handleError: ((String) -> Unit)?
    ) = requestGiftInfoForGame(giftId, session, handleRet, handleError)
}
