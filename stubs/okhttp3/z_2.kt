// Stand-in for okhttp3.z_2, the OkHttp fork's Route under its shrunk name: a thin holder of served
// okhttp3.Route (d: the socket address connected to).
package okhttp3

import java.net.InetSocketAddress

class z_2(val route: Route) {
    fun d(): InetSocketAddress = route.socketAddress()
}
