/*
 * Binds the detail page's coordinator container. It looks up the coordinator and mask panel views
 * lazily and hides the mask panel on bind. It sets the coordinator background colour according to
 * the version flag.
 */
package com.heytap.pictorial.details.ui.uisections

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.anim.DetailContext
import app.ralraren.VersionController

/**
 * coordinatorLayout 内容执行单元
 *
 */
class CoordinatorLayoutUnit(
    rootView: ViewGroup,
    detailContext: DetailContext
) : BaseContentUnit(rootView, detailContext) {

    /**
     * Each lookup runs once, on first access, and yields null if the id is not found.
     */
    private val coordinatorLazy: Lazy<CoordinatorLayout?> = lazy {
        tryFindViewById(R.id.coordinator)
    }

    private val maskPanelLazy: Lazy<View?> = lazy {
        tryFindViewById(R.id.mask_view_panel)
    }


    override fun bindViews() {
        super.bindViews()
        maskPanelView?.visibility = View.GONE

        // A null enabled returns early, so the mask panel is still hidden but the background stays
        // untouched.
        detailContext.enabled ?: return
        // The first decoupling version gets a transparent background; other versions use the top
        // image background colour.
        if (VersionController.getInstance().isFirstDecouplingVersion) {
            coordinatorLayout?.setBackgroundColor(detailContext.activity.resources.getColor(R.color.transparent))  // 处理背景色
        } else {
            coordinatorLayout?.setBackgroundColor(detailContext.activity.resources.getColor(R.color.pictorial_details_top_img_bg))  // 处理背景色
        }
    }

    override val containerId: Int
        get() = R.id.coordinator

    val coordinatorLayout: CoordinatorLayout?
        get() = coordinatorLazy.value

    val maskPanelView: View?
        get() = maskPanelLazy.value
}
