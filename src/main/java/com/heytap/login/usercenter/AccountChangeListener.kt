package com.heytap.login.usercenter

interface AccountChangeListener {

    fun onLogout()

    fun onNameModified()

}
