package com.heytap.pictorial.utils

/**
 * The account SDK's app id and key for this app. The maker's values are not in the first commit,
 * so both are empty (like common_ui.ad.AdSdkConfig's keys); the account client then works as an
 * unregistered app and sign-in stays "not signed in".
 */
object AppIdUtil {
    val appId: String = ""
    val appKey: String = ""
}
