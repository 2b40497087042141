// Stand-in for okhttp3.r_2, the OkHttp fork's Headers under its shrunk name: a thin holder of served
// okhttp3.Headers (f: the names, c: a name's last value; its builder a_2: a adds, f builds).
package okhttp3

class r_2(val headers: Headers) {
    fun f(): Set<String> = headers.names()

    fun c(name: String): String? = headers.get(name)

    class a_2 {
        private val builder = Headers.Builder()

        fun a(name: String, value: String): a_2 {
            builder.add(name, value)
            return this
        }

        fun f(): r_2 = r_2(builder.build())
    }
}
