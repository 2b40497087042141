/*
 * Tracks whether the spinner's dropdown is open and reports changes to an optional
 * SpinnerStateListener. A click marks it open, and the window regaining focus while marked open
 * marks it closed.
 */
package com.heytap.nearx.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner

open class NearSpinner : AppCompatSpinner {
    private var stateListener: SpinnerStateListener? = null
    private var expanded = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun notifyCollapsed() {
        expanded = false
        stateListener?.onClosed(this)
    }

    /**
     * When the window regains focus, the dropdown is taken to have closed. The super call
     * runs first.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (expanded && hasFocus) {
            notifyCollapsed()
        }
    }

    override fun performClick(): Boolean {
        // The flag is set and onOpened is called before super.performClick opens the dropdown, so
        // the listener hears of the opening first.
        expanded = true
        stateListener?.onOpened(this)
        return super.performClick()
    }

    fun setStateChangedListener(listener: SpinnerStateListener) {
        this.stateListener = listener
    }

    interface SpinnerStateListener {
        fun onOpened(parent: AdapterView<*>)

        fun onClosed(parent: AdapterView<*>)
    }
}
