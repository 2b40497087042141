// Stand-in for okhttp3.s_2, the OkHttp fork's HttpUrl under its shrunk name: a thin holder of served
// okhttp3.HttpUrl (I scheme, L host, t port, n username, B password, u encoded path, C query,
// l fragment); its builder a_2 parses a url against an optional base (j) and builds it (c).
package okhttp3

class s_2(val url: HttpUrl) {
    fun I(): String = url.scheme()
    fun L(): String = url.host()
    fun t(): Int = url.port()
    fun n(): String = url.username()
    fun B(): String = url.password()
    fun u(): String = url.encodedPath()
    fun C(): String? = url.query()
    fun l(): String? = url.fragment()
    override fun toString(): String = url.toString()

    class a_2 {
        private var parsed: HttpUrl? = null

        /** Parses input, resolved against base when given; a malformed url throws IllegalArgumentException. */
        fun j(base: s_2?, input: String): a_2 {
            parsed = if (base != null) base.url.resolve(input) else HttpUrl.get(input)
            if (parsed == null) throw IllegalArgumentException("unparsable url: $input")
            return this
        }

        fun c(): s_2 = s_2(parsed ?: throw IllegalStateException("url == null"))
    }
}
