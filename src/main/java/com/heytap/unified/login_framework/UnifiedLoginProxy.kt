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
}
