/*
 * Callback contract for account events; LogoutReceiver calls onLogout and onNameModified.
 */
package com.heytap.login.usercenter

interface AccountChangeListener {

    fun onLogin()

    fun onLogout()

    fun onNameModified()

}
