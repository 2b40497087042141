/*
 * Data event holding an app id, a package name, two boolean flags and an optional task id and
 * reason, tagged for BaseEvent.
 */
package app.event

import com.heytap.pictorial.event.BaseEvent

data class JsNotifyToReserveResultEvent(var sourceTags: String, var appId: String, var apkName: String, var actionResult: Boolean,
                                        var isReserve: Boolean, var reserveTaskId: String?, var reason: String?)
    : BaseEvent(sourceTags)
