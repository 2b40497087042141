/*
 * Base for reservation entry buttons. layoutButton finds the no-progress button inside the
 * container's first child, binds it, shows it and rounds its corners, and refreshButton routes the
 * button's clicks to the subclass's onClick. Subclasses also supply onStatShow, which statShow
 * calls at most once per 500 ms window.
 */
package com.heytap.pictorial.slide.ui.view.adentry.reservation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.view.ReferralButtonView
import com.heytap.pictorial.common_ui.view.ReferralProgressButton
import com.heytap.pictorial.common_ui.view.firstChildOrNull
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide.ui.view.adentry.IEntryController

abstract class ReservationBaseEntryController (
    context: Context,
    viewGroup: ViewGroup):IEntryController(context, viewGroup) {

    /**
     * Null until bindCustomView runs; getViewContainer returns this same reference.
     */
    private var button: ReferralButtonView? = null

    /**
     * Holds the time statShow last reported an exposure; the starting 0 lets the first call
     * through.
     */
    private var lastClickTime: Long = 0

    private val minClickInterval = 500L

    private val loginServiceLazy =
        lazy { ReadyGate.getInstance().build("/login/service").navigation() as ILoginService }

    override fun bindCustomView(button: ReferralButtonView?) {
        this.button = button
    }

    override fun getViewContainer(): ReferralButtonView? {
        return button
    }

    override fun refreshButton() {
        PictorialLog.d(
            getTag(),
            "[setMainButtonClickListener] button: ${getViewContainer()?.javaClass?.simpleName}"
        )
        (getViewContainer() as? View)?.setClickWithTrigger {
            onClick(it)
        }
    }

    override fun layoutButton(viewGroup: ViewGroup) {
        // Only the first child is searched; with no child or no matching id, nothing is bound and
        // the previous button stays.
        viewGroup.firstChildOrNull()?.run {
            val button = findViewById<ReferralProgressButton>(R.id.no_progress_btn)
            if (button != null) {
                bindCustomView(button)
                getViewContainer()?.setVis(true)
                getViewContainer()?.setButtonRadius(viewGroup.context.resources.getDimensionPixelOffset(R.dimen.new_content_padding_22).toFloat()
                )
            }
        }
    }

    /**
     * Overrides must call super, which only logs.
     */
    @CallSuper
    override fun bindData(data: BasePictorialData, viewGroup: ViewGroup, index: Int) {
        PictorialLog.d(getTag(), "[initBtn] data: ${data.toMinString()}")
    }

    open fun onViewDestroyed() {
        PictorialLog.d(getTag(), "[onViewDestroyed]")
    }

    open fun onViewShown() {

    }

    // 限制曝光统计的上报频率
    fun statShow(anyData: Any? = null) {
        val curTime = System.currentTimeMillis()
        // The check is strictly greater than: after a report at 1000, calls at 1400 and 1500 are
        // dropped, and a call at 1501 reports and resets the time.
        if (curTime - lastClickTime > minClickInterval) {
            onStatShow(anyData)
            lastClickTime = curTime
        }
    }

    abstract fun onClick(view: View)

    abstract fun onStatShow(anyData: Any?)
}
