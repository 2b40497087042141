// Stand-in for com.heytap.nearx.tangramconfig.util (cloud-config SDK helpers, not served): file digest.
@file:JvmName("FileExt")
package com.heytap.nearx.tangramconfig.util

import java.io.File
import java.security.MessageDigest

fun File.md5(): String {
    if (!exists()) return ""
    val digest = MessageDigest.getInstance("MD5")
    inputStream().use { input ->
        val buf = ByteArray(8192)
        while (true) {
            val n = input.read(buf)
            if (n < 0) break
            digest.update(buf, 0, n)
        }
    }
    return digest.digest().joinToString("") { "%02x".format(it) }
}
