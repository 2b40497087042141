/*
 * Carries every input of a gift claim through a user-info lookup. When invoked with the resolved
 * user, it forwards each stored value unchanged, plus the user ID, to the view model's
 * receive-gift scheduling entry point.
 */
package com.heytap.distribution_game.viewmodel

import account.UserInfo
import android.content.Context
import android.view.View
import app.model2.ExtraParams

/**
 * Receive-gift callback that schedules the gift request with the resolved user ID.
 */
internal class ReceiveGiftUserCallback(
    private val model: UnifiedGameZoneViewModel,
    private val context: Context,
    private val appId: Long,
    private val pkgName: String,
    private val appName: String,
    private val status: Int,
    private val subscriptionStatus: Boolean,
    private val giftId: Long,
    private val attachView: View,
    private val extraParams: ExtraParams,
    private val subscribeToken: String,
    private val trackId: String,
    private val trackContent: String,
    private val locale: String?,
    private val appDetailUrl: String
) : (UserInfo?) -> Unit {
    override fun invoke(userInfo: UserInfo?) {
        // A null user info becomes an empty user ID rather than ending the call, so scheduling
        // runs even when no user was resolved.
        val userId = userInfo?.userId ?: ""
        model.forwardScheduleReceiveGift(
            context,
            appId,
            pkgName,
            appName,
            status,
            subscriptionStatus,
            giftId,
            userId,
            attachView,
            extraParams,
            subscribeToken,
            trackId,
            trackContent,
            locale,
            appDetailUrl
        )
    }
}
