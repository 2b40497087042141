/*
 * Receives the result of an old-token refresh and only logs its code and whether data came back.
 * Nothing is returned or stored.
 */
package com.calnotec

import com.platform.usercenter.account.ams.apis.AcCallback
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse
import com.platform.usercenter.common.util.AcLogUtil

/**
 * 刷新token回调
 */
class RefreshTokenCallback : AcCallback<AcApiResponse<Boolean>> {

    override fun call(response: AcApiResponse<Boolean>) {
        AcLogUtil.i("AcRefreshTokenApi", "refreshOldToken response code: ${response.code}, data is null? ${response.data == null}")
    }

}
