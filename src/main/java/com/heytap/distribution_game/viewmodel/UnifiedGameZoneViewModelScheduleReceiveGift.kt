/*
 * Chooses how to handle a gift request from its numeric status. For status 1 it either starts a
 * game subscription or receives the gift at once. For statuses 2 to 4 it receives the gift only if
 * the package passes a check, and otherwise schedules a download. Any other status is recorded and
 * logged.
 */
package com.heytap.distribution_game.viewmodel

import android.content.Context
import android.view.View
import app.log.AppLog
import app.model2.ExtraParams
import app.util6.PackageInfoUtil

internal fun UnifiedGameZoneViewModel.scheduleReceiveGift(
    status: Int,
    subscribed: Boolean,
    context: Context,
    appId: Long,
    pkgName: String,
    appName: String,
    giftId: Long,
    userId: String,
    attachView: View,
    extraParams: ExtraParams?,
    locale: String?,
    subscribeToken: String?,
    trackId: String?,
    trackContent: String?,
    appDetailUrl: String,
) {
    when (status) {
        1 -> {
            // Not yet subscribed: subscribing needs the token, track id and track content, so a
            // null in any of them logs a message and returns with nothing else done.
            if (!subscribed) {
                val validSubscribeToken: String = subscribeToken ?: kotlin.run {
                    AppLog.logDebug("UnifiedGameZoneViewModel", "scheduleGameSubscribe, subscribe params invalid, return!")
                    return
                }
                val subscribeTrackId: String = trackId ?: kotlin.run {
                    AppLog.logDebug("UnifiedGameZoneViewModel", "scheduleGameSubscribe, subscribe params invalid, return!")
                    return
                }
                val subscribeTrackContent: String = trackContent ?: kotlin.run {
                    AppLog.logDebug("UnifiedGameZoneViewModel", "scheduleGameSubscribe, subscribe params invalid, return!")
                    return
                }
                forwardScheduleGameSubscribe(
                    context,
                    appId,
                    pkgName,
                    appName,
                    giftId,
                    userId,
                    attachView,
                    extraParams,
                    validSubscribeToken,
                    subscribeTrackId,
                    subscribeTrackContent,
                    locale,
                    appDetailUrl,
                )
            } else {
                // Already subscribed, so the gift is received directly and the subscribe
                // parameters are not used.
                forwardReceiveGift(context, appId, pkgName, appName, giftId, userId, attachView, extraParams, locale)
            }
        }
        2, 3, 4 -> {
            val isPackageAllowed: Boolean
            // A configured package checker takes precedence over the installed-package lookup.
            // Because packageChecker() is read twice, a null on the second read counts as not
            // allowed.
            if (config2.packageChecker() != null) {
                isPackageAllowed = config2.packageChecker()?.isPackageAllowed(pkgName) ?: false
            } else {
                isPackageAllowed = PackageInfoUtil.isInstalled(context, pkgName)
            }
            if (isPackageAllowed) {
                forwardReceiveGift(context, appId, pkgName, appName, giftId, userId, attachView, extraParams, locale)
            } else {
                // For example, status 3 with no checker and the package not installed ends here;
                // trackContent may still be null at this point.
                forwardScheduleDownload(context, appId, pkgName, appName, extraParams, trackContent)
            }
        }
        else -> {
            // Unknown statuses are recorded as a failed subscribe statistic with code -103 before
            // the warning is logged.
            forwardStatSubscribe(context, appId, pkgName, userId, false, "-103", extraParams)
            AppLog.logWarning("UnifiedGameZoneViewModel", "Illegal status -> $status")
        }
    }
}
