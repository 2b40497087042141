/*
 * Holds the latest session and domain list pushed from login and applies them through
 * SessionDomainSettings on the cookie scheduler. cacheCookies records the pair under the object
 * lock. Only init schedules a flush, which applies the pending pair once and then clears the flag,
 * so cached values wait until the next init call.
 */
package com.heytap.pictorial.login

import android.content.Context
import com.heytap.pictorial.common.PictorialLog
import io.reactivex.Single
import schedulers.SchedulerProvider

object CookieSyncManager {
    private var initialized = false
    private var hasPendingCookies = false
    private var cachedSession: String? = null
    private var cachedDomainList: String? = null

    @Synchronized
    private fun flushPendingCookies() {
        if (hasPendingCookies) {
            hasPendingCookies = false
            SessionDomainSettings(cachedSession, cachedDomainList).updateCookies()
        }
    }

    fun init(context: Context) {
        PictorialLog.logInfo("WebViewHelper", "[init]")
        if (initialized) {
            scheduleFlush()
            return
        }
        initialized = true
        scheduleFlush()
    }

    @Synchronized
    fun cacheCookies(session: String?, domainList: String?) {
        // Both null means there is nothing to apply; if only one is null it still marks the pair
        // pending and replaces the earlier cached value.
        if (session == null && domainList == null) {
            return
        }
        hasPendingCookies = true
        cachedSession = session
        cachedDomainList = domainList
    }

    private fun scheduleFlush() {
        Single.fromCallable { flushPendingCookies() }.subscribeOn(SchedulerProvider.cookieScheduler()).subscribe()
    }
}
