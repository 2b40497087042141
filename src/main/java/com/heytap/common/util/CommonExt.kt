package com.heytap.common.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Null-safe helpers and clock readings shared by the network parts. */

fun Int?.checkNull(): Int = this ?: 0

fun String?.checkNull(): String = this ?: ""

fun Int?.orZero(): Int = this ?: 0

fun String?.toNonNull(): String = this ?: ""

fun String?.nullToEmpty(): String = this ?: ""

fun String?.safeString(): String = this ?: ""

@JvmName("safeStringOf")
fun safeString(value: String?): String = value ?: ""

fun nonNullString(value: String?): String = value ?: ""

fun nonNullInt(value: Int?): Int = value ?: 0

fun nonNullLong(value: Long?): Long = value ?: 0L

/** Wall-clock time in ms. */
fun currentTimeMillis(): Long = System.currentTimeMillis()

fun currentTime(): Long = System.currentTimeMillis()

fun nowMillis(): Long = System.currentTimeMillis()

fun timeMillis(): Long = System.currentTimeMillis()

/** The wall-clock time as "yyyy-MM-dd HH:mm:ss", for logs. */
fun currentTimeString(): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(System.currentTimeMillis()))

private val IPV4 = Regex("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$")

/** True for an IPv4 literal or an IPv6 literal (hex groups with colons, brackets allowed). */
fun String?.isIpAddress(): Boolean {
    val s = this?.removePrefix("[")?.removeSuffix("]") ?: return false
    if (IPV4.matches(s)) return true
    return s.contains(':') && s.all { it.isDigit() || it in 'a'..'f' || it in 'A'..'F' || it == ':' || it == '.' }
}
