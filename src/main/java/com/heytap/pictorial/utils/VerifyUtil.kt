/*
 * Exposes a static child-user check that delegates to the login service, resolved lazily through
 * the /login/service route on first use.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.login._api.ILoginService

import kotlin.jvm.JvmStatic

object VerifyUtil {

    private val loginService: ILoginService by lazy {
        com.heytap.pictorial.AppRouter.getInstance().build("/login/service").navigation() as ILoginService
    }

    @JvmStatic
    fun isChildUser(): Boolean {
        return loginService.isChildUser()
    }
}
