package com.heytap.common.util

import okhttp3.httpdns.IpInfo

/** The number, or 0 for null. */
fun Int?.unboxOrZero(): Int = this ?: 0

/** The string, or "" for null. */
fun String?.notNullOrEmpty(): String = this ?: ""

/**
 * Reorders the list in place: higher weight first, entries of equal weight in random order.
 * The weight is looked up by each entry's ip.
 */
fun sortByRandomWeight(list: MutableList<IpInfo>, weightOf: (String) -> Int) {
    list.shuffle()
    list.sortByDescending { weightOf(it.ip) }
}

/** Shuffles the list in place and hands it back. */
fun <T> randomShuffle(list: MutableList<T>): MutableList<T> {
    list.shuffle()
    return list
}
