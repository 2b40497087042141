/*
 * Lists fixed operating system categories, each carrying a lowercase type string.
 */
package com.heytap.pictorial.utils

enum class OSInfo(val type : String) {
    LINUX("linux"),
    WINDOWS("windows"),
    MAC_OS("mac"),
    OTHERS("others"),
    UNKNOWN("unknown")
}
