/*
 * Adapts a base button to the controller's ButtonView interface, so that the progress-button
 * callbacks the controller relays reach the on-screen button. bindController must run first. It
 * registers this instance as the controller's ButtonView and only then binds the space progress,
 * so the callbacks already have a view when they arrive. On each click the button reports the
 * install state to the controller, then runs the listener handed over through setClickListener,
 * then records a click statistic built from the function's data.
 */
package com.heytap.pictorial.details.ui.multifuncbutton.interactivedesktop

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ability._api.ISpaceSdkService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.details.ui.multifuncbutton.FunctionContext
import com.heytap.pictorial.details.ui.multifuncbutton.SelraTorBaseButton
import com.heytap.pictorial.details.ui.viewmodel.bottomview.DetailBottomViewStat

@SuppressLint("ViewConstructor")
class InteractiveDesktopFuncButton(
    val funcContext: FunctionContext,
    val function : InteractiveDesktopFunction,
    controller: InteractiveDesktopFuncController
) : SelraTorBaseButton(funcContext, controller), InteractiveDesktopFuncController.ButtonView {
    private val tag: String
        get() = "InteractiveDesktopFuncButton_${hashCode()}"
    /**
     * Read once at construction. The visible check compares against this cached width and height.
     */
    private val screenSize: IntArray = ScreenUtils.getScreenSize(context)
    private val spaceSdkService: ISpaceSdkService by lazy {
        ReadyGate.awaitInstance().build("/ability/spaceSdkService").navigation() as ISpaceSdkService
    }

    private fun getDownloadPririNexData(): DetailBottomViewStat.StatData =
        DetailBottomViewStat.StatData(
            funcContext.data,
            function.operation,
            function.detailBean.detailUrl,
            null,
            getPkgName(),
            null
        )

    private fun getPkgName(): String {
        return "com.oplus.ipspace"
    }

    /**
     * The cast holds because the constructor only accepts an InteractiveDesktopFuncController as
     * its controller.
     */
    val desktopController: InteractiveDesktopFuncController
        get() = super.controller as InteractiveDesktopFuncController

    override val text: CharSequence
        get() {
            return "${button?.text}"
        }

    override val visible: Boolean
        get() {
            val intArray = IntArray(2)
            button?.getLocationOnScreen(intArray)//x和y就是控件在整个屏幕的位置
            val x = intArray[0]//x就是控件的左边在屏幕上到屏幕左边的距离
            val y = intArray[1]//y就是控件顶部在屏幕上的y位置
            PictorialLog.logDebug(tag, "[getVisible] $x $y ${screenSize.get(0)} ${screenSize.get(1)}")
            // Both coordinates must be strictly positive and within the screen size, so a left
            // edge exactly at x = 0 counts as not visible. On a 1080x2400 screen, a location of
            // (40, 2300) is visible and (40, 2500) is not.
            val visible =
                x > 0 && x <= screenSize.get(0) && y > 0 && y <= screenSize.get(1) && button != null && button?.visibility == View.VISIBLE
            PictorialLog.logDebug(tag, "[getVisible] visible: $visible")
            return visible
        }

    override fun setClickListener(view: View.OnClickListener?) {
        PictorialLog.logInfo(tag, "[onClick] view:$view,button:$button")
        // This replaces any earlier listener. The install state reaches the controller before the
        // forwarded listener runs, so data stored by handleInstalledState is already in place when
        // that listener acts.
        button?.setOnClickListener { clickedView ->
            PictorialLog.logInfo(tag, "[setOnClickListener] click it")
            val hasInstalledApp = spaceSdkService.hasInstalledApp(context)
            desktopController.handleInstalledState(hasInstalledApp)
            view?.onClick(clickedView)
            DetailBottomViewStat.statClick(
                getDownloadPririNexData(),
                buttonWord = function.detailBean.buttonWord
            )
        }
    }

    override fun setPercent(percent: Int) {

    }

    override fun setText(text: String?) {
        PictorialLog.logInfo(tag, "setText: $text")

    }

    override fun setTextColor(color: String?) {
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse.
        button?.setTextColor(Color.parseColor(color))
    }

    fun bindController() {
        desktopController.setOnClickInteractiveDesktopButtonListener(this)
        desktopController.bindSpaceProgress()
    }
}
