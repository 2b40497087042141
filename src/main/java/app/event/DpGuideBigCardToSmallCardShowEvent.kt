/*
 * Carries an integer type, defaulting to zero, plus source tags forwarded to BaseEvent.
 */
package app.event

import com.heytap.pictorial.event.BaseEvent

data class DpGuideBigCardToSmallCardShowEvent(val type: Int = 0, var sourceTags: String) : BaseEvent(sourceTags)
