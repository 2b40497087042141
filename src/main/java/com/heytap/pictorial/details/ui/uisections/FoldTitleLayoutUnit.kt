/*
 * Sets up the detail page's title bar: a background that absorbs clicks, a close button whose
 * action depends on the view model, and close-button margins chosen by fold state when screen
 * adaptation is on. Views are resolved lazily through getters, and bindViews is where every
 * listener and margin is applied. Fold state 0 and 1 each get their own margin set; any other
 * state, or adaptation off, keeps the layout's own margins.
 */
package com.heytap.pictorial.details.ui.uisections

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.core.utils.FoldUtil
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.anim.DetailContext

import app.config3.OptionConfig

// 标题栏
class FoldTitleLayoutUnit(rootView: ViewGroup, detailContext: DetailContext) :
    BaseContentUnit(rootView, detailContext) {

    override val containerId: Int
        get() = R.id.rl_fold

    private val foldLayoutLazy = lazy { unitView.v<RelativeLayout>(containerId) }
    private val closeImageLazy = lazy { unitView.v<ImageView>(R.id.iv_close_image) }
    private val foldDividerLazy = lazy { unitView.v<View>(R.id.fold_divider) }

    override fun bindViews() {
        super.bindViews()

        getFoldLayout()?.apply {
            // Swallow clicks on the title bar
            setOnClickListener { }
            if (isNightMode) {
                setBackgroundResource(R.color.detail_content_media_bg_color_night)
            }
        }

        getCloseImage()?.apply {
            if (isNightMode) {
                setImageResource(R.mipmap.ic_title_bar_back_dark)
            }
            setOnClickListener {
                // isFinishOnClose chooses finishPage(true) over closeDetail.
                if (detailContext.viewModel.isFinishOnClose()) {
                    detailContext.fragment.finishPage(true)
                } else {
                    detailContext.fragment.closeDetail()
                }
            }
        }

        // Fold state comes from the application's configuration, while the margin dimensions below
        // come from the activity's resources.
        val resources = BaseApplication.getInstance().resources
        val config = resources.configuration
        if (OptionConfig.isScreenAdaptive()) {
            if (FoldUtil.getFoldStatus(config) == 0) {
                // Margins change only while an activity is present; inside the apply blocks, it
                // refers to that activity, not to the layout params.
                detailContext.activity?.let {
                    val foldLayoutCloseImage = getCloseImage()
                    // The cast expects the close image to sit in a RelativeLayout; the params are
                    // the view's own object, edited in place.
                    val params = foldLayoutCloseImage?.getLayoutParams().let {
                        it as RelativeLayout.LayoutParams
                    }.apply {
                        rightMargin = it.resources.getDimensionPixelOffset(R.dimen.follow_btn_top)
                        leftMargin =
                            it.resources.getDimensionPixelOffset(R.dimen.detail_close_btn_start_fold)
                        bottomMargin =
                            it.resources.getDimensionPixelOffset(R.dimen.detail_close_btn_margin_bottom)
                    }
                    // Setting the params back makes the view lay out again with the new margins,
                    // which editing the fields alone does not request.
                    getCloseImage()?.setLayoutParams(params)
                }
                // Returning here skips the unfolded block, so code added after it would not run in
                // fold state 0.
                return
            }
        }
        if (OptionConfig.isScreenAdaptive()) {
            // Fold state 1 sets left, top and bottom margins and leaves the right margin as the
            // layout gives it.
            if (FoldUtil.getFoldStatus(config) == 1) {
                detailContext.activity?.let {
                    val foldLayoutCloseImage = getCloseImage()
                    foldLayoutCloseImage?.getLayoutParams().let {
                        it as RelativeLayout.LayoutParams
                    }.apply {
                        leftMargin =
                            it.resources.getDimensionPixelOffset(R.dimen.detail_close_btn_start_unfold)
                        topMargin =
                            it.resources.getDimensionPixelOffset(R.dimen.title_bar_title_divider_width)
                        bottomMargin =
                            it.resources.getDimensionPixelOffset(R.dimen.detail_close_btn_margin_bottom)
                    }.let {
                        getCloseImage()?.setLayoutParams(it)
                    }
                }
            }
        }
    }

    fun getFoldDivider(): View? {
        return foldDividerLazy.value
    }

    fun getCloseImage(): ImageView? {
        return closeImageLazy.value
    }

    fun getFoldLayout(): RelativeLayout? {
        return foldLayoutLazy.value
    }
}
