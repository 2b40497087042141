/*
 * Stores and reads key/value strings through ContentProvider.call rather than through URIs. A
 * caller passes "LOAD", "SAVE" or "CLEAR_CACHE" as the method, the store file name as the arg, and
 * an extras Bundle holding the key, the value and the encryption flag. call checks the file name
 * first, then runs loads under the read lock and saves or clears under the write lock. Each helper
 * picks the encrypted or plain store from SpCacheHelper and reports back in a Bundle under
 * EXTRA_RESULT. The URI methods query, getType, insert, delete and update return null or 0.
 */
package com.platform.usercenter.account.ams.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle

import androidx.annotation.Keep

import com.calnotec.SpCacheHelper
import com.platform.usercenter.common.util.AcAppHelper
import com.platform.usercenter.common.util.AcLogUtil

import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock
import kotlin.concurrent.write

/**
 * 通过 call 方法读取、写入和清除 sp 文件内容的 ContentProvider。
 */
@Keep
open class AcAccountSdkInitProvider : ContentProvider() {
    companion object {
        private const val TAG = "AcAccountSdkInitProvider"

        /**
         *  sp 中存储的键
         */
        const val EXTRA_SP_KEY = "EXTRA_SP_KEY"

        /**
         *  要写入的值
         */
        const val EXTRA_SP_VALUE = "EXTRA_SP_VALUE"

        /**
         *  是否需要加密存储
         */
        const val EXTRA_SP_MUST_ENCRYPTED = "EXTRA_SP_MUST_ENCRYPTED"

        /**
         *  操作的结果值。
         */
        const val EXTRA_RESULT = "EXTRA_RESULT"
    }

    /*
     * 不支持多进程操作，这里使用本地读写锁
     * 优势：可以共享多个线程同时读取
     * 获取的锁都是非公平的锁
     */
    private val lock: ReentrantReadWriteLock by lazy {
        // Built on first use; one lock exists per provider instance, so it orders only the calls
        // that reach this instance.
        ReentrantReadWriteLock()
    }

    /**
     * @param fileName 文件名
     * @return 返回被存储文件的内容
     */
    private fun loadFromFile(fileName: String, arg: Bundle?): Bundle? {
        // Null extras gives null, the same result as a missing key or an empty value, so callers
        // cannot tell these cases apart.
        if (arg == null) {
            AcLogUtil.e(TAG, "loadFromFile $fileName error! extras is null.")
            return null
        }

        var result: Bundle? = null

        val key = arg.getString(EXTRA_SP_KEY)
        // The check is true both for a null key (null != false) and for ""; only a non-empty key
        // goes on.
        if (key?.isEmpty() != false) {
            AcLogUtil.e(TAG, "loadFromFile $fileName error! sp key is null.")
        } else {
            val mustEncrypted = arg.getBoolean(EXTRA_SP_MUST_ENCRYPTED, false)
            var value: String? = null
            val sp = if (mustEncrypted) {
                SpCacheHelper.getEncryptedSp(fileName, context!!)
            } else {
                SpCacheHelper.getSp(fileName, context!!)
            }
            // If the helper returns no store, value stays null and the method returns null.
            sp?.let {
                // The read uses "" as its default, so an absent key and a stored empty string both
                // end in a null result.
                value = sp.get(key, "")
            }
            AcLogUtil.i(TAG, "loadFromFile $fileName finish, value is null? ${value.isNullOrEmpty()}")
            // For example, a stored "abc" gives Bundle{EXTRA_RESULT="abc"}, while a stored ""
            // gives null.
            value?.run {
                if (isNotEmpty()) {
                    val resultBundle = Bundle()
                    resultBundle.putString(EXTRA_RESULT, value)
                    result = resultBundle
                }
            }
        }

        return result
    }

