/*
 * StateLayout variant whose empty view defaults to the large empty layout when empty_layout is not
 * set.
 */
package com.heytap.pictorial.common_ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import com.heytap.pictorial.common_ui.R

import kotlin.jvm.JvmOverloads

class LargeStateLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : StateLayout(context, attrs) {

    /**
     * getResourceId returns the fallback when the attribute is absent.
     */
    override fun getEmptyLayoutId(typedArray: TypedArray): Int {
        return typedArray.getResourceId(
            R.styleable.StateLayout_empty_layout,
            R.layout.state_large_empty_layout
        )
    }
}
