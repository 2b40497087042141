/*
 * Handles a failed game detail request. It logs the throwable's message and the request parameters
 * at verbose level, then reports the failure to the GameDetailCallback.
 */
package com.heytap.pictorial.reserve.apiimpl

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.GameDetailRequestParam
import reserve.GameDetailCallback

internal class GameDetailFailureLogger(
    private val gameDetailRequestParam: GameDetailRequestParam,
    private val gameDetailListener: GameDetailCallback
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        PictorialLog.logVerbose(
            GameReserveServiceImpl.TAG,
            "getGameDetail, fail:${t.message}, param: $gameDetailRequestParam"
        )

        // The code passed is always -1, and the message may be null when the throwable carries
        // none.
        gameDetailListener.onFail(-1, t.message)
    }
}
