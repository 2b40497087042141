/*
 * Handles a failed user info request by logging the message and posting a UserInfoBean that holds
 * only the requested buuid, so observers still receive a value.
 */
package com.heytap.pictorial.user.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.user.bean.UserInfoBean

internal class UserInfoErrorCallback(
    private val model: MyCenterViewModel,
    private val buuid: Long
) : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        PictorialLog.logInfo(TAG, "getUserInfo failed, message: ${it.message}")
        model.currentUserInfoLiveData.postValue(UserInfoBean().apply {
            this.buuid = this@UserInfoErrorCallback.buuid // was mBuuid: the bean names it buuid
        })
    }

    companion object {
        private const val TAG = "MyCenterViewModel"
    }
}
