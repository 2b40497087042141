/*
 * Gives a URL's host as Uri parses it, or empty when none.
 */
package com.heytap.pictorial.network.domain

import android.net.Uri

object HashUtil2 {
    fun parseHost(url: String): String = Uri.parse(url).host ?: ""
}
