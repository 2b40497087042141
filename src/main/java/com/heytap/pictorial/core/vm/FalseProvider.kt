/*
 * A shared zero-argument function that returns false on every call.
 */
package com.heytap.pictorial.core.vm

internal object FalseProvider : () -> Boolean {
    override operator fun invoke(): Boolean = false
}
