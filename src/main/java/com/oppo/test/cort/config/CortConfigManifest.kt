/*
 * Reads the app's manifest meta-data on each initWithCtx call and serves it through read-only
 * string properties. initWithCtx must run first; until then every property returns its empty
 * default. The keys of dataMap decide which entries are read, and every meta-data key whose name
 * starts with the sub-SDK prefix becomes an entry in subSdkList.
 */
package com.oppo.test.cort.config

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log

object CortConfigManifest {
    private var TAG = "CortConfigManifest"

    private fun getValueFromAppInfo(info: ApplicationInfo, fieldName: String): String {
        val value: Any? = info.metaData.get(fieldName)
        Log.d(TAG, "field kv: $fieldName to $value")
        // A key absent from the meta-data gives null, which toString turns into the text "null",
        // not the empty default.
        return value.toString()

    }

    val dumpMode: String
        get() = dataMap[KEY_SDK_CONFIG_DUMP_MODE] ?: ""
    val mode: String
        get() = dataMap[KEY_SDK_CONFIG_MODE] ?: ""
    val branch: String
        get() = dataMap[KEY_SDK_BRANCH_NAME] ?: ""

    val debugMode: String
        get() = dataMap[KEY_SDK_CONFIG_DEBUG_MODE] ?: ""
    val commitId: String
        get() = dataMap[KEY_SDK_COMMIT_ID] ?: ""
    val appId: String
        get() = dataMap[KEY_SDK_APP_ID] ?: ""

    val packageName: String
        get() = dataMap[KEY_SDK_PACKAGE_NAME] ?: ""
    val envType: String
        get() = dataMap[KEY_SDK_CONFIG_ENV] ?: ""

    var subSdkList = listOf<CortSubSdk>()

    private fun parseSubSdkFromApplicationInfo(info: ApplicationInfo): List<CortSubSdk> {
        val keys = info.metaData.keySet()
        val subSdkKeys: MutableList<String> = mutableListOf()
        // Only the key names are used here; their meta-data values are ignored.
        for (nm in keys) if (nm.startsWith(MANIFEST_SDK_PREFIX)) subSdkKeys.add(nm)

        val subSdkList: List<CortSubSdk> = subSdkKeys.map { CortSubSdk.valueOf(it) }
        return subSdkList
    }

    private val dataMap = mutableMapOf(
        KEY_SDK_APP_ID to "",
        KEY_SDK_PACKAGE_NAME to "",
        KEY_SDK_BRANCH_NAME to "",
        KEY_SDK_COMMIT_ID to "",
        KEY_SDK_CONFIG_DUMP_MODE to "",
        KEY_SDK_CONFIG_MODE to "",
        KEY_SDK_CONFIG_DEBUG_MODE to "",
        KEY_SDK_CONFIG_ENV to ""
    )

    fun initWithCtx(ctx: Context) {
        val info = ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
        // Only existing keys are overwritten, so the map's size never changes while it is
        // iterated.
        for (k in dataMap.keys) {
            val v = getValueFromAppInfo(info, k)
            Log.d(TAG, "get value $v with key $k")
            dataMap[k] = v
        }
        subSdkList = parseSubSdkFromApplicationInfo(info)
        Log.d(TAG, "sdk list: $subSdkList")
    }

}
