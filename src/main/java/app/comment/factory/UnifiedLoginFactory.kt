/*
 * Supplies the login framework with a new AgeLevelLoginImpl on every call, and the factory holds
 * no state.
 */
package app.comment.factory

import com.heytap.pictorial.app.comment.util.AgeLevelLoginImpl
import com.heytap.unified.login_framework.LoginFactory
import com.heytap.unified.login_framework.UnifiedLogin

class UnifiedLoginFactory : LoginFactory {

    override fun createUnifiedLoginImpl(): UnifiedLogin {
        return AgeLevelLoginImpl()
    }
}
