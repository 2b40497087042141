/*
 * Holds nullable app developer details; isValid is true when the version name or the developer is
 * non-blank.
 */
package com.heytap.pictorial.core.bean

data class AppDeveloperInfo(
    val versionName: String?,
    val developer: String?,
    val privacyUrl: String?,
    val permissionUrl: String?,
    val descUrl: String?
) {
    fun isValid(): Boolean {
        return !versionName.isNullOrBlank() || !developer.isNullOrBlank()
    }
}
