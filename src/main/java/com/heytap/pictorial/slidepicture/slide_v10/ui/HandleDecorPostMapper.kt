/*
 * Ignores its Long argument and returns the cached enableScrollUpAnimation value, defaulting to
 * "0", or an empty string when that is null.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui

import com.heytap.pictorial.core.UIServerConfig

internal object HandleDecorPostMapper : Function1<Long, String> {
    override fun invoke(p1: Long): String {
        return UIServerConfig.getCacheConfigValueWithDefault(
            "enableScrollUpAnimation",
            "0"
        ) ?: ""
    }
}
