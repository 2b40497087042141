package app.reserve

import com.heytap.pictorial.core.bean.CalendarNotifyInfo
import com.heytap.pictorial.core.bean.TrackingData

/**
 * @Description: 预约日历添加时需要的数据格式
 */
data class WriteCalendarInfo(
    var calendarInfo: CalendarNotifyInfo? = null,
    var trackings: List<TrackingData>? = null
)
