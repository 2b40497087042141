/*
 * Supplies a fixed set of three guide pages for a RecyclerView-based pager. onCreateViewHolder
 * inflates one page layout per holder and styles its summary text once. onBindViewHolder then
 * picks the text and image for positions 0, 1 and 2.
 */
package wallpaper.guide

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.mainapp.R
import textstyle.TextViewHelper

/**
 * page adapter
 */
class GuidePagerAdapter(private val context: Context?, val isNormal: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // Fixed at three, matching the three positions handled in onBindViewHolder.
        return 3
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only because onCreateViewHolder creates every holder as a PageViewHolder.
        val pageViewHolder = holder as PageViewHolder
        // Each position sets both text and image. If context is null, both calls receive null.
        // Positions outside 0 to 2 would leave whatever the recycled holder last showed.
        if (position == 0) {
            pageViewHolder.summaryView.setText(
                context?.getString(
                    R.string.loop_wallpaper_guide_page_content_new_1
                )
            )
            pageViewHolder.imageView.setImageDrawable(
                context?.getDrawable(R.drawable.wallpaper_guide_image1)
            )
        } else if (position == 1) {
            pageViewHolder.summaryView.setText(
                context?.getString(
                    R.string.loop_wallpaper_guide_page_content_new_2
                )
            )
            pageViewHolder.imageView.setImageDrawable(
                context?.getDrawable(
                    R.drawable.wallpaper_guide_image2
                )
            )
        } else if (position == 2) {
            pageViewHolder.summaryView.setText(
                context?.getString(
                    R.string.loop_wallpaper_guide_page_content_new_3
                )
            )
            pageViewHolder.imageView.setImageDrawable(
                context?.getDrawable(
                    R.drawable.wallpaper_guide_image3
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_view_pager_multiple_page_guides, parent, false
        )
        return PageViewHolder(view)
    }

    /**
     * Looks up both child views once when the holder is created, so binding does no view searches.
     */
    inner class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.image)
        val summaryView: TextView = itemView.findViewById(R.id.summary)

        init {
            // The style is applied once per holder, not on every bind.
            TextViewHelper.applyStyle(summaryView, 4)
        }
    }
}
