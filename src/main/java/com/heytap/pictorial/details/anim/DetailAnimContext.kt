/*
 * Wraps a DetailContext and gives the detail animations one object to read views, view-model
 * values and shared mutable state from. Most values are lazy, so each is read from the
 * DetailContext the first time and then kept, even if the DetailContext later points at other
 * views. isDetailReady is a plain getter and is checked again on every read. The var fields hold
 * state that the animations set and read across calls, and AbDetailAnim.release clears some of
 * them. The unprefixed getters at the end only forward to the m-prefixed properties, so they share
 * the same cached values.
 */
package com.heytap.pictorial.details.anim

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.pictorial.view.TopView
import com.heytap.pictorial.app.comment.view.PictorialH5BaseCommentBottomBarView
import com.heytap.pictorial.common_ui.detailcontentanim.DraweeLayout
import com.heytap.pictorial.common_ui.detailcontentanim.ScrollingViewBehavior
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.details.ui.fragment.PictorialDetailFragment
import com.heytap.pictorial.details.ui.viewmodel.DetailsViewModel
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding

class DetailAnimContext(context: DetailContext) {
    val detailContext: DetailContext = context

    // fragment 使用 lazy
    val detailFragment: PictorialDetailFragment? by lazy { detailContext.fragment }
    val activity: Activity by lazy { detailContext.activity }
    val mViewModel: DetailsViewModel by lazy { detailContext.viewModel }

    /**
     * Taken from detailContext.index, mIsScrollUp from enabled and mSceneId from detailId. Each is
     * fixed after the first read.
     */
    val mScreenHeight: Int by lazy { detailContext.index }
    val imageInfo: BasePictorialData? by lazy { detailContext.imageInfo }
    val mIsScrollUp: Boolean? by lazy { detailContext.enabled }
    val mSceneId: String? by lazy { detailContext.detailId }

    val mIsLongHeaderType: Boolean by lazy { detailContext.viewModel.isOpenLongHeader() }
    /**
     * Not cached: this follows the view model's current shouldShowHeader result, which
     * updatePanelLayout checks before moving the toolbar.
     */
    val isDetailReady: Boolean get() = detailContext.viewModel.shouldShowHeader()
    val mTitleAlphaFlag: Boolean by lazy { detailContext.viewModel.isLongHeaderSameTimeBrowser() }

    val mRlNewTitleLayout: RelativeLayout? by lazy { detailContext.detailTopTitleLayout?.getRlNewTitleLayout() }
    val mWebViewContainer: View? by lazy { detailContext.coordinatorSubRoot?.webRootView }
    val mDraweeLayout: DraweeLayout? by lazy { detailContext.coordinatorSubRoot?.draweeLayout }
    val mMaskView: View? by lazy { detailContext.coordinatorSubRoot?.maskView }
    val mPanelRoot: CoordinatorLayout? by lazy { detailContext.coordinatorSubRoot?.coordinatorSubRoot }
    val mPanelMaskView: View? by lazy { detailContext.coordinatorLayout?.maskPanelView }
    val mWebViewBar: ViewGroup? by lazy { detailContext.webViewBar?.webViewBar }
    val mPanelToolbarLayout: ConstraintLayout? by lazy { detailContext.detailPanelLayout?.panelToolbarLayout }
    val mPanelToolbarDivider: View? by lazy { detailContext.detailPanelLayout?.panelDivider }
    val mRlPanelLayout: ConstraintLayout? by lazy { detailContext.detailPanelLayout?.rlPanel }
    val mRlFoldLayout: RelativeLayout? by lazy { detailContext.foldTitleLayout?.getFoldLayout() }

    // 基本不变的使用 lazy
    val reboundValue: Float by lazy { if (detailContext.viewModel.isOpenLongHeader()) 0.25f else 0.6f }
    /**
     * The result is null when the web root's layout params are not CoordinatorLayout.LayoutParams
     * or carry no behavior. A behavior of any other type makes the second cast throw.
     */
    val mWebViewBehavior: ScrollingViewBehavior? by lazy {
        (detailContext.coordinatorSubRoot?.webRootView?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as ScrollingViewBehavior?
    }
    /**
     * Unlike detailFragment, this reads detailContext.fragment directly, with no null check in
     * between.
     */
    val mWebContentMaxValue: Float by lazy { detailContext.fragment.bottomHeightRatioConfig.maxValue }

    // 可被更新的使用普通属性
    var dragProgress = 0f
    /**
     * dragProgress and slideDistance start at 0 and are plain vars, so the last value an animation
     * writes is what the next one reads.
     */
    var slideDistance = 0

    var titleBar: TitleBar? = null
    var contentView: View? = null
    var slideViewHolder: SlideItemBinding? = null
    var feedViewHolder: BaseViewHolder? = null
    var commentBottomBar: PictorialH5BaseCommentBottomBarView? = null
    var panelView: View? = null
    /**
     * Set by the animations during a header transition. While it is true, updatePanelLayout only
     * toggles or translates the floating toolbar and returns without changing its margin.
     */
    var headerTransitioning = false
    var bottomSheet: TopView? = null
    var scrollLocked: Boolean = false

    // Names the animations read: the same values as the m-prefixed fields above.
    val screenHeight: Int get() = mScreenHeight
    val draweeLayout: DraweeLayout? get() = mDraweeLayout
    val viewModel: DetailsViewModel get() = mViewModel
    val webViewBehavior: ScrollingViewBehavior? get() = mWebViewBehavior
    val webViewContainer: View? get() = mWebViewContainer
    val newTitleLayout: RelativeLayout? get() = mRlNewTitleLayout
    val webContentMaxValue: Float get() = mWebContentMaxValue
    val maskView: View? get() = mMaskView
    val isScrollUp: Boolean? get() = mIsScrollUp
    val panelToolbarLayout: ConstraintLayout? get() = mPanelToolbarLayout
    val panelToolbarDivider: View? get() = mPanelToolbarDivider
    val rlFoldLayout: RelativeLayout? get() = mRlFoldLayout
    val rlPanelLayout: ConstraintLayout? get() = mRlPanelLayout
    val isTitleAlphaFlag: Boolean get() = mTitleAlphaFlag
    val sceneId: String? get() = mSceneId
    val panelRoot: CoordinatorLayout? get() = mPanelRoot
    val panelMaskView: View? get() = mPanelMaskView
    val webViewBar: ViewGroup? get() = mWebViewBar
    val isLongHeaderType: Boolean get() = mIsLongHeaderType
}
