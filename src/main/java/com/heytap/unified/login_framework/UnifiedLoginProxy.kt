package com.heytap.unified.login_framework

object UnifiedLoginProxy {

    var factory: LoginFactory? = null

    private val loginImpl: UnifiedLogin by lazy {
        factory?.createUnifiedLoginImpl()
            ?: throw IllegalStateException("loginFactory of Type IUnifiedLoginFactory not set!!!")
    }

    val login: UnifiedLogin
        get() = loginImpl

    val instance: UnifiedLoginProxy
        get() = this

    /** The signed-in account's feed session ("" when there is none). */
    fun getFeedSession(): String = login.getFeedSession()

    /**
     * [callback] hears the login status now and at every change, until its lifecycle is destroyed.
     */
    fun addLoginStatusCallback(callback: LoginStatusCallback) = login.getLoginStatusAsync(callback)
}
