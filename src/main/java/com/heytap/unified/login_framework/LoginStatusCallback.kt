/*
 * Receives login status updates and the lifecycle that bounds them.
 */
package com.heytap.unified.login_framework

import androidx.lifecycle.Lifecycle

interface LoginStatusCallback {
    fun onLoginStatusChanged(status: LoginStatus)
    fun getLifecycle(): Lifecycle?
}
