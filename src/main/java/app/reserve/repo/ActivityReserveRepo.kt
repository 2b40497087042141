/*
 * Keeps reservation statuses for activity-operation items in a multi-process MMKV store keyed by
 * reserveId, so they outlive clear() and are shared across processes. Writes reach storeStatus
 * through the base class's writeLocalStatus, readStatus reads them back, and isSameReserve picks
 * which data-bound listeners hear a change.
 */
package app.reserve.repo

import app.reserve.data.ActivityOperationReserveData
import app.reserve.data.ReserveData
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.tencent.mmkv.MMKV

class ActivityReserveRepo : ReserveRepo() {

    override fun isSameReserve(originData: ReserveData, newData: ReserveData): Boolean {
        if (originData !is ActivityOperationReserveData || newData !is ActivityOperationReserveData){
            return false
        }
        // A blank id never matches, so a listener bound to an item without an id is not notified
        // through this comparison.
        if (originData.reserveId.isBlank()){
            return false
        }
        return originData.reserveId == newData.reserveId
    }

    override fun clear() {
        super.clear()
    }

    override fun storeStatus(reserveData: ReserveData, targetStatus: ReserveStatus) {
        if (reserveData !is ActivityOperationReserveData){
            return
        }

        MMKVHelper.mmkvWithIdAndMode("activity_operation_status",MMKV.MULTI_PROCESS_MODE)?.apply {
            putInt(reserveData.reserveId,targetStatus. intType)
        }
    }

    fun readStatus(reserveData: ReserveData): ReserveStatus {
        if (reserveData !is ActivityOperationReserveData){
            return ReserveStatus.INVALID
        }

        // A missing key reads as UNRESERVED through the getInt default; only a store that cannot
        // be opened yields INVALID.
        return MMKVHelper.mmkvWithIdAndMode("activity_operation_status",MMKV.MULTI_PROCESS_MODE)?.let {
            ReserveStatus.fromIntType(it.getInt(reserveData.reserveId,ReserveStatus.UNRESERVED.intType))
        } ?: ReserveStatus.INVALID
    }
}
