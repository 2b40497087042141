// Stand-in for the androidx.core.util SparseArray/SparseIntArray/LongSparseArray/Pair extensions (core-ktx, not served).
@file:JvmName("SparseArrayKt")
package androidx.core.util

import android.util.LongSparseArray
import android.util.SparseArray
import android.util.SparseIntArray

fun <T> SparseArray<T>.valueIterator(): MutableIterator<T> = object : MutableIterator<T> {
    var index = 0
    override fun hasNext() = index < size()
    override fun next(): T = valueAt(index++)
    override fun remove() = removeAt(--index)
}

fun <T> SparseArray<T>.remove(key: Int, value: T): Boolean {
    val index = indexOfKey(key)
    if (index >= 0 && value == valueAt(index)) {
        removeAt(index)
        return true
    }
    return false
}

fun SparseIntArray.keyIterator(): IntIterator = object : IntIterator() {
    var index = 0
    override fun hasNext() = index < size()
    override fun nextInt() = keyAt(index++)
}

fun SparseIntArray.remove(key: Int, value: Int): Boolean {
    val index = indexOfKey(key)
    if (index >= 0 && value == valueAt(index)) {
        removeAt(index)
        return true
    }
    return false
}

inline fun <T> LongSparseArray<T>.forEach(action: (key: Long, value: T) -> Unit) {
    for (index in 0 until size()) {
        action(keyAt(index), valueAt(index))
    }
}

inline fun <T> SparseArray<T>.forEach(action: (key: Int, value: T) -> Unit) {
    for (index in 0 until size()) {
        action(keyAt(index), valueAt(index))
    }
}

operator fun <F, S> android.util.Pair<F, S>.component1(): F = first

operator fun <F, S> android.util.Pair<F, S>.component2(): S = second

operator fun <F, S> Pair<F, S>.component1(): F = first

operator fun <F, S> Pair<F, S>.component2(): S = second
