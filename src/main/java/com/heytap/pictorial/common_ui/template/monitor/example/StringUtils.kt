/*
 * Runs each operation's work inside withPerformanceTrace with an explicit name, class name,
 * threshold and level, and returns whatever the block yields.
 */
package com.heytap.pictorial.common_ui.template.monitor.example

import com.heytap.pictorial.common_ui.template.monitor.annotation.withPerformanceTrace

/**
 * Using with object
 */

object StringUtils {

    fun complexAlgorithm(data: List<Int>): List<Int> {
        return withPerformanceTrace(
            name = "complexAlgorithm",
            className = "StringUtils",
            threshold = 50L,
            level = "ERROR"
        ) {
            Thread.sleep(60)
            // sorted() builds a new list, so the caller's list is left unchanged.
            val result = data.sorted()
            result
        }
    }

    fun processString(input: String): String {
        return withPerformanceTrace(
            name = "processString",
            className = "StringUtils",
            threshold = 10L,
            level = "INFO"
        ) {
            // The 8 ms sleep sits just below the 10L threshold passed above.
            Thread.sleep(8)
            input.uppercase()
        }
    }
}
