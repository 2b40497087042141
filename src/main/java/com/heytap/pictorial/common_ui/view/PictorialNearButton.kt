/*
 * Button subclass that exposes the superclass's protected drawableStateChanged as a public call
 * and adds no other behaviour.
 */
package com.heytap.pictorial.common_ui.view

import android.content.Context
import android.util.AttributeSet
import com.garberex.appcompat.button.COUIButton

/**
 * 继承 COUIButton，允许在 DrawableState 改变后手动调用一次父类的 drawableStateChanged。
 */
class PictorialNearButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : COUIButton(context, attrs) {

    fun callSuperDrawableStateChanged() {
        super.drawableStateChanged()
    }
}
