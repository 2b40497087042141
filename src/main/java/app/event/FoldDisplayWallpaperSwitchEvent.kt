/*
 * Pairs a boolean value with source tags, which also initialise BaseEvent.
 */
package app.event

import com.heytap.pictorial.event.BaseEvent

data class FoldDisplayWallpaperSwitchEvent( var sourceTags: String,var value:Boolean) :BaseEvent(sourceTags)
