/*
 * Multipart form field names used by CortUploader's coverage upload; most take values from
 * CortUploaderConfig, while artifactType and version get fixed strings.
 */
package com.oppo.test.cort.core.upload

object CortUploaderConst {
    const val KEY_APP_ID = "appId"
    const val KEY_PACKAGE_NAME = "packageName"
    const val KEY_VERSION = "version"
    const val KEY_BRANCH = "branch"
    const val KEY_COMMIT_ID = "commitId"
    const val KEY_USER_NAME = "userName"
    const val KEY_DEVICE_ID = "deviceId"
    const val KEY_ARTIFACT_TYPE = "artifactType"
    const val KEY_FILE = "file"
}
