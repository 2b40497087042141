/*
 * Sets up MMKV storage once per process and hands out MMKV instances by id, starting setup lazily
 * if a caller asks for an instance before setup has run. initMmkv runs the library setup under a
 * lock and sets a volatile flag only after every setup step has succeeded, so a failed setup is
 * tried again by the next lookup. The content-change hook it registers saves the session from the
 * login store's user info into MyCookieJar when MMKV reports a change to the login store file.
 * handleTestIntent runs get, put and remove on a fixed test store, driven by intent extras.
 */
package com.heytap.pictorial.common

import android.content.Intent
import android.util.Log
import com.heytap.login.LoginPersistenceConstant
import com.heytap.login.mmkv.UniformLoginMMKVPersistence
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.network.domain.MyCookieJar
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

object MMKVHelper {

    /**
     * Volatile so that isMmkvInited and the unlocked checks in the lookup methods see a write made
     * under the lock by another thread.
     */
    @Volatile
    private var mmkvInited = false

    private val lock = Any()

    fun isMmkvInited(): Boolean {
        return mmkvInited
    }

    fun initMmkv() {
        // The check sits inside the lock, so when two threads race here setup runs once: the
        // second thread waits, then finds the flag already set.
        synchronized(lock) {
            if (!mmkvInited) {
                val currentTime = System.currentTimeMillis()
                try {
                    MMKV.disableProcessModeChecker()
                    MMKV.initialize(BaseApplication.getInstance())
                    MMKV.setLogLevel(MMKVLogLevel.LevelInfo)
                    MMKV.registerHandler(MmkvLogHandler())
                    MMKV.registerContentChangeNotify {
                        onContentChanged(it)
                    }
                    // Set last, so a throw from any step above leaves the flag false, and the next
                    // initMmkv call or lookup runs the whole setup again.
                    mmkvInited = true
                } catch (t: Throwable) {
                    PictorialLog.logError("PictorialMMKV", "[initMMKV] catch error: ${t.message}")
                }
                // Logged whether setup succeeded or failed.
                Log.i("PictorialMMKV", "[initMMKV] cost time: ${System.currentTimeMillis() - currentTime}")
            }
        }
    }

    fun mmkvWithID(mmapID: String): MMKV? {
        if (!mmkvInited) {
            PictorialLog.logError("PictorialMMKV", "[mmkvWithID] mmkvInited is false! mmapID: $mmapID")
            // If setup fails, the flag stays false and the lookup below still runs; any Throwable
            // from the lookup becomes a null return.
            initMmkv()
        }
        return try {
            MMKV.mmkvWithID(mmapID)
        } catch (t: Throwable) {
            PictorialLog.logError("PictorialMMKV", "[mmkvWithID] catch error: ${t.message}! mmapID: $mmapID")
            null
        }
    }

    fun mmkvWithIdAndMode(mmapID: String, mode: Int): MMKV? {
        if (!mmkvInited) {
            PictorialLog.logError("PictorialMMKV", "[mmkvWithID] mmkvInited is false! mmapID: $mmapID")
            initMmkv()
        }
        return try {
            MMKV.mmkvWithID(mmapID, mode)
        } catch (t: Throwable) {
            PictorialLog.logError("PictorialMMKV", "[mmkvWithID] catch error: ${t.message}! mmapID: $mmapID")
            null
        }
    }

    fun getMMKVWithId(mmapID: String, mode: Int): MMKV? = mmkvWithIdAndMode(mmapID, mode)

    /**
     * Only the login store file triggers a session save. The debug line at the end is written for
     * every name, the login file included.
     */
    private fun onContentChanged(name: String?) {
        if (name == LoginPersistenceConstant.PREF_FILENAME) {
            // A fresh persistence object is built on each change, so the session comes from the
            // store as it is now rather than from an object held earlier.
            UniformLoginMMKVPersistence(BaseApplication.getInstance(),LoginPersistenceConstant.PREF_FILENAME).run {
                MyCookieJar.instance.saveSession(this.getUserInfo().session)
                PictorialLog.logInfo("PictorialMMKV", "[initMMKV] update new session")
            }
        }
        PictorialLog.logDebug("PictorialMMKV", "[initMMKV] other process has changed content of : $name")
    }

    fun handleTestIntent(intent: Intent) {
        val method = intent.getStringExtra("method")
        val key = intent.getStringExtra("key")
        val value = intent.getStringExtra("value")
        // Opened in multi-process mode on each call. If the lookup returns null, put and remove
        // only write their log line.
        val configfile = mmkvWithIdAndMode("test_file", MMKV.MULTI_PROCESS_MODE)
        // A method extra that is missing, or is anything other than get, put or remove, does
        // nothing.
        when(method) {
            "get" -> {
                configfile?.run {
                    allKeys()?.let { keys ->
                        keys.forEach {
                            // A key with no string value is logged with the default "nothing".
                            PictorialLog.logInfo("PictorialMMKV", "[testMMKV] get key: $it, value: ${getString(it, "nothing")}")
                        }
                    }
                }
            }
            "put" -> {
                configfile?.putString(key, value)
                PictorialLog.logInfo("PictorialMMKV", "[testMMKV] put key: $key, value: $value")
            }
            "remove" -> {
                configfile?.remove(key)
                PictorialLog.logInfo("PictorialMMKV", "[testMMKV] remove key: $key")
            }
        }
    }

    /** The MMKV instance of an id, under the name the login store reads. */
    fun getMMKVWithID(mmapID: String): MMKV? = mmkvWithID(mmapID)

}
