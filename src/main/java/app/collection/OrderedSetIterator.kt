/*
 * Walks an order stored in a map from element to link, starting at the given element and following
 * each link's next. The step count, not the links, decides when to stop, so iteration ends after
 * map.size elements.
 */
package app.collection

import java.util.ConcurrentModificationException

open class OrderedSetIterator<E>(
    private var nextElement: Any?,
    private val map: Map<E, OrderedSetLink>): Iterator<E> {

    private var index = 0

    private fun checkHasNext() {
        if (!hasNext()) throw NoSuchElementException()
    }

    override fun hasNext() = index < map.size

    @Suppress("UNCHECKED_CAST")
    override fun next(): E {
        checkHasNext()
        val result = nextElement as E
        ++index

        val link = map[result] ?: throw ConcurrentModificationException(
            "Hash code of an element ($result) has changed after it was added to the persistent set."
        )
        nextElement = link.next
        return result
    }
}
