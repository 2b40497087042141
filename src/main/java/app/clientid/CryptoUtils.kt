/*
 * Decodes hex strings to bytes and checks ECDSA signatures over SHA-1 against a public key given
 * as hex-encoded X.509 bytes. verify passes the key string through hexToBytes, so the key must be
 * even-length hex.
 */
package app.clientid

import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

object CryptoUtils {
    /**
     * Returns null only for empty input. An odd trailing character is dropped, and a non-hex
     * character throws NumberFormatException. For example, "0aff" gives the bytes 0x0A and 0xFF
     * (stored as -1).
     */
    fun hexToBytes(src: String): ByteArray? {
        if (src.length < 1) {
            return null
        }
        val result = ByteArray(src.length / 2)
        var i = 0
        while (i < src.length / 2) {
            val high = src.substring(i * 2, i * 2 + 1).toInt(16)
            val low = src.substring(i * 2 + 1, i * 2 + 2).toInt(16)
            result[i] = (high * 16 + low).toByte()
            i++
        }
        return result
    }

    internal object EcdsaVerifier {
        private const val KEY_ALGORITHM = "EC"

        /**
         * Returns false for a well-formed signature that does not match. Any failure, including an
         * empty key string or a malformed signature, is rethrown as a RuntimeException.
         */
        fun verify(data: ByteArray, sign: ByteArray, publicKey: String): Boolean {
            return try {
                val x509KeySpec =
                    X509EncodedKeySpec(hexToBytes(publicKey)!!)
                val keyFactory =
                    KeyFactory.getInstance(
                        KEY_ALGORITHM
                    )
                val key: PublicKey = keyFactory.generatePublic(x509KeySpec)
                val signature: Signature? = Signature.getInstance("SHA1withECDSA")
                signature?.initVerify(key)
                signature?.update(data)
                signature?.verify(sign)!!
            } catch (e: Exception) {
                throw RuntimeException("verify sign with ecdsa error", e)
            }
        }
    }
}
