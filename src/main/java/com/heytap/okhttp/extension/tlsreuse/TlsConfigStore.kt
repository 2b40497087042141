/*
 * Serves the TLS reuse switch and session timeout as integers. It prefers the in-memory entity set
 * by TlsConfigLogic and otherwise parses the JSON persisted under cloudConfigName and configCode.
 * Any missing or unparsable value is reported as -1.
 */
package com.heytap.okhttp.extension.tlsreuse

import android.content.Context
import com.heytap.common.util.HashUtil2
import org.json.JSONObject

object TlsConfigStore {

    private var cachedEntity: TlsConfigEntity? = null

    private var cloudConfigName = "TLSCloudConfig"

    private var configCode = "TlsReuseConfig"

    fun getCloudConfigName(): String = cloudConfigName

    fun getConfigCode(): String = configCode

    fun getCachedEntity(): TlsConfigEntity? = cachedEntity

    fun setCachedEntity(tlsReuseConfigEntity: TlsConfigEntity?) {
        cachedEntity = tlsReuseConfigEntity
    }

    private fun loadEntity(context: Context?): TlsConfigEntity? {
        context ?: return cachedEntity
        // A cached entity skips storage entirely, so later cloud updates reach readers only
        // through setCachedEntity.
        if (cachedEntity != null) return cachedEntity

        val cacheStr = HashUtil2.getString(context, cloudConfigName, configCode, "")
        // With nothing stored, the cache stays null, so the next call reads storage again.
        if (cacheStr.isNullOrEmpty()) {
            cachedEntity = null
        } else {
            // Malformed JSON or a missing key is ignored, and the method returns null because the
            // cache was null on entry.
            try {
                val jsonObject = JSONObject(cacheStr)
                cachedEntity =
                    TlsConfigEntity.json2Entry(jsonObject)
            } catch (e: Exception) {
            }
        }
        return cachedEntity
    }

    /**
     * Reads the TLS reuse switch
     * @return the switch value, or -1 if it is missing or not a number
     */
    fun readTlsReuseSwitch(context: Context?): Int {
        val entity = loadEntity(context) ?: return -1
        return try {
            Integer.parseInt(entity.tlsReuseSwitch)
        } catch (e: Exception) {
            return -1
        }
    }

    fun readSessionTimeout(context: Context?): Int {
        val entity = loadEntity(context) ?: return -1
        // Example: a sessionTimeout of "30" returns 30, while "abc" fails parsing and returns -1.
        return try {
            Integer.parseInt(entity.sessionTimeout)
        } catch (e: Exception) {
            return -1
        }
    }
}
