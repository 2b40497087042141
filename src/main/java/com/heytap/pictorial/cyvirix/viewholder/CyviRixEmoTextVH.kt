/*
 * Builds and animates the EmoText row of the pull-down space: a vertical LinearLayout holding a
 * main title, a subtitle and two solid-colour frames shown in place of the texts. bindData fills
 * the titles, falling back to fixed Chinese text when fields are missing, and uses the emoText
 * shown flag to choose between the texts and the frames. onScrollChanged turns the list offset
 * into a progress value that starts at 1 and falls as the offset grows. applyScrollAnimation maps
 * that progress to the scale, translation and alpha of all four views. Both entry points skip the
 * animation while RalraRenSwitch is enabled, and the views are built only once per root layout.
 */
package com.heytap.pictorial.cyvirix.viewholder

import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.heytap.pictorial.common_ui.ext.intToPx
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.cyvirix.R
import com.heytap.pictorial.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.utils.RalraRenSwitch

import kotlin.math.min

/**
 * 下拉界面 EmoText的VH
 */
class CyviRixEmoTextVH constructor(private val rootLayout: LinearLayout) : BaseCyviRixVH<CyviRixContent>(rootLayout) {
    private val subTitleAlpha = 0.6f
    /**
     * Row height in pixels; it is also the scroll distance over which progress falls from 1 to 0
     * in onScrollChanged.
     */
    val cyviRixEmoTextHeight by lazy {
        85.intToPx()
    }
    private val cyviRixEmoTextMainTitleTopMargin by lazy {
        itemContext.resources.getDimension(R.dimen.pull_space_emo_text_main_title_top_margin)
    }
    private val cyviRixEmoTextSubTitleTopMargin by lazy {
        itemContext.resources.getDimension(R.dimen.pull_space_emo_text_sub_title_top_margin)
    }
    private val cyviRixTitleBarHeight by lazy {
        itemContext.resources.getDimension(R.dimen.pull_space_title_bar_height)
    }
    private val mainTitleBarTopMargin by lazy {
        itemContext.resources.getDimension(R.dimen.pull_space_emo_text_main_title_bar_top_margin)
    }
    private val subTitleBarTopMargin by lazy {
        itemContext.resources.getDimension(R.dimen.pull_space_emo_text_sub_title_bar_top_margin)
    }

    // Smallest scale of the placeholder frames when fully collapsed
    private val imageMinScale: Float
        get() {
            // Lower end of the frame scale in applyScrollAnimation: progress 0 gives this value
            // and progress 1 gives maxScale.
            return 0.59166664f
        }

    // Smallest scale of the main title when fully collapsed
    private val titleMinScale: Float
        get() {
            // At progress 0.5 the main title scale is 0.5 × (1 − this) + this, which is about
            // 0.767.
            return 0.53333336f
        }

    /**
     * Main title alpha at progress 0; the alpha rises linearly to maxScale (1) at progress 1.
     */
    private val minAlpha = 0.85f

    /**
     * All four views stay null if initViews returns early because the root already holds a title
     * id, so every later use goes through safe calls.
     */
    private var mainTitleView: TextView? = null
    private var subTitleView: TextView? = null
    private var mainTitleFrame: ImageView? = null
    private var subTitleFrame: ImageView? = null
    private var content: CyviRixContent? = null
    /**
     * Last offset passed to onScrollChanged; applyScrollAnimation adds it to every translationY.
     */
    private var scrollOffset = 0
    /**
     * Starts at 0, so a bind before any scroll draws the row in its smallest, most faded state.
     */
    private var progress = 0f
    /**
     * Upper bound for scale, alpha and progress, and the full-size end that the minimum values
     * interpolate toward.
     */
    private var maxScale = 1.0f

    init {
        initViews()
    }

