/*
 * Answers LoginFactory requests with a new UnifiedLoginImpl as the UnifiedLogin implementation.
 */
package com.heytap.unified.login_impl

import com.heytap.unified.login_framework.LoginFactory
import com.heytap.unified.login_framework.UnifiedLogin

class UnifiedLoginFactoryImpl : LoginFactory {
    override fun createUnifiedLoginImpl(): UnifiedLogin {
        return UnifiedLoginImpl()
    }
}
