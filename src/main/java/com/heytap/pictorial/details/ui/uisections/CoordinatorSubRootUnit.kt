package com.heytap.pictorial.details.ui.uisections

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.ralraren.VersionController
import com.heytap.pictorial.common_ui.detailcontentanim.DraweeLayout
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.core.vm.isMV
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.anim.DetailContext

/**
 * coordinator_subRoot内容执行单元
 *
 */
class CoordinatorSubRootUnit(
    rootView: ViewGroup,
    detailContext: DetailContext
) : BaseContentUnit(rootView, detailContext) {
    private val coordinatorSubRootLazy: Lazy<CoordinatorLayout?> = lazy {
        tryFindViewById(R.id.coordinator_subRoot)
    }

    private val draweeLayoutLazy: Lazy<DraweeLayout?> = lazy {
        tryFindViewById(R.id.app_bar)
    }

    private val ivBackgroundLazy: Lazy<ImageView?> = lazy {
        tryFindViewById(R.id.iv_background)
    }

    private val maskViewLazy: Lazy<View?> = lazy {
        tryFindViewById(R.id.mask_view)
    }

    private val webRootViewLazy: Lazy<RelativeLayout?> = lazy {
        tryFindViewById(R.id.web_root)
    }

    override fun bindViews() {
        super.bindViews()
        // The app bar is made fully transparent only when both the first decoupling version is
        // active and the page has panel data; otherwise it is fully opaque.
        if (VersionController.getInstance().isFirstDecouplingVersion && detailContext.viewModel.panelData() != null
        ) {
            draweeLayout?.setAlpha(0.0f)

        } else {
            draweeLayout?.setAlpha(1.0f)
        }

        // Missing data counts as not MV, so setMv receives false.
        draweeLayout?.setMv(if (detailContext.viewModel.getBasePictorialData()
                ?.isMV() == true
        ) true else {
            false
        })
        maskView?.visibility = View.GONE

        // In panel mode the sub root is pushed down by a 67dp top margin and the other margins
        // are set to 0; the layoutParams are assigned back so the new margin is applied.
        if (detailContext.viewModel.isInPanelMode()) {
            coordinatorSubRoot?.let {

                // Assumes the parent gives MarginLayoutParams; any other params type makes this
                // cast throw.
                val marginParams = it.layoutParams as ViewGroup.MarginLayoutParams
                marginParams.setMargins(0,
                    DensityUtils2.dp2px(detailContext.activity, 67f), 0, 0)
                it.layoutParams = marginParams

            }
        }
    }

    override val containerId: Int
        get() = R.id.coordinator_subRoot

    val coordinatorSubRoot: CoordinatorLayout?
        get() = coordinatorSubRootLazy.value

    val draweeLayout: DraweeLayout?
        get() = draweeLayoutLazy.value

    val ivBackground: ImageView?
        get() = ivBackgroundLazy.value

    val maskView: View?
        get() = maskViewLazy.value

    val webRootView: RelativeLayout?
        get() = webRootViewLazy.value

}
