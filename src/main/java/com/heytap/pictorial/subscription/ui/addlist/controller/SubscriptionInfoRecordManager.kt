/*
 * Keeps subscription records that still have to reach the backend in a map keyed by id; the map is
 * filled from MMKV when the singleton is first touched. Storage holds the records as JSON objects
 * joined by commas, which load wraps in brackets and parses as one array.
 * tryUploadSubscriptionInfoRecord sends each record as an "add" subscribe request one after
 * another and drops those the server accepts. It then writes the rest back and cancels the
 * caller's scope, whether the loop ends normally or throws.
 */
package com.heytap.pictorial.subscription.ui.addlist.controller

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.subscription.service.ExplorationService
import com.heytap.unified.comment.base.common.utils.GsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * 在单例初始化的时候将文件中的订阅记录加载到内存中
 */
object SubscriptionInfoRecordManager {

    private const val TAG = "SubscriptionInfoRecordManager"

    /**
     * A nullable id is allowed as a key. If stored records repeat an id, the last one parsed wins.
     */
    private var records = hashMapOf<Long?, ExplorationModelContent>()

    /**
     * Lazy, so the service is built only at the first upload, not when init runs.
     */
    private val webService by lazy {
        ApiUrls.getMainUrl().service(ExplorationService::class.java)
    }

    init {
        getAllSubscriptionInfoRecord()
    }

    //从MMKV中读取所有需要同步到后端的订阅记录，并加载到内存中
    private fun getAllSubscriptionInfoRecord(): List<ExplorationModelContent> {
        // An empty stored string returns before clear, leaving the map as it was. The returned
        // list is ignored by init.
        return try {
            val recordsJson = SubscriptionMMKV.getSubscriptionInfoRecords()
            PictorialLog.logVerbose(TAG, "[getAllSubscriptionInfoRecord]," +
                    "recordsJson=$recordsJson")
            if (recordsJson.isEmpty()) {
                return emptyList()
            }
            val recordsInfoList = mutableListOf<ExplorationModelContent>()
            records.clear()
            // The comma-joined records are parsed together as one JSON array. A throw stops the
            // load and leaves the map cleared.
            GsonUtils.fromJson("[$recordsJson]", Array<ExplorationModelContent>::class.java).forEach {
                val contentItem = it
                recordsInfoList.add(contentItem)
                records[contentItem.id] = contentItem
            }
            return recordsInfoList
        } catch (t: Throwable) {
            PictorialLog.logVerbose(TAG, "[getAllSubscriptionInfoRecord],error=${t.message}")
            return emptyList()
        }
    }

    //同步执行网络请求，尝试上传尚未同步的订阅信息
    suspend fun tryUploadSubscriptionInfoRecord(scope: CoroutineScope) {
        try {
            // An explicit iterator lets accepted entries be removed during traversal without a
            // ConcurrentModificationException.
            val it = records.entries.iterator()
            while (it.hasNext()) {
                val item = it.next()
                val params = QueryParam.build().apply {
                    addParam("subscribeId", item.value.id)
                    addParam("operationType", "add")
                }
                // A throw from any request jumps to the catch, which still saves, so entries
                // already removed are not sent again.
                val result = webService.subscribe(params)
                PictorialLog.logInfo(
                    TAG, "[tryUploadSubscriptionInfoRecord],result=$result"
                )
                // An entry stays pending unless the response is non-null, the HTTP call succeeded
                // and the body's result is true.
                if (result != null && result.first.isSuccessful && result.second.result) {
                    it.remove()
                }
            }
            saveRecordsToFile()
            // Saving is not suspending, so cancelling the scope before saving in the catch branch
            // does not stop the save.
            scope.cancel()
        } catch (t: Throwable) {
            PictorialLog.logVerbose(
                TAG, "[tryUploadSubscriptionInfoRecord]," +
                        "error message = ${t.message}"
            )
            scope.cancel()
            saveRecordsToFile()
        }
    }

    //通过MMKV工具类保存到MMKV文件中
    private fun saveRecordsToFile() {
        val info = StringBuilder()
        // With two records A and B this writes "{A},{B}", which load reads back as "[{A},{B}]".
        records.iterator().withIndex().forEach {
            val subscriptionInfoRecord = it.value
            info.append(GsonUtils.toJson(subscriptionInfoRecord.value))
            // Commas go only between entries; load reads them as one JSON array. An empty map saves
            // an empty string, which loads as nothing pending.
            if (it.index != records.size - 1) {
                info.append(",")
            }
        }
        PictorialLog.logDebug(TAG, "[saveRecordsToFile],records info = $info")
        SubscriptionMMKV.setSubscriptionInfoRecords(info.toString())
    }
}
