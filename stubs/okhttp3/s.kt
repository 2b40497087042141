// Stand-in for okhttp3.s, another shrunk name of the OkHttp fork's HttpUrl: a thin holder of served
// okhttp3.HttpUrl (F scheme, I host, s port, m username, A password, t encoded path, B query,
// k fragment); its builder a_2 parses a url against an optional base (h) and builds it (a).
package okhttp3

class s(val url: HttpUrl) {
    fun F(): String = url.scheme()
    fun I(): String = url.host()
    fun s(): Int = url.port()
    fun m(): String = url.username()
    fun A(): String = url.password()
    fun t(): String = url.encodedPath()
    fun B(): String? = url.query()
    fun k(): String? = url.fragment()
    override fun toString(): String = url.toString()

    class a_2 {
        private var parsed: HttpUrl? = null

        /** Parses input, resolved against base when given; a malformed url throws IllegalArgumentException. */
        fun h(base: s?, input: String): a_2 {
            parsed = if (base != null) base.url.resolve(input) else HttpUrl.get(input)
            if (parsed == null) throw IllegalArgumentException("unparsable url: $input")
            return this
        }

        fun a(): s = s(parsed ?: throw IllegalStateException("url == null"))
    }
}
