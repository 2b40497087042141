/*
 * Shows the opening state of a collect card and can switch once to a progress look inside the same
 * view. One inflated ConstraintLayout holds the views for both looks. The progressStyle flag
 * decides whether setTitle, setDetail and setCollectedImages write to the initial views or to the
 * action views and image row. setCollectedImages also stores its non-null URLs, which hide() uses
 * to fill the count and the image row when it flips the flag and starts the animation. bindData
 * wires the check button and the whole card to the stats call, followed by openCollectLink.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox.collect

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.RoundCornerButton
import com.heytap.pictorial.common_ui.view.circleview.CircleImageViewWithStroke
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.commonview.HorizontalImageView
import com.heytap.pictorial.feature.slide.utils.CollectActivityDownloadStats
import com.heytap.pictorial.feature.slide.utils.CollectionAnimatorHelper
import com.heytap.pictorial.slide.R
import support.isContextAlive

class TitleBoxStartCollectionLayout @JvmOverloads constructor(
        val mContext: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : FrameLayout(mContext, attrs, defStyleAttr, defStyleRes), TitleBoxCollectView {

    private val initLayout: ConstraintLayout
    private val photoView: CircleImageViewWithStroke
    private val titleView: TextView
    private val detailView: TextView
    private val checkButton: RoundCornerButton

    /**
     * False until the first hide(); nothing ever sets it back.
     */
    private var progressStyle: Boolean = false

    private val imageView: HorizontalImageView
    private val actionTitleView: TextView
    private val actionDetailView: TextView
    private val actionIconView: ImageView

    /**
     * Holds the non-null URLs from the latest setCollectedImages call. It stays empty until that
     * call, so a hide() before it shows a count of 0.
     */
    private val mArrayList = ArrayList<String>()

    init {
        // With attachToRoot false, inflate returns the layout file's root, so that root must be a
        // ConstraintLayout or the cast fails. addView must run before the lookups below, because
        // they search this view's children.
        initLayout = LayoutInflater.from(context).inflate(R.layout.collect_card_title_box_init_layout,this, false) as ConstraintLayout
        addView(initLayout)

        photoView = findViewById(R.id.iv_collect_init_photo)
        titleView = findViewById(R.id.tv_collect_init_title)
        detailView = findViewById(R.id.tv_collect_init_detail)
        checkButton = findViewById(R.id.btn_collect_check)

        actionTitleView = findViewById(R.id.tv_collect_action_title_by_init)
        actionDetailView = findViewById(R.id.tv_collect_action_detail_by_init)
        actionIconView = findViewById(R.id.tv_collect_action_detail_icon_by_init)
        imageView = findViewById(R.id.hv_imageview_by_init)
    }

    /**
     * action is ignored in both looks.
     */
    override fun setDetail(s: String, action: (() -> Unit)?) {
        if (progressStyle) {
            actionDetailView.text = s
        } else {
            detailView.text = s
        }
    }

    override fun setUrl(url: String?) {

    }

    /**
     * The URLs are stored in both styles so a later hide() still has them.
     */
    // Written with Array<String>; TitleBoxCollectView declares Array<String?>.
    override fun setCollectedImages(collectedNum: Int, urls: Array<String?>) {
        PictorialLog.i(TAG, "[setImage]")
        mArrayList.clear()
        // The list is replaced, not extended; for example, ["a", null, "b"] stores two URLs.
        mArrayList.addAll(urls.filterNotNull())
        if (progressStyle) {
            if (urls.isNotEmpty()) {
                // The progress look gets the caller's count and the original array, nulls
                // included, rather than the stored list.
                imageView.setImages(collectedNum, urls)
            }
        } else {
            // Only the first URL is loaded, and only when the context is a live Activity; Glide
            // rejects loads for a destroyed Activity.
            if (urls.isNotEmpty() && urls[0].isNullOrEmpty().not() && context is Activity && isContextAlive(context as Activity))
                Glide.with(context).load(urls[0]).into(photoView)
        }
    }

    override fun hide() {
        PictorialLog.i(TAG, "[changeStyle]")
        // Returning early means the switch and its animation run only once.
        if (progressStyle)
            return
        progressStyle = true

        // The title count is the number of stored URLs, capped at 5; e.g. 3 URLs give 3, 7
        // give 5.
        var actualSize = mArrayList.size

        if (mArrayList.size > 5) {
            actualSize = 5
            PictorialLog.d(TAG, "[changeStyle], the mArrayList' size Cannot be greater than five! ")
        }

        actionTitleView.text = context.getString(R.string.collect_card_progress_title, actualSize)
        actionDetailView.text = context.getString(R.string.collect_card_check_detail)

        // The row gets the uncapped size, so 7 stored URLs give a title count of 5 but a row given
        // 7.
        imageView.setImages(mArrayList.size, mArrayList.toTypedArray())

        // Hiding the photo is passed in as a callback, so it happens when CollectionAnimatorHelper
        // runs it, not here.
        CollectionAnimatorHelper.playAnimation(
                titleView,
                detailView,
                checkButton,
                initLayout,
                actionTitleView,
                actionDetailView,
                actionIconView,
                imageView
        ) { photoView.visibility = View.INVISIBLE }

    }

    companion object {
        private const val TAG = "TitleBoxStartCollectionLayout"

        private fun onCheckClicked(data: BasePictorialData?, layout: TitleBoxStartCollectionLayout, s: String?, view: View) {
            // CollectActivityDownloadStats is an object (no .instance); openCollectLink extends the layout.
            CollectActivityDownloadStats.firePririNex(data)
            // layout.context is the Context given to the constructor, the same object as mContext.
            layout.openCollectLink(layout.context, s)
        }

        private fun onLayoutClicked(data: BasePictorialData?, layout: TitleBoxStartCollectionLayout, s: String?, view: View) {
            CollectActivityDownloadStats.firePririNex(data)
            layout.openCollectLink(layout.context, s)
        }
    }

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

    override fun getView(): TitleBoxStartCollectionLayout {
        return this
    }

    /**
     * After hide(), a new title replaces the capped-count text that hide() set.
     */
    override fun setTitle(s: String) {
        if (progressStyle)
            actionTitleView.text = s
        else
            titleView.text = s
    }
}
