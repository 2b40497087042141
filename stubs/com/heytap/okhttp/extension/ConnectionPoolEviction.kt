// Stand-in for the forked OkHttp's ConnectionPool.evictByHost (com.heytap.okhttp.extension): the
// served pool can't pick connections by host, so this closes all of its idle connections, the
// host's among them.
package com.heytap.okhttp.extension

import okhttp3.ConnectionPool

fun ConnectionPool.evictByHost(host: String) {
    evictAll()
}
