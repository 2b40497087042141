/*
 * Handles the buttons of a gift-success dialog for one app and user. Cancel does nothing. Copy
 * puts the gift's redeem code on the clipboard, asks the view model to show an open-game bar
 * anchored to attachView, and records an open-app stat labelled "copy". Open-app hands straight to
 * the view model with the same app, user and extra params.
 */
package com.heytap.distribution_game.viewmodel

import android.content.Context
import android.view.View
import app.log.AppLog
import app.model2.ExtraParams
import util.ClipboardUtil
import com.heytap.distribution_game.response.ReceiveGiftInfo
import q7.GiftDialogs

/**
 * Callback invoked when a receive-gift action resolves: copies the redeem code and opens the app.
 */
class ReceiveGiftActionCallback(
    private val context: Context,
    private val detail: ReceiveGiftInfo.ReceiveGiftDetail,
    private val model: UnifiedGameZoneViewModel,
    private val appId: Long,
    private val userId: String,
    private val attachView: View,
    private val extraParams: ExtraParams?
) : GiftDialogs.GiftSuccessCallback {
    override fun onCancel() {
        // Cancel is a no-op
    }

    override fun onCopy() {
        AppLog.logDebug("UnifiedGameZoneViewModel", "handleReceiveGift, onCopyRedeemCode")
        ClipboardUtil.copyText(context, detail.redeemCode)
        model.forwardShowOpenGameBar(context, appId, userId, attachView, extraParams)
        model.forwardStatOpenApp(context, appId, userId, "copy", extraParams)
    }

    override fun onOpenApp() {
        model.forwardOpenApp(context, appId, userId, extraParams)
    }
}
