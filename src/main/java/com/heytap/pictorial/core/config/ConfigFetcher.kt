package com.heytap.pictorial.core.config

import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Reads the newest page-template config file of the cloud config, waiting for the cloud config's
 * answer at most [TIMEOUT_SECONDS] seconds.
 */
class ConfigFetcher {

    /** The text of the template config file; "" when the cloud config has none or does not answer. */
    fun fetch(): String {
        var content = ""
        val latch = CountDownLatch(1)
        CloudConfigManager.instance.getCloudConfigDataByType(
            "config_template",
            false,
            object : CloudConfigManager.ConfigCallback {
                override fun <T> onSuccess(data: T?) {
                    if (data is File && data.isFile) {
                        content = data.readText()
                    }
                    latch.countDown()
                }

                override fun onFailure(t: Throwable) {
                    latch.countDown()
                }
            }
        )
        latch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        return content
    }

    companion object {
        private const val TIMEOUT_SECONDS = 5L
    }
}
