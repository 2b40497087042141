/*
 * Common contract: each reservation payload exposes its fixed ReserveType.
 */
package app.reserve.data

import com.heytap.pictorial.reserve._pojo.ReserveType

interface ReserveData {
    val reserveType: ReserveType
}
