package url

/** The parts of a parsed url; port is the explicit or the scheme's default port. */
data class UrlInfo(
    val scheme: String,
    val host: String,
    val port: Int,
    val username: String,
    val password: String,
    val path: String,
    val query: String?,
    val fragment: String?,
    val url: String
)
