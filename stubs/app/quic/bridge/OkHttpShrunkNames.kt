// Stand-in for the shrunk OkHttp member names (the vendor's okhttp fork) that app.quic.bridge calls:
// each hands on to the served OkHttp's own member.
package app.quic.bridge

import okhttp3.HttpUrl
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

/** Request.url */
internal val Request.a: HttpUrl get() = url()

/** HttpUrl.host */
internal fun HttpUrl.n(): String = host()

/** Response.protocol */
internal fun Response.h0(): Protocol = protocol()

/** Response.header(name) */
internal fun Response.D(name: String): String? = header(name)
