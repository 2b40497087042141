/*
 * Keeps two sets of integer positions so each visible position is reported once: recordItem or
 * addVisibleItem adds to the visible set, collectNewItems copies unreported ones into the reported
 * set, and reset clears both.
 */
package app.exposure

import java.util.Collections
import java.util.LinkedHashSet

class ExposedItemTracker {

    /**
     * 可见，未上报item集合
     */
    private val visibleItemSets: MutableSet<Int> = Collections.synchronizedSet(LinkedHashSet())

    /**
     * 已上报集合
     */
    private val reportedItems: MutableSet<Int> = Collections.synchronizedSet(LinkedHashSet())


    fun isUnexposed(index: Int): Boolean {
        return !visibleItemSets.contains(index)
    }

    fun reset() {
        visibleItemSets.clear()
        reportedItems.clear()
    }


    fun addVisibleItem(index: Int) {
        visibleItemSets.add(index)
    }

    /**
     * 收集未上报
     */
    fun collectNewItems(): Set<Int> {
        // Returns positions not returned before, in insertion order: visible {2,5} with reported
        // {2} gives {5}.
        val newItems = LinkedHashSet<Int>()
        for (item in visibleItemSets) {
            if (!reportedItems.contains(item)) {
                newItems.add(item)
                reportedItems.add(item)

            }
        }
        return newItems
    }

    fun recordItem(position: Int) {
        if (isUnexposed(position)) {
            addVisibleItem(position)
        }
    }

}
