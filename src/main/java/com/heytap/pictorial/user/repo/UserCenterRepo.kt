/*
 * Fetches the user center configuration through SyrotroApi and wraps the outcome in a Resource2.
 * The API service is built from the main URL only on first use. getUserCenterServiceList is a
 * suspend function, so it must be called from a coroutine.
 */
package com.heytap.pictorial.user.repo

import android.util.Pair

import com.heytap.mvvm.webservice.Query.QueryParam
import app.repo.Resource2
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbMyLockscreenConfigInfo
import network.api.SyrotroApi
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.user.bean.UserCenterConfigBean
import com.heytap.struct.webservice.opb.ResultInfo

class UserCenterRepo {

    private val userCenterService: SyrotroApi by lazy {
        ApiUrls.getMainUrl().service(
            SyrotroApi::class.java
        )
    }

    companion object {
        private const val TAG = "UserCenterRepo"
    }

    /**
     * 获取用户中心配置
     * @return Resource2<UserCenterConfigBean>
     */
    suspend fun getUserCenterServiceList(param: QueryParam): Resource2<UserCenterConfigBean> {
        try {
            // The !! turns a null response into a NullPointerException, which the catch below
            // reports as error -1.
            val res: Pair<ResultInfo, PbMyLockscreenConfigInfo.MyLockscreenConfigInfo?> =
                userCenterService.getMyLockscreenConfig(param)!!
            // Three outcomes: success with the converted bean, empty when the body is null, or
            // error carrying the server's ret code and message.
            return if (res.first.isSuccessful) {
                val pb = res.second
                if (pb != null) {
                    PictorialLog.logDebug(TAG, "getUserCenterServiceList success")
                    Resource2.success(UserCenterConfigBean.fromProto(pb))
                } else {
                    PictorialLog.logDebug(TAG, "getUserCenterServiceList failed, pb is null")
                    Resource2.empty()
                }
            } else {
                PictorialLog.logDebug(
                    TAG,
                    "getUserCenterServiceList failed, server error code:${res.first.ret} msg:${res.first.msg}"
                )
                Resource2.error(res.first.ret, res.first.msg)
            }
        } catch (e: Exception) {
            PictorialLog.logDebug(TAG, "getUserCenterServiceList failed, exception:${e.message}")
            // Any caught exception is reported with code -1 and its message, which may be null.
            return Resource2.error(-1, e.message)
        }
    }
}
