package app.event

import com.heytap.pictorial.event.BaseEvent

//Dialog冲突事件
data class TipDialogConflictEvent(val type: Int = 0, var sourceTags: String) : BaseEvent(sourceTags)
