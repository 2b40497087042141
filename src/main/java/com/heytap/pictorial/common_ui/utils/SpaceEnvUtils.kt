package com.heytap.pictorial.common_ui.utils

import com.heytap.pictorial.utils.HttpEnvUtils
import com.platform.spacesdk.core.SpaceConfig

/**
 * The Space SDK's server environment for the app's: server env codes 1 and 2 are the two test
 * servers (as for the account SDK), anything else is release.
 */
object SpaceEnvUtils {
    @JvmStatic
    fun getEnv(): SpaceConfig.ENV = when (HttpEnvUtils.getServerEnvType()) {
        1 -> SpaceConfig.ENV.ENV_TEST_1
        2 -> SpaceConfig.ENV.ENV_TEST_3
        else -> SpaceConfig.ENV.ENV_RELEASE
    }
}
