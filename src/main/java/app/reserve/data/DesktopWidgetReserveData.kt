/*
 * Reservation payload for a desktop widget, identified by package and component name.
 */
package app.reserve.data

import com.heytap.pictorial.reserve._pojo.ReserveType

data class DesktopWidgetReserveData(
    val pkgName: String,
    val componentName: String
) : ReserveData {

    override val reserveType: ReserveType = ReserveType.DESKTOP_WIDGET
}
