/*
 * Base class for the detail-page animations, holding the DetailAnimContext they share and the view
 * helpers they call. updatePanelLayout is the main path: it reads the on-screen tops of the panel,
 * its root and the floating toolbar, then either shows the panel's own toolbar text or shows and
 * positions the floating toolbar. It calls setToolbarVisibility and reads
 * animContext.headerTransitioning, which subclasses set during header transitions. release clears
 * views the context holds, and subclasses can extend it.
 */
package com.heytap.pictorial.details.anim

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtil
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.utils.TypeFaceUtil
import com.heytap.pictorial.details.R
import com.heytap.pictorial.utils.PictorialConstants

abstract class AbDetailAnim(val animContext: DetailAnimContext) {

    companion object {
        @JvmField
        val openLog = PictorialConstants.FLAG_FALSE
    }

    /**
     * Resolved on first read and then cached. Because of the !!, reading it while detailFragment
     * or its detailContext is null throws.
     */
    val detailContext: DetailContext by lazy { animContext.detailFragment?.detailContext!! }

    /**
     * Shows or hides the title text and close label inside root, and applies the medium typeface
     * to them. Hidden means INVISIBLE, so they keep their layout space, and a missing view is
     * skipped.
     */
    fun setToolbarVisibility(root: View?, visible: Boolean) {
        root?.apply {
            val introduceText = findViewById<TextView?>(R.id.panel_toolbar_text1)
            val introduceClose = findViewById<TextView?>(R.id.tv_toolbar_close)
            val visibility = if (visible) View.VISIBLE else View.INVISIBLE
            introduceText?.apply {
                setVisibility(visibility)
                TypeFaceUtil.setMediumStyle(introduceText)
            }
            introduceClose?.apply {
                setVisibility(visibility)
                TypeFaceUtil.setMediumStyle(introduceClose)
            }
        }
    }

    /**
     * In night mode the light flag is always true and white is ignored. In day mode white is
     * passed through, so setStatusBarTheme(false) by day gives false.
     */
    fun setStatusBarTheme(white: Boolean) {
        animContext.activity?.apply {
            val isNightMode =
                (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            if (isNightMode) {
                ImmersiveUtils.setStatusBarLightMode(window.decorView, isNightMode)
            } else {
                ImmersiveUtils.setStatusBarLightMode(window.decorView, white)
            }
        }
    }


    /**
     * Does nothing unless the header scroll has not exited, the detail is ready and the view model
     * is in panel mode. The floating toolbar's position is taken from screen coordinates, so the
     * views must already be laid out for the numbers to mean anything.
     */
    fun updatePanelLayout(
        panelToolbarLayout: ConstraintLayout?, rlPanelLayout: ConstraintLayout?, panelRoot: CoordinatorLayout?
    ) {
        if (animContext.mViewModel.isNoHeaderScrollExit() && animContext.isDetailReady && animContext.mViewModel.isInPanelMode()) {
            val rlPanelLayoutLocation = IntArray(2)
            rlPanelLayout?.getLocationOnScreen(rlPanelLayoutLocation)
            val panelRootLocation = IntArray(2)
            panelRoot?.getLocationOnScreen(panelRootLocation)
            panelToolbarLayout?.apply {
                val toolBarLocation = IntArray(2)
                getLocationOnScreen(toolBarLocation)
                // At a density of 3, defY is 141px and defMargin is 126px. If the panel's top is
                // at 300px, modifyY is 159 and the later margin is 126 + 159 = 285px.
                val defY = DensityUtil.dp2px(BaseApplication.instance, 47f)
                val modifyY = (rlPanelLayoutLocation[1] - defY)
                val defMargin = DensityUtil.dp2px(BaseApplication.instance, 42f)

                //过场动画执行时设置ToolBar显隐
                if (animContext.headerTransitioning) {
                    // Each branch here returns early, so the margin update below never runs while
                    // the header is transitioning. Only translationY is adjusted in that case.
                    val toolBarTop = toolBarLocation[1]
                    val panelTop = panelRootLocation[1]
                    //工具栏与面板布局都不在面板根布局之上时，隐藏工具栏
                    if (toolBarTop >= panelTop && (rlPanelLayoutLocation[1] >= panelTop)) {
                        setToolbarVisibility(rlPanelLayout, true)
                        visibility = View.GONE
                    } else if (toolBarTop > rlPanelLayoutLocation[1]) {
                        visibility = View.VISIBLE
                    } else {
                        panelToolbarLayout.translationY = modifyY.toFloat()
                    }
                    return
                }

                // When the panel is at or below its root and the page is not fullscreen, the
                // panel's own toolbar is used. The floating one is made transparent with alpha 0
                // rather than removed from layout.
                if (rlPanelLayoutLocation[1] >= panelRootLocation[1]) {
                    if (animContext.detailFragment?.isFullscreen() != true) {
                        setToolbarVisibility(rlPanelLayout, true)
                        panelToolbarLayout.alpha = 0f
                        return
                    }
                }
                setToolbarVisibility(rlPanelLayout, false)
                panelToolbarLayout.alpha = 1f

                // A negative modifyY, meaning the panel sits less than 47dp from the screen top,
                // leaves the previous margin in place. This code assumes the layout params are
                // margin params and casts them directly.
                if (modifyY >= 0) {
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(0, defMargin + modifyY, 0, 0)
                    panelToolbarLayout.layoutParams = params
                }
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Messages are logged only when openLog is set.
     */
    fun logDebug(tag: String, msg: String) {
        if (openLog) {
            PictorialLog.logDebug(tag, msg)
        }
    }

    /**
     * Only these three references are cleared. contentView, feedViewHolder, commentBottomBar and
     * panelView stay set.
     */
    open fun release() {
        animContext.bottomSheet = null
        animContext.slideViewHolder = null
        animContext.titleBar = null
    }
}
