/*
 * Shows one carousel card. bindData loads the URL into the image with Glide, using a placeholder
 * colour, and the AlphaListener callback sets the alpha of the mask view. A label with the
 * position and mask alpha appears only when PackageUtils.isDebugMode and
 * CommonMMKV.isShowCardIndex both hold.
 */
package com.heytap.pictorial.wallpaper.viewholder.specila.cardcarousel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.callback.AlphaListener
import com.bumptech.glide.Glide
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.wallpaper.R

class WallpaperUsingCarouselViewHolder(val innerItemView: View):
    RecyclerView.ViewHolder(innerItemView),
    AlphaListener
{
    private val imageView: ImageView = innerItemView.findViewById(R.id.image_view)
    private val labelText: TextView = innerItemView.findViewById(R.id.label_text)
    private val maskView: View = innerItemView.findViewById(R.id.image_view_mask)
    var url: String? = null

    // Applies the alpha to the mask view only, so the image view keeps its own alpha.
    override fun setAlpha(alpha: Float) {
        maskView.alpha = alpha
    }

    fun bindData(url: String, pos: Int) {
        if (PackageUtils.isDebugMode(BaseApplication.getInstance())
            && CommonMMKV.isShowCardIndex
        ) {
            labelText.isVisible = true
            labelText.text = "$pos-$pos-${maskView.alpha}-${maskView.alpha}"
        }
        // The URL is stored before the destroyed check, so it reflects the latest bind even when
        // no image is loaded.
        this.url = url
        PictorialLog.logInfo(TAG, "[bindData], pos:$pos url: $url")
        val context = innerItemView.context
        // Glide refuses to start a load for a destroyed activity, so binding stops here and the
        // image view keeps whatever it showed before.
        if (context is FragmentActivity && context.isDestroyed) {
            PictorialLog.logVerbose(TAG, "[bindData] this activity is destroyed, can not load image.")
            return
        }
        Glide.with(context)
            .load(url)
            .placeholder(R.color.wallpaper_guide_card_holder)
            .into(imageView)
    }

    companion object {
        private const val TAG = "WallpaperUsingCarouselViewHolder"

    }

}
