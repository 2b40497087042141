// Stand-in for the COUI kit's preference fragment with an app bar (not served): the COUI preference list
// under a tool bar whose title is what the page's t() answers.
package com.garberex.appcompat.preference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toolbar

abstract class COUIPreferenceWithAppbarFragment : COUIPreferenceFragment() {

    /** The page's title, shown in the app bar. */
    abstract fun t(): String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = super.onCreateView(inflater, container, savedInstanceState)
        val root = LinearLayout(inflater.context)
        root.orientation = LinearLayout.VERTICAL
        val toolbar = Toolbar(inflater.context)
        toolbar.title = t()
        root.addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return root
    }
}