    private fun initViews() {
        val root = rootLayout
        // Building is skipped when the root already contains either title view, so the layout is
        // set up only once per root.
        if (null != root.findViewById<View>(R.id.tv_main_title)
            || null != root.findViewById<View>(R.id.tv_sub_title)
        ) {
            return
        }
        with(root) {
            // Clears existing children, then adds the four views in a fixed order: main title,
            // subtitle, main frame, subtitle frame.
            removeAllViews()
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cyviRixEmoTextHeight)
            orientation = LinearLayout.VERTICAL
            // 16 dp start padding; the top, end and bottom padding are zero.
            setPaddingRelative(DensityUtils2.dpToPx(itemContext, 16f), 0, 0, 0)
            mainTitleView = createMainTitle()
            subTitleView = createSubTitle()
            mainTitleFrame = createMainTitleFrame()
            subTitleFrame = createSubTitleFrame()
            addView(mainTitleView)
            addView(subTitleView)
            addView(mainTitleFrame)
            addView(subTitleFrame)
        }
    }

    fun createMainTitle() = TextView(itemContext).apply {
        id = R.id.tv_main_title
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = getMainTitleTopMargin().toInt()
        }
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30f)
        setTextColor(itemContext.resources.getColor(R.color.white))
        // Limits the main title to 4 characters.
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
    }

    fun createMainTitleFrame(): ImageView = ImageView(itemContext).apply {
        layoutParams = LinearLayout.LayoutParams(
            DensityUtils2.dpToPx(context, 120f),
            DensityUtils2.dpToPx(context, 29f)
        ).apply {
            topMargin = mainTitleBarTopMargin.toInt()
        }
        setBackgroundColor(
            itemContext.getColor(
                R.color.pull_space_emo_text_frame_background
            )
        )
    }


    fun createSubTitle() = TextView(itemContext).apply {
        id = R.id.tv_sub_title
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = getSubTitleTopMargin().toInt()
        }
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        setTextColor(itemContext.resources.getColor(R.color.white))
        // The subtitle is limited to 26 characters and starts at subTitleAlpha.
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(26))
        alpha = subTitleAlpha
    }

    fun createSubTitleFrame(): ImageView = ImageView(itemContext).apply {
        layoutParams = LinearLayout.LayoutParams(
            DensityUtils2.dpToPx(context, 169f),
            DensityUtils2.dpToPx(context, 16f)
        ).apply {
            topMargin = subTitleBarTopMargin.toInt()
        }
        setBackgroundColor(
            itemContext.getColor(
                R.color.pull_space_emo_text_frame_background
            )
        )
    }

    fun getSubTitleTopMargin(): Float {
        return cyviRixEmoTextSubTitleTopMargin
    }

    private fun getMainTitleTopMargin(): Float {
        return cyviRixEmoTextMainTitleTopMargin
    }

    private fun getTitleBarHeight(): Float {
        return cyviRixTitleBarHeight
    }

    /**
     * Texts and frames are mutually exclusive: true shows the two titles and hides the frames, and
     * false does the reverse.
     */
    fun setContentVisibility(canShowData: Boolean) {
        mainTitleView?.visibility = if (canShowData) View.VISIBLE else View.GONE
        subTitleView?.visibility = if (canShowData) View.VISIBLE else View.GONE
        mainTitleFrame?.visibility = if (!canShowData) View.VISIBLE else View.GONE
        subTitleFrame?.visibility = if (!canShowData) View.VISIBLE else View.GONE
    }

    override fun bindData(data: CyviRixContent?, pos: Int) {
        content = data
        mainTitleView?.text = data?.emoText?.title ?: "乐划空间"
        subTitleView?.text = content?.emoText?.desc ?: "欢迎来到乐划空间"
        // A shown flag of true shows the frames instead of the texts; a null emoText or flag
        // counts as false, so the texts show.
        setContentVisibility(!(content?.emoText?.shown ?: false))
        // Applies the current progress at bind time so that a rebound row matches the scroll
        // position.
        if (!RalraRenSwitch.isEnabled()) {
            applyScrollAnimation()
        }
    }

    fun onScrollChanged(offsetY: Int) {
        this.scrollOffset = offsetY
        // With maxScale 1 and a 255 px row, offset 0 gives progress 1 and offset 127 gives about
        // 0.5; min caps negative offsets at 1.
        progress = min(maxScale - (offsetY.toFloat() / cyviRixEmoTextHeight), maxScale)
        if (!RalraRenSwitch.isEnabled()) {
            applyScrollAnimation()
        }
    }

    fun applyScrollAnimation() {
        // At progress 0.5, targetScale ≈ 0.767, targetAlpha = 0.925 and targetAlphaWithoutAlphaBg
        // ≈ 0.556; the last one already reaches 1 at progress 0.9.
        val targetScale = progress * (maxScale - titleMinScale) + titleMinScale
        val targetAlpha = progress * (maxScale - minAlpha) + minAlpha
        val targetAlphaWithoutAlphaBg = min(progress * 10f / 9f, maxScale)

        mainTitleView?.apply {
            scaleX = targetScale
            scaleY = targetScale
            // Views scale about their centre, so shifting left by half the lost width keeps the
            // left edge in place; for example, width 200 at scale 0.767 shifts by about −23.
            translationX = -width * ((maxScale - targetScale) / 2)
            // Applies the same top-edge correction, adds scrollOffset, and subtracts a lift toward
            // the title bar that grows as progress drops and is zero at progress 1.
            translationY = -height * ((maxScale - targetScale) / 2) +
                    scrollOffset - (height / 2f + getTitleBarHeight() / 2f - getMainTitleTopMargin() / 2f) * (maxScale - progress)
            alpha = targetAlpha
        }
        with(subTitleView) {
            // The subtitle is not scaled; it moves by the main title's shrink and by a lift that
            // also counts the subtitle top margin, so it stays under the scaled main title.
            this?.translationY = -(mainTitleView?.height ?: 0) * ((maxScale - targetScale) / 2) +
                    scrollOffset -
                    ((mainTitleView?.height ?: 0) + getTitleBarHeight() / 2f - getMainTitleTopMargin() / 2f - getSubTitleTopMargin() / 2f) * (maxScale - progress)
            // The subtitle fades from subTitleAlpha (0.6) toward 0 as progress falls.
            this?.alpha = subTitleAlpha * targetAlphaWithoutAlphaBg
        }

        // Frames use the same interpolation but with imageMinScale, so they shrink less than the
        // title text.
        val targetFrameScale = progress * (maxScale - imageMinScale) + imageMinScale
        mainTitleFrame?.apply {
            scaleX = targetFrameScale
            scaleY = targetFrameScale
            translationX = -width * ((maxScale - targetFrameScale) / 2)
            translationY = -height * ((maxScale - targetFrameScale) / 2) +
                    scrollOffset - (height / 2f + getTitleBarHeight() / 2f + mainTitleBarTopMargin / 2f) * (maxScale - progress)
        }

        with(subTitleFrame) {
            // The subtitle frame keeps its size and tracks the main frame's height and scale, the
            // same way the subtitle tracks the main title.
            this?.translationY = -(mainTitleFrame?.height ?: 0) * ((maxScale - targetFrameScale) / 2) +
                    scrollOffset -
                    ((mainTitleFrame?.height ?: 0) + getTitleBarHeight() / 2f + mainTitleBarTopMargin / 2f) * (maxScale - progress)
            // Unlike the subtitle, the frame fades on the plain curve, without the 0.6 factor.
            this?.alpha = targetAlphaWithoutAlphaBg
        }

    }
}
