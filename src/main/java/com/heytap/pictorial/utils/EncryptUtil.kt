package com.heytap.pictorial.utils

import android.util.Base64
import com.heytap.pictorial.common.PictorialJniHolder
import com.heytap.pictorial.common.PictorialLog
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Description : aes加密相关工具类
 */
internal object EncryptUtil {

    /**
     * BASE64解码
     * @param encryptedText 密文，为null时返回null
     * @return 解码后的数据
     */
    fun base64Decode(encryptedText: ByteArray?): ByteArray? {
        // NO_WRAP means no line breaks are added or expected. Malformed input makes Base64.decode
        // throw IllegalArgumentException, which is not caught here.
        return encryptedText?.let {
            Base64.decode(encryptedText, Base64.NO_WRAP)
        }
    }

    /**
     * BASE64编码
     * @param data 数据，为null时返回null
     * @return 用BASE64编码后的字节数组
     */
    fun base64Encode(data: ByteArray?): ByteArray? {
        return data?.let {
            Base64.encode(data, Base64.NO_WRAP)
        }
    }

    /**
     * AES 解密
     *
     * @param encryptedData 待解密内容
     * @param key           密钥
     * @param transformation        算法类型 AES/CBC/PKCS5Padding
     * @param iv            保存AES信息
     * @return 解密后数据
     */
    fun aesDecrypt(encryptedData: ByteArray?, key: ByteArray?, transformation: String, iv: ByteArray?): ByteArray? {
        return cipher(encryptedData, key, "AES", transformation, iv, false)
    }

    /**
     * AES解密
     *
     * @param encryptedData 待解密内容
     * @param key           密钥
     * @param transformation        算法类型 AES/CBC/PKCS5Padding
     * @param iv            保存AES信息
     * @return 解密后数据
     */
    fun decryptFromBase64(
        encryptedData: ByteArray?,
        key: ByteArray?,
        transformation: String,
        iv: ByteArray?
    ): ByteArray? {
        // Base64 is decoded first. A null input returns null without touching the cipher, but a
        // bad Base64 string throws before any decryption.
        val decodedData = base64Decode(encryptedData)
        return decodedData?.let {
            aesDecrypt(decodedData, key, transformation, iv)
        }
    }

    /**
     * AES 加密
     *
     * @param content       待加密内容
     * @param keyBytes      密钥
     * @param transformation        算法类型 AES/CBC/PKCS5Padding
     * @param iv       参数IV,非ECB模式需要设置
     * @return 加密后的内容
     */
    fun aesEncrypt(content: ByteArray?, keyBytes: ByteArray?, transformation: String, iv: ByteArray?): ByteArray? {
        return cipher(content, keyBytes, "AES", transformation, iv, true)
    }

    /**
     * AES加密
     *
     * @param content       待加密内容
     * @param keyBytes      密钥
     * @param transformation        算法类型
     * @return 加密后的内容
     */
    fun encryptToBase64(
        content: ByteArray?,
        keyBytes: ByteArray?,
        transformation: String,
        iv: ByteArray?
    ): ByteArray? {
        // Encryption failure yields null, and null passes through base64Encode unchanged, so
        // callers see one null for every failure.
        return base64Encode(aesEncrypt(content, keyBytes, transformation, iv))
    }

    fun getIvBytes(): ByteArray {
        // An absent ivKey gives an empty array, which makes cipher init without an IV.
        return base64Decode(PictorialJniHolder.getIvKey()?.toByteArray()) ?: ByteArray(0)
    }

    /**
     * 对称加解密
     *
     * @param data       待处理内容
     * @param keyBytes   密钥
     * @param algorithm  算法类型（AES，DES）
     * @param transformation     算法类型 AES/CBC/PKCS5Padding
     * @param iv    保存AES信息
     * @param encrypt    加密/解密 true：加密，false：解密
     * @return 加密或解密后数据
     */
    private fun cipher(
        data: ByteArray?,
        keyBytes: ByteArray?,
        algorithm: String,
        transformation: String,
        iv: ByteArray?,
        encrypt: Boolean
    ): ByteArray? {
        // Null or empty data or key returns null rather than throwing. Empty data is never
        // encrypted.
        if (data == null || data.isEmpty() || keyBytes == null || keyBytes.isEmpty()) return null
        return try {
            // DES keys go through DESKeySpec, which needs at least 8 key bytes. Every other
            // algorithm wraps the raw bytes, so an AES key must be 16, 24 or 32 bytes or init
            // fails.
            val secKey: SecretKey = if (algorithm == "DES") {
                val desKeySpec = DESKeySpec(keyBytes)
                val keyFactory = SecretKeyFactory.getInstance(algorithm)
                keyFactory.generateSecret(desKeySpec)
            } else {
                SecretKeySpec(keyBytes, algorithm)
            }

            val cipher = Cipher.getInstance(transformation)
            val mode = if (encrypt) Cipher.ENCRYPT_MODE else Cipher.DECRYPT_MODE

            // An empty IV counts as no IV. CBC decryption without an IV fails at init, and that
            // failure returns null.
            if (iv != null && iv.isNotEmpty()) {
                val ivSpec = IvParameterSpec(iv)
                cipher.init(mode, secKey, ivSpec)
            } else {
                cipher.init(mode, secKey)
            }
            cipher.doFinal(data)
        } catch (e: Exception) {
            PictorialLog.logVerbose("EncryptUtil", "sT err:${e.message}")
            null
        }
    }
}
