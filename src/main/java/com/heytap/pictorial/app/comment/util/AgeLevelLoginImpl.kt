/*
 * Subclasses UnifiedLoginImpl so that getAgeLevel returns the age level that LoginManager reports
 * for the current user.
 */
package com.heytap.pictorial.app.comment.util

import com.heytap.login.LoginManager
import com.heytap.unified.login_impl.UnifiedLoginImpl

/**
 * 登录实现，年龄段取自当前账号
 */
class AgeLevelLoginImpl : UnifiedLoginImpl() {

        override fun getAgeLevel(): String {
            return LoginManager.instance.getUserAgeLevel()
        }
    }
