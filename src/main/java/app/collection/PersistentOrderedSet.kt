/*
 * Persistent set that keeps insertion order. Each element maps to a link naming its neighbours,
 * and the set holds the first and last element, or SharedInstance when it is empty. add and remove
 * never change the receiver: they return a new set over an updated persistent map, or this when
 * nothing changes.
 */
package app.collection

import app.compose.SharedInstance
import immutable.PersistentSet
import persistent.PersistentHashMap

class PersistentOrderedSet<E>(
    private val firstElement: Any?,
    private val lastElement: Any?,
    private val hashMap: PersistentHashMap<E, OrderedSetLink>
) : AbstractSet<E>(), PersistentSet<E> {
    companion object {
        private val EMPTY =
            PersistentOrderedSet<Nothing>(
                SharedInstance,
                SharedInstance,
                PersistentHashMap.emptyOf()
            )

        @Suppress("UNCHECKED_CAST")
        fun <E> emptySet(): PersistentSet<E> = EMPTY as PersistentSet<E>
    }

    override val size: Int get() = hashMap.size

    @Suppress("UNCHECKED_CAST")
    override fun add(element: E): PersistentSet<E> {
        // Adding an element that is already present keeps its original position.
        if (hashMap.containsKey(element)) return this
        return if (isEmpty()) {
            PersistentOrderedSet(
                element,
                element,
                hashMap.put(element, OrderedSetLink())
            )
        } else {
            // Appending rewrites the old tail's link to point to the new element, whose link
            // points back. For example, adding c to [a, b] gives b.next = c and c.previous = b.
            val lastElement = lastElement as E
            val lastLink = hashMap[lastElement]!!
            PersistentOrderedSet(
                firstElement,
                element,
                hashMap.put(lastElement, lastLink.withNext(element)).put(element, OrderedSetLink(lastElement))
            )
        }
    }

    override fun contains(element: E): Boolean = hashMap.containsKey(element)

    override fun iterator(): Iterator<E> = OrderedSetIterator(firstElement, hashMap)

    @Suppress("UNCHECKED_CAST")
    override fun remove(element: E) : PersistentSet<E> {
        val link = hashMap[element] ?: return this
        var updatedHashMap = hashMap.remove(element)
        // Neighbours are relinked around the removed element. Removing b from [a, b, c] gives
        // a.next = c and c.previous = a. First or last moves only when the removed element was at
        // that end.
        if (link.hasPrevious) {
            // Not the first element
            val prev = updatedHashMap[link.previous as E]!!
            updatedHashMap = updatedHashMap.put(link.previous as E, prev.withNext(link.next))
        }
        if (link.hasNext) {
            // Not the last element
            val next = updatedHashMap[link.next as E]!!
            updatedHashMap = updatedHashMap.put(link.next as E, next.withPrevious(link.previous))
        }
        val newFirstElement = if (!link.hasPrevious) link.next else firstElement
        val newLastElement = if (!link.hasNext) link.previous else lastElement
        return PersistentOrderedSet(newFirstElement, newLastElement, updatedHashMap)
    }
}
