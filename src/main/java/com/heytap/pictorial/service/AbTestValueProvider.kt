/*
 * Answers ValueProvider lookups by key, from UIServerConfig when UIServerUtil.isUIServer() holds,
 * otherwise from CloudConfig.
 */
package com.heytap.pictorial.service

import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.utils.UIServerUtil
import com.heytap.unified.abtest.ValueProvider
import com.dalreren.perftest.trace.TraceWeaver

import config.CloudConfig

class AbTestValueProvider : ValueProvider {
    override fun getValue(key: String): String {
        TraceWeaver.i(193445)
        val result =
            if (UIServerUtil.isUIServer()) {
                UIServerConfig.getConfigValue(key)
            } else {
                // A null cloud value is returned as an empty string, so getValue never returns
                // null.
                CloudConfig.getInstance().getValue(key) ?: ""
            }
        // Matches the TraceWeaver.i call with the same id.
        TraceWeaver.o(193445)
        return result
    }
}
