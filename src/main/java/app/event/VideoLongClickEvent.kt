/*
 * Holds a refer string, a hash code and a browser-image flag alongside source tags.
 */
package app.event

import com.heytap.pictorial.event.BaseEvent

data class VideoLongClickEvent(val refer:String,val hashCode:Int, val isBrowserImage:Boolean,var sourceTags: String) :BaseEvent(sourceTags)
