// Stand-in for the COUI kit's preference fragment with an app bar (not served): the COUI preference list
// under an app bar (id appbar) holding a COUI tool bar (id action_bar) whose title is what the page's t() answers.
package com.garberex.appcompat.preference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.garberex.appcompat.toolbar.COUIToolbar
import com.google.android.material.appbar.AppBarLayout

abstract class COUIPreferenceWithAppbarFragment : COUIPreferenceFragment() {

    /** The page's title, shown in the app bar. */
    abstract fun t(): String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = super.onCreateView(inflater, container, savedInstanceState)
        val root = LinearLayout(inflater.context)
        root.orientation = LinearLayout.VERTICAL
        val appBar = AppBarLayout(inflater.context)
        appBar.id = com.heytap.pictorial.R.id.appbar
        val toolbar = COUIToolbar(inflater.context)
        toolbar.id = com.heytap.pictorial.R.id.action_bar
        toolbar.title = t()
        appBar.addView(toolbar, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(appBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return root
    }
}
