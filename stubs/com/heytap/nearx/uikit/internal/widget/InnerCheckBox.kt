// Stand-in for com.heytap.nearx.uikit.internal.widget.InnerCheckBox (NearX UI kit, not served): a CheckBox with a state (0 unchecked, 1 partly, 2 checked) and a state listener.
package com.heytap.nearx.uikit.internal.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox

open class InnerCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.checkboxStyle
) : CheckBox(context, attrs, defStyleAttr) {

    interface b_2 {
        fun a(checkBox: InnerCheckBox, state: Int)
    }

    private var stateListener: b_2? = null
    private var currentState = 0

    init {
        currentState = if (super.isChecked()) checkedState else uncheckedState
    }

    open var state: Int
        get() = currentState
        set(value) {
            val changed = currentState != value
            currentState = value
            if (super.isChecked() != (value == checkedState)) {
                super.setChecked(value == checkedState)
            }
            if (changed) {
                stateListener?.a(this, value)
            }
        }

    fun setOnStateChangeListener(listener: b_2?) {
        stateListener = listener
    }

    override fun setChecked(checked: Boolean) {
        state = if (checked) checkedState else uncheckedState
    }

    companion object {
        val uncheckedState: Int = 0
        val partCheckedState: Int = 1
        val checkedState: Int = 2

        fun uncheckedState(): Int = uncheckedState

        fun checkedState(): Int = checkedState
    }
}
