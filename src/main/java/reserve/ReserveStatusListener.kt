/*
 * Receives reserve status changes together with the data they concern, and reports which
 * ReserveType it listens for.
 */
package reserve

import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import app.reserve.data.ReserveData

interface ReserveStatusListener {

    fun getReserveType(): ReserveType

    /**
     * status状态变化的通知
     * @param status 变化后的状态
     * @param reserveData 状态变化相关的原始输入
     */
    fun onStatusChanged(status: ReserveStatus, reserveData: ReserveData)
}
