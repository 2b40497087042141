/*
 * Contract for a managed page view: expose the view, check canShow, show, dismiss, refresh and
 * report actions.
 */
package pageview

import android.view.View

interface PictorialPageView {
    /** 返回被管理的 View */
    fun getPageView(): View?

    /** 上报动作 */
    fun reportAction(actionType: String)

    fun canShow(): Boolean

    fun refresh2()

    fun show()

    fun dismiss()
}
