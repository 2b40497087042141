/*
 * Keeps an in-memory white list of instant-app links and uses it to tag matching links with
 * _SWL_=1. refreshFromNetwork runs on an IO coroutine. If the in-memory exact list is empty, it
 * seeds the cache from MMKV and then from the bundled asset JSON. It skips the network unless the
 * stored save time is older than minTime minutes. A fetched list with a new version is normalised
 * with cleanLink, published by swapping cachedWhiteList, and written to multi-process MMKV with
 * its save time. markIfWhiteListed and isInstantLink read cachedWhiteList, so until a refresh
 * fills it they see the empty default.
 */
package com.heytap.pictorial.instant

import com.google.gson.Gson
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbInstantAppLinkWhiteListRt
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils2
import com.tencent.mmkv.MMKV
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object InstantWhiteListController {
    private const val TAG = "InstantWhiteListController"
    /**
     * Opened on the first getMmkv call in multi-process mode, so other processes see the same
     * stored list and save time.
     */
    private val mmkvLazy = lazy { MMKVHelper.mmkvWithIdAndMode("mmkv_white_instant_list", MMKV.MULTI_PROCESS_MODE) }
    private const val KEY_LIST = "key_list"
    private const val KEY_SAVE_TIME = "key_save_time"

    /**
     * One minute in milliseconds; refreshFromNetwork multiplies it by minTime.
     */
    private val cacheIntervalMillis: Long = 1000 * 60
    @Volatile
    var cachedWhiteList: WhiteListData? = WhiteListData()

    fun getMmkv(): MMKV? {
        return mmkvLazy.value
    }

    class WhiteListData(
        var currentVersion: String = "",
        var exactList: MutableList<String> = mutableListOf(), // 精确匹配的链接列表
        var blurList: MutableList<String> = mutableListOf() // 模糊匹配的链接列表
    )

    /**
     * @param minTime 缓存有效时长（分钟）
     * 拉取白名单信息，如果当前缓存为空，则先从 MMKV、再从本地文件获取起始值，
     * 缓存过期后按版本从网络拉取。
     */
    fun refreshFromNetwork(minTime: Long) {
        PictorialLog.logDebug(TAG, "getNetInstantWhiteList minTime = $minTime.....")

        CoroutineScope(Dispatchers.IO).launch(NetErrorHandler()) {
            PictorialLog.logDebug(
                TAG,
                "getNetInstantWhiteList CoroutineScope start size=${cachedWhiteList?.exactList?.size}"
            )
            // A value of 0 means nothing has been saved, which makes the cache count as expired
            // below.
            var updateTime: Long = getMmkv()?.getLong(KEY_SAVE_TIME, 0L) ?: 0L
            //检查是不是第一次从本地或者文件中获取数据
            if (cachedWhiteList?.exactList?.size == 0) {
                cachedWhiteList = readMMKV()
                if (cachedWhiteList == null) {
                    cachedWhiteList = getLocalWhiteList()
                    // A list read from the asset never counts as fresh; a time of 0 forces a
                    // network request.
                    updateTime = 0
                    PictorialLog.logDebug(
                        TAG, "getNetInstantWhiteList local size= ${cachedWhiteList?.exactList?.size}"
                    )
                }
                // Both sources can yield null when the JSON is missing or unparsable, so this
                // falls back to empty data.
                if (cachedWhiteList == null) {
                    cachedWhiteList = WhiteListData()
                }
            }
            PictorialLog.logInfo(
                TAG, "getNetInstantWhiteList CoroutineScope lastVersion = ${
                    cachedWhiteList?.currentVersion
                } updateTime = $updateTime"
            )

            // With minTime 30, the window is 30 × 60000 = 1,800,000 ms, so a list saved less than
            // 30 minutes ago is reused.
            if (updateTime + cacheIntervalMillis * minTime >= System.currentTimeMillis()) {
                //缓存未过期
                return@launch
            }

            val instantWhiteListService =
                ApiUrls.getMainUrl().service(WhiteListApi::class.java)
            // 网络拉取
            val linkResults = instantWhiteListService.queryWhiteList(
                QueryParam.build()
                    .addParam("lastVersion", cachedWhiteList?.currentVersion)
            )

            if (linkResults.first.isSuccessful) {
                tansToList(linkResults.second)
            } else {
                PictorialLog.logInfo(
                    TAG, "getNetInstantWhiteList instantWhiteListService.getInstantWhiteList failed"
                )
            }
        }
    }


    class NetErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        /**
         * Receives any exception thrown in the refresh coroutine, network failures included. It
         * only logs the exception, so cachedWhiteList keeps its previous value.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            PictorialLog.logVerbose(
                TAG, "getNetInstantWhiteList error:${exception.message}"
            )
        }
    }

    /**
     * 判断是否是瞬间链接
     */
    fun isInstantLink(link: String): Boolean {
        // The link is judged after marking, so white-list membership affects what
        // CommonUtils.isUnlockLink receives.
        val markedLink = markIfWhiteListed(link)
        return CommonUtils.isUnlockLink(markedLink)
    }

    /**
     * 白名单内的链接添加 _SWL_=1 标记后返回
     */
    fun markIfWhiteListed(link: String): String {
        if (link.isEmpty()) {
            return ""
        }
        // Params come from the original link; traceId and markers are taken out so they can be
        // re-added in a fixed order.
        val queryParams = InstantDeeplinkReplacer.splitQueryParams(link)
        var traceParam: String? = null
        if (queryParams.size > 0) {
            // traceId只保留一次
            var iterator = queryParams.iterator()
            var traceParamIndex: String? = null
            while (iterator.hasNext()) {
                val item = iterator.next()
                // Only the first traceId is moved to the end; any later ones stay in queryParams.
                if (item.startsWith("traceId=")) {
                    traceParamIndex = item
                    break
                }
            }

            if (traceParamIndex != null) {
                traceParam = traceParamIndex
                queryParams.remove(traceParamIndex)
            }

            InstantDeeplinkReplacer.removeWhiteListMarkers(queryParams)
        }
        val noParamLink: String = InstantDeeplinkReplacer.stripQuery(link)
        val baseLink = InstantDeeplinkReplacer.cleanLink(link)

        // Prefix matches are tried before exact matches, and the first hit returns.
        cachedWhiteList?.blurList?.forEach {
            if (baseLink.startsWith(it)) {
                PictorialLog.logDebug(TAG, "[addSWLByWhiteList] blurList,url:$baseLink")
                return InstantDeeplinkReplacer.buildWhiteListLink(noParamLink, queryParams, traceParam)
            }
        }
        cachedWhiteList?.exactList?.forEach {
            if (baseLink == it) {
                PictorialLog.logDebug(TAG, "[addSWLByWhiteList] exactList,url:$baseLink")
                return InstantDeeplinkReplacer.buildWhiteListLink(noParamLink, queryParams, traceParam)
            }
        }
        // An unlisted link is rebuilt without a marker, so any incoming _SWL_=1 or swl=1 is
        // dropped.
        return InstantDeeplinkReplacer.buildLinkWithParams(noParamLink, queryParams, traceParam)
    }

    /**
     * 文件resource文件中获取白名单配置信息
     */
    private fun getLocalWhiteList(): WhiteListData? {
        var whiteListAsset =
            FileUtils2.readAssetFile(BaseApplication.instance, "instant_white_list.json")
        return parseWhiteList(whiteListAsset)
    }

    private fun parseWhiteList(localInstantJson: String?): WhiteListData? {
        // Any Gson exception becomes null.
        return runCatching {
            Gson().fromJson(localInstantJson, WhiteListData::class.java)
        }.getOrNull()
    }

    private fun readMMKV(): WhiteListData? {
        // A nonzero save time is the only sign that a list was stored; only then is the stored
        // JSON parsed.
        if (getMmkv()?.getLong(KEY_SAVE_TIME, 0L) != 0L) {
            val result = parseWhiteList(getMmkv()?.getString(KEY_LIST, ""))
            PictorialLog.logDebug(TAG, "readMMMKV,result:$result")
            return result
        }
        return null
    }

    private fun tansToList(data: PbInstantAppLinkWhiteListRt.InstantAppLinkWhiteListRt) {
        PictorialLog.logInfo(
            TAG, "tansToList lastVersion =${
                cachedWhiteList?.currentVersion
            } currentVersion=${data.currentVersion} size= ${data.exactListList.size}"
        )
        // An unchanged version writes nothing and leaves the save time as it was, so the next
        // refresh queries the network again.
        if (cachedWhiteList?.currentVersion == data.currentVersion) {
            //完全匹配，无需更新
            return
        }

        // The lists are built in a new object and then published. Each entry is normalised by
        // cleanLink so it compares equal to the baseLink built in markIfWhiteListed.
        val newWhiteList = WhiteListData(data.currentVersion)
        data.exactListList.forEach {
            newWhiteList.exactList.add(InstantDeeplinkReplacer.cleanLink(it.linkUrl))
        }
        data.blurListOrBuilderList.forEach {
            newWhiteList.blurList.add(InstantDeeplinkReplacer.cleanLink(it.linkUrl))
        }
        cachedWhiteList = newWhiteList
        val json = Gson().toJson(newWhiteList)
        // The time and the JSON are stored as a pair; readMMKV trusts the JSON only when the time
        // is nonzero.
        getMmkv()?.putLong(KEY_SAVE_TIME, System.currentTimeMillis())
        getMmkv()?.putString(KEY_LIST, json)
        PictorialLog.logInfo(TAG, "tansToList $json")
    }


    /** Refreshes the white list from the network, under the name the developer page calls. */
    fun fetchNetWhiteList(minTime: Long) = refreshFromNetwork(minTime)
}
