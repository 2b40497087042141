/*
 * Exposes InnerCheckBox as a standard Checkable by mapping a Boolean onto the parent's state
 * value. Every constructor creates its theme delegate through DelegateFactory and initializes it
 * with this view.
 */
package com.heytap.nearx.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import com.heytap.nearx.uikit.internal.widget.CheckBoxDelegate
import com.heytap.nearx.uikit.internal.widget.DelegateFactory
import com.heytap.nearx.uikit.internal.widget.InnerCheckBox

/**
 * @desc : Personalized theme checkbox
 */
open class NearCheckBox : InnerCheckBox, Checkable {

    /**
     * checkbox theme delegate
     */
    private val delegate: CheckBoxDelegate

    /**
     * Each constructor must assign the delegate itself because it is a val with no initializer.
     * The cast throws ClassCastException if the factory returns any other type.
     */
    constructor(context: Context) : super(context) {
        delegate = DelegateFactory.createCheckBoxDelegate() as CheckBoxDelegate //变为非空对象

        delegate.init(context, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        delegate = DelegateFactory.createCheckBoxDelegate() as CheckBoxDelegate //变为非空对象
        delegate.init(context, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        delegate = DelegateFactory.createCheckBoxDelegate() as CheckBoxDelegate //变为非空对象
        delegate.init(context, this)
    }


    /**
     * Only the exact checked state counts as checked, so any other state value yields false.
     */
    override fun isChecked(): Boolean {
        return state == InnerCheckBox.Companion.checkedState()
    }

    override fun setChecked(checked: Boolean) {
        state = if (checked) {
            InnerCheckBox.Companion.checkedState()
        } else {
            InnerCheckBox.Companion.uncheckedState()
        }

    }

}
