/*
 * Extension helpers pop the first or last element of a mutable list, returning null when it is
 * empty, and build a reversed copy of an iterable. ListUtils exposes the same helpers as static
 * methods for Java callers, several of them under more than one name.
 */
package com.heytap.pictorial.common

fun <T> MutableList<T>.removeFirstOrNull(): T? {
    if (isEmpty()) {
        return null
    }
    return removeAt(0)
}

fun <T> MutableList<T>.removeLastOrNull(): T? {
    if (isEmpty()) {
        return null
    }
    return removeAt(lastIndex)
}

fun <T> Iterable<T>.reversedList(): List<T> {
    // A collection of zero or one elements is already in reverse order, so it is copied with
    // toList instead of reversed; either way a new list is returned and the source is left as it
    // was.
    return if (this is Collection && size <= 1) {
        toList()
    } else {
        toMutableList().apply { reverse() }
    }
}

object ListUtils {
    @JvmStatic
    fun <T> reversedList(list: Iterable<T>): List<T> = list.reversedList()

    @JvmStatic
    fun <T> reversed(list: Iterable<T>): List<T> = list.reversedList()

    @JvmStatic
    fun <T> reverse(list: Iterable<T>): List<T> = list.reversedList()

    @JvmStatic
    fun <T> removeFirstOrNull(list: MutableList<T>): T? = list.removeFirstOrNull()

    @JvmStatic
    fun <T> removeLastOrNull(list: MutableList<T>): T? = list.removeLastOrNull()

    @JvmStatic
    fun <T> removeFirstItem(list: MutableList<T>): T? = list.removeFirstOrNull()

    @JvmStatic
    fun <T> removeLastItem(list: MutableList<T>): T? = list.removeLastOrNull()

    /**
     * Collections.swap throws IndexOutOfBoundsException if i or j lies outside the list.
     */
    @JvmStatic
    fun <T> swap(list: MutableList<T>, i: Int, j: Int) = java.util.Collections.swap(list, i, j)
}
