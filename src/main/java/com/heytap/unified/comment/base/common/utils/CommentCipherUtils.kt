package com.heytap.unified.comment.base.common.utils

import android.util.Base64
import com.heytap.browser.tools.PrivateConstants
import app.log2.LogDispatcher
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * 用于AES加解密
 */
object CommentCipherUtils {

    private const val TAG = "CommentCipherUtils"

    private const val AES_ALGORITHM = "AES"

    private const val GCM_TRANSFORMATION = "AES/GCM/NoPadding"

    /**
     * A 16-byte vector, generated fresh for each encrypt call by getRandomVector. encrypt and
     * decrypt must both use this same length.
     */
    const val GCM_IV_LENGTH = 16

    /**
     * 生成随机向量
     */
    fun getRandomVector(): ByteArray {
        LogDispatcher.i(TAG, "getRandomVector")
        val randomVectorByte = ByteArray(GCM_IV_LENGTH)
        SecureRandom().nextBytes(randomVectorByte)
        return randomVectorByte
    }

    /**
     * 加密数据
     * @param text 原始明文
     * @param randomVector 随机向量
     * @return 密文
     */
    fun encrypt(text: String?, randomVector: ByteArray?): String? {
        LogDispatcher.i(TAG, "encrypt")
        val startTime = System.currentTimeMillis()
        val encryptByte = encryptByte(text?.toByteArray(), PrivateConstants.v3text(0).toByteArray(), randomVector)
        LogDispatcher.d(TAG, "encrypt cost: ${System.currentTimeMillis() - startTime}")
        return byteToBase64(encryptByte)
    }

    /**
     * 解密数据
     * @param text 密文
     * @param randomVector 随机向量
     * @return 明文
     */
    fun decrypt(text: String?, randomVector: ByteArray?): String? {
        LogDispatcher.i(TAG, "decrypt")
        val startTime = System.currentTimeMillis()
        val encodingByte = base64ToByte(text)
        // When any input is null, decryptByte returns null and the Base64 text comes back
        // unchanged.
        val encryptByte = decryptByte(encodingByte, PrivateConstants.v3text(0).toByteArray(), randomVector) ?: return text
        LogDispatcher.d(TAG, "decrypt cost: ${System.currentTimeMillis() - startTime}")
        // When cipher initialisation or the tag check fails, realCalculate returns an empty
        // array, so an empty String comes back here.
        return String(encryptByte)
    }

    /**
     * byte to base64
     */
    fun byteToBase64(array: ByteArray?): String? {
        // An empty array gives null rather than "", so empty ciphertext cannot round-trip.
        if (array == null || array.isEmpty()) return null
        return Base64.encodeToString(array, Base64.NO_WRAP)
    }

    /**
     * base64 to byte
     */
    fun base64ToByte(base64: String?): ByteArray? {
        if (base64.isNullOrEmpty()) return null
        return Base64.decode(base64, Base64.NO_WRAP)
    }


    /**
     * 执行加密/解密操作
     * @param mode 加密还是解密
     * @param text 密文/明文
     * @param key 密钥
     * @param randomVector 随机向量
     */
    private fun realCalculate(mode: Int, text: ByteArray, key: ByteArray, randomVector: ByteArray): ByteArray {
        LogDispatcher.i(TAG, "realCalculate")
        return try {
            val sk = SecretKeySpec(key, AES_ALGORITHM)
            val cipher = Cipher.getInstance(GCM_TRANSFORMATION)
            // The 128 is the GCM authentication tag length in bits. Decryption fails if the key,
            // vector or ciphertext has been altered.
            cipher.init(mode, sk, GCMParameterSpec(128, randomVector))
            cipher.doFinal(text)
        } catch (e: Exception) {
            LogDispatcher.w(TAG, "realCalculate, error = $e")
            ByteArray(0)
        }
    }

    /**
     * 加密数据
     * @param text 原始明文
     * @param key 密钥
     * @param randomVector 随机向量
     * @return 密文
     */
    private fun encryptByte(text: ByteArray?, key: ByteArray?, randomVector: ByteArray?): ByteArray? {
        // When any argument is null, the text is passed through unencrypted.
        return if (text == null || key == null || randomVector == null) text else realCalculate(Cipher.ENCRYPT_MODE, text, key, randomVector)
    }

    /**
     * 解密数据
     * @param text 密文
     * @param key 密钥
     * @param randomVector 随机向量
     * @return 原始明文
     */
    private fun decryptByte(text: ByteArray?, key: ByteArray?, randomVector: ByteArray?): ByteArray? {
        return if (text == null || key == null || randomVector == null) text else realCalculate(Cipher.DECRYPT_MODE, text, key, randomVector)
    }

}
