/*
 * Builds a skeleton row: layout_shimmer is inflated as the outer container and the skeleton layout
 * is added inside it, with the container taking the layout params of the inner view so the row
 * keeps the skeleton's size.
 */
package recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.wallpaper.R

class ShimmerViewHolder(inflater: LayoutInflater, parent: ViewGroup?, innerViewResId: Int) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.layout_shimmer, parent, false)) {
    init {
        val shimmerLayout = itemView as ViewGroup
        val inner = inflater.inflate(innerViewResId, shimmerLayout, false)
        shimmerLayout.layoutParams = inner.layoutParams
        shimmerLayout.addView(inner)
    }
}
