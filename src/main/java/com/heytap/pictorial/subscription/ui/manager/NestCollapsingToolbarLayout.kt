/*
 * Extends CollapsingToolbarLayout so that one registered listener learns when the scrims change
 * between shown and hidden. Every setScrimsShown call lets the base class apply the change first.
 * The new value is then compared with a cached flag, so repeated calls with the same value notify
 * no one.
 */
package com.heytap.pictorial.subscription.ui.manager

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.appbar.CollapsingToolbarLayout

class NestCollapsingToolbarLayout : CollapsingToolbarLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Starts false, so an early call with shown = false sends no notification.
     */
    private var isScrimsShow = false

    private var onScrimsShowListener: OnScrimsShowListener? = null

    /**
     * Holds a single listener, and a later call replaces the earlier one.
     */
    fun setOnScrimsShowListener(listener: OnScrimsShowListener) {
        onScrimsShowListener = listener
    }

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, animate)
        if (isScrimsShow != shown) {
            isScrimsShow = shown
            onScrimsShowListener?.onScrimsShowChanged(this, isScrimsShow)
        }
    }


    interface OnScrimsShowListener {
        fun onScrimsShowChanged(nestCollapsingToolbarLayout: NestCollapsingToolbarLayout, isScrimsShow: Boolean)
    }

}
