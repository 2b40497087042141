// Stand-in for okhttp3.internal.c_2, OkHttp's internal Util under its shrunk name: K hands on to served
// okhttp3.internal.Util.verifyAsIpAddress.
package okhttp3.internal

object c_2 {
    @JvmStatic
    fun K(host: String): Boolean = Util.verifyAsIpAddress(host)
}
