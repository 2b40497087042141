/*
 * Persists brand-ad reservation statuses in the multi-process MMKV store named RESERVATION, keyed
 * by the numeric reserveId turned into a string. Writes come through the base class's
 * writeLocalStatus into storeStatus. readStatus always answers with a usable status and falls back
 * to UNRESERVED whenever nothing usable is found.
 */
package app.reserve.repo

import app.reserve.data.BrandAdContentReserveData
import app.reserve.data.ReserveData
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.tencent.mmkv.MMKV

class BrandAdReserveRepo :ReserveRepo(){

    override fun clear() {
        super.clear()
    }

    override fun isSameReserve(originData: ReserveData, newData: ReserveData): Boolean {
        if (originData !is BrandAdContentReserveData || newData !is BrandAdContentReserveData){
            return false
        }
        // Id 0 counts as no id, so such data never matches another item, even one that also has id
        // 0.
        if (originData.reserveId == 0L){
            return false
        }
        return originData.reserveId == newData.reserveId
    }


    override fun storeStatus(reserveData: ReserveData, targetStatus: ReserveStatus) {
        PictorialLog.logDebug(TAG,"[writeStatus] reserveData: $reserveData, targetStatus: $targetStatus")
        if (reserveData !is BrandAdContentReserveData){
            return
        }
        // Id 0 is skipped here and read back as UNRESERVED below, so a status for it is never
        // kept.
        if (reserveData.reserveId == 0L){
            return
        }
        MMKVHelper.mmkvWithIdAndMode("RESERVATION",MMKV.MULTI_PROCESS_MODE)?.apply {
            putInt(reserveData.reserveId.toString(),targetStatus.intType)
        }
    }

    fun readStatus(reserveData: ReserveData):ReserveStatus {
        if (reserveData !is BrandAdContentReserveData){
            return ReserveStatus.UNRESERVED
        }
        if (reserveData.reserveId == 0L){
            return ReserveStatus.UNRESERVED
        }
        return MMKVHelper.mmkvWithIdAndMode("RESERVATION",MMKV.MULTI_PROCESS_MODE)?.let {
            ReserveStatus.fromIntType(it.getInt(reserveData.reserveId.toString(),ReserveStatus.UNRESERVED.intType))
        }?.let {
            // INVALID is folded into UNRESERVED, so callers never see INVALID from this repo.
            if (it == ReserveStatus.INVALID){
                ReserveStatus.UNRESERVED
            } else {
                it
            }
        } ?: ReserveStatus.UNRESERVED
    }


    companion object{
        private const val TAG = "BrandAdContentReserveRepo"
    }

}
