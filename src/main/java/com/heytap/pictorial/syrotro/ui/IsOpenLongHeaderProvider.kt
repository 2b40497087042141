/*
 * Reads the long-header server UI flag; the activity caches the result through lazy, so it is read
 * once per instance.
 */
package com.heytap.pictorial.syrotro.ui

import com.heytap.pictorial.core.UIServerConfig

internal object IsOpenLongHeaderProvider : () -> Boolean {

    override fun invoke(): Boolean {
        return UIServerConfig.isConfigEnabled2(
            "is_open_long_header_by_personal", "0"
        )
    }

}
