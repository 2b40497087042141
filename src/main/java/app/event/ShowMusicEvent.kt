/*
 * Carries a target integer, with the from string doubling as BaseEvent's source tags.
 */
package app.event

import com.heytap.pictorial.event.BaseEvent

data class ShowMusicEvent(val to: Int, var from: String) : BaseEvent(from)
