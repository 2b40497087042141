/*
 * Same fields as JumpAppEvent plus a boolean result; the key may still be null.
 */
package app.event

import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.event.BaseEvent

data class JumpAppResultEvent(var sourceTags: String, var key: UniqueGroupKey?, var result: Boolean) :
    BaseEvent(sourceTags)
