package app.event

import com.heytap.pictorial.event.BaseEvent

//显示小卡引导气泡事件
data class DpGuideShowToastEvent(val type: Int = 0, var sourceTags: String) : BaseEvent(sourceTags)
