/*
 * Builds the text version of the pull-space header card: a TextView title and a subtitle, each
 * paired with a placeholder bar, shown either as text or as bars depending on the bound content.
 * setupViews runs once from the constructor. bind writes the title and description text and
 * switches visibility. updateOffset converts a scroll offset into progress. Both bind and
 * updateOffset reapply scale, translation and alpha through updateScale unless
 * RalraRenSwitch.isEnabled() is true. offsetY and progress are the state kept between calls.
 */
package com.heytap.pictorial.slidepicture.cyvirix.viewholder

import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common_ui.utils.DimensionUtils
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.utils.RalraRenSwitch

class CyviRixEmoTextVH(private val container: LinearLayout) :
    BaseCyviRixVH<CyviRixContent>(container) {

    private var titleView: TextView? = null
    private var subTitleView: TextView? = null
    private var subTitleBar: ImageView? = null
    private var titleBar: ImageView? = null
    private var content: CyviRixContent? = null

    /**
     * Card height, and the divisor that updateOffset uses to turn offsetY into progress.
     */
    private val textHeight: Float by lazy {
        context2.resources.getDimension(R.dimen.pull_space_emo_text_height)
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

    val maxScale = 1f

    // progress 为 0 时主标题的缩放比例
    private fun getFirstScale(): Float {
        return 0.53333336F
    }

    // progress 为 0 时标题占位条的缩放比例
    private fun getSecondScale(): Float {
        return 0.59166664F
    }

    private var offsetY = 0

    /**
     * Stays 0 until updateOffset runs, so the first bind lays out the collapsed state.
     */
    private var progress = 0f

    val minAlpha: Float = 0.85f

    /**
     * Ceiling for the subtitle's alpha. It is set at creation and later multiplied by subAlpha, so
     * the subtitle never goes above 0.6.
     */
    val subTitleAlpha: Float = 0.6F

    init {
        setupViews()
    }

    private fun setupViews() {
        // 有就不 add
        if (container.findViewById<View>(R.id.tv_main_title) == null
            && container.findViewById<View>(R.id.tv_sub_title) == null
        ) {
            // Reached only when neither tv_main_title nor tv_sub_title is found. Otherwise the
            // four view fields stay null and every later ?. call does nothing. Existing children
            // are dropped first.
            container.removeAllViews()

            // The height is textHeight, and unlike the image card this one sets no bottom margin.
            container.layoutParams =
                RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    textHeight.toInt()
                )
            container.orientation = LinearLayout.VERTICAL
            container.setPaddingRelative(DimensionUtils.dpToPx(context2, 16f), 0, 0, 0)

            titleView = createMainTitleView()
            subTitleView = createSubTitleView()
            titleBar = createMainTitleBar()
            subTitleBar = createSubTitleBar()

            // Vertical order is title, subtitle, then the two bars; updateVisibility later hides
            // one of the pairs.
            container.apply {
                addView(titleView)
                addView(subTitleView)
                addView(titleBar)
                addView(subTitleBar)
            }
        }
    }

    /**
     * 主标题
     */
    private fun createMainTitleView(): TextView {
        val titleView = TextView(context2)
        titleView.id = R.id.tv_main_title
        // 设置标题的 layoutParams
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        layoutParams.topMargin = mainTitleTopMargin.toInt()
        titleView.layoutParams = layoutParams
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30F)
        titleView.setTextColor(context2.resources.getColor(R.color.white))
        // TextView runs its filters in setText, so bound titles are cut to 4 characters; the
        // default title fits exactly.
        titleView.filters = arrayOf<InputFilter>(LengthFilter(4))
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

        titleBar.setBackgroundColor(
            context2.getColor(R.color.pull_space_emo_text_frame_background)
        )

        return titleBar
    }

    private fun createSubTitleView(): TextView {
        val subTitleView = TextView(context2)
        subTitleView.id = R.id.tv_sub_title
        // 设置标题的 layoutParams
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        layoutParams.topMargin = subTitleTopMargin.toInt()
        subTitleView.layoutParams = layoutParams
        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
        subTitleView.setTextColor(context2.resources.getColor(R.color.white))
        // Descriptions are cut to 26 characters when set.
        subTitleView.filters = arrayOf<InputFilter>(LengthFilter(26))
        subTitleView.alpha = subTitleAlpha
        return subTitleView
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

        subTitleBar.setBackgroundColor(
            context2.getColor(R.color.pull_space_emo_text_frame_background)
        )

        return subTitleBar
    }

    override fun bind(data: CyviRixContent?, position: Int) {
        // 根据当前卡片的数据来刷新 visibility
        this.content = data
        // A null data, emoText or field falls back to the fixed strings. The title reads from data
        // and the subtitle from content, which hold the same object after the line above.
        titleView?.text = data?.emoText?.title ?: "乐划空间"
        subTitleView?.text = content?.emoText?.desc ?: "欢迎来到乐划空间"
        // The flag is true when emoText is missing or not visible; then the title and subtitle
        // show and both bars are GONE. When isVisible is true, the text hides and the bars show.
        updateVisibility(!(this.content?.emoText?.isVisible ?: false) == true)
        if (!RalraRenSwitch.isEnabled()) {
            updateScale()
        }
    }

    fun updateOffset(offsetY: Int) {
        this.offsetY = offsetY
        // An offsetY equal to textHeight gives 0 and half of it gives 0.5. Negative offsets are
        // capped at 1, and larger offsets go below 0.
        progress = (maxScale - offsetY / textHeight).coerceAtMost(maxScale)

        if (!RalraRenSwitch.isEnabled()) {
            updateScale()
        }
    }

    /**
     * GONE takes the hidden pair out of the layout, so the visible pair sits at the top of the
     * card.
     */
    private fun updateVisibility(flag: Boolean) {
        titleView?.visibility = if (flag) View.VISIBLE else View.GONE
        subTitleView?.visibility = if (flag) View.VISIBLE else View.GONE
        titleBar?.visibility = if (flag) View.GONE else View.VISIBLE
        subTitleBar?.visibility = if (flag) View.GONE else View.VISIBLE
    }

    private fun updateScale() {
        val firstScale: Float = getFirstScale()
        val secondScale: Float = getSecondScale()

        val titleScale = firstScale + (maxScale - firstScale) * progress
        // Progress 0.45 gives 0.5, and 0.9 and above give 1.
        val subAlpha = (progress * 10f / 9f).coerceAtMost(maxScale)
        val layerAlpha = minAlpha + (maxScale - minAlpha) * progress
        val barScale = secondScale + (maxScale - secondScale) * progress

        val translationFactor = (titleBarHeight / 2F + (titleView?.height ?: 0) / 2F - mainTitleTopMargin / 2F) * (maxScale - progress)

        // The subtitle shift uses the title's full height, less both top margins halved, so the
        // subtitle follows the shrinking title. Like the other factors, it is 0 at progress 1.
        val translationSubFactor = (titleBarHeight / 2F + (titleView?.height ?: 0) / 1F - mainTitleTopMargin / 2F - subTitleTopMargin / 2F) * (maxScale - progress)

        val translationBarFactor = (titleBarHeight / 2F + (titleBar?.height ?: 0) / 2F + mainTitleBarTopMargin / 2F) * (maxScale - progress)

        val translationSubBarFactor = (titleBarHeight / 2F + (titleBar?.height ?: 0) / 1F + mainTitleBarTopMargin / 2F) * (maxScale - progress)

        titleView?.apply {
            scaleX = titleScale
            scaleY = titleScale
            translationX =
                -(width * ((maxScale - titleScale) / 2F))
            // With the default centre pivot this pins the top edge while scaling, then follows
            // offsetY and lifts by translationFactor.
            translationY =
                -(height * ((maxScale - titleScale) / 2F)) + offsetY - translationFactor
            alpha = layerAlpha
        }

        // The subtitle is not scaled. It is offset by the title's scale loss so it stays under the
        // title, and its alpha runs from 0 at progress 0 up to 0.6.
        subTitleView?.apply {
            translationY =
                -((titleView?.height ?: 0) * ((maxScale - titleScale) / 2F)) + offsetY - translationSubFactor
            alpha = subTitleAlpha * subAlpha
        }

        titleBar?.apply {
            scaleX = barScale
            scaleY = barScale
            translationX =
                -(width * ((maxScale - barScale) / 2F))
            translationY =
                -(height * ((maxScale - barScale) / 2F)) + offsetY - translationBarFactor
        }

        // Like the subtitle, the sub bar is only moved and faded, never scaled, but its alpha can
        // reach the full 1.
        subTitleBar?.apply {
            translationY =
                -((titleBar?.height ?: 0) * ((maxScale - barScale) / 2F)) + offsetY - translationSubBarFactor
            alpha = subAlpha
        }
    }
}
