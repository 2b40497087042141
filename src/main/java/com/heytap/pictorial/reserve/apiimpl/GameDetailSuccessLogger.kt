/*
 * Handles a successful game detail request by only logging its request parameters; the retCode it
 * receives is ignored.
 */
package com.heytap.pictorial.reserve.apiimpl

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.GameDetailRequestParam

internal class GameDetailSuccessLogger(
    private val gameDetailRequestParam: GameDetailRequestParam
) : (Int) -> Unit {
    override fun invoke(retCode: Int) {
        PictorialLog.logInfo(
            GameReserveServiceImpl.TAG,
            "getGameDetail, success, param: $gameDetailRequestParam"
        )
    }
}
