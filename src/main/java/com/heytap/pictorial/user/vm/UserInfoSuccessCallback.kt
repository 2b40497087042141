/*
 * Handles a user info response. On success it fills a UserInfoBean from the protobuf payload and
 * posts it to the model. On a non-success result it posts a bean holding only the requested buuid,
 * the same fallback UserInfoErrorCallback uses.
 */
package com.heytap.pictorial.user.vm

import app.bridge2.AppInfoHolder
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse
import com.heytap.pictorial.user.bean.UserInfoBean
import com.heytap.struct.webservice.opb.BaseResult

internal class UserInfoSuccessCallback(
    private val model: MyCenterViewModel,
    private val buuid: Long
) : Function1<BaseResult<PbSyrotroResponse.UserInfo>?, Unit> {

    override fun invoke(response: BaseResult<PbSyrotroResponse.UserInfo>?) {
        // A null response posts nothing, so observers keep whatever value they had.
        if (response == null) return
        response.first?.let {
            PictorialLog.logInfo(TAG, "[loadUserInfo] ret: ${it.ret}")
        }
        when {
            response.first.isSuccessful() -> {
                val data = UserInfoBean().apply {
                    fromProto(response.second)
                    // The full bean is logged only in debug builds.
                    if (AppInfoHolder.isDebug()) {
                        PictorialLog.logDebug(TAG, "getUserInfo response: $this")
                    }
                }
                model.currentUserInfoLiveData.postValue(data)
            }

            else -> {
                PictorialLog.logInfo(TAG, "getUserInfo failed message: ${response.first.msg}")
                model.currentUserInfoLiveData.postValue(UserInfoBean().apply {
                    this.buuid = this@UserInfoSuccessCallback.buuid // was mBuuid: the bean names it buuid
                })
            }
        }
    }

    companion object {
        private const val TAG = "MyCenterViewModel"
    }
}
