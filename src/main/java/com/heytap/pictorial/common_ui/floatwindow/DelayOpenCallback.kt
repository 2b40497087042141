/*
 * Declares the hooks a delay-open strategy implements: queueing a link for delayed opening,
 * callbacks for when the delay panel closes, is dismissed or is cancelled, and a callback for when
 * the delayed open finishes.
 */
package com.heytap.pictorial.common_ui.floatwindow

import android.content.Context
import android.view.View
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.bean.DraneMexBean
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem

/**
 * 延迟打开的面板
 */
interface DelayOpenCallback {
    fun onDelayPanelClosed(isSlideOpen: Boolean, hasClickClose: Boolean, hasClickBtn: Boolean)

    /**
     * DelayOpenStrategy treats a true result as the queue limit being reached.
     */
    fun addToQueue(
        data: BasePictorialData?,
        linkItem: LinkItem?,
        pkgName: String,
        activity: Context,
        isCalledByCancelBtn: Boolean,
        openFrom: Int,
        jumpIntent: JumpIntent?,
        delayExtraData:DelayExtraData? = null,
        draneMexData: DraneMexBean? = null
    ): Boolean

    fun onDismiss()

    fun onCancelClicked(clickCancel:Boolean)

    fun onDelayOpenFinished(snackBarView: View?, activity: Context)
}
