/*
 * Encrypts text with AES in ECB mode with PKCS5 padding and returns it as Base64. It uses one key,
 * picked by server environment when the object first loads. encryptText turns the string into
 * bytes, encryptBytes builds a fresh cipher for each call and runs it, and createKey turns a
 * Base64 key string into a key spec.
 */
package app.reminder

import app.util6.Base64Util
import com.heytap.pictorial.common.ServerEnv
import com.heytap.pictorial.core.utils.AppConfig2
import java.security.GeneralSecurityException
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AesCipher {

    //AES加密模式
    private val transformation: String = "AES/ECB/PKCS5Padding"

    private const val testKey = "AES_TEST_KEY_BASE64_PLACEHOLDER"
    private const val normalKey = "AES_NORMAL_KEY_BASE64_PLACEHOLDER"

    /**
     * Chosen once when the object initializes: the NORMAL environment gets normalKey and any other
     * gets testKey, and a later environment change has no effect.
     */
    private val activeKey = if (AppConfig2.getServerEnv() == ServerEnv.NORMAL) {
        normalKey
    } else {
        testKey
    }
    private val secretKey = createKey(activeKey)

    @Throws(Exception::class)
    fun encryptText(plainText: String): String? {
        // toByteArray with no argument encodes the string as UTF-8.
        val cipherBytes = encryptBytes(plainText.toByteArray())
        return Base64Util.encode(cipherBytes)
    }

    @Throws(Exception::class)
    fun encryptBytes(plantBytes: ByteArray?): ByteArray? {
        // Setup failures are rethrown as RuntimeException with the transformation and mode number
        // in the message, while exceptions from doFinal propagate unchanged.
        val cipher = try {
            Cipher.getInstance(transformation)!!.apply {
                init(Cipher.ENCRYPT_MODE, secretKey)
            }
        } catch (e: GeneralSecurityException) {
            throw RuntimeException(
                "init cipher " + transformation + " with mode " + Cipher.ENCRYPT_MODE + "error!",
                e
            )
        }
        return cipher.doFinal(plantBytes)
    }

    /**
     * SecretKeySpec does not check AES key length, so a decoded key of the wrong size fails at
     * cipher init in encryptBytes rather than here.
     */
    fun createKey(secretKeyStr: String?): Key {
        val keyByte: ByteArray = Base64Util.decode(secretKeyStr)
        return SecretKeySpec(
            keyByte,
            "AES"
        ) as Key
    }
}
