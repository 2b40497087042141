/*
 * Stores video reservation statuses in memory by videoReserveId. When that id is blank, it
 * persists them instead in the multi-process MMKV store "activity_operation_status" keyed by
 * operationId, the same store name ActivityReserveRepo uses. readStatus follows the same split, so
 * a status is read back from wherever storeStatus put it.
 */
package app.reserve.repo

import app.reserve.data.ReserveData
import app.reserve.data.VideoReserveData
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.tencent.mmkv.MMKV

/**
 * 基于单个key储存预约状态的仓库
 */
class KeyedReserveRepo : ReserveRepo() {


    private val statusMap = hashMapOf<String,ReserveStatus>()


    override fun isSameReserve(originData: ReserveData, newData: ReserveData): Boolean {
        if (originData !is VideoReserveData || newData !is VideoReserveData){
            return false
        }
        // Two items whose ids are both blank also compare equal here.
        return originData.videoReserveId == newData.videoReserveId
    }

    override fun clear() {
        super.clear()
        statusMap.clear()
    }

    override fun storeStatus(
        reserveData: ReserveData,
        targetStatus: ReserveStatus
    ) {
        if (reserveData !is VideoReserveData){
            return
        }
        //key存在时
        if (!reserveData.videoReserveId.isBlank()){
            statusMap[reserveData.videoReserveId] = targetStatus
            return
        }
        //key不存在被视为活动,延用旧逻辑
        MMKVHelper.mmkvWithIdAndMode("activity_operation_status",MMKV.MULTI_PROCESS_MODE)?.apply {
            putInt(reserveData.operationId,targetStatus.intType)
        }
    }

    fun readStatus(reserveData: ReserveData): ReserveStatus? {
        //过滤参数非法场景
        if (reserveData !is VideoReserveData){
            return null
        }
        //1.优先根据videoReserveId获取预约状态
        if (!reserveData.videoReserveId.isBlank()){
            // Null means nothing has been stored for this id since the last clear; unlike the MMKV
            // path, there is no UNRESERVED default.
            return statusMap[reserveData.videoReserveId]
        }
        //2.活动类延用旧逻辑
        val status = MMKVHelper.mmkvWithIdAndMode("activity_operation_status",MMKV.MULTI_PROCESS_MODE)?.let {
            ReserveStatus.fromIntType(it.getInt(reserveData.operationId,ReserveStatus.UNRESERVED.intType))
        }?: ReserveStatus.INVALID
        return status
    }
}
