// Stand-in for the OkHttp fork's per-request options (Request.setOption/getOption): served OkHttp's
// Request has none, so the options are kept beside each request in a weak map.
package okhttp3

import java.util.Collections
import java.util.WeakHashMap

private val requestOptions: MutableMap<Request, MutableMap<String, Any?>> = Collections.synchronizedMap(WeakHashMap())

fun Request.setOption(key: String, value: Any?) {
    synchronized(requestOptions) {
        requestOptions.getOrPut(this) { HashMap() }[key] = value
    }
}
