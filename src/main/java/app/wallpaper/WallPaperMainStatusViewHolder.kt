/*
 * List item that shows the list's loading state. A status code selects the no-more tip, nothing at
 * all, or a loading indicator with text. bindItem keeps the bound data and applies its status.
 * Later setStatus calls write the new code back into that same data object, so a rebind shows the
 * latest state. When useLoadingColor is true, the text colour also changes with the status.
 */
package app.wallpaper

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.WallPaperMainStatusViewData

class WallPaperMainStatusViewHolder(itemView: View) :
    WallPaperMainBaseViewHolder<WallPaperMainStatusViewData>(itemView) {
    val tag = "WallPaperMainStatusViewHolder"
    private val loadView: View = itemView.findViewById(R.id.load_view)
    private val loadText: TextView = itemView.findViewById(R.id.load_text)
    /**
     * Null until bindItem runs; before that, setStatus only updates the views.
     */
    private var statusData: WallPaperMainStatusViewData? = null
    fun setStatus(status: Int) {
        PictorialLog.logInfo(tag, "setStatus, status:$status")
        statusData?.data = status
        applyStatus(status)
    }

    /**
     * The text colour changes only while this is true; turning it off later does not restore the
     * earlier colour.
     */
    var useLoadingColor = false

    // 0 shows the no-more tip, 1 hides everything, 2 shows the loading state
    fun applyStatus(status: Int) {
        // Codes other than 0, 1 and 2 match no branch and leave every view as it was.
        if (status == 0) {
            loadText.visibility = View.VISIBLE
            loadText.text = itemView.context.getText(R.string.no_more_tip)
            loadView.visibility = View.GONE
            if (useLoadingColor) {
                loadText.setTextColor(loadView.resources.getColor(R.color.lockscreen_selection_loading_end_color))
            }
        } else if (status == 1) {
            loadText.visibility = View.GONE
            loadView.visibility = View.GONE
        } else if (status == 2) {
            loadText.visibility = View.VISIBLE
            loadText.text = itemView.context.getText(R.string.loading)
            loadView.visibility = View.VISIBLE
            if (useLoadingColor) {
                loadText.setTextColor(loadView.resources.getColor(R.color.lockscreen_selection_loading_color))
            }
        }
    }

    fun resizeItemView(){
        val layoutParams = itemView.layoutParams
        var marginLayoutParams: ViewGroup.MarginLayoutParams? = null
        // Only RecyclerView.LayoutParams is handled; any other type or null leaves the size
        // unchanged.
        if (layoutParams is RecyclerView.LayoutParams) {
            marginLayoutParams = layoutParams
        }

        marginLayoutParams?.let {
            // Sets a fixed 80dp height in pixels, for example 240 px at density 3.0; reassigning
            // layoutParams makes the view lay out again.
            it.height = DensityUtils2.dpToPx(itemView.context, 80F)
            itemView.layoutParams = it
        }
    }

    override fun bindItem(data: WallPaperMainStatusViewData, pos: Int) {
        this.statusData = data
        // data.data must hold an Int; the cast throws if it is null or of another type.
        setStatus(data.data as Int)
    }
}
