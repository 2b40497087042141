package com.heytap.pictorial.atlas

import com.heytap.pictorial.core.UIServerConfig

/**
 * Read once per process with default "0"; later config changes are not seen.
 */
// UIServerConfig names this check isConfigEnabled2
internal val isOpenLongHeaderLazy = lazy {
    UIServerConfig.isConfigEnabled2("is_open_long_header_by_atlas", "0")
}
