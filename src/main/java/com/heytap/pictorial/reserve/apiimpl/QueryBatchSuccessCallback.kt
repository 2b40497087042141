/*
 * Turns a batch booking result keyed by appId into ReserveStatus values keyed by the appId string.
 * It writes each status into the reserve repository and logs it, then hands the whole map to
 * successBlock.
 */
package com.heytap.pictorial.reserve.apiimpl

import com.heytap.market.external.api.book.bean.ExtBookInfo
import com.heytap.market.external.api.book.bean.ExtBookStatus
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import app.reserve.data.GameReserveData

class QueryBatchSuccessCallback(
    private val successBlock: ((Map<String, ReserveStatus>) -> Unit),
    private val impl: GameReserveServiceImpl
) : (Map<Long, ExtBookInfo>) -> Unit {
    override fun invoke(bookBatchInfo: Map<Long, ExtBookInfo>) {
        val reserveStatusMap = mutableMapOf<String, ReserveStatus>()
        bookBatchInfo.forEach { (appId, extBookInfo) ->
            val reserveStatus = when (extBookInfo.bookStatus) {
                null -> ReserveStatus.INVALID
                ExtBookStatus.BOOKED -> ReserveStatus.RESERVED
                ExtBookStatus.UNBOOKED -> ReserveStatus.UNRESERVED
                else -> ReserveStatus.INVALID
            }
            // Keys are decimal strings, so appId 1234 gives the key "1234".
            reserveStatusMap[appId.toString()] = reserveStatus

            // 同时更新数据仓库
            val reserveData =
                GameReserveData(appId = appId)
            // The stored data carries only the appId, and force is passed as false.
            impl.reserveRepo.writeStatus(
                reserveData = reserveData,
                status = reserveStatus,
                force = false
            )
            PictorialLog.logInfo(
                GameReserveServiceImpl.TAG,
                "[queryBatchReserveStatus] query success, appId: $appId, bookStatus: ${extBookInfo.bookStatus}, reserveStatus: $reserveStatus"
            )
        }

        // successBlock runs once, after every entry has been stored; an empty input gives it an
        // empty map.
        successBlock.invoke(reserveStatusMap)
    }
}
