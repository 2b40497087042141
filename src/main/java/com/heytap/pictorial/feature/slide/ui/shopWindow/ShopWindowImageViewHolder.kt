/*
 * Shows one shop-window image by loading its URL through Glide into a custom target and then
 * placing the drawable in a rounded image view. bindData remembers the item and starts the load,
 * and both success and failure fire the optional callback. onRecycle forgets the item, empties the
 * view, cancels the Glide request and drops the callback.
 */
package com.heytap.pictorial.feature.slide.ui.shopWindow

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.heytap.pictorial.feature.slide.ui.widget.RoundImageView
import com.heytap.pictorial.slide.R
import support.isContextAlive

class ShopWindowImageViewHolder(itemView: View, var imageLoadCallback: (() -> Unit)?) :
    ShopWindowViewHolder<ShopWindowItem>(itemView) {

    private var data: ShopWindowItem? = null
    private val imageView: RoundImageView = itemView.findViewById(R.id.shop_image_item)
    private var imageTarget: CustomTarget<Drawable>? = null

    override fun bindData(
        data: ShopWindowItem,
        position: Int
    ) {
        this.data = data
        loadImage(data.imageUrl)
    }

    fun loadImage(imageUrl: String?) {
        // The decode size follows the view's current measured size. RGB_565 is preferred so each
        // pixel takes two bytes instead of four.
        imageTarget = Glide.with(itemView.context)
            .load(imageUrl)
            .format(DecodeFormat.PREFER_RGB_565)
            .placeholder(R.drawable.shop_window_image_holder)
            .override(imageView.measuredWidth, imageView.measuredHeight)
            .into(object : CustomTarget<Drawable>() {
                // Nothing is released here because clearImage empties the image view itself.
                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // Failure fires the callback as well, so whoever waits for the load is told
                    // either way.
                    imageLoadCallback?.invoke()
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    imageView.setImageDrawable(resource)
                    imageLoadCallback?.invoke()
                }
            })
    }

    fun clearImage() {
        // Glide.with rejects a destroyed activity, so this cleanup runs only while
        // isContextAlive() holds.
        if (itemView.context.isContextAlive()) {
            imageView.setImageDrawable(null)
            Glide.with(itemView.context).clear(imageTarget)
            imageTarget = null
            // After this, a late load result or any later load by this holder invokes no callback.
            imageLoadCallback = null
        }
    }

    override fun onRecycle() {
        this.data = null
        clearImage()
    }
}
