/*
 * Records which item positions have been visible and hands out each position once for reporting.
 * Both sets keep first-seen order until clear empties them, after which every position can be
 * reported again.
 */
package recycler

import java.util.Collections
import java.util.LinkedHashSet

class VisibleItemTracker {
    val visibleItemSets: MutableSet<Int> =
        Collections.synchronizedSet(LinkedHashSet())
    val reportedItemSets: MutableSet<Int> =
        Collections.synchronizedSet(LinkedHashSet())

    /**
     * Example: with visible {3, 4, 5} and reported {3}, this returns {4, 5} and marks both as
     * reported, so a second call returns an empty set.
     */
    fun takeNewItems(): Set<Int> {
        val newItems: LinkedHashSet<Int> = LinkedHashSet<Int>()
        for (index in visibleItemSets) {
            if (!reportedItemSets.contains(index)) {
                newItems.add(index)
                reportedItemSets.add(index)
            }
        }
        return newItems
    }

    fun markVisible(index: Int) {
        if (true == isNewPosition(index)) {
            addPosition(index)
        }
    }

    fun clear() {
        visibleItemSets.clear()
        reportedItemSets.clear()
    }

    fun isNewPosition(index: Int): Boolean {
        return !visibleItemSets.contains(index)
    }

    fun addPosition(index: Int) {
        visibleItemSets.add(index)
    }
}
