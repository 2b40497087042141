/*
 * One guide item: inflates an image, a mask overlay, a time icon and a date text, with the time
 * and date views hidden until setDateTimeVisible shows them. setImageView takes the image source
 * from the wallpaper's remark, setting it directly as a resource for fileType 3 and otherwise
 * handing it to the shared image loader at a width of 157 dp.
 */
package com.nearme.pictorialview.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nearme.imageloader.ImageOptions
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.DensityUtil
import com.nearme.utils.ImageLoadUtils

class CarouselGuideImageItemCard : ConstraintLayout {

    /**
     * Initialized after the super call, so context is already set when dpToPx reads it.
     */
    private val imageOptions = ImageOptions.Builder()
        .override(DensityUtil.dpToPx(context, 157.0f), 0)
        .urlOriginal(false)
        .build()

    private var imageView: AppCompatImageView? = null
    private var maskView: View? = null
    private var timeView: AppCompatImageView? = null
    private var dateTextView: AppCompatTextView? = null

    /**
     * This is the only constructor, so the item is created only through layout inflation, as
     * CarouselGuideImageCard's layout does.
     */
    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.heytap_carousel_wallpapers_guide_card_item, this)
        imageView = findViewById<AppCompatImageView>(R.id.image)
        maskView = findViewById<View>(R.id.mask_view)
        timeView = findViewById<AppCompatImageView>(R.id.time).apply { visibility = View.GONE }
        dateTextView = findViewById<AppCompatTextView>(R.id.date_text).apply { visibility = View.GONE }
    }

    fun setDateTimeVisible(isVisible: Boolean) {
        timeView?.visibility = if (isVisible) View.VISIBLE else View.GONE
        dateTextView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setImageView(wallpaper: LocalImageInfo3) {
        // A null remark leaves the image view showing whatever it had before.
        val url1 = wallpaper.remark ?: return
        // file type 3 holds a local drawable resource id instead of an image address
        if (wallpaper.fileType == 3) {
            // toInt throws NumberFormatException if the remark is not a decimal integer.
            imageView?.setImageResource(url1.toInt())
            return
        }
        imageView?.let {
            ImageLoadUtils.getImageLoader().loadAndShowImage(url1, it, imageOptions) // The loader's call is loadAndShowImage
        }
    }

    fun setMaskColor(@IdRes colorRes: Int) {
        maskView?.setBackgroundColor(context.resources.getColor(colorRes))
    }
}
