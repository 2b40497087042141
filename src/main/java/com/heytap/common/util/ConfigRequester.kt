package com.heytap.common.util

import com.heytap.httpdns.serverHost.ServerHostInfo
import java.util.Random
import okhttp3.httpdns.IpInfo

/** Picks among servers at random, each as likely as its weight (a weight below 1 counts as 1). */
object ConfigRequester {
    private val random = Random()

    fun selectByWeight(list: List<ServerHostInfo>): ServerHostInfo? = pick(list) { it.weight }

    fun randomByWeight(list: List<IpInfo>): IpInfo? = pick(list) { it.weight }

    private fun <T> pick(list: List<T>, weightOf: (T) -> Int): T? {
        if (list.isEmpty()) return null
        val total = list.sumOf { maxOf(weightOf(it), 1) }
        var point = random.nextInt(total)
        for (info in list) {
            point -= maxOf(weightOf(info), 1)
            if (point < 0) return info
        }
        return list.last()
    }
}
