/*
 * Event carrying an integer type, a boolean action flag and source tags.
 */
package app.event

import com.heytap.pictorial.event.BaseEvent

data class NoSelfChoicePaperEvent(val type:Int,
                                  val action:Boolean,
                                  var sourceTags: String):BaseEvent(sourceTags)
