/*
 * Holds a type defaulting to zero; sourceTags also goes to BaseEvent's constructor.
 */
package app.event

import com.heytap.pictorial.event.BaseEvent

data class ExploreFragmentDismissDialogViewEvent(val type: Int = 0, var sourceTags: String) : BaseEvent(sourceTags)
