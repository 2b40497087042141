/*
 * Reads the UI config value "mediaPerformanceAdNewStyle" and falls back to "0".
 */
package com.heytap.pictorial.ui

import com.heytap.pictorial.core.UIServerConfig

private object NewUiStyleProvider : () -> String {
    override fun invoke(): String {
        return UIServerConfig.getConfigValueWithDefault("mediaPerformanceAdNewStyle", "0")
    }
}
