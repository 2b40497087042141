/*
 * Builds one booking request from the app ID, token and tracking values, with consent and login
 * prompts allowed, then hands it and the caller's callbacks to one of two view-model entry points
 * chosen by isSubscribe.
 */
package com.heytap.distribution_game.viewmodel

import com.heytap.market.external.api.book.bean.ExtBookRequest
import app.model2.ExtraParams

/**
 * Dispatches to subscribe or unsubscribe based on the requested state.
 */
internal fun runGameSubscribe(
    model: UnifiedGameZoneViewModel,
    isSubscribe: Boolean,
    appId: Long,
    successBlock: () -> Unit,
    pkgName: String,
    ssoId: String,
    appDetailUrl: String,
    extraParams: ExtraParams,
    failureBlock: ((String?) -> Unit)?,
    subscribeToken: String,
    trackId: String,
    trackContent: String
) {
    val extBookRequest = ExtBookRequest()
    extBookRequest.setBookId(appId)
    extBookRequest.setToken(subscribeToken)
    extBookRequest.setTrackId(trackId)
    extBookRequest.setTrackContent(trackContent)
    extBookRequest.setAllowCta(true)
    extBookRequest.setAllowLogin(true)
    if (isSubscribe) {
        // Subscribing arms two -101 retries: handleSubscribeResult first lowers state to 1 and
        // re-sends the request, then lowers it to 0 and starts a login; at 0, a further -101 goes
        // to the failure path.
        model.state = 2
        model.forwardRunOldSubscribe(
            extBookRequest,
            appId,
            isSubscribe,
            successBlock,
            pkgName,
            ssoId,
            appDetailUrl,
            extraParams,
            failureBlock
        )
    } else {
        // Unsubscribing leaves state as it was.
        model.forwardRunSubscribe(
            extBookRequest,
            appId,
            isSubscribe,
            successBlock,
            pkgName,
            ssoId,
            appDetailUrl,
            extraParams,
            failureBlock
        )
    }
}
