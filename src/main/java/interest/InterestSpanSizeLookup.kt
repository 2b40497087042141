/*
 * Gives each grid position the span that recalculateLayout stored in that item's index.
 */
package interest

import androidx.recyclerview.widget.GridLayoutManager

class InterestSpanSizeLookup (private var adapter: InterestAdapter) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return  adapter.getItems()[position].index
    }

}
