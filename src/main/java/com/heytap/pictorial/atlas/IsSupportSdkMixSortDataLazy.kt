/*
 * True only if the mix-sort server flag is on and the ad SDK is initialized at first read.
 */
package com.heytap.pictorial.atlas

import com.heytap.pictorial.common_ui.ad.FeedAdSdkManager
import com.heytap.pictorial.core.UIServerConfig

internal val isSupportSdkMixSortDataLazy = lazy {
    UIServerConfig.isConfigEnabled("is_atlas_support_ad_sdk_mix_sort_data", "0") &&
            FeedAdSdkManager.isInitialized()
}
