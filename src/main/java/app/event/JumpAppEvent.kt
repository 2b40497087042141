/*
 * Event that pairs source tags with a UniqueGroupKey, which may be null.
 */
package app.event

import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.event.BaseEvent

data class JumpAppEvent(var sourceTags: String, var key: UniqueGroupKey?) :
    BaseEvent(sourceTags)
