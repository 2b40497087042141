/*
 * Shows the desktop-widget add button and switches it between an "added" look and an "add" look.
 * At construction it registers itself as the controller's confirm listener and paints its first
 * state from isAdded(). After that, the controller calls onAddSucceeded when the confirm dialog
 * reports success, and the button repaints as added.
 */
package com.heytap.pictorial.details.ui.multifuncbutton.desktopwidget

import android.annotation.SuppressLint
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.common_ui.widget.PictorialInstallLoadProgressBtn
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.ui.multifuncbutton.FunctionContext
import com.heytap.pictorial.details.ui.multifuncbutton.SelraTorBaseButton
import multifunction.ui.SelraTorViewModel

@SuppressLint("ViewConstructor")
class DesktopWidgetFuncButton(
    functionContext: FunctionContext,
    function: DesktopWidgetFunction,
    controller: SelraTorViewModel
) : SelraTorBaseButton(functionContext, controller),
    DesktopWidgetFuncController.ConfirmButtonListener {

    private val function: DesktopWidgetFunction = function

    /**
     * The `as` cast throws ClassCastException unless the view model passed in is a
     * DesktopWidgetFuncController.
     */
    private var widgetController: DesktopWidgetFuncController = controller as DesktopWidgetFuncController

    init {
        // When button is null, nothing in this block runs: the listener is not registered and no
        // initial state is painted.
        val btn = button
        btn?.let {
            it.setBtnTextColor(it.context.getColor(R.color.white))
            this.widgetController.setClickConfirmButtonListener(this)
            updateButton(it, this.widgetController.isAdded())
        }
    }

    /**
     * Only a successful add repaints the button; a false result leaves it showing "add".
     */
    override fun onAddSucceeded(isAddedSuccess: Boolean) {
        if (isAddedSuccess) {
            val btn = button
            btn?.let {
                updateButton(it, true)
            }
        }
    }

    fun updateButton(btn: PictorialInstallLoadProgressBtn, hasAdded: Boolean) {
        if (hasAdded) {
            btn.setTextId(R.string.desktop_widget_has_added)
            btn.setBtnTextColor(context.getColor(R.color.white))
            btn.setBackgroundColor(context.getColor(R.color.desktop_widget_confirm_button_added_color))
        } else {
            btn.setTextId(R.string.desktop_widget_add)
            btn.setBtnTextColor(context.getColor(R.color.white))
            btn.setBackgroundColor(UiUtils.getCouiPrimaryColor(mContext))
        }
    }
}
