/*
 * Builds and animates a header item in the pull space from three ImageViews created in code: a
 * main title image, a text frame and a bottom frame, stacked in a vertical LinearLayout. The
 * constructor builds them once, and bindData loads a festival title image into the main one and
 * sets frame visibility. updateScrollOffset turns the list's scroll offset into a progress value,
 * which applyScrollTransform maps to scale, translation and alpha. At progress 1 every view is at
 * full size with no lift. Lower values shrink the title and text frame toward fixed minimum scales
 * and lift all three toward the title bar. Transforms are skipped while the child-mode switch is
 * enabled.
 */
package com.heytap.pictorial.cyvirix.viewholder

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.feature.slide.bean.FestivalScenes
import com.heytap.pictorial.feature.slide.festival.PictorialFestival
import com.heytap.pictorial.cyvirix.R
import com.heytap.pictorial.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.utils.RalraRenSwitch
import kotlin.math.min

class CyviRixEmoImageViewVH(private val linearLayout: LinearLayout) : BaseCyviRixVH<CyviRixContent>(linearLayout) {

    /**
     * Dimensions are read from resources on first use; this height sizes the item and the main
     * title, and divides the scroll offset into progress.
     */
    val cyviRixEmoImageViewWidth by lazy {
        itemContext.resources.getDimension(R.dimen.pull_space_emo_imageview_width)
    }

    val cyviRixEmoImageViewHeight by lazy {
        itemContext.resources.getDimension(R.dimen.pull_space_emo_imageview_height)
    }

    val cyviRixEmoTextMainTitleTopMargin by lazy {
        itemContext.resources.getDimension(R.dimen.pull_space_emo_text_main_title_top_margin)
    }

    private val cyviRixEmoTextSubTitleTopMargin by lazy {
        itemContext.resources.getDimension(R.dimen.pull_space_emo_text_sub_title_top_margin)
    }

    val cyviRixTitleBarHeight by lazy {
        itemContext.resources.getDimension(R.dimen.pull_space_title_bar_height)
    }

    val mainTitleBarTopMargin by lazy {
        itemContext.resources.getDimension(R.dimen.pull_space_emo_text_main_title_bar_top_margin)
    }

    val subTitleBarTopMargin by lazy {
        itemContext.resources.getDimension(R.dimen.pull_space_emo_text_sub_title_bar_top_margin)
    }

    private var mainTitleView: ImageView? = null
    private var textFrameView: ImageView? = null
    private var bottomFrameView: ImageView? = null

    init {
        setupViews()
    }

    private fun setupViews() {
        // If main title view or sub title view exist, don't need to add view any more.
        if (linearLayout.findViewById<View>(R.id.tv_main_title) != null
            || linearLayout.findViewById<View>(R.id.tv_sub_title) != null) {
            // A view with either id means the layout already holds built children; returning
            // leaves the three fields null, so later visibility and transform updates do nothing
            // for this holder.
            return
        }

        // Existing children are dropped, and the item gets RecyclerView params because this layout
        // is the holder's root: its height is the image height, with the item margin below it.
        linearLayout.removeAllViews()

        // Set main view layout params
        val containerLp = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            cyviRixEmoImageViewHeight.toInt()
        )
        containerLp.bottomMargin =
            itemContext.resources.getDimension(R.dimen.pull_space_chronological_item_margin_top).toInt()
        linearLayout.layoutParams = containerLp
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.setPaddingRelative(DensityUtils2.dp2px(itemContext, 16f), 0, 0, 0)

        mainTitleView = createMainTitleView()
        textFrameView = createTextFrameView()
        bottomFrameView = createBottomFrameView()

