/*
 * Shows a bottom sheet whose layout depends on screen size and orientation. On small screens in
 * landscape, the text and the button are hidden and a compact layout is shown instead. On small
 * screens in portrait, the button gets a narrower width. updateButtonLayout runs when the dialog
 * is attached and again after the superclass handles each configuration change. Two cached flags
 * make it touch the views only when a state flips. Both flags start false, so the first call
 * changes nothing unless the screen is already small-land or narrow.
 */
package com.garberex.appcompat.statement

import android.content.res.Configuration
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import com.garberex.appcompat.button.COUIButton
import com.garberex.appcompat.panel.COUIBottomSheetDialog
import com.garberex.appcompat.panel.PanelUtils
import com.support.component.R

open class COUIIndividualStatementDialog protected constructor() : COUIBottomSheetDialog(
    context = null
) {

    /** 是否是小屏横向状态（此时隐藏文本和按钮） */
    private var isSmallLandMode = false

    /** 按钮是否使用较窄的宽度 */
    private var isNarrowButton = false

    private lateinit var statementButton: COUIButton
    private lateinit var textView: TextView

    /** 小屏横向状态下显示的布局 */
    private lateinit var smallLandLayout: LinearLayout

    private fun isSmallScreen(configuration: Configuration): Boolean {
        // The screen counts as small below 480dp of smallest width: a 360dp phone is small, and a
        // 600dp tablet is not.
        return configuration.smallestScreenWidthDp < 480
    }

    private fun updateVisibility(isInSmallLand: Boolean) {
        textView.visibility = if (isInSmallLand) View.GONE else View.VISIBLE
        statementButton.visibility = if (isInSmallLand) View.GONE else View.VISIBLE
        smallLandLayout.visibility = if (isInSmallLand) View.VISIBLE else View.GONE
    }

    private fun updateButtonLayout(configuration: Configuration) {
        // Small-land needs a small screen that is not portrait, while narrow needs a small screen
        // that is portrait, so the two flags are never both true.
        val isInSmallLand = isSmallScreen(configuration) && !PanelUtils.isPortrait(configuration)
        if (isSmallLandMode != isInSmallLand) {
            isSmallLandMode = isInSmallLand
            updateVisibility(isSmallLandMode)
        }

        val isInNarrowButton = isSmallScreen(configuration) && com.garberex.appcompat.panel.PanelUtils.isPortrait(configuration)

        // Switching back from narrow sets the large width explicitly, so the button does not keep
        // the narrow width after rotating.
        if (isNarrowButton != isInNarrowButton) {
            isNarrowButton = isInNarrowButton
            statementButton.updateLayoutParams {
                this.width = if (isNarrowButton) {
                    statementButton.context.resources.getDimensionPixelOffset(R.dimen.coui_component_statement_button_width)
                } else {
                    statementButton.context.resources.getDimensionPixelOffset(R.dimen.coui_component_statement_large_button_width)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateButtonLayout(context.resources.configuration)
    }

    override fun updateLayoutWhileConfigChange(configuration: Configuration) {
        super.updateLayoutWhileConfigChange(configuration)
        updateButtonLayout(configuration)
    }

    companion object
}
