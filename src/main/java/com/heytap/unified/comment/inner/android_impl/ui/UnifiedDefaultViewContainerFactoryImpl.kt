/*
 * Supplies the standard containers of the comment screen by looking up fixed RelativeLayout slots
 * by id inside one root layout. setDefaultRootLayout must be called first; until then every create
 * method returns null. Each create method pairs its slot with fresh layout params: most use
 * createCenteredLayoutParams, which is full width, content height and centered in the slot, while
 * the comment list fills its slot in both directions. Repeated calls look the slot up again and
 * build a new container each time.
 */
package com.heytap.unified.comment.inner.android_impl.ui

import android.view.ViewGroup
import android.widget.RelativeLayout
import com.heytap.unified.comment.base.common.ui.IUnifiedCommentViewContainerFactory
import com.heytap.unified.comment.base.common.ui.UnifiedCommentViewContainer
import com.heytap.unified.comment.inner.android_impl.R

class UnifiedDefaultViewContainerFactoryImpl : IUnifiedCommentViewContainerFactory {
    /**
     * Shared by every create method and public, so it can be set directly as well as through the
     * setter; while null, no containers can be made.
     */
    @JvmField
    var defaultRootLayout: ViewGroup? = null

    override fun setDefaultRootLayout(view: ViewGroup) {
        this.defaultRootLayout = view
    }
    override fun createTopBarViewContainer(): UnifiedCommentViewContainer? {
        // A return inside let leaves the whole method, so the trailing null is reached only when
        // the root is null.
        defaultRootLayout?.let {
            val layout = it.findViewById<RelativeLayout>(R.id.top_container_layout)
            val layoutParams = createCenteredLayoutParams()
            return UnifiedCommentViewContainer(layout, layoutParams)
        }
        return null
    }

    override fun createListEmptyViewContainer(): UnifiedCommentViewContainer? {
        defaultRootLayout?.let {
            // The empty, error, loading and no-network tips each look up their own slot id, so
            // they never share a slot.
            val layout = it.findViewById<RelativeLayout>(R.id.empty_tip_container_layout)
            val layoutParams = createCenteredLayoutParams()
            return UnifiedCommentViewContainer(layout, layoutParams)
        }
        return null
    }

    override fun createListErrorViewContainer(): UnifiedCommentViewContainer? {
        defaultRootLayout?.let {
            // The list error view goes to the server-error slot, which is separate from the
            // no-network slot used below.
            val layout = it.findViewById<RelativeLayout>(R.id.server_error_container_layout)
            val layoutParams = createCenteredLayoutParams()
            return UnifiedCommentViewContainer(layout, layoutParams)
        }
        return null
    }

    override fun createListLoadingViewContainer(): UnifiedCommentViewContainer? {
        defaultRootLayout?.let {
            val layout = it.findViewById<RelativeLayout>(R.id.loading_tip_container_layout)
            val layoutParams = createCenteredLayoutParams()
            return UnifiedCommentViewContainer(layout, layoutParams)
        }
        return null
    }

    override fun createListNoNetViewContainer(): UnifiedCommentViewContainer? {
        defaultRootLayout?.let {
            val layout = it.findViewById<RelativeLayout>(R.id.no_net_tip_container_layout)
            val layoutParams = createCenteredLayoutParams()
            return UnifiedCommentViewContainer(layout, layoutParams)
        }
        return null
    }

    override fun createCommentListViewContainer(): UnifiedCommentViewContainer? {
        defaultRootLayout?.let {
            val layout = it.findViewById<RelativeLayout>(R.id.comment_list_container)
            // Unlike the tip slots, the list takes the slot's full height as well as its width.
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            return UnifiedCommentViewContainer(layout, layoutParams)
        }
        return null
    }

    override fun createBottomBarViewContainer(): UnifiedCommentViewContainer? {
        defaultRootLayout?.let {
            val layout = it.findViewById<RelativeLayout>(R.id.bottom_container_layout)
            val layoutParams = createCenteredLayoutParams()
            return UnifiedCommentViewContainer(layout, layoutParams)
        }
        return null
    }

    override fun createSDKOfflineContainer(): UnifiedCommentViewContainer? {
        defaultRootLayout?.let {
            // The offline notice is centered in its slot like the tips.
            val layout = it.findViewById<RelativeLayout>(R.id.sdk_offline_container_layout)
            val layoutParams = createCenteredLayoutParams()
            return UnifiedCommentViewContainer(layout, layoutParams)
        }
        return null
    }

    override fun createH5PreViewContainer(): UnifiedCommentViewContainer? {
        defaultRootLayout?.let {
            // The H5 preview, error page and window header slots are found the same way and also
            // use centered params.
            val layout = it.findViewById<RelativeLayout>(R.id.pre_view)
            val layoutParams = createCenteredLayoutParams()
            return UnifiedCommentViewContainer(layout, layoutParams)
        }
        return null
    }

    override fun createH5ErrorPageViewContainer(): UnifiedCommentViewContainer? {
        defaultRootLayout?.let {
            val layout = it.findViewById<RelativeLayout>(R.id.no_network_container)
            val layoutParams = createCenteredLayoutParams()
            return UnifiedCommentViewContainer(layout, layoutParams)
        }
        return null
    }

    override fun createH5WindowHeaderViewContainer(): UnifiedCommentViewContainer? {
        defaultRootLayout?.let {
            val layout = it.findViewById<RelativeLayout>(R.id.top_container)
            val layoutParams = createCenteredLayoutParams()
            return UnifiedCommentViewContainer(layout, layoutParams)
        }
        return null
    }

    /**
     * Builds a new object on each call so containers never share params; since the width already
     * fills the slot, CENTER_IN_PARENT in effect centers the view vertically.
     */
    fun createCenteredLayoutParams(): RelativeLayout.LayoutParams {
        return RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        }
    }
}
