/*
 * Returns a new ShimmerRecycler.Builder made for the given RecyclerView and does nothing else.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerHelperFactory {
    public static ShimmerRecycler.Builder createScrollHelper(RecyclerView view) {
        return new ShimmerRecycler.Builder(view);
    }
}
