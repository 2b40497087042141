/*
 * Holds game reservation statuses in memory under two keys at once, the appId and the package
 * name, so a status stored through one item can be found through another that shares either key.
 * readStatus prefers the appId entry and falls back to the name entry. writeStatus can skip the
 * write when a usable status is already present.
 */
package app.reserve.repo

import app.reserve.data.GameReserveData
import app.reserve.data.ReserveData
import com.heytap.pictorial.reserve._pojo.ReserveStatus

/**
 * 基于双key储存预约状态的仓库
 */
class DualKeyReserveRepo : ReserveRepo() {

    private val statusMapById = hashMapOf<Long,ReserveStatus>()

    private val statusMapByName = hashMapOf<String?,ReserveStatus>()


    override fun isSameReserve(originData: ReserveData, newData: ReserveData): Boolean {
        if (originData !is GameReserveData || newData !is GameReserveData){
            return false
        }
        // Either key alone is enough to count as the same reservation; appId 0 and blank names
        // never match.
        if (originData.appId != 0L && originData.appId == newData.appId){
            return true
        }
        if (!originData.pkgName.isNullOrBlank() && originData.pkgName == newData.pkgName) {
            return true
        }
        return false
    }

    override fun clear() {
        super.clear()
        statusMapById.clear()
        statusMapByName.clear()
    }

    override fun storeStatus(
        reserveData: ReserveData,
        targetStatus: ReserveStatus
    ) {
        if (reserveData !is GameReserveData){
            return
        }
        // An item with appId 7 and pkgName "p" fills both maps, and a later item with appId 0 and
        // pkgName "p" is then read through the name entry.
        if (reserveData.appId != 0L){
            statusMapById[reserveData.appId] = targetStatus
        }
        if (!(reserveData.pkgName == null || reserveData.pkgName.isBlank())){
            statusMapByName[reserveData.pkgName] = targetStatus
        }
    }

    /**
     * Writes a status and tells the listeners. A write that is not forced (a status read back
     * from a query) leaves a status already stored in place.
     */
    fun writeStatus(reserveData: ReserveData, status: ReserveStatus, force: Boolean = true) {
        if (!force && readStatus(reserveData) != null) {
            return
        }
        writeLocalStatus(reserveData, status)
    }

    fun readStatus(reserveData: ReserveData): ReserveStatus? {
        //过滤参数非法场景
        if (reserveData !is GameReserveData){
            return null
        }
        //1.优先根据appId获取预约状态
        val status = statusMapById[reserveData.appId]
        // An INVALID entry is treated as missing, so the name entry is tried next, and a
        // non-forced writeStatus may overwrite it.
        if (status != null && status != ReserveStatus.INVALID){
            return status
        }
        //2.没有appId默认获取pkgName的
        return statusMapByName[reserveData.pkgName]?.takeIf { it != ReserveStatus.INVALID }
    }
}
