package x5

import com.heytap.pictorial.core.config.CloudConfigManager
import com.nearme.common.util.AppUtil
import com.nearme.utils.SettingsManager

/**
 * Sets up the cloud-config SDK for the app: its controller for the app context and area.
 */
class CloudSdkProvider private constructor() {

    fun initCloudConfig() {
        CloudConfigManager.instance.init(AppUtil.getAppContext(), SettingsManager.getInstance().areaCode)
    }

    companion object {
        private val instance = CloudSdkProvider()

        @JvmStatic
        fun getInstance(): CloudSdkProvider? = instance
    }
}
