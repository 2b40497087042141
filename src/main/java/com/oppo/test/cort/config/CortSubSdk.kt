/*
 * Holds one sub-SDK's identity and jars. toUniqueAppId and valueOf use the same pipe-separated
 * order: appId, packageName, branch, commitId.
 */
package com.oppo.test.cort.config

data class CortSubSdk(
    val appId: String,
    val packageName: String,
    val branch: String,
    val commitId: String,
    val jars: List<CortSubSdkJar> = ArrayList()
) {
    fun toUniqueAppId(): String {
        return listOf(
            appId,
            packageName,
            branch,
            commitId
        ).joinToString("|")
    }
    fun matchName(name: String): Boolean {
        return name.contains(appId) || name.contains(packageName)
    }
    companion object {
        // Parses the text after the last ':' as appId|packageName|branch|commitId
        fun valueOf(rawString: String): CortSubSdk {
            // Fewer than four segments throws IndexOutOfBoundsException. Extra segments are
            // ignored, and jars stays empty.
            val split = rawString.split(":").last().split("|")
            return CortSubSdk(
                split[0],
                split[1],
                split[2],
                split[3]
            )
        }
    }
}
