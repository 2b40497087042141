/*
 * Subscribes once to the sticky "pictorial_login" bus channel. For each non-null UserInfo
 * received, it may start a server login, republishes the info on the "app_login" channel, and
 * posts a visitor or user state event. A time window limits how often this refresh runs. The
 * throttle state lives in this object and is touched only from the bus callback.
 */
package com.heytap.login.common

import android.annotation.SuppressLint
import com.heytap.login.UserInfo
import com.heytap.mvvm.network.factory.WebDomains
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.login.utils.LoginManagerDelegate
import com.jeremyliao.liveeventbus.LiveEventBus
import eventbus.AppEventBus as AttiLikeImpl
import loginstate.UserStateEvent
import loginstate.VisitorStateEvent

object LoginHelper2 {

    private var lastObserveTime = 0L
    private var observeCount = 0
    private var initialized = false

    @SuppressLint("CheckResult")
    fun initLogin() {
        try {
            if (initialized) {
                return
            }

            // The flag is set before observing, so a later call returns early even if registering
            // failed.
            initialized = true
            observeLoginEvents()
        } catch (e: Exception) {
            PictorialLog.logInfo("LoginHelper","[initLogin] error = ${e.message}")
        }
    }

    @SuppressLint("CheckResult")
    private fun observeLoginEvents() {
        // Sticky observation delivers the last posted value immediately and stays registered for
        // the process lifetime.
        LiveEventBus.get("pictorial_login", UserInfo::class.java)
            .observeStickyForever {
               onUserInfoChanged(it)
            }
    }

    fun onUserInfoChanged(it: UserInfo?) {
        PictorialLog.logDebug(
            "LoginHelper",
            "[initLoginObserve] username = ${it?.username ?: ""}"
        )

        it?.run {
            // The window starts at the first event after a gap of more than 5 s. For events at 0,
            // 1, 2 and 3 s, the first three refresh and the fourth is dropped, and an event at 6 s
            // opens a new window.
            if (Math.abs(System.currentTimeMillis() - lastObserveTime) > 5000L) {
                lastObserveTime = System.currentTimeMillis()
                refreshLoginState(this)
                observeCount = 1
            } else if (observeCount < 3) {
                refreshLoginState(this)
                observeCount++
            }
        }
    }

    private fun refreshLoginState(it: UserInfo) {
        if (it.userCenterState != 0) {
            // The server login result is not used here.
            CommonLoginService(WebDomains.LOGIN_MAIN()).login3(it)
                .subscribe()
        }
        // This is posted whatever the userCenterState is.
        LiveEventHub.getInstance().getChannel("app_login")
            .post(it)

        // The event type comes from the delegate's current state, not from the UserInfo passed in.
        if(LoginManagerDelegate.getInstance().isVisitor){
            AttiLikeImpl.getDefault().post(VisitorStateEvent())
        }else{
            AttiLikeImpl.getDefault().post(UserStateEvent())
        }

    }
}
