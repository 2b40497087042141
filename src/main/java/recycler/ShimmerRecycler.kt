/*
 * Swaps a RecyclerView between its real adapter and a skeleton ShimmerAdapter. The Builder
 * collects settings through chainable setters, and build constructs the instance and shows the
 * skeleton at once. restoreAdapter later puts the real adapter back. The constructor copies
 * builder values once, so later builder changes do not reach an existing instance.
 */
package recycler

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class ShimmerRecycler(builder: Builder) {
    val recyclerView: RecyclerView = builder.getRecyclerView()
    /**
     * This is null when setAdapter was never called, and restoreAdapter then leaves the list with
     * no adapter.
     */
    val originalAdapter: RecyclerView.Adapter<*>? = builder.getAdapter()
    val shimmerAdapter: ShimmerAdapter = ShimmerAdapter()
    val isFrozen: Boolean = builder.isFrozen()
    /**
     * These values are copied from the builder, but init passes only the item count and layout on
     * to shimmerAdapter.
     */
    var count: Int = builder.getExtraCount()
    var shimmer: Boolean = builder.isShimmer()
    var shimmerDuration: Int = builder.getShimmerDuration()
    var shimmerAngle: Int = builder.getShimmerAngle()

    init {
        shimmerAdapter.setItemCount(builder.getItemCount())
        shimmerAdapter.setLayoutRes(builder.getSkeletonLayoutRes())
    }

    fun restoreAdapter() {
        // The check avoids assigning an adapter that is already set, because setting an adapter
        // clears and recycles the views already in the list.
        if (recyclerView.adapter != originalAdapter) {
            recyclerView.adapter = originalAdapter
        }
    }

    fun showShimmer() {
        recyclerView.adapter = shimmerAdapter
        // Freezing is skipped while a layout pass is being computed; otherwise, when isFrozen is
        // set, layout and scrolling are suppressed while the skeleton shows.
        if (!recyclerView.isComputingLayout && isFrozen) {
            recyclerView.setLayoutFrozen(true)
        }
    }

    class Builder(mRecyclerView: RecyclerView) {
        private val recyclerView: RecyclerView = mRecyclerView
        private var adapter: RecyclerView.Adapter<*>? = null
        /**
         * -1 is not a valid layout, so a skeleton layout must be set before the list creates
         * items, or inflation fails.
         */
        private var skeletonLayoutRes: Int = -1
        private var isFrozen: Boolean = true
        /**
         * The defaults are nine skeleton rows, shimmer on, 1000 for duration and 20 for angle;
         * this builder has no setters for duration, angle or extraCount.
         */
        private var itemCount: Int = 9
        private var shimmer: Boolean = true
        private var shimmerDuration: Int = 1000
        private var shimmerAngle: Int = 20
        private var extraCount: Int = 0

        fun setAdapter(adapter: RecyclerView.Adapter<*>?): Builder {
            this.adapter = adapter
            return this
        }

        fun setFrozen(isFrozen: Boolean): Builder {
            this.isFrozen = isFrozen
            return this
        }

        fun getAdapter(): RecyclerView.Adapter<*>? = adapter
        fun isFrozen(): Boolean = isFrozen
        fun getRecyclerView(): RecyclerView = recyclerView

        fun getItemCount(): Int = itemCount
        fun setItemCount(itemCount: Int): Builder {
            this.itemCount = itemCount
            return this
        }

        fun getSkeletonLayoutRes(): Int = skeletonLayoutRes
        fun setSkeletonLayoutRes(@LayoutRes skeletonLayoutRes: Int): Builder {
            this.skeletonLayoutRes = skeletonLayoutRes
            return this
        }

        fun isShimmer(): Boolean = shimmer
        fun setShimmer(shimmer: Boolean): Builder {
            this.shimmer = shimmer
            return this
        }

        fun getShimmerDuration(): Int = shimmerDuration
        fun getShimmerAngle(): Int = shimmerAngle
        fun getExtraCount(): Int = extraCount

        /**
         * Building shows the skeleton at once, so the current adapter of the RecyclerView is
         * replaced before build returns.
         */
        fun build(): ShimmerRecycler {
            val shimmerRecycler = ShimmerRecycler(this)
            shimmerRecycler.showShimmer()
            return shimmerRecycler
        }

        /** Sets the real adapter, under the name the content pool page calls. */
        fun withAdapter(adapter: RecyclerView.Adapter<*>?): Builder = setAdapter(adapter)

        /** Sets the skeleton item layout, under the name the content pool page calls. */
        fun withItemLayout(@LayoutRes skeletonLayoutRes: Int): Builder = setSkeletonLayoutRes(skeletonLayoutRes)

        /** Sets the skeleton item count, under the name the content pool page calls. */
        fun withThreshold(itemCount: Int): Builder = setItemCount(itemCount)

        /** Turns the shimmer on or off, under the name the content pool page calls. */
        fun withLoadMore(shimmer: Boolean): Builder = setShimmer(shimmer)

        /** Sets whether the list is frozen, under the name the content pool page calls. */
        fun withReverse(isFrozen: Boolean): Builder = setFrozen(isFrozen)
    }
}
