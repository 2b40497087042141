// Stand-in for the account SDK's result callback (not served): receives one result per request.
package com.platform.usercenter.account.ams.apis

interface AcCallback<T> {
    fun call(result: T)
}
