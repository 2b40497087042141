/*
 * Reads the long-header server flag once; later config changes are not seen.
 */
package com.heytap.pictorial.atlas

import com.heytap.pictorial.core.UIServerConfig

internal val isOpenLongHeaderLazy = lazy {
    UIServerConfig.isConfigEnabled("is_open_long_header_by_atlas", "0")
}
