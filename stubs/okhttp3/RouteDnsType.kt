// Stand-in for the OkHttp fork's Route.d (the dns type that gave the route's address): served OkHttp's
// Route has none, so the type is kept beside each route in a weak map (0 until set).
package okhttp3

import java.util.Collections
import java.util.WeakHashMap

private val routeDnsTypes: MutableMap<Route, Int> = Collections.synchronizedMap(WeakHashMap())

var Route.d: Int
    get() = routeDnsTypes[this] ?: 0
    set(value) {
        routeDnsTypes[this] = value
    }
