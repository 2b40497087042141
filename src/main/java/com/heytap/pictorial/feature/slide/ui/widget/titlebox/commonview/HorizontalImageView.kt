/*
 * Base row of up to five round stroke icons for collected images. A subclass inflates a layout
 * holding the five icon ids and then calls initStrokeViews; until then every slot is null and
 * setImages skips it. setImages fills slots from URLs through Glide or a fallback drawable, and
 * pads the rest with a default chosen by type. loadImage only preloads a URL into Glide.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox.commonview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.heytap.pictorial.common_ui.view.circleview.CircleImageViewWithStroke
import com.heytap.pictorial.slide.R
import support.isContextAlive

abstract class HorizontalImageView @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr, defStyleRes) {

    companion object {
        private const val MAX_ICON_COUNT = 5
    }

    /**
     * Indexed by slot position; an entry stays null if the inflated layout lacks the matching id.
     */
    private val strokeViews = arrayOfNulls<CircleImageViewWithStroke>(MAX_ICON_COUNT)

    open fun getLayout(): Int {
        return R.layout.horizontal_type1_imagview
    }

    fun initStrokeViews() {
        strokeViews[0] = findViewById(R.id.main_dialog_round_icon1)
        strokeViews[1] = findViewById(R.id.main_dialog_round_icon2)
        strokeViews[2] = findViewById(R.id.main_dialog_round_icon3)
        strokeViews[3] = findViewById(R.id.main_dialog_round_icon4)
        strokeViews[4] = findViewById(R.id.main_dialog_round_icon5)
    }

    fun loadImage(bgImageLoadUrl: String?) {
        if (bgImageLoadUrl != null && mContext.isContextAlive()) {
            Glide.with(mContext).load(bgImageLoadUrl).preload()
        }
    }

    fun setDefaultImage(view: CircleImageViewWithStroke, type: Int) {
        // Types 1 and 2 keep a gray border with the plain or question-mark icon; any other value
        // drops the gray border and uses the large icon.
        when (type) {
            1 -> {
                view.setGrayBorderColor(true)
                view.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.activity_collect_default_icon))
            }
            2 -> {
                view.setGrayBorderColor(true)
                view.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.activity_collect_default_icon_with_question))
            }
            else -> {
                view.setGrayBorderColor(false)
                view.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.activity_collect_default_icon_large))
            }
        }
    }

    fun setImages(iconNum: Int, imgUriList: Array<String?>, defaultImageType: Int = 1) {
        var iconNum = iconNum
        // Clamped so a count above five, e.g. 8, fills only slots 0 to 4; a count of 0 skips this
        // loop, and the padding loop gives every slot the default.
        iconNum = iconNum.coerceAtMost(strokeViews.size)
        for (index in 0 until iconNum) {
            // Slots inside the count but past the URL list get the typed default: with a count of
            // 3 and 2 URLs, slot 2 is padded.
            if (index < imgUriList.size) {
                val imageUrl: String? = imgUriList[index]
                val imageView = strokeViews[index] ?: continue
                if (imageUrl != null && imageUrl.isNotEmpty()) {
                    imageView.setGrayBorderColor(false)
                    // When isContextAlive is false, the slot keeps its previous drawable and only
                    // its border is reset.
                    if (mContext.isContextAlive()) {
                        Glide.with(mContext).load(imageUrl).into(imageView)
                    }
                } else {
                    // A null or empty URL always shows the plain default icon, whatever
                    // defaultImageType is.
                    imageView.setGrayBorderColor(false)
                    imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.activity_collect_default_icon))
                }
            } else {
                strokeViews[index]?.let { setDefaultImage(it, defaultImageType) }
            }
        }
        // Slots beyond the collected count show the default icon
        for (index in iconNum until strokeViews.size) {
            strokeViews[index]?.let { setDefaultImage(it, defaultImageType) }
        }
    }
}
