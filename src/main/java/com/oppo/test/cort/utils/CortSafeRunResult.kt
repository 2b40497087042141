/*
 * Outcome of a guarded run: a success flag and, on failure, the caught exception.
 */
package com.oppo.test.cort.utils

data class CortSafeRunResult(
    val ok: Boolean,
    val exception: Exception? = null
)
