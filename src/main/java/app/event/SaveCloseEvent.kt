package app.event

import com.heytap.pictorial.event.BaseEvent

//保存并关闭事件
data class SaveCloseEvent(val clickType: Int, var sourceTags: String) : BaseEvent(sourceTags)
