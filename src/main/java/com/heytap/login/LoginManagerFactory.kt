/*
 * Singleton factory whose every invocation returns a fresh LoginManager.
 */
package com.heytap.login

internal object LoginManagerFactory : () -> LoginManager {
    override fun invoke(): LoginManager = LoginManager()
}
