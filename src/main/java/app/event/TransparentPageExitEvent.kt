package app.event

import com.heytap.pictorial.event.BaseEvent

//透明页面退出事件
data  class TransparentPageExitEvent(
    val imageId:String,
    var sourceTags: String
) : BaseEvent(sourceTags)
