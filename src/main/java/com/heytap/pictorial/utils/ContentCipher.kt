package com.heytap.pictorial.utils

import com.heytap.pictorial.common.PictorialJniHolder
import java.nio.charset.StandardCharsets

/**
 * The cipher of the ZK engine's response bodies: Base64 text, AES/CTR/NoPadding with the app's
 * native key and IV (as the backup restore decrypts its content). Null when it can't decrypt.
 */
object ContentCipher {
    @JvmStatic
    fun decrypt(content: String): String? {
        val data = EncryptUtil.decryptFromBase64(
            content.toByteArray(Charsets.UTF_8),
            EncryptUtil.base64Decode(PictorialJniHolder.getAesKey()?.toByteArray(Charsets.UTF_8)),
            "AES/CTR/NoPadding",
            EncryptUtil.getIvBytes()
        )
        return data?.let { String(it, StandardCharsets.UTF_8) }
    }
}
