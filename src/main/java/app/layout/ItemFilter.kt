/*
 * Declares one predicate that accepts or rejects an item, given its Int/Long pair and child and
 * parent views.
 */
package app.layout

import android.util.Pair
import android.view.View

interface ItemFilter {

    fun accept(itemInfo: Pair<Int, Long>, child: View?, parent: View?): Boolean
}