    /**
     * @param fileName 文件名
     * @return 返回是否写入成功
     */
    private fun saveToFile(fileName: String, extras: Bundle?): Bundle {
        // Unlike load, this method returns a Bundle on every path; each rejected input sets
        // EXTRA_RESULT to false.
        val result = Bundle()
        if (extras == null) {
            result.putBoolean(EXTRA_RESULT, false)
            AcLogUtil.e(TAG, "saveToFile $fileName error! extras is null.")
            return result
        }
        val key = extras.getString(EXTRA_SP_KEY)
        if (key?.isEmpty() != false) {
            result.putBoolean(EXTRA_RESULT, false)
            AcLogUtil.e(TAG, "saveToFile $fileName error! sp key is null.")
            return result
        }
        val value = extras.getString(EXTRA_SP_VALUE)
        // An empty value is rejected, so SAVE cannot store "". Removing an entry goes through
        // CLEAR_CACHE instead.
        if (value?.isEmpty() != false) {
            result.putBoolean(EXTRA_RESULT, false)
            AcLogUtil.e(TAG, "saveToFile $fileName error! sp value is null.")
            return result
        }
        // LOAD must pass the same flag, since the plain and encrypted stores for one file name
        // come from different helper calls.
        val mustEncrypted = extras.getBoolean(EXTRA_SP_MUST_ENCRYPTED, false)
        val sp = if (mustEncrypted) {
            SpCacheHelper.getEncryptedSp(fileName, context!!)
        } else {
            SpCacheHelper.getSp(fileName, context!!)
        }
        // Stays false when the helper yields no store.
        var writeRet = false
        sp?.let {
            writeRet = it.put(key, value)
        }
        AcLogUtil.i(TAG, "write file $fileName $writeRet")
        result.putBoolean(EXTRA_RESULT, writeRet)
        return result
    }

    private fun clearCache(fileName: String, extras: Bundle?): Bundle {
        // Copying the context into a local lets the null check carry to the later uses without the
        // !! operator.
        val context = context
        val ret = Bundle()
        if (context == null) {
            AcLogUtil.e(TAG, "clearCache error! context is null")
            ret.putBoolean(EXTRA_RESULT, false)
            return ret
        }
        try {
            // With null extras, the plain store is used and the key is null, so the whole file is
            // cleared.
            val sp = if (extras?.getBoolean(EXTRA_SP_MUST_ENCRYPTED, false) == true) {
                SpCacheHelper.getEncryptedSp(fileName, context)
            } else {
                SpCacheHelper.getSp(fileName, context)
            }
            val key = extras?.getString(EXTRA_SP_KEY)
            var result = false
            sp?.run {
                // A non-null key removes one entry, even an empty key, which load and save reject.
                // A null key clears the whole store.
                result = if (key != null) {
                    remove(key)
                } else {
                    clear(context)
                }
            }
            AcLogUtil.i(TAG, "clearCache file $fileName $result")
            ret.putBoolean(EXTRA_RESULT, result)
        } catch (e: Throwable) {
            AcLogUtil.e(TAG, "clearCache file $fileName error! $e")
        }
        return ret
    }

    override fun onCreate(): Boolean {
        // Without a context the provider reports failed creation. Otherwise it logs the SDK
        // version and package name.
        if (context == null) {
            AcLogUtil.e(TAG, "initialization context is null ")
            return false
        }
        AcLogUtil.i(
            TAG,
            "initialization accountSDKVersion=" + AcAppHelper.getSdkVersionName() + " pkg name = " + context!!.packageName
        )
        return true
    }

    override fun call(method: String, fileName: String?, extras: Bundle?): Bundle? {
        AcLogUtil.i(TAG, "call method: $method, fileName: $fileName")
        // A null or empty file name returns null before any lock is taken, and this holds for
        // unknown methods too.
        if (fileName?.isEmpty() != false) {
            return null
        }
        // An unknown method name falls through to ContentProvider.call, which returns null.
        return when (method) {
            "LOAD" -> {
                // Loads share the read lock, so concurrent reads run together. SAVE and
                // CLEAR_CACHE take the write lock, which shuts out both reads and other writes.
                val readLock = lock.readLock()
                readLock.withLock {
                    loadFromFile(fileName, extras)
                }
            }
            "SAVE" -> {
                lock.write {
                    saveToFile(fileName, extras)
                }
            }
            "CLEAR_CACHE" -> {
                lock.write {
                    clearCache(fileName, extras)
                }
            }
            else -> super.call(method, fileName, extras)
        }
    }

    /**
     * Data is reached only through call; these URI operations return no cursor or type.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }
}
