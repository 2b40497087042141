/*
 * Converts 0/1-style flags: any non-zero Int is true; only the string "1" is true.
 */
package com.heytap.pictorial.utils

fun Int.intToBoolean() = this != 0

fun String?.stringToBoolean() = this == "1"

fun Boolean.booleanToInt() = if (this) 1 else 0
