/*
 * Shows one carousel card: bindData stores the card's data, fills in an optional debug label and
 * loads the image, either as a repository default drawable or through Glide. The click handler
 * reads the same stored data, so a click only reaches the listener after a bind. setAlpha is
 * called by the guide card layout manager while scrolling and fades only the mask view over the
 * image.
 */
package com.heytap.pictorial.wallpaper.ui.guide.cardcarouse

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.FloatRange
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.callback.AlphaListener
import com.bumptech.glide.Glide
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.CarouselData
import com.heytap.pictorial.wallpaper.ui.WallPaperCardRecyclerView
import ui.press.PressFeedback
import java.io.File

/**
 * View holder for one card of the wallpaper guide carousel.
 */
class GuideCarouselViewHolder(
    innerItemView: View
) : RecyclerView.ViewHolder(innerItemView), AlphaListener {

    val containerView: View = innerItemView

    private val imageView: ImageView = innerItemView.findViewById(R.id.image_view)

    private val labelText: TextView = innerItemView.findViewById(R.id.label_text)

    /**
     * Only this mask's alpha changes in setAlpha, so the image view itself keeps full opacity.
     */
    private val imageMask: View = innerItemView.findViewById(R.id.image_view_mask)

    /**
     * Null until setOnItemClickListener runs; clicks then still record the guide event but notify
     * no one.
     */
    private var itemClickListener: ItemClickListener? = null

    fun setOnItemClickListener(listener: ItemClickListener) {
        this.itemClickListener = listener
    }

    /**
     * Set only by bindData; before the first bind it is null and a click skips the listener.
     */
    var carouselData: CarouselData? = null
        private set

    init {
        PressFeedback.attachTouchListener(innerItemView)
        // Type-0 cards return before both the listener and the event recording; other cards notify
        // the listener (when data and listener exist) and then always record the click.
        innerItemView.setClickWithTrigger {
            val cardData = carouselData
            // Cards of type 0 do not react to clicks.
            if (cardData != null && cardData.type == 0) {
                return@setClickWithTrigger
            }

            carouselData?.let { data ->
                itemClickListener?.onItemClick(absoluteAdapterPosition, data, it.context)
            }
            WallPaperCardRecyclerView.sWallPaperGuideEventRecorder.wallPaperGuideClick(2)

        }
    }

    /**
     * The layout manager passes |0.2 / cardScale * moveDistanceToCenter| clamped to [0, 1]; with
     * cardScale 1, a card 3 px from center gets 0.6, and 5 px or more gets 1.
     */
    override fun setAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float) {
        imageMask.alpha = alpha
    }

    fun bindData(data: CarouselData, pos: Int) {
        carouselData = data

        val pictorialData = data.pictorialData
        val imagePath = pictorialData.path

        Logger2.i(TAG, "bindData, pos:$pos type: ${data.type}, data:${data.pictorialData.toMinString()}")

        // Only debuggable builds with the card-index flag set show the label, which repeats pos
        // four times, e.g. "2-2-2-2".
        if (PackageUtils.isDebuggable(BaseApplication.instance) && CommonMMKV.isShowCardIndex) {
            labelText.visibility = View.VISIBLE
            val debugText = "${pos}-${pos}-${pos}-${pos}"
            labelText.text = debugText
        }

        val model = DefaultRepository
        // A valid path gets the default drawable with no Glide request; otherwise the source is,
        // in order, the non-empty local file, downloadUrl, thumbUrl, else an empty Uri.
        if (model.isPathValid(imagePath)) {
            imageView.setImageDrawable(model.getDefaultDrawable(pictorialData))
        } else {
            val url = if (!FileUtils3.isFileMissingOrEmpty(imagePath)) {
                val f = File(imagePath!!);
                Uri.fromFile(f)
            } else if (pictorialData.downloadUrl?.isNotEmpty() == true) {
                Uri.parse(pictorialData.downloadUrl)
            } else if (pictorialData.thumbUrl?.isNotEmpty() == true) {
                Uri.parse(pictorialData.thumbUrl)
            } else {
                Uri.parse("")
            }

            Logger2.i(TAG, "bindData, url:$url")
            val context = containerView.context
            // Glide.with throws on a destroyed activity, so the load is skipped and the image view
            // keeps what it showed before.
            if (context is FragmentActivity && context.isDestroyed) {
                Logger2.d(TAG, "this activity is destroyed, can not load image.")
                return
            }

            // into() replaces any earlier request on this recycled view, and the colour
            // placeholder shows until the image loads.
            Glide.with(context)
                .load(url)
                .placeholder(R.color.wallpaper_guide_card_holder)
                .into(imageView)
        }
    }

    /**
     * Receives the holder's adapter position, its bound data and the clicked view's context.
     */
    interface ItemClickListener {
        fun onItemClick(pos: Int, data: CarouselData, context: Context)
    }

    companion object {
        private const val TAG = "GuideCarouselViewHolder"
    }
}
