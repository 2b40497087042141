/*
 * Abstract View base whose subclasses must implement applySelected to reflect a selected or
 * unselected state.
 */
package com.heytap.pictorial.subscription.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

abstract class BaseIndicatorView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyle: Int = 0
): View(context, attrs, defStyle) {
    abstract fun applySelected(selected: Boolean)
}
