/*
 * Lambda ignoring its Long, reading enableScrollUpAnimation with default "0"; null becomes an
 * empty string.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.core.UIServerConfig

@Suppress("ClassName")
private val `scrollUpAnimationConfigReader$1` = { _: Long ->
    UIServerConfig.getCacheConfigValueWithDefault("enableScrollUpAnimation", "0") ?: ""
}
