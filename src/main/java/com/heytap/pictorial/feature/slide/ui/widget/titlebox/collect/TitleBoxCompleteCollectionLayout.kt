/*
 * Shows the finished state of a collect card, with a photo, a title, detail text and a check
 * button inflated straight into this ConstraintLayout. Callers set the text through setTitle and
 * setDetail and the photo through setCollectedImages. The card responds to taps only after
 * bindData has run. From then on, a tap on the button or anywhere else on the card fires the stats
 * call and then openCollectLink with the bound H5 link. setUrl and hide do nothing in this
 * variant.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox.collect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.heytap.pictorial.common_ui.view.RoundCornerButton
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.utils.CollectActivityDownloadStats
import com.heytap.pictorial.slide.R

class TitleBoxCompleteCollectionLayout @JvmOverloads constructor(
        val mContext: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr, defStyleRes), TitleBoxCollectView {

    companion object {
        /**
         * Both handlers run the same two steps in this order, using the data and link captured
         * when bindData ran.
         */
        private fun onCheckClicked(data: BasePictorialData?, layout: TitleBoxCompleteCollectionLayout, s: String?, view: View) {
            // CollectActivityDownloadStats is an object (no .instance); openCollectLink extends the layout.
            CollectActivityDownloadStats.firePririNex(data)
            layout.openCollectLink(layout.mContext, s)
        }

        private fun onLayoutClicked(data: BasePictorialData?, layout: TitleBoxCompleteCollectionLayout, s: String?, view: View) {
            CollectActivityDownloadStats.firePririNex(data)
            layout.openCollectLink(layout.mContext, s)
        }
    }

    private val photoView: ImageView
    private val titleView: TextView
    private val detailView: TextView
    private val checkButton: RoundCornerButton

    init {
        // The two-argument inflate attaches the layout's children to this view, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.collect_card_title_box_complete_layout, this)
        photoView = findViewById(R.id.iv_collect_complete_photo)
        titleView = findViewById(R.id.tv_collect_complete_title)
        detailView = findViewById(R.id.tv_collect_complete_detail)
        checkButton = findViewById(R.id.btn_lottery_check)
    }

    /**
     * action is ignored here; taps on this variant are wired only in bindData.
     */
    override fun setDetail(s: String, action: (() -> Unit)?) {
        detailView.text = s
    }

    override fun setUrl(url: String?) {

    }

    override fun hide() {

    }

    /**
     * Only the first URL is shown; an empty array or an empty or null first entry leaves the photo
     * unchanged.
     */
    // Written with Array<String>; TitleBoxCollectView declares Array<String?>.
    override fun setCollectedImages(collectedNum: Int, urls: Array<String?>) {
        // For example, ["a", "b"] loads "a", while [null, "b"] loads nothing.
        if (urls.isNotEmpty() && urls[0].isNullOrEmpty().not())
            Glide.with(mContext).load(urls[0]).into(photoView)
    }

    /**
     * Each call replaces both listeners, so the data and h5Url from the latest call are the ones
     * used; data is never displayed.
     */
    override fun bindData(data: BasePictorialData?, s: String, @ColorInt themeColor: Int, h5Url: String?) {
        checkButton.text = s
        checkButton.setBtnColorByPress(themeColor)
        checkButton.setOnClickListener {
            onCheckClicked(data,this,h5Url,it)
        }

        setOnClickListener {
            onLayoutClicked(data,this,h5Url,it)
        }
    }

    override fun getView(): TitleBoxCompleteCollectionLayout {
        return this
    }

    override fun setTitle(s: String) {
        titleView.text = s
    }
}
