/*
 * Panel content for a bottom sheet that shows the exploration introduction. It swaps the panel's
 * built-in toolbar for the toolbar in its own inflated layout, and that toolbar's cancel item
 * closes the enclosing bottom-sheet dialog.
 */
package com.heytap.pictorial.subscription.ui.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garberex.appcompat.panel.COUIBottomSheetDialogFragment
import com.garberex.appcompat.panel.COUIPanelFragment
import com.garberex.appcompat.toolbar.COUIToolbar
import com.heytap.pictorial.subscription.R

class ExploreIntroductionPanelFragment : COUIPanelFragment() {
    private fun dismissPanel() {
        (parentFragment as? COUIBottomSheetDialogFragment)?.dismiss()
    }

    @SuppressLint("InflateParams")
    override fun initView(panelView: View?) {
        // The panel's own toolbar is hidden because the inflated layout carries its own titled
        // toolbar.
        toolbar.visibility = View.GONE
        // With no attached activity nothing is inflated, so the toolbar setup and addView below do
        // nothing.
        val view = activity?.let {
            LayoutInflater.from(it)
                .inflate(R.layout.explore_introduction_panel, null, false)
        }
        view?.findViewById<COUIToolbar>(R.id.toolbar)?.run {
            title = context.resources.getString(R.string.explore_introduction)
            setIsTitleCenterStyle(true)
            inflateMenu(R.menu.subscription_menu_panel_cancel)
            menu.findItem(R.id.cancel)
                .setOnMenuItemClickListener {
                    dismissPanel()
                    true
                }
        }
        (contentView as? ViewGroup)?.addView(view)
        // INVISIBLE hides the drag handle but keeps the space it takes in the layout.
        dragView.visibility = View.INVISIBLE
    }
}
