/*
 * Shows the in-progress state of a collect card: a title, a detail line and a horizontal row of
 * images. Taps are wired through setDetail, and its action runs on a tap on either the detail text
 * or the card. bindData and hide do nothing here, so this variant never uses data, button text,
 * theme color or link.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox.collect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.commonview.HorizontalImageView
import com.heytap.pictorial.slide.R

class TitleBoxProgressCollectionLayout @JvmOverloads constructor(
        mContext: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr, defStyleRes), TitleBoxCollectView {

    companion object {
        /**
         * Both handlers invoke the action only when it is non-null, so calling setDetail with null
         * leaves taps doing nothing.
         */
        private fun onDetailClicked(function: (() -> Unit)?, view: View) {
            function?.invoke()
        }

        private fun onLayoutClicked(function: (() -> Unit)?, view: View) {
            function?.invoke()
        }
    }

    private val titleView: TextView
    private val detailView: TextView
    private val imageView: HorizontalImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.collect_card_title_box_middle_layout, this)
        titleView = findViewById(R.id.tv_collect_action_title)
        detailView = findViewById(R.id.tv_collect_action_detail)
        imageView = findViewById(R.id.hv_imageview)
    }

    /**
     * Each call replaces both listeners with new ones that hold this call's action.
     */
    override fun setDetail(s: String, action: (() -> Unit)?) {
        detailView.text = s
        detailView.setOnClickListener {
            onDetailClicked(action,it)
        }
        setOnClickListener {
            onLayoutClicked(action,it)
        }
    }

    override fun setUrl(url: String?) {
        // The single URL, null included, is passed straight to HorizontalImageView.
        imageView.loadImage(url)
    }

    override fun hide() {

    }

    /**
     * With zero or negative collectedNum the image row keeps its previous images.
     */
    // Written with Array<String>; TitleBoxCollectView declares Array<String?>.
    override fun setCollectedImages(collectedNum: Int, urls: Array<String?>) {
        // For example, collectedNum 3 forwards both the count and the array unchanged, nulls
        // included.
        if (collectedNum > 0)
            imageView.setImages(collectedNum, urls)
    }

    override fun bindData(data: BasePictorialData?, s: String, @ColorInt themeColor: Int, h5Url: String?) {

    }

    override fun getView(): TitleBoxProgressCollectionLayout {
        return this
    }

    override fun setTitle(s: String) {
        titleView.text = s
    }
}
