/*
 * Reads and writes single string preferences under the MD5 checksum of their key, AES-encrypting
 * and Base64-encoding the value when the stored "proguard_mode" is "hash" or absent. Reads first
 * require "uniform.login.sp_version" to equal "1.0". Failures surface as the two IOException
 * types, so the caller can migrate or fall back: a version mismatch raises
 * DecryptVersionException, and a cipher whose output equals its input raises
 * EncryptDecryptException. Writes only stage changes on an Editor, and the caller commits them.
 */
package com.heytap.login.sp

import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Base64
import com.heytap.browser.common.log.Log
import com.heytap.browser.tools.PrivateConstants
import com.heytap.browser.tools.util.AesUtil

object SafePreferencesUtils {
    @JvmStatic
    @Throws(EncryptDecryptException::class, DecryptVersionException::class)
    fun getSafeString2(sp: SharedPreferences, key: String, defValue: String): String {
        // A missing version reads as empty and fails the check below, so a fresh or cleared file
        // throws here.
        val oldSpVersion = sp.getString("uniform.login.sp_version", "")
        val spVersion = "1.0"
        val proguardMode = sp.getString("proguard_mode", "hash")
        Log.i("ExtendSharedPreferences", "UniformLoginPersistence getSafeString() oldSpVersion = $oldSpVersion , spVersion = $spVersion")
        if (oldSpVersion != spVersion) {
            throw DecryptVersionException()
        } else {
            val preKey = MD5CacheUtils.instance.getChecksum(key)
            var str = sp.getString(preKey, defValue) ?: defValue
            // In "hash" mode the default value is also passed through decryption when the key is
            // absent; an empty default comes back unchanged.
            if (proguardMode == "hash") {
                Log.i("ExtendSharedPreferences", "UniformLoginPersistence getSafeString() proguard_mode == PROGUARD_MODE_HASH")
                str = decryptBytesAES(str)
            } else {
                Log.i("ExtendSharedPreferences", "UniformLoginPersistence getSafeString() proguard_mode != PROGUARD_MODE_HASH")
            }
            return str
        }
    }

    @JvmStatic
    @Throws(EncryptDecryptException::class)
    fun decryptBytesAES(content: String): String {
        var cont = content
        if (TextUtils.isEmpty(content)) {
            Log.i("ExtendSharedPreferences", "UniformLoginPersistence decryptBytesAES content is empty")
        } else {
            Log.i("ExtendSharedPreferences", "UniformLoginPersistence decryptBytesAES   start decrypt")
            val secretData = Base64.decode(content, 11)
            val secretKey: ByteArray = PrivateConstants.v3text(0).toByteArray(Charsets.UTF_8)
            val decrypt = AesUtil.decrypt(secretData, secretKey, "", null)
            // Output identical to the input means decryption did nothing, so it is reported
            // instead of returned. Malformed Base64 fails earlier, in decode, with the platform's
            // own exception rather than this one.
            if (secretData.contentEquals(decrypt)) {
                throw EncryptDecryptException()
            }
            cont = String(decrypt, Charsets.UTF_8)
            Log.i("ExtendSharedPreferences", "UniformLoginPersistence decryptBytesAES   end   decrypt")
        }
        Log.i("ExtendSharedPreferences", "UniformLoginPersistence decryptBytesAES   deContent.length=${cont.length}")
        return cont
    }

    @JvmStatic
    @Throws(EncryptDecryptException::class)
    fun putSafeString2(sp: SharedPreferences.Editor, originSP: SharedPreferences, key: String, value: String) {
        // The mode comes from the committed preferences, not the editor, so a mode put earlier
        // into the same editor is not seen yet.
        val proguardMode = originSP.getString("proguard_mode", "hash")
        val spVersion = "1.0"
        Log.i("ExtendSharedPreferences", "UniformLoginPersistence putSafeString()  spVersion = $spVersion")
        if (proguardMode == "hash") {
            var str = value
            str = encryptBytesAES(str)
            // Both branches store under the hashed key, so getSafeString2 finds the value in
            // either mode; only the encoding differs.
            val preKey = MD5CacheUtils.instance.getChecksum(key)
            sp.putString(preKey, str)
            Log.i("ExtendSharedPreferences", "UniformLoginPersistence putSafeString() proguard_mode == PROGUARD_MODE_HASH")
        } else {
            val preKey = MD5CacheUtils.instance.getChecksum(key)
            sp.putString(preKey, value)
            Log.i("ExtendSharedPreferences", "UniformLoginPersistence putSafeString() proguard_mode != PROGUARD_MODE_HASH")
        }
    }

    @JvmStatic
    @Throws(EncryptDecryptException::class)
    fun encryptBytesAES(content: String): String {
        var cont = content
        if (TextUtils.isEmpty(content)) {
            Log.i("ExtendSharedPreferences", "UniformLoginPersistence encryptBytesAES content is empty")
        } else {
            Log.i("ExtendSharedPreferences", "UniformLoginPersistence encryptBytesAES   start encrypt")
            val contentData = content.toByteArray(Charsets.UTF_8)
            val secretKey = PrivateConstants.v3text(0).toByteArray(Charsets.UTF_8)
            val encrypt = AesUtil.encrypt(contentData, secretKey, "", null)
            if (encrypt.contentEquals(contentData)) {
                throw EncryptDecryptException()
            }
            // Encoded with the same flags that decryptBytesAES decodes with, so a stored value
            // round-trips.
            cont = Base64.encodeToString(encrypt, 11)
            Log.i("ExtendSharedPreferences", "UniformLoginPersistence encryptBytesAES   end encrypt")
        }
        Log.i("ExtendSharedPreferences", "UniformLoginPersistence encryptBytesAES   enContent.length=${cont.length}")
        return cont
    }
}
