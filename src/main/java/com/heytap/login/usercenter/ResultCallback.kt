/*
 * Reports whether an asynchronous operation such as updateUserInfo succeeded.
 */
package com.heytap.login.usercenter

interface ResultCallback {

    fun callback(success: Boolean)

}
