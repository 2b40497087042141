/*
 * Builds the bottom function button that matches the runtime type of the given function, pairing
 * each button with its controller. Both share one FunctionContext made from the context, lifecycle
 * owner, data, view-picture case and ad class. In every branch the controller is constructed first
 * and passed into the button. Download and reserve controllers then receive the finished button
 * through bindButton, while the interactive-desktop button is instead told to bindController. A
 * missing context or lifecycle owner, or a function of none of the listed types, yields null.
 */
package com.heytap.pictorial.details.ui.multifuncbutton

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.details.ui.multifuncbutton.desktopwidget.DesktopWidgetFuncButton
import com.heytap.pictorial.details.ui.multifuncbutton.desktopwidget.DesktopWidgetFuncController
import com.heytap.pictorial.details.ui.multifuncbutton.desktopwidget.DesktopWidgetFunction
import com.heytap.pictorial.details.ui.multifuncbutton.download.BaseDownloadFunction
import com.heytap.pictorial.details.ui.multifuncbutton.download.DownloadFuncButton
import com.heytap.pictorial.details.ui.multifuncbutton.download.DownloadFuncController
import com.heytap.pictorial.details.ui.multifuncbutton.interactivedesktop.InteractiveDesktopFuncButton
import com.heytap.pictorial.details.ui.multifuncbutton.interactivedesktop.InteractiveDesktopFuncController
import com.heytap.pictorial.details.ui.multifuncbutton.interactivedesktop.InteractiveDesktopFunction
import com.heytap.pictorial.details.ui.multifuncbutton.jump.JumpFuncButton
import com.heytap.pictorial.details.ui.multifuncbutton.reserve.ReserveFuncButton
import com.heytap.pictorial.details.ui.multifuncbutton.reserve.ReserveFuncController
import com.heytap.pictorial.details.ui.multifuncbutton.reserve.ReserveFunction
import com.heytap.pictorial.operation._pojo.BaseImageOperation
import selrator.jump.JumpFuncController
import selrator.jump.JumpFunction
import multifunction.ui.SelraTorTypeProvider

/**
 * @Desc: 底部菜单功能栏菜单创建工厂类
 **/
object SelraTorButtonFactory {

    fun createButton(
        context: Context?,
        lifecycleOwner: LifecycleOwner?,
        data: BasePictorialData?,
        viewPictureCase: Int,
        adClass: Int,
        function: SelraTorTypeProvider,
        form: String = "detail_bottom_card_layout",
        operation: BaseImageOperation? = null,
    ): SelraTorBaseButton? {
        // No FunctionContext can be built without both, so the caller gets null and must handle
        // having no button.
        if (context == null || lifecycleOwner == null) {
            return null
        }

        val functionContext = FunctionContext(
            context, lifecycleOwner, data, viewPictureCase, adClass
        )

        // Branches are tested top to bottom and the first matching type wins, which matters if a
        // function implements more than one of these types.
        val button = when (function) {
            is BaseDownloadFunction -> {
                // form and operation reach only the download controller; the reserve controller
                // takes form alone, and the other controllers get neither.
                DownloadFuncController(functionContext, function, form, operation).let { controller ->
                    DownloadFuncButton(functionContext, function, controller).also {
                        controller.bindButton(it)
                    }
                }
            }
            is ReserveFunction -> {
                ReserveFuncController(functionContext, function, form).let { controller ->
                    ReserveFuncButton(functionContext, function, controller).also {
                        controller.bindButton(it)
                    }
                }
            }
            is JumpFunction -> {
                JumpFuncController(functionContext, function).let {
                    JumpFuncButton(functionContext, function, it)
                }
            }
            is DesktopWidgetFunction -> {
                DesktopWidgetFuncController(functionContext, function).let {
                    DesktopWidgetFuncButton(functionContext, function, it)
                }
            }
            is InteractiveDesktopFunction -> {
                InteractiveDesktopFuncController(functionContext, function).let {
                    InteractiveDesktopFuncButton(functionContext, function, it)
                }.also {
                    // Runs after construction, so the base class init, including its LiveData
                    // observation, has already completed.
                    it.bindController()
                }
            }
            else -> null
        }

        // Logged even when the result is null, using the data's short form.
        PictorialLog.logDebug("SelraTorButtonFactory", "[createSelraTorButton] button: $button, data: ${data?.toMinString()}")
        return button
    }

}