        linearLayout.addView(mainTitleView)
        linearLayout.addView(textFrameView)
        linearLayout.addView(bottomFrameView)
    }

    override var tag: String = "CyviRixEmoImageViewVH"

    /**
     * maxScale is 1 and also serves as the top value for progress and alpha; minAlpha is the main
     * title's alpha at progress 0.
     */
    private var maxScale = 1f
    private val minAlpha = 0.85f

    fun getMainTitleMinScale() = 0.6956522f

    fun getFrameMinScale() = 0.59166664f

    fun createTextFrameView(): ImageView {
        val textFrameView = ImageView(itemContext)
        val textFrameViewLp =
            LinearLayout.LayoutParams(
                DensityUtils2.dp2px(
                    textFrameView.context,
                    120f
                ), DensityUtils2.dp2px(textFrameView.context, 29f)
            )
        textFrameViewLp.topMargin = mainTitleBarTopMargin.toInt()
        textFrameView.layoutParams = textFrameViewLp
        textFrameView.setBackgroundColor(itemContext.getColor(R.color.pull_space_emo_text_frame_background))
        return textFrameView
    }

    fun createMainTitleView(): ImageView {
        val mainTitleView = ImageView(itemContext)
        // Only the main title gets an id, and setupViews checks for it to avoid rebuilding.
        mainTitleView.id = R.id.tv_main_title
        val mainTitleViewLp =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        mainTitleViewLp.topMargin = cyviRixEmoTextMainTitleTopMargin.toInt()
        mainTitleView.layoutParams = mainTitleViewLp
        // The WRAP_CONTENT size is replaced at once by the fixed image width and height, while the
        // top margin stays.
        mainTitleView.layoutParams.width = cyviRixEmoImageViewWidth.toInt()
        mainTitleView.layoutParams.height = cyviRixEmoImageViewHeight.toInt()
        return mainTitleView
    }

    fun createBottomFrameView(): ImageView {
        val bottomFrameView = ImageView(itemContext)
        val bottomFrameViewLp = LinearLayout.LayoutParams(
            DensityUtils2.dp2px(bottomFrameView.context, 169f),
            DensityUtils2.dp2px(bottomFrameView.context, 16f)
        )
        bottomFrameViewLp.topMargin = subTitleBarTopMargin.toInt()
        bottomFrameView.layoutParams = bottomFrameViewLp
        bottomFrameView.setBackgroundColor(itemContext.getColor(R.color.pull_space_emo_text_frame_background))
        return bottomFrameView
    }

    var content: CyviRixContent? = null

    override fun bindData(data: CyviRixContent?, position: Int) {
        content = data
        mainTitleView?.let {
            // Runs on every bind; success and error are only logged.
            PictorialFestival.create4(it.context)
                .setScenes(FestivalScenes.DOWNSPACE_TITLE_CUT)
                .setPreferOnline(true)
                .setListener(object : PictorialFestival.FestivalListener {
                    override fun onSuccess(type: Int, drawable: Drawable?) {
                        PictorialLog.logInfo(tag, "downspace title cut $type$drawable")
                    }

                    override fun onError(type: Int, throwable: Throwable?) {
                        PictorialLog.logInfo(tag, "downspace cut error $type$throwable")
                    }
                }).attachView(it)
        }

        // Frames are visible only when emoText.shown is true; null content, null emoText or false
        // hides both, because updateFrameVisibility treats true as hide.
        val canShowData = content?.emoText?.shown ?: false
        updateFrameVisibility(!canShowData)

        // While child mode is enabled the views keep whatever transform they last had.
        if (!RalraRenSwitch.isEnabled()) {
            applyScrollTransform()
        }
    }

    /**
     * Starts at 0, so a bind before any offset update draws the views at their minimum scale and
     * fully lifted.
     */
    private var scrollProgress: Float = 0f
    private var scrollOffsetY = 0;

    fun updateScrollOffset(offsetY: Int) {
        scrollOffsetY = offsetY
        // Example: offset 0 gives progress 1, and half the image height gives 0.5. Negative
        // offsets clamp to 1, and there is no lower clamp, so an offset above the height makes
        // progress negative.
        val scaleFraction = 1.0f * offsetY / cyviRixEmoImageViewHeight
        scrollProgress = min(maxScale - scaleFraction, maxScale)

        if (!RalraRenSwitch.isEnabled()) {
            applyScrollTransform()
        }
    }

    fun applyScrollTransform() {
        // At progress 0.5 the main title scale is 0.6956522 + 0.5 × 0.3043478 ≈ 0.848 and its
        // alpha is 0.85 + 0.5 × 0.15 = 0.925. The bottom frame alpha is min(0.5 × 10/9, 1) ≈
        // 0.556, which reaches 1 once progress is 0.9.
        val scaleMainTitle = getMainTitleMinScale() + scrollProgress * (maxScale - getMainTitleMinScale())
        val alpha = minAlpha + scrollProgress * (maxScale - minAlpha)
        val scaleSubTitle = min(scrollProgress * 10.0f / 9.0f, maxScale)

        val mainTitleView = this.mainTitleView
        mainTitleView?.let {
            it.scaleX = scaleMainTitle
            it.scaleY = scaleMainTitle
            // Views scale about their centre by default, so shifting left by half the lost width
            // keeps the left edge in place.
            it.translationX = -(it.width * ((maxScale - scaleMainTitle) / 2.0f))

            // This lift is zero at progress 1 and grows as progress falls; scrollOffsetY is added
            // on top, so at full progress the view only moves by the offset.
            val scaleAdjustY = ((cyviRixTitleBarHeight / 2.0f) + (it.height / 2.0f) -
                    cyviRixEmoTextMainTitleTopMargin / 2.0f) * (maxScale - scrollProgress)

            it.translationY =
                -(it.height * ((maxScale - scaleMainTitle) / 2.0f)) + scrollOffsetY - scaleAdjustY
            it.alpha = alpha
        }
        // The text frame scales between its own minimum and 1, but unlike the main title it keeps
        // its alpha.
        val scaleFrame = getFrameMinScale() + scrollProgress * (maxScale - getFrameMinScale())
        val textFrameView = this.textFrameView
        textFrameView?.let {
            it.scaleX = scaleFrame
            it.scaleY = scaleFrame
            it.translationX = -(it.width * ((maxScale - scaleFrame) / 2.0f))

            val scaleAdjustY = ((cyviRixTitleBarHeight / 2.0f) + (it.height / 2.0f) +
                    mainTitleBarTopMargin / 2.0f) * (maxScale - scrollProgress)

            it.translationY =
                -(it.height * ((maxScale - scaleFrame) / 2.0f)) + scrollOffsetY - scaleAdjustY
        }

        val bottomFrameView = this.bottomFrameView
        bottomFrameView?.let {
            // The bottom frame is never scaled and only fades; it is placed using the text frame's
            // height, or 0 when there is no text frame.
            val scaleAdjustY =
                (cyviRixTitleBarHeight / 2.0f + (textFrameView?.height?.toFloat() ?: 0f) + mainTitleBarTopMargin / 2.0f) * (maxScale - scrollProgress)

            it.translationY =
                -((textFrameView?.height
                    ?: 0) * ((maxScale - scaleFrame) / 2.0f)) + scrollOffsetY - scaleAdjustY
            it.alpha = scaleSubTitle
        }
    }

    fun updateFrameVisibility(canShowData: Boolean) {
        // GONE rather than INVISIBLE, so hidden frames take no space in the vertical layout.
        textFrameView?.visibility = if (canShowData) View.GONE else View.VISIBLE
        bottomFrameView?.visibility = if (canShowData) View.GONE else View.VISIBLE
    }
}
