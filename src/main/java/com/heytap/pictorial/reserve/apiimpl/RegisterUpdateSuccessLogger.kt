/*
 * Logs at info level that the update callback registered during sendReserve succeeded. It records
 * the appId, package and status captured at construction and has no other effect.
 */
package com.heytap.pictorial.reserve.apiimpl

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.reserve._pojo.ReserveStatus

class RegisterUpdateSuccessLogger(private val appId: Long,
                                  private val pkg: String,
                                  private val status: ReserveStatus) :
    () -> Unit {
    override fun invoke() {
        PictorialLog.logInfo(
            GameReserveServiceImpl.TAG,
            "[sendReserve] updateCallback success, appId: $appId, pkg: $pkg, status: $status"
        )
    }
}
