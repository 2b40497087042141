/*
 * Routes a view into a scene-specific container obtained from a pluggable container factory. The
 * factory must be set through setViewContainerFactory first; until then addView2Container and
 * setDefaultRootLayout do nothing, since every factory access is null-safe. Each add asks the
 * factory for the container matching the scene and inserts the view with addChildViewSafely.
 */
package com.heytap.unified.comment.base.common.ui

import android.view.View
import android.view.ViewGroup
import com.heytap.unified.comment.base.common.ViewScene

class UnifiedViewTreeHelper {

    /**
     * Null until setViewContainerFactory is called, which can replace it at any time.
     */
    private var viewContainerFactory: IUnifiedCommentViewContainerFactory? = null

    fun setViewContainerFactory(viewContainerFactory: IUnifiedCommentViewContainerFactory) {
        this.viewContainerFactory = viewContainerFactory
    }

    /**
     * The factory's create method is called again on every add, so whether views share one
     * container depends on the factory. For example, BOTTOM_BAR calls
     * createBottomBarViewContainer. A null container drops the view silently, and scenes without a
     * branch are ignored.
     */
    fun addView2Container(view: View, scene: ViewScene) {
        when (scene) {
            ViewScene.COMMENT_LIST -> viewContainerFactory?.createCommentListViewContainer()?.also {
                it.addChildViewSafely(view)
            }
            ViewScene.TOP_BAR -> viewContainerFactory?.createTopBarViewContainer()?.also {
                it.addChildViewSafely(view)
            }
            ViewScene.BOTTOM_BAR -> viewContainerFactory?.createBottomBarViewContainer()?.also {
                it.addChildViewSafely(view)
            }
            ViewScene.H5_PRE_VIEW -> viewContainerFactory?.createH5PreViewContainer()?.also {
                it.addChildViewSafely(view)
            }
            ViewScene.H5_WINDOW_HEADER -> viewContainerFactory?.createH5WindowHeaderViewContainer()
                ?.also { it.addChildViewSafely(view) }
            ViewScene.LIST_EMPTY -> viewContainerFactory?.createListEmptyViewContainer()?.also {
                it.addChildViewSafely(view)
            }
            ViewScene.LIST_ERROR -> viewContainerFactory?.createListErrorViewContainer()?.also {
                it.addChildViewSafely(view)
            }
            ViewScene.LIST_LOADING -> viewContainerFactory?.createListLoadingViewContainer()
                ?.also { it.addChildViewSafely(view) }
            ViewScene.LIST_NO_NET -> viewContainerFactory?.createListNoNetViewContainer()?.also {
                it.addChildViewSafely(view)
            }
            ViewScene.H5_ERROR_PAGE -> viewContainerFactory?.createH5ErrorPageViewContainer()
                ?.also { it.addChildViewSafely(view) }
            ViewScene.SDK_OFF_LINE -> viewContainerFactory?.createSDKOfflineContainer()?.also {
                it.addChildViewSafely(view)
            }
            else -> {}
        }
    }

    /**
     * Forwards the root layout to the factory and does nothing when none is set.
     */
    fun setDefaultRootLayout(rootLayout: ViewGroup) {
        viewContainerFactory?.setDefaultRootLayout(rootLayout)
    }
}
