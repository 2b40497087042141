/*
 * Keeps the buuid stored under the InterestedArea prefs in step with the current user.
 * onUserInfoChanged compares the incoming buuid with the stored one, and on a change it notifies
 * login listeners on an IO coroutine, stores the new value, then asks the interest-area service to
 * reload its info.
 */
package com.heytap.pictorial.utils

import com.heytap.login.UserInfo
import com.heytap.pictorial.AppRouter
import com.heytap.pictorial.common.Logger
import com.heytap.pictorial.service.ILoginChanged
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture._api.IInterestAreaService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object LoginRelatedUtils {
    fun getBuuid(): Long {
        Logger.i("LoginRelatedUtils", "getBuuid = buuid= ${PrefsHelper.getValue("InterestedArea", "buuid",0L)}")
        // Reads with default 0L, so an unset pref reads as 0.
        return PrefsHelper.getValue("InterestedArea","buuid",0L) as Long
    }

    private fun setBuuid(buuid: Long) {
        Logger.i("LoginRelatedUtils", "putBuuid = $buuid")
        PrefsHelper.putValue("InterestedArea","buuid",buuid)
    }

    fun onUserInfoChanged(value: UserInfo) {
        if (getBuuid() != value.buuid) {
            Logger.i("LoginRelatedUtils", "update。。。。。。。new buuid ${value.buuid}")
            // A stored 0 means no earlier user: going from 0 to 42 stores and reloads without
            // notifying, while going from 42 to 7 also notifies.
            if (getBuuid() != 0L) {
                notifyBuuidChanged()
            }
            setBuuid(value.buuid)
            mInterestAreaService.getInterestAreaInfo()
        }
    }

    private val mInterestAreaService: IInterestAreaService by lazy {
        AppRouter.getInstance().navigation(IInterestAreaService::class.java)
    }

    private val loginChangedService: ILoginChanged? by lazy {
        ServiceLocator.getService(ILoginChanged::class.java)
    }

    private fun notifyBuuidChanged() {
        // The scope is created per call and not kept, so the launched job is never cancelled.
        CoroutineScope(Dispatchers.IO).launch {
            loginChangedService?.buuidChanged()
        }
    }
}
