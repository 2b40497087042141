/*
 * Overrides how StateLayout picks its empty-state layout: it uses the empty_layout attribute when
 * that is set, and otherwise falls back to state_center_empty_layout.
 */
package com.heytap.pictorial.common_ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import com.heytap.pictorial.common_ui.R

import kotlin.jvm.JvmOverloads

class CenterStateLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : StateLayout(context, attrs) {

    override fun getEmptyLayoutId(typedArray: TypedArray) = typedArray.getResourceId(
        R.styleable.StateLayout_empty_layout,
        R.layout.state_center_empty_layout
    )

}
