/*
 * Keeps one JSON record per package name in a multi-process MMKV store and mirrors pending
 * downloads into IPendingDownloadManager. addApk writes a record, and removeApk and clearAll
 * delete from both the store and the pending manager. getAllApks decodes every stored record and
 * registers again each one whose tempState is 1. The two has-checks call getAllApks, so each check
 * reads the whole store and adds pending items again as a side effect.
 */
package app.download2

import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ad.IPendingDownloadManager
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.JsonUtils
import com.tencent.mmkv.MMKV

object DownloadApkStore {
    private const val TAG = "DownloadApkMMKV"
    private const val MMKV_ID = "download_apk_record"

    @JvmStatic
    fun addApk(bean: DownloadBean) {
        val json = bean.toJsonString()
        PictorialLog.logInfo(TAG, "[addApk] bean: $json")
        // The key is pkgName, so adding a second bean for the same package replaces the first
        // record. When getMmkv returns null, nothing is written and no error is raised.
        getMmkv()?.putString(bean.pkgName, json)
    }

    @JvmStatic
    fun removeApk(pkg: String) {
        PictorialLog.logInfo(TAG, "removeApk: $pkg")
        getMmkv()?.remove(pkg)
        IPendingDownloadManager.instance.removeItem(pkg)
    }

    @JvmStatic
    fun getAllApks(): List<DownloadBean> {
        val result: MutableList<DownloadBean> = mutableListOf()
        try {
            val kv = getMmkv()
            if (kv != null) {
                val allKeys = kv.allKeys()
                if (allKeys != null) {
                    for (key in allKeys) {
                        val json = kv.getString(key, null)
                        // A key whose string is missing or does not parse to a DownloadBean is
                        // skipped, and the loop goes on with the next key.
                        JsonUtils.jsonToObject(json, DownloadBean::class.java)?.let {
                            result.add(it)
                            // Pending items are added again on every read, so it depends on
                            // IPendingDownloadManager how it handles an item it already holds.
                            if (it.tempState == 1) {
                                IPendingDownloadManager.instance.addItem(it)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // 读取失败时返回已解析的部分
        }
        return result
    }

    @JvmStatic
    fun hasDownloadingApks(): Boolean {
        // A status of 1 counts as downloading. An empty or unreadable store gives false.
        return getAllApks().filter { it.status == 1 }.isNotEmpty()
    }

    @JvmStatic
    fun hasPendingApks(): Boolean {
        return getAllApks().filter { it.tempState == 1 }.isNotEmpty()
    }

    @JvmStatic
    fun clearAll() {
        getMmkv()?.clear()
        IPendingDownloadManager.instance.clear()
    }

    fun getMmkv() =
        MMKVHelper.mmkvWithIdAndMode(MMKV_ID, MMKV.MULTI_PROCESS_MODE)
}
