/*
 * Error handler that ignores its Throwable and has no effect.
 */
package com.heytap.pictorial.config

val TestCallback_EmptyObj2: (Throwable) -> Unit = { _ ->
    null
}
