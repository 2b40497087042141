package com.heytap.httpdns.serverHost

/**
 * A reply of the httpdns host server as the server-host client hands it on: the body text, whether the
 * request succeeded (and its signature checked), the reply headers and a message (the error text on a
 * failure).
 */
internal class ServerResponse(
    val body: String?,
    val isSuccess: Boolean,
    val header: Map<String, String>?,
    val msg: String?
)
