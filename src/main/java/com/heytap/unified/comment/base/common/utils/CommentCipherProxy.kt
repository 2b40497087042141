/*
 * Wraps CommentCipherUtils so that each ciphertext carries its own random 16-byte GCM vector. The
 * output is Base64 of the vector followed by the cipher bytes, and decrypt splits the two apart
 * again. CommentCipherUtils works on Base64 strings, so each direction decodes and re-encodes
 * Base64 around join and split.
 */
package com.heytap.unified.comment.base.common.utils

object CommentCipherProxy {

    /**
     * 加密数据
     * @param text 原始明文
     * @return 密文
     */
    fun encrypt(text: String?): String? {
        // Example: a 10-byte plaintext gives 26 cipher bytes (10 plus the 128-bit tag), so the
        // joined array is 42 bytes. A null text makes every step return null.
        val randomVector = CommentCipherUtils.getRandomVector()
        val encryptByte = CommentCipherUtils.encrypt(text, randomVector)
        return CommentCipherUtils.byteToBase64(join(randomVector, CommentCipherUtils.base64ToByte(encryptByte)))
    }

    /**
     * 解密数据
     * @param text 密文
     * @return 原始明文
     */
    fun decrypt(text: String?): String? {
        val pair = split(CommentCipherUtils.base64ToByte(text))
        return CommentCipherUtils.decrypt(CommentCipherUtils.byteToBase64(pair.second), pair.first)
    }

    /**
     * 合并随机向量和加密内容
     * @param a 随机向量
     * @param b 密文
     */
    private fun join(a: ByteArray?, b: ByteArray?): ByteArray? {
        if (a == null || b == null) return null
        val targetBytes = ByteArray(a.size + b.size)
        System.arraycopy(a, 0, targetBytes, 0, a.size)
        System.arraycopy(b, 0, targetBytes, a.size, b.size)
        return targetBytes
    }

    /**
     * 分离随机向量和加密内容
     * @param bytes 加密数据
     */
    private fun split(bytes: ByteArray?): Pair<ByteArray?, ByteArray?> {
        if (bytes == null) return Pair(null, null)
        val vectorBytes = ByteArray(CommentCipherUtils.GCM_IV_LENGTH)
        // If the input is shorter than the vector, it comes back with a null vector, and
        // CommentCipherUtils.decrypt returns the decoded bytes as a String without decrypting
        // them. Exactly 16 bytes leaves an empty remainder, which Base64 encoding turns into null,
        // so decrypt returns null.
        if (bytes.size >= CommentCipherUtils.GCM_IV_LENGTH) {
            val encodingBytes = ByteArray(bytes.size - CommentCipherUtils.GCM_IV_LENGTH)
            System.arraycopy(bytes, 0, vectorBytes, 0, CommentCipherUtils.GCM_IV_LENGTH)
            System.arraycopy(bytes, CommentCipherUtils.GCM_IV_LENGTH, encodingBytes, 0, bytes.size - CommentCipherUtils.GCM_IV_LENGTH)
            return Pair(vectorBytes, encodingBytes)
        }

        return Pair(null, bytes)
    }
}
