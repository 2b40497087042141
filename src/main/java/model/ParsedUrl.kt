package model

/** A url split into its parts (query and fragment null when absent). */
data class ParsedUrl(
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
