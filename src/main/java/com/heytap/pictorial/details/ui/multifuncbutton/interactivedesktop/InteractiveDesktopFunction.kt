/*
 * Abstract base that holds the context, detail bean and operation for an interactive-desktop
 * function and always reports INTERACTIVE_DESKTOP as its type.
 */
package com.heytap.pictorial.details.ui.multifuncbutton.interactivedesktop

import android.content.Context
import app.desktop.DesktopDetailBean
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.details.ui.multifuncbutton.viewmodel.SelraTorType
import com.heytap.pictorial.operation._pojo.InteractiveDesktopOperationBean
import com.platform.spacesdk.ui.progress.ProgressBtnController
import multifunction.ui.SelraTorTypeProvider

abstract class InteractiveDesktopFunction(
    val context : Context ,
    val detailBean : DesktopDetailBean,
    val operation: InteractiveDesktopOperationBean,
) : SelraTorTypeProvider {
    /**
     * Set by the controller's bindSpaceProgress. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressBtnController: ProgressBtnController

    public override fun getSelraTorType(): SelraTorType {
        return SelraTorType.INTERACTIVE_DESKTOP
    }

    /**
     * The controller packs this with the detail bean's apk and app names when the app is not
     * installed. It defaults to a default-constructed JumpIntent.
     */
    open val jumpIntent: JumpIntent = JumpIntent()
}
