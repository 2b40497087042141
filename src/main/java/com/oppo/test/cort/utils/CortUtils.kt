/*
 * Runs a lambda, catching any Exception and returning a result object instead of throwing; other
 * Throwables still propagate.
 */
package com.oppo.test.cort.utils

object CortUtils {

    fun safeRun(func: () -> Unit): CortSafeRunResult {
        return try {
            func()
            CortSafeRunResult(true)
        } catch (e: Exception) {
            e.printStackTrace()
            CortSafeRunResult(false, e)
        }
    }
}
