/*
 * Creates the UnifiedLogin that UnifiedLoginProxy builds lazily, once.
 */
package com.heytap.unified.login_framework

interface LoginFactory {

    fun createUnifiedLoginImpl(): UnifiedLogin
}
