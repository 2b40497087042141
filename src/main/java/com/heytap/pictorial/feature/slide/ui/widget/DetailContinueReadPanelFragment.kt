/*
 * Shows a panel that hosts a caller-supplied fragment below a custom title bar and hides the
 * panel's own toolbar and drag view. initView inflates the title bar, wires its close button,
 * queues the child fragment and appends the bar to the panel content.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garberex.appcompat.panel.COUIBottomSheetDialogFragment
import com.garberex.appcompat.panel.COUIPanelFragment
import com.heytap.pictorial.slide.R

class DetailContinueReadPanelFragment(private val fragment: Fragment) : COUIPanelFragment() {
    private fun initFragment(view: View) {
        // commitAllowingStateLoss does not throw after state has been saved, but the change can be
        // lost on restore. The transaction runs later, after initView has added the title bar.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commitAllowingStateLoss()
    }

    private fun initTitleBar(view: View) {
        val panel = view.findViewById<TextView>(R.id.close_panel)
        // The safe cast means the click does nothing unless the panel sits inside a
        // COUIBottomSheetDialogFragment.
        panel.setOnClickListener { v -> (parentFragment as? COUIBottomSheetDialogFragment)?.dismiss() }
        val title = view.findViewById<TextView>(R.id.title_panel)
    }

    override fun initView(panelView: View?) {
        toolbar.visibility = View.GONE
        val layoutInflater = LayoutInflater.from(context)
        val titleBarView = layoutInflater.inflate(R.layout.detail_continue_read_title_bar_layout, null, false)
        initTitleBar(titleBarView)
        initFragment(titleBarView)
        val contentView = contentView
        if (contentView is ViewGroup) {
            // The title bar is attached only when contentView is a ViewGroup; otherwise it is
            // never shown.
            contentView.addView(titleBarView)
        }
        dragView.visibility = View.GONE
    }
}
