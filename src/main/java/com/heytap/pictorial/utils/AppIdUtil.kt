package com.heytap.pictorial.utils

/**
 * The account SDK's app id and key for this app. The maker's values are not in the first commit,
 * so both are plain placeholders that say so: the account client starts with them and, with no
 * account app behind it, sign-in stays "not signed in".
 */
object AppIdUtil {
    val appId: String = "placeholder-account-app-id"
    val appKey: String = "placeholder-account-app-key"
}
