/*
 * Runs a request and, on code 1403, refreshes the login session, waits for the session to change,
 * puts it in the parameters as feedssession and retries once.
 */
package com.heytap.unifiedcomment.webservice

import com.heytap.unified.login_framework.UnifiedLoginProxy

class SessionRetryHelper {

    companion object {

        /**
         * 接口在session已过期的情况下响应error code 1403时
         * 会刷新session并重试一次
         */
        fun <T : BaseResponse> retryOnSessionExpired(param: UnifiedRequestParam, action: () -> T?): T? {
            val response = action()
            if (response?.code == 1403) {
                val oldSession = UnifiedLoginProxy.login.getFeedSession()
                UnifiedLoginProxy.login.refreshSession()
                var waitTimes = 0
                // Polls at most 25 times at 200 ms, about five seconds, then continues even if the
                // session is unchanged.
                while (oldSession == UnifiedLoginProxy.login.getFeedSession() && waitTimes++ < 5 * 5) {
                    Thread.sleep(200)
                }
                param.put("feedssession", UnifiedLoginProxy.login.getFeedSession())
                return action()
            }
            return response
        }
    }
}
