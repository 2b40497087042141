package com.heytap.pictorial.common_ui.utils

import android.net.Uri

import com.heytap.distribution_market_download.download.DownloadAuthRepo
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

object MarketDeepJumpTokenController {

    private const val TAG = "MarketDeepJumpTokenController"

    /**
     * Written from IO coroutines in cacheTokens and read from callers' threads. Entries are never
     * removed, only replaced by a newer token for the same package.
     */
    private val tokenCache = ConcurrentHashMap<String, DownloadAuthRepo.DownloadToken>()

    private fun cacheTokens(tokenList: DownloadAuthRepo.TokenList?) {
        PictorialLog.logDebug(TAG, "cacheTokes tokenList $tokenList")
        // A null list, null tokens or an empty list caches nothing. A later token with the same
        // pkgName replaces the earlier one.
        tokenList?.tokens?.takeIf { it.isNotEmpty() }?.forEach {
            tokenCache[it.pkgName] = it
        }
    }

    /**
     * Parses the "expire" field of the transMap JSON as a Long and compares it against
     * currentTimeMillis. A null or blank string, bad JSON, a missing field or a non-numeric value
     * all give 0, so the token counts as expired.
     */
    private fun getExpire(transMap: String?): Long {
        runCatching {
            if (!transMap.isNullOrBlank()) {
                val json = JSONObject(transMap)
                return json.getString("expire").toLong()
            }
        }.onFailure {
            PictorialLog.logVerbose(TAG, "getExpire error ${it.message}")
        }
        return 0
    }

    // Returns the comma-joined package names without a valid cached token, or null if all are cached.
    private fun getNeedBatchPackage(downloadPackageNames: String): String? {
        val batchPackageNames = mutableListOf<String>()
        if (downloadPackageNames.isNotEmpty()) {
            // Names are not trimmed after the split. For example, "a,b" with only b validly cached
            // yields "a", while "a, b" checks " b".
            if (downloadPackageNames.contains(",")) {
                downloadPackageNames.split(",").forEach {
                    if (getToken(it) == null) {
                        PictorialLog.logInfo(TAG, "getNeedBatchPackage downloadPackageName $it")
                        batchPackageNames.add(it)
                    }
                }
            } else if (getToken(downloadPackageNames) == null) {
                batchPackageNames.add(downloadPackageNames)
            }
        }

        if (batchPackageNames.isNotEmpty()) {
            val batchPackageNameString = batchPackageNames.joinToString(",")
            PictorialLog.logInfo(TAG, "getNeedBatchPackages batchPackageNameString $batchPackageNameString")
            return batchPackageNameString
        }
        return null
    }

    private fun getIdParam(marketUrl: String): String? {
        return Uri.parse(marketUrl).getQueryParameter("id")
    }

    fun getIdFromMarketUrl(url: String?): String? {
        // A null or empty url gives null. Any exception while reading the parameter is logged and
        // also gives null.
        return url?.takeIf { it.isNotEmpty() }?.runCatching {
            val param = getIdParam(this)
            PictorialLog.logInfo(TAG, "getIdFromMarketUrl downLoadPackage $param")
            param
        }?.getOrElse {
            PictorialLog.logVerbose(TAG, "getIdFromMarketUrl error ${it.message}")
            null
        }
    }

    fun getToken(downloadPackageName: String): String? {
        // Expired entries stay in the map. Returning null here makes getNeedBatchPackage select
        // them for a fresh fetch.
        tokenCache[downloadPackageName]?.let {
            if (it.isTokenExpire()) {
                PictorialLog.logError(TAG, "getToken isExpire")
                return null
            }
            return it.dynamicToken
        }
        return null
    }

    private fun DownloadAuthRepo.DownloadToken.isTokenExpire(): Boolean {
        val expire = getExpire(transMap)
        // For example, an expire of 0 is always less than the current time, so such a token is
        // never used.
        val isExpire = System.currentTimeMillis() >= expire
        PictorialLog.logInfo(TAG, "isTokenExpire isExpire: $isExpire packageName: $pkgName expireTime: $expire")
        return isExpire
    }

