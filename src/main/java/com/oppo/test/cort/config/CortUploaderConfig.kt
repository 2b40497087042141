/*
 * Holds process-wide mutable uploader settings. Callers assign the fields, ready() checks the
 * identity fields, and confString renders them.
 */
package com.oppo.test.cort.config

import kotlin.text.trimIndent

object CortUploaderConfig {
    private const val TAG = "CortUploaderConfig"
    var appId = ""
    var packageName = ""
    var branch = ""
    var commitId = ""
    var userName = "DEFAULT_USER"
    var deviceId = "DEFAULT_DEVICE_ID"
    var envType = ""
    var sceneId = -1
    var signSecret = "YOUR_SIGN_SECRET"

    /**
     * This is rebuilt on every read and leaves out signSecret.
     */
    val confString: String
        get() {
            return """
        UploaderConfig:
            appId = $appId
            packageName = $packageName
            branch = $branch
            commitId = $commitId
            userName = $userName
            deviceId = $deviceId
            envType = $envType
            sceneId = $sceneId
        """.trimIndent()
        }

    /**
     * Only the four identity fields are checked. The defaults of userName, deviceId and sceneId
     * still count as ready.
     */
    fun ready(): Boolean {
        return setOf(
            appId,
            packageName,
            branch,
            commitId
        ).all { it.isNotEmpty() }
    }
}
