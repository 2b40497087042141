/*
 * Keeps one process-wide Bloom filter of string keys in two BitSets, each indexed by a different
 * hash taken modulo total. set marks one bit in each BitSet, and get is true only when both bits
 * are marked. A key that has been set is reported until clear, but an unset key can also be
 * reported. initTotal must run before get or set, because with total still 0 the modulo throws
 * ArithmeticException.
 */
package com.heytap.unified.comment.base.common.utils

import java.util.BitSet

object BitSetUtil {
    // 使用 双BitSet 优化 BloomFilter
    private val bitSetArrayDefault = BitSet()
    private val bitSetArrayTimes33 = BitSet()

    private var total = 0

    private fun getDefault(key: String) = ((key.hashCode() and 0x7FFFFFFF) % total).let {
        bitSetArrayDefault[it]
    }

    private fun getTimes33(key: String) = (times33Hash(key) % total).let {
        bitSetArrayTimes33[it]
    }

    private fun setDefault(key: String) {
        bitSetArrayDefault[(key.hashCode() and 0x7FFFFFFF) % total] = true
    }

    private fun setTimes33(key: String) {
        bitSetArrayTimes33[times33Hash(key) % total] = true
    }

    /**
     * Example with total 100: "ab" gives 97, then 97*33+98 = 3299, which is index 99; its
     * String.hashCode is 3105, which is index 5. Overflow wraps, and the mask keeps the value
     * non-negative for the modulo.
     */
    private fun times33Hash(str: String): Int {
        var hash = 0
        val len = str.length
        for (i in 0 until len) {
            hash = hash * 33 + str[i].toInt()
        }
        return hash and 0x7FFFFFFF
    }

    @Synchronized
    fun initTotal(bitTotal: Int) {
        // Example: 100000 becomes 65535, and 0 or a negative value becomes 100. Bits that are
        // already set are not moved when total changes.
        total = when (bitTotal) {
            in 1..65535 -> bitTotal
            in 65536..Int.MAX_VALUE -> 65535
            else -> 100
        }
    }

    @Synchronized
    fun get(key: String) = getDefault(key) && getTimes33(key)

    @Synchronized
    fun set(key: String) {
        setDefault(key)
        setTimes33(key)
    }

    @Synchronized
    fun clear() {
        bitSetArrayDefault.clear()
        bitSetArrayTimes33.clear()
    }
}
