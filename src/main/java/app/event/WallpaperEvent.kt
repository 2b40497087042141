/*
 * Carries an integer result and an image id; sourceTags is a val passed to BaseEvent.
 */
package app.event

import com.heytap.pictorial.event.BaseEvent

data class WallpaperEvent(
    val result: Int,
    val imageId: String,
    val sourceTags:String): BaseEvent(sourceTags) {
}
