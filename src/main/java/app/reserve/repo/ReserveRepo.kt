/*
 * Base for the reservation repositories. It owns two listener lists and routes each local status
 * write first to storage and then to the listeners. Subclasses supply storeStatus for the storage
 * and isSameReserve to decide which data-bound listeners an update concerns.
 */
package app.reserve.repo

import android.util.ArraySet
import androidx.annotation.CallSuper
import app.reserve.data.ReserveData
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import reserve.ReserveStatusListener

abstract class ReserveRepo(

){

    /**
     * Listeners without data hear every change of their reserve type; those in listenersWithData
     * hear only changes for data that isSameReserve matches.
     */
    private val listeners = arrayListOf<ReserveStatusListener>()

    private val listenersWithData = arrayListOf<Pair<ReserveStatusListener,ReserveData>>()

    /**
     * 本地写状态
     * @param reserveData 待写入状态的预约数据
     * @param targetStatus 预约状态
     */
    fun writeLocalStatus(reserveData: ReserveData, targetStatus: ReserveStatus,shouldNotifyListener:Boolean = true) {
        // Storing first lets a listener that reads the repo inside its callback see the new
        // status.
        storeStatus(reserveData,targetStatus)
        if (shouldNotifyListener){
            notifyListeners(reserveData, targetStatus)
        }
    }

    /**
     * 本地写状态
     * @param reserveData 待写入状态的预约数据
     * @param targetStatus 预约状态
     */
    abstract fun storeStatus(reserveData: ReserveData, targetStatus: ReserveStatus)

    /**
     * 判断两个ReserveData是不是同一条数据
     */
    abstract fun isSameReserve(originData: ReserveData,newData: ReserveData):Boolean

    fun notifyListeners(reserveData: ReserveData, targetStatus: ReserveStatus) {
        // A set, so that a listener is called at most once per change even if both lists would
        // pick it.
        val listeners = ArraySet<ReserveStatusListener>()
        listeners.addAll(this.listeners.filter { it.getReserveType() == reserveData.reserveType })
        listenersWithData
                .filter {pair->
                    pair.first.getReserveType() == reserveData.reserveType
                }
                .forEach { pair ->
                    val listener = pair.first
                    val data = pair.second
                    if (isSameReserve(data, reserveData)) {
                        listeners.add(listener)
                    }
                }
        listeners.forEach { listener ->
            listener.onStatusChanged(targetStatus,reserveData)
        }
    }

    @CallSuper
    open fun clear(){
        listeners.clear()
        listenersWithData.clear()
    }

    fun addListener(listener: ReserveStatusListener,reserveData: ReserveData?){
        // A listener already in either list is ignored, even with different data; remove it first
        // to rebind it.
        val hasListener = listenersWithData.map { it.first }.contains(listener) || listeners.contains(listener)
        if (hasListener){
            //do nothing
            return
        }
        if (reserveData != null){
            listenersWithData.add(Pair(listener,reserveData))
        } else {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: ReserveStatusListener){
        listeners.remove(listener)
        // Only the first pair whose listener has the same hash code is removed.
        listenersWithData.find { pair ->
            pair.first.hashCode() == listener.hashCode()
        }?.let {
            listenersWithData.remove(it)
        }
    }
}
