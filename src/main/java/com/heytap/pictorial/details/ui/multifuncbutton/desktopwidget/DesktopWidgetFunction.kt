/*
 * Carries the context and DesktopConfigBean for the desktop-widget function. It identifies itself
 * as SelraTorType.DESKTOP_WIDGET, and DesktopWidgetFuncController casts its provider to this class
 * to read desktopConfigBean.
 */
package com.heytap.pictorial.details.ui.multifuncbutton.desktopwidget

import android.content.Context
import com.heytap.pictorial.core.bean.DesktopConfigBean
import com.heytap.pictorial.details.ui.multifuncbutton.viewmodel.SelraTorType
import multifunction.ui.SelraTorTypeProvider

class DesktopWidgetFunction(
    val context: Context,
    val desktopConfigBean: DesktopConfigBean
) :
    SelraTorTypeProvider {

    override fun getSelraTorType(): SelraTorType = SelraTorType.DESKTOP_WIDGET

    fun setShowChangeListener(displayStateListener: ShowChangeListener?) {

    }

    /**
     * 按钮显示状态变化监听器
     */
    interface ShowChangeListener {

    }
}
