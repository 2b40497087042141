/*
 * Builds a pull-space header card whose main title is an ImageView, with two flat placeholder bars
 * beneath it, and animates all three as the list scrolls. The constructor runs setupViews once to
 * create and add the views. bind stores the content, hands the title view to PictorialFestival and
 * chooses whether the bars show. updateOffset turns a vertical scroll offset into progress, with 1
 * as the top value. Both bind and updateOffset call updateScale, which maps progress to scale,
 * translation and alpha, unless RalraRenSwitch.isEnabled() is true. offsetY and progress are the
 * state kept between these calls.
 */
package com.heytap.pictorial.slidepicture.cyvirix.viewholder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.utils.DimensionUtils
import com.heytap.pictorial.feature.slide.bean.FestivalScenes
import com.heytap.pictorial.feature.slide.festival.PictorialFestival
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.utils.RalraRenSwitch

class CyviRixEmoImageViewVH(private val container: LinearLayout) :
    BaseCyviRixVH<CyviRixContent>(container) {

    var logTag: String = "CyviRixEmoImageViewVH"

    private var titleView: ImageView? = null
    private var subTitleBar: ImageView? = null
    private var titleBar: ImageView? = null
    private var content: CyviRixContent? = null

    /**
     * Read through context2 on first use. imageHeight sets both the card height and the title view
     * height, and it is the divisor that turns offsetY into progress.
     */
    private val imageWidth: Float by lazy {
        context2.resources.getDimension(R.dimen.pull_space_emo_imageview_width)
    }

    private val imageHeight: Float by lazy {
        context2.resources.getDimension(R.dimen.pull_space_emo_imageview_height)
    }

    private val mainTitleTopMargin: Float by lazy {
        context2.resources.getDimension(R.dimen.pull_space_emo_text_main_title_top_margin)
    }

    private val subTitleTopMargin: Float by lazy {
        context2.resources.getDimension(R.dimen.pull_space_emo_text_sub_title_top_margin)
    }

    private val titleBarHeight: Float by lazy {
        context2.resources.getDimension(R.dimen.pull_space_title_bar_height)
    }

    private val mainTitleBarTopMargin: Float by lazy {
        context2.resources.getDimension(R.dimen.pull_space_emo_text_main_title_bar_top_margin)
    }

    private val subTitleBarTopMargin: Float by lazy {
        context2.resources.getDimension(R.dimen.pull_space_emo_text_sub_title_bar_top_margin)
    }

    /**
     * Upper bound for progress, scale and alpha. Each interpolation runs from its progress-0 value
     * up to this at progress 1.
     */
    val maxScale = 1f

    private var offsetY = 0

    /**
     * Starts at 0, so a bind before any updateOffset draws the smallest, most faded state.
     */
    private var progress = 0f

    // progress 为 0 时主标题的缩放比例
    private fun getFirstScale(): Float {
        return 0.6956522F
    }

    // progress 为 0 时标题占位条的缩放比例
    private fun getSecondScale(): Float {
        return 0.59166664F
    }

    /**
     * Title alpha at progress 0. Progress 0.5 gives 0.85 + 0.15 × 0.5 = 0.925.
     */
    val minAlpha: Float = 0.85f

    init {
        setupViews()
    }

    private fun setupViews() {
        // 有就不 add
        if (container.findViewById<View>(R.id.tv_main_title) == null
            && container.findViewById<View>(R.id.tv_sub_title) == null
        ) {
            // Runs only when neither id is found. A container that already holds a tv_main_title
            // view is left as is, and the three view fields stay null, so every later ?. call does
            // nothing.
            container.removeAllViews()

            // Item-level RecyclerView params; the card is as tall as the title image.
            val marginLayoutParams =
                RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    imageHeight.toInt()
                )
            marginLayoutParams.bottomMargin = context2
                .resources
                .getDimension(R.dimen.pull_space_chronological_item_margin_top)
                .toInt()
            container.layoutParams = marginLayoutParams
            container.orientation = LinearLayout.VERTICAL
            container.setPaddingRelative(DimensionUtils.dpToPx(context2, 16f), 0, 0, 0)

            // Only the title gets an id and the bars get none, so in this class the guard above
            // effectively depends on tv_main_title alone.
            titleView = createMainTitleView()
            titleBar = createMainTitleBar()
            subTitleBar = createSubTitleBar()

            // Add order is the vertical order in the LinearLayout: title, then main bar, then sub
            // bar.
            container.apply {
                addView(titleView)
                addView(titleBar)
                addView(subTitleBar)
            }
        }
    }

    /**
     * 主标题
     */
    private fun createMainTitleView(): ImageView {
        val titleView = ImageView(context2)
        titleView.id = R.id.tv_main_title
        // 设置标题的 layoutParams
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        layoutParams.topMargin = mainTitleTopMargin.toInt()
        titleView.layoutParams = layoutParams

        // Overwrites the WRAP_CONTENT sizes set just above, fixing the title at imageWidth by
        // imageHeight while keeping the top margin.
        titleView.layoutParams.width = imageWidth.toInt()
        titleView.layoutParams.height = imageHeight.toInt()

        return titleView
    }

    private fun createMainTitleBar(): ImageView {
        val titleBar = ImageView(context2)
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                DimensionUtils.dpToPx(titleBar.context, 120f),
                DimensionUtils.dpToPx(titleBar.context, 29f)
            )
        layoutParams.topMargin = mainTitleBarTopMargin.toInt()
        titleBar.layoutParams = layoutParams

        // A fixed 120×29 dp block filled with one color; no image is set on it here.
        titleBar.setBackgroundColor(
            context2.getColor(R.color.pull_space_emo_text_frame_background)
        )

        return titleBar
    }

    private fun createSubTitleBar(): ImageView {
        val subTitleBar = ImageView(context2)
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                DimensionUtils.dpToPx(subTitleBar.context, 169f),
                DimensionUtils.dpToPx(subTitleBar.context, 16f)
            )
        layoutParams.topMargin = subTitleBarTopMargin.toInt()
        subTitleBar.layoutParams = layoutParams

        subTitleBar.setBackgroundColor(context2.getColor(R.color.pull_space_emo_text_frame_background))

        return subTitleBar
    }

    override fun bind(data: CyviRixContent?, position: Int) {
        // 根据当前卡片的数据来刷新 visibility
        this.content = data
        // The listener only logs the outcome and its type; nothing in this class sets the title
        // drawable itself.
        titleView?.apply {
            PictorialFestival
                .create4(context)
                .setScenes(FestivalScenes.DOWNSPACE_TITLE_CUT)
                .setPreferOnline(true)
                .setListener(object : PictorialFestival.FestivalListener {
                    override fun onError(type: Int, throwable: Throwable?) {
                        Logger2.i(logTag, "downspace cut error $type$throwable")
                    }

                    override fun onSuccess(type: Int, drawable: Drawable?) {
                        Logger2.i(logTag, "downspace title cut $type$drawable")
                    }
                })
                .attachView(this)
        }
        // The flag is true when content, emoText or isVisible is null, or when isVisible is false;
        // then both bars go GONE, otherwise they show. The title view's visibility is never
        // changed here.
        updateVisibility(!(this.content?.emoText?.isVisible ?: false) == true)
        // When the switch is on, the views keep whatever transform was last applied.
        if (!RalraRenSwitch.isEnabled()) {
            updateScale()
        }
    }

    fun updateOffset(offsetY: Int) {
        this.offsetY = offsetY
        // Int divided by Float gives a fractional result. With an imageHeight of 230, offsetY 0
        // gives 1, 115 gives 0.5 and 230 gives 0. A negative offset is capped at 1, but an offset
        // above imageHeight is not floored and gives negative progress.
        progress = (maxScale - offsetY / imageHeight).coerceAtMost(maxScale)

        if (!RalraRenSwitch.isEnabled()) {
            updateScale()
        }
    }

    /**
     * GONE rather than INVISIBLE, so hidden bars take no space in the LinearLayout.
     */
    private fun updateVisibility(flag: Boolean) {
        titleBar?.visibility = if (flag) View.GONE else View.VISIBLE
        subTitleBar?.visibility = if (flag) View.GONE else View.VISIBLE
    }

    private fun updateScale() {
        val firstScale: Float = getFirstScale()
        val secondScale: Float = getSecondScale()

        // Linear blend from the progress-0 scale to 1. At progress 0.5 the title scale is
        // 0.6956522 + 0.3043478 × 0.5 ≈ 0.848.
        val titleScale = firstScale + (maxScale - firstScale) * progress
        val barScale = secondScale + (maxScale - secondScale) * progress
        // Reaches full alpha earlier than progress does: progress 0.45 gives 0.5, and anything
        // from 0.9 up gives 1.
        val subTitleAlpha = (progress * 10f / 9f).coerceAtMost(maxScale)

        val layerAlpha = minAlpha + (maxScale - minAlpha) * progress

        // Extra upward shift that shrinks linearly to 0 at progress 1. View heights are 0 before
        // the first layout pass, so early calls use only the dimension terms.
        val translationFactor = (titleBarHeight / 2F + (titleView?.height ?: 0) / 2F - mainTitleTopMargin / 2F) * (maxScale - progress)

        val translationBarFactor = (titleBarHeight / 2F + (titleBar?.height ?: 0) / 2F + mainTitleBarTopMargin / 2F) * (maxScale - progress)

        // Uses the full titleBar height, so the sub bar moves up farther than the main bar and
        // stays beneath it as that bar shrinks.
        val translationSubFactor = (titleBarHeight / 2F + (titleBar?.height ?: 0) / 1F + mainTitleBarTopMargin / 2F) * (maxScale - progress)

        titleView?.apply {
            scaleX = titleScale
            scaleY = titleScale
            // Scaling pivots on the view centre by default. Shifting left by half the lost width
            // keeps the left edge fixed: width 200 at scale 0.8 gives −20.
            translationX =
                -(width * ((maxScale - titleScale) / 2F))
            // Applies the same top-edge correction vertically, then follows the scroll offset down
            // and lifts by translationFactor.
            translationY =
                -(height * ((maxScale - titleScale) / 2F)) + offsetY - translationFactor
            alpha = layerAlpha
        }

        titleBar?.apply {
            scaleX = barScale
            scaleY = barScale
            translationX =
                -(width * ((maxScale - barScale) / 2F))
            translationY =
                -(height * ((maxScale - barScale) / 2F)) + offsetY - translationBarFactor
        }

        // The sub bar is never scaled. It only moves, using titleBar's height and barScale, and
        // fades with subTitleAlpha.
        subTitleBar?.apply {
            translationY =
                -((titleBar?.height ?: 0) * ((maxScale - barScale) / 2F)) + offsetY - translationSubFactor
            alpha = subTitleAlpha
        }
    }
}
