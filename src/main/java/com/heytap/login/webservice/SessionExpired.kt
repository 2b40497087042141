/*
 * IOException carrying a message and an optional data payload.
 */
package com.heytap.login.webservice

import java.io.IOException

class SessionExpired(
    message: String,
    private val data: Any?
) : IOException(message)
