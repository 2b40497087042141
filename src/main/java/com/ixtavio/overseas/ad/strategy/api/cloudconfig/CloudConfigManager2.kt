package com.ixtavio.overseas.ad.strategy.api.cloudconfig

import android.content.Context
import com.ixtavio.overseas.ad.strategy.interapi.cloudconfig.entity.SdkInitConfigEntity

/**
 * The ad SDK's init rules from the overseas_ad_init_config cloud config: each row names a channel
 * and the regions (comma-separated) where that channel's SDK must not start. Before any rows are
 * known every channel may start.
 */
class CloudConfigManager2 private constructor() {

    @Volatile
    private var sdkInitConfig: List<SdkInitConfigEntity> = emptyList()

    /** Takes the config's rows as the cloud config delivers them. */
    fun updateSdkInitConfig(rows: List<SdkInitConfigEntity>?) {
        sdkInitConfig = rows.orEmpty()
    }

    /** False when a row for [channel] lists [region] among its forbidden regions (case ignored). */
    fun canInit(context: Context?, channel: Int?, region: String?): Boolean {
        if (channel == null || region.isNullOrEmpty()) return true
        return sdkInitConfig.none { row ->
            row.CHANNEL?.trim()?.toIntOrNull() == channel &&
                row.FORBID_REGION.orEmpty().split(',').any { it.trim().equals(region, ignoreCase = true) }
        }
    }

    companion object {
        @JvmStatic
        val instance: CloudConfigManager2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CloudConfigManager2() }
    }
}
