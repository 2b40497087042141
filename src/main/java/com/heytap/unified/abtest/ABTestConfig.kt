/*
 * Contract for reading A/B test values as strings by key.
 */
package com.heytap.unified.abtest

interface ABTestConfig {
    fun getValue(key: String): String
}
