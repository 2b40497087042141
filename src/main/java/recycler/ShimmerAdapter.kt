/*
 * Supplies placeholder rows for a RecyclerView while real content loads. It reports a set number
 * of items, all inflated from one layout, either plain or wrapped in a shimmer container. The
 * setters and public fields only store values and call no notify method, so set them before the
 * adapter is attached.
 */
package recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.wallpaper.main.add.skelton.ShimmerLayout

class ShimmerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var layoutRes = 0
    private var itemCount = 0
    var useShimmer = false
    var shimmerColor = 0
    var shimmerDuration = 0
    var shimmerAngle = 0

    override fun getItemCount(): Int {
        return itemCount
    }

    fun setItemCount(itemCount: Int) {
        this.itemCount = itemCount
    }

    fun setLayoutRes(layoutReference: Int) {
        layoutRes = layoutReference
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (useShimmer) {
            // Casts the item root to ShimmerLayout, which holds only for holders created while
            // useShimmer was true; each bind applies the duration, angle and color again and
            // starts the animation.
            val shimmerLayout = holder.itemView as ShimmerLayout
            shimmerLayout.setShimmerAnimationDuration(shimmerDuration)
            shimmerLayout.setShimmerAngle(shimmerAngle)
            shimmerLayout.setShimmerColor(shimmerColor)
            shimmerLayout.startShimmerAnimation()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (useShimmer) {
            return ShimmerViewHolder(inflater, parent, layoutRes)
        }
        return PlaceholderViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
    }

    class PlaceholderViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!)
}
