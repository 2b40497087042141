/*
 * Prepares the detail page's panel toolbar. In panel mode, bindViews shows the panel container and
 * the toolbar and gives the toolbar a 42dp top margin. Outside panel mode, those visibilities stay
 * as the layout set them. In every mode, the toolbar title and close button get the medium
 * typeface, and tapping close asks the fragment to close the panel.
 */
package com.heytap.pictorial.details.ui.uisections

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.TypeFaceUtil
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.anim.DetailContext
import styling.DetailViewStyler

class DetailPanelLayoutUnit(rootView: ViewGroup, detailContext: DetailContext) :
    BaseContentUnit(rootView, detailContext) {

    val rlPanel by lazy {
        findViewById<ConstraintLayout>(R.id.rl_panel)
    }
    private val panelToolbarText1 by lazy {
        findViewById<TextView>(R.id.panel_toolbar_text1)
    }
    private val tvToolBarClose by lazy {
        findViewById<TextView>(R.id.tv_toolbar_close)
    }
    val panelToolbarLayout by lazy {
        findViewById<ConstraintLayout>(R.id.panel_toolbar_layout)
    }
    private val panelToolbarText by lazy {
        findViewById<TextView>(R.id.panel_toolbar_text)
    }
    private val panelClose by lazy {
        findViewById<TextView>(R.id.panel_close)
    }
    val panelDivider by lazy {
        findViewById<View>(R.id.panel_toolbar_divider)
    }

    override val containerId: Int
        get() = R.id.rl_panel

    override fun bindViews() {
        super.bindViews()
        initPanelToolbarLayout()
    }

    private fun initPanelToolbarLayout() {
        if (detailContext.viewModel.isInPanelMode()) {
            rlPanel?.visibility = View.VISIBLE
            panelToolbarLayout?.apply {
                (layoutParams as ViewGroup.MarginLayoutParams).run {
                    setMargins(
                        0, DensityUtils2.dp2px(detailContext.activity, 42f), 0, 0
                    )
                    // Inside run, layoutParams refers to the toolbar's property. Assigning the
                    // edited params back is what makes the view apply the new margin and lay out
                    // again.
                    layoutParams = this
                }
                visibility = View.VISIBLE
            }

        }
        // This styling sits outside the panel-mode check, so it runs even when the toolbar stays
        // hidden.
        panelToolbarText?.apply {
            TypeFaceUtil.setMediumStyle(this@apply)
        }

        panelClose?.apply {
            TypeFaceUtil.setMediumStyle(this@apply)
            DetailViewStyler.applyTo(this@apply)
            // The handler passes true to closePanel. What that flag changes is decided by the
            // fragment.
            setClickWithTrigger {
                detailContext.fragment.closePanel(true)
            }
        }
    }

}
