/*
 * Holds desktop-widget statuses in memory only, keyed by package name and component name joined
 * together, because these items have no single id. clear() drops the statuses together with the
 * listeners.
 */
package app.reserve.repo

import app.reserve.data.DesktopWidgetReserveData
import app.reserve.data.ReserveData
import com.heytap.pictorial.reserve._pojo.ReserveStatus

/**
 * 这里的数据无法被唯一标识
 * 利用pkgName和componentName组合代替
 */
internal class CompositeKeyReserveRepo : ReserveRepo(){

    private val statusMap = hashMapOf<String,ReserveStatus>()


    override fun isSameReserve(originData: ReserveData, newData: ReserveData): Boolean {
        if (originData !is DesktopWidgetReserveData || newData !is DesktopWidgetReserveData){
            return false
        }
        return originData.pkgName == newData.pkgName && originData.componentName == newData.componentName
    }

    override fun clear() {
        super.clear()
        statusMap.clear()
    }

    override fun storeStatus(reserveData: ReserveData, targetStatus: ReserveStatus) {
        if (reserveData !is DesktopWidgetReserveData){
            return
        }
        // Items missing either part get no entry, so readStatus returns null for them.
        if (reserveData.pkgName.isBlank()){
            return
        }
        if (reserveData.componentName.isBlank()){
            return
        }
        val key = reserveData.compositeKey()
        statusMap[key] = targetStatus
    }

    fun readStatus(reserveData: ReserveData): ReserveStatus? {
        if (reserveData !is DesktopWidgetReserveData){
            return null
        }
        val key = reserveData.compositeKey()
        // Null means no status has been stored for this pair since the last clear.
        return statusMap[key]
    }


    fun DesktopWidgetReserveData.compositeKey():String{
        // For pkgName "a" and componentName "b" the key is "a__b".
        return "${pkgName}__${componentName}"
    }

}
