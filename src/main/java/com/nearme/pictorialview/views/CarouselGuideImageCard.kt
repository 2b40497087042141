/*
 * Inflates a five-item guide card and keeps a reference to each item, shading them symmetrically
 * around the center. The outer items 1 and 5 get the guide mask color, items 2 and 4 get the
 * transparent mask color, and the center item 3 keeps whatever mask its layout gives it. Both
 * constructors repeat the same inflate-and-bind steps, so any change to the item setup must be
 * made in each.
 */
package com.nearme.pictorialview.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

class CarouselGuideImageCard : FrameLayout {

    /**
     * Public so outside code can call item methods such as setImageView; both constructors fill
     * all five.
     */
    var item1: CarouselGuideImageItemCard? = null
    var item2: CarouselGuideImageItemCard? = null
    var item3: CarouselGuideImageItemCard? = null
    var item4: CarouselGuideImageItemCard? = null
    var item5: CarouselGuideImageItemCard? = null

    /**
     * Used when the card is built in code; the two-argument form is the one layout inflation
     * calls.
     */
    constructor(
        context: Context
    ): super(context) {
        LayoutInflater.from(context).inflate(R.layout.heytap_carousel_wallpapers_guide_card, this)
        item1 = findViewById<CarouselGuideImageItemCard>(R.id.item_1).apply { setMaskColor(R.color.image_view_card_guide_mask_color) }
        item2 = findViewById<CarouselGuideImageItemCard>(R.id.item_2).apply { setMaskColor(R.color.image_view_card_guide_mask_transparent_color) }
        item3 = findViewById<CarouselGuideImageItemCard>(R.id.item_3)
        item4 = findViewById<CarouselGuideImageItemCard>(R.id.item_4).apply { setMaskColor(R.color.image_view_card_guide_mask_transparent_color) }
        item5 = findViewById<CarouselGuideImageItemCard>(R.id.item_5).apply { setMaskColor(R.color.image_view_card_guide_mask_color) }
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ): super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.heytap_carousel_wallpapers_guide_card, this)
        item1 = findViewById<CarouselGuideImageItemCard>(R.id.item_1).apply { setMaskColor(R.color.image_view_card_guide_mask_color) }
        item2 = findViewById<CarouselGuideImageItemCard>(R.id.item_2).apply { setMaskColor(R.color.image_view_card_guide_mask_transparent_color) }
        item3 = findViewById<CarouselGuideImageItemCard>(R.id.item_3)
        item4 = findViewById<CarouselGuideImageItemCard>(R.id.item_4).apply { setMaskColor(R.color.image_view_card_guide_mask_transparent_color) }
        item5 = findViewById<CarouselGuideImageItemCard>(R.id.item_5).apply { setMaskColor(R.color.image_view_card_guide_mask_color) }
    }
}
