/*
 * Event that carries a nullable BasePictorialData item with source tags for BaseEvent.
 */
package app.event

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.event.BaseEvent

data class NotifyToGetDetailMemoryCache(var sourceTags: String, var basePictorialData : BasePictorialData?) : BaseEvent(sourceTags)
