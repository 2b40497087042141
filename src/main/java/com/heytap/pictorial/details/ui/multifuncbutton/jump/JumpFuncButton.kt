/*
 * Builds a multifunction button from a JumpFunction. At construction it copies the label into the
 * button text. When present, titleRes goes to setBtnTextColorBySurpassProgress and iconRes becomes
 * a single-color theme state list.
 */
package com.heytap.pictorial.details.ui.multifuncbutton.jump

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import com.heytap.pictorial.details.ui.multifuncbutton.FunctionContext
import com.heytap.pictorial.details.ui.multifuncbutton.SelraTorBaseButton
import selrator.jump.JumpFuncController
import selrator.jump.JumpFunction

@SuppressLint("ViewConstructor")
open class JumpFuncButton(funcContext: FunctionContext, val jumpFunction: JumpFunction, viewModel: JumpFuncController) : SelraTorBaseButton(funcContext, viewModel) {

    /**
     * This is a getter, so the tag is rebuilt on every read from this instance's hash code.
     */
    private val logTag: String
        get() = "JumpFuncButton" + "_" + hashCode()

    init {
        button?.let {
            it.text = jumpFunction.label
        }
        jumpFunction.titleRes?.let {
            button?.setBtnTextColorBySurpassProgress(it)
        }
        jumpFunction.iconRes?.let {
            button?.setThemeColorStateList(ColorStateList.valueOf(it))
        }
    }
}
