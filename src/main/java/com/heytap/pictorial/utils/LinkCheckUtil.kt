package com.heytap.pictorial.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

/** Whether a deep link (link type 2) can be opened: some installed activity takes its VIEW intent. */
object LinkCheckUtil {

    @JvmStatic
    fun isLinkAvailable(context: Context?, url: String?): Boolean {
        if (context == null || TextUtils.isEmpty(url)) return false
        return try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.packageManager.resolveActivity(intent, 0) != null
        } catch (e: Exception) {
            false
        }
    }
}