    fun preloadMarketToken(linkPair: LinkItem?) {
        if (linkPair?.type == LinkType.DEEPLINK && linkPair.url?.startsWith("market://details?") == true) {
            PictorialLog.logDebug(TAG, "preloadMarketToken url ${linkPair.url}")
            getIdFromMarketUrl(linkPair.url)?.run {
                querySingleToken(this)
            }
        }
    }

    fun preloadFromPictorialData(info: BasePictorialData?, clickType: String) {
        preloadMarketToken(PictorialLinkHelper.getClickLinkItem(info, clickType))
    }

    fun preloadFromLinkItem(linkPair: LinkItem?) = preloadMarketToken(linkPair)

    fun queryBatchToken(downloadPackageNames: String, isNeedFilter: Boolean = true) {
        val packageNames = if (isNeedFilter) getNeedBatchPackage(downloadPackageNames) else downloadPackageNames
        if (packageNames == null) {
            PictorialLog.logInfo(TAG, "queryBatchToken all has cache")
            return
        }
        val start = System.currentTimeMillis()
        // The launch returns at once, so the logged costTime covers only filtering and launching,
        // not the request. The token reaches the cache some time later.
        CoroutineScope(Dispatchers.IO).launch {
            val tokenList =
                DownloadAuthRepo.getJumpTokens(packageNames, BaseApplication.getInstance().packageName, timeOut = null)
            cacheTokens(tokenList)
        }
        PictorialLog.logInfo(TAG, "queryBatchToken costTime ${System.currentTimeMillis() - start}")
    }

    /**
     * When block is given, it runs on the caller's thread if a valid token is cached. Otherwise it
     * runs on Main after the fetch.
     */
    fun querySingleToken(downloadPackageName: String, isNeedFilter: Boolean = true, block: ((String?) -> Unit)? = null) {
        val packageNames = if (isNeedFilter) getNeedBatchPackage(downloadPackageName) else downloadPackageName
        if (packageNames == null) {
            PictorialLog.logInfo(TAG, "querySingleToken has cache")
            // With isNeedFilter false this branch is never reached, because packageNames is then
            // non-null.
            block?.invoke(tokenCache[downloadPackageName]?.dynamicToken)
            return
        }
        val start = System.currentTimeMillis()
        CoroutineScope(Dispatchers.IO).launch {
            val tokenList = DownloadAuthRepo.getJumpTokens(
                downloadPackageName,
                BaseApplication.getInstance().packageName,
                timeOut = block?.let { 500L })
            cacheTokens(tokenList)
            block?.run {
                withContext(Dispatchers.Main) {
                    // getToken checks expiry again, so a fetched token that is already expired, or
                    // a failed fetch, reaches the callback as null.
                    this@run(getToken(downloadPackageName))
                }
            }
        }
        PictorialLog.logInfo(TAG, "querySingleToken costTime ${System.currentTimeMillis() - start}")
    }

    fun splitTokenJumpMarket(deepLink: String, sceneId: String?, startJump: ((String) -> Unit)) {
        var marketUrl = "$deepLink&m=$sceneId"
        // If no id can be read from the link, startJump is not invoked at all.
        getIdFromMarketUrl(deepLink)?.let { downLoadPackage ->
            getToken(downLoadPackage)?.takeIf { it.isNotEmpty() }.let { token ->
                if (token != null) {
                    marketUrl += "&token=$token"
                    PictorialLog.logInfo(TAG, "splitTokenJumpMarket useCache token marketUrl $marketUrl")
                    startJump.invoke(marketUrl)
                } else {
                    // The filter is skipped because getToken has already returned null for this
                    // package. The callback jumps whether or not a token arrives.
                    querySingleToken(downLoadPackage, false) { singleToken ->
                        if (singleToken != null) {
                            marketUrl += "&token=$singleToken"
                            startJump.invoke(marketUrl)
                        } else {
                            startJump.invoke(marketUrl)
                        }
                        PictorialLog.logInfo(TAG, "querySingleToken marketUrl $marketUrl")
                    }
                }
            }
        }
    }

}
