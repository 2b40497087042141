package com.heytap.pictorial.reserve.apiimpl

import com.heytap.pictorial.core.utils.TokenUtils

/**
 * Returns the store token for the given package.
 */
fun fetchStoreToken(pkg: String): String {
    return TokenUtils.generateStoreToken(pkg) ?: "" // the token call answers String?
}
