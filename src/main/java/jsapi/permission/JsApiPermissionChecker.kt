/*
 * Decides whether a page URL may call a JS API, using three sources: a host list kept in SP, a
 * static whitelist held in memory, and per-host API grants fetched from a server. fetchJsApiList
 * signs the URL on a background worker and posts it. PermissionCallback then parses the reply and
 * stores the raw text in SP and the parsed result in resultCache. getJsApiResult reads the cache
 * first and falls back to SP. checkLevel2Auth and matchPermission turn that data into an
 * AuthResult. refreshStaticFile and refreshStaticDomains hand loading to
 * UnifiedJsApiStaticFileManager, which calls back onFileLoaded to replace whiteList, the list that
 * checkStaticFileAuth reads under a lock.
 */
package jsapi.permission

import android.text.TextUtils
import android.util.Log
import app.auth.AuthResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brinono.unified.jsapi_permission.bean.JsApiInfo
import com.brinono.unified.jsapi_permission.bean.JsApiResult
import com.brinono.unified.jsapi_permission.bean.NetWorkResponse
import com.brinono.unified.jsapi_permission.db.file.UnifiedJsApiStaticFileManager
import com.brinono.unified.jsapi_permission.db.sp.UnifiedJsApiSPManager
import com.heytap.unified.jsapi_framework.core.DebugSettings
import java.io.IOException
import java.util.Date
import network.ApiUrlProvider
import network.HttpRequestHelper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import app.util3.BackgroundWorker
import app.util3.HostUtil
import app.util3.CryptoUtil as SignUtil

/**
 * JsApi授权校验器
 * 要点：
 * 1. 这是一个单例对象，负责对业务方提供授权基础能力。
 * 2. refreshStaticFile / refreshStaticDomains 将静态文件或静态域名中的白名单加载到内存，用于静态文件白名单授权。
 * 3. fetchJsApiList 从服务器拉取某个host下的授权信息，错误信息会通过回调返回给调用方。
 * 4. checkSpWhiteList 判断url的host是否在平台下发的白名单中。
 * 5. checkLevel2Auth 根据缓存的授权信息进行level2授权。
 */
object JsApiPermissionChecker : UnifiedJsApiStaticFileManager.FileLoadCallback {
    /**
     * 服务器返回的数据解析类型
     */
    class ResultTypeToken : TypeToken<NetWorkResponse<JsApiResult>>()

    /**
     * 网络请求的回调,需要维护一个业务方的回调
     */
    class PermissionCallback(
        val callback: JsApiPermissionCallback?,
        val host: String
    ) : Callback {
        /**
         * 网络请求失败回调
         */
        override fun onFailure(call: Call, e: IOException) {
            // A transport failure only notifies the caller, falling back to "unknown error" when
            // the exception has no message. resultCache and SP are left unchanged, so earlier
            // grants for the host stay usable.
            Log.e(TAG, "[getJsApiList]error: " + e.message + " ")
            if (callback != null) {
                callback.onJsapiPermissionResult(false, e.message ?: "unknown error")
            }
        }

        /**
         * 网络请求成功回调
         */
        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            // The body can only be read once, so it is kept as a string. The same text is both
            // parsed and saved.
            val resultStr = response.body()?.string()
            Log.i(TAG, "[getJsApiList]success data: $resultStr")
            try {
                // The envelope counts as a success only when code is 0 and data is non-null. Any
                // other shape goes to the else branch.
                val networkResponse: NetWorkResponse<JsApiResult> =
                    gson.fromJson(resultStr, ResponseTypeToken().type)
                val parseData: JsApiResult? = networkResponse.data
                Log.d(TAG, "[getJsApiList]success parseData: $parseData")
                // 请求成功
                if (networkResponse.code == 0 && parseData != null) {
                    // 在每次的数据更新中保存cache和jsApiResult
                    UnifiedJsApiSPManager.saveResult(host, resultStr ?: "")
                    // The whole raw envelope goes to SP, not just data, because parseJsApiResult
                    // later re-parses it and takes .data. This lets getJsApiResult rebuild the
                    // cache for this host when memory is empty. The memory entry for the host is
                    // then replaced.
                    resultCache[host] = parseData
                    if (callback != null) {
                        // 通知业务方授权成功
                        callback.onJsapiPermissionResult(true)
                    }
                } else {
                    // A non-zero code leaves the old cached grants in place. The caller gets the
                    // code, and msg only goes to the log.
                    Log.i(TAG, "[getJsApiList]request result code is not 0, msg: " + networkResponse.msg)
                    if (callback != null) {
                        callback.onJsapiPermissionResult(false, "result.code = " + networkResponse.code)
                    }
                }
            } catch (e: Exception) {
                // Parse errors and exceptions thrown while saving both end up here and are
                // reported to the caller as a failure.
                Log.e(TAG, "[getJsApiList]success parseData error: " + e.message)
                if (callback != null) {
                    callback.onJsapiPermissionResult(false, e.message ?: "unknown error")
                }
            }
        }

        /**
         * parseData 使用GSON
         */
        class ResponseTypeToken : TypeToken<NetWorkResponse<JsApiResult>>()
    }

    private val TAG: String = JsApiPermissionChecker::class.java.simpleName

    /**
     * GSON 解析器
     */
    private val gson = Gson()

    /**
     * 一个host, 对应多个 API 的授权信息的缓存 Map
     */
    private val resultCache = HashMap<String, JsApiResult>()

    /**
     * 白名单缓存数组
     */
    private val whiteList = ArrayList<String>()

    /**
     * 设置是否使用授权平台的授权
     *
     * @param usePermission true:使用  false:不使用
     */
    fun setUsePermission(usePermission: Boolean) {
        DebugSettings.setUsePermission(usePermission)
    }

    /**
     * 通过一个地址来更新一次API权限列表
     *
     * @param url         requestUrl
     * @param secretKey2  level2 secret key
     * @param secretKey3  level3 secret key
     * @param forceUpdate 是否强制更新，不考虑 expiretime 的情况
     * @param callback    授权结果接口回调 JsApiPermissionCallback
     */
    fun fetchJsApiList(
        url: String,
        secretKey2: String,
        secretKey3: String?,
        forceUpdate: Boolean = false,
        callback: JsApiPermissionCallback? = null
    ) {
        // A URL without a host gives "". isUpdateNeeded("") is false, so in that case a request is
        // only sent when forceUpdate is true.
        var host: String = HostUtil.getHost(url) ?: ""
        if (forceUpdate || isUpdateNeeded(host)) {
            Log.i(TAG, "[getJsApiList]start request ")
            val envType = DebugSettings.getEnvType()
            // envType and appId are read on the calling thread, so the request uses the settings
            // at call time. A null app id throws here, before anything is posted.
            val appId: String = DebugSettings.getAppId()!!
            BackgroundWorker.post {
                requestPermissionList(url, secretKey2, secretKey3, envType, appId, callback, host)
            }
        } else {
            Log.i(TAG, "[getJsApiList]No need to update")
            if (callback != null) {
                callback.onJsapiPermissionResult(
                    true,
                    "host[" + host + "] is not expire, so do not request permission list"
                )
            }
        }
    }

    /**
     * Runs on BackgroundWorker. The host is passed through so the callback stores the result under
     * the same key that fetchJsApiList checked.
     */
    private fun requestPermissionList(
        url: String,
        secretKey2: String,
        secretKey3: String?,
        envType: Int,
        appId: String,
        callback: JsApiPermissionCallback?,
        host: String
    ) {
        // Unix seconds. The one value is used for both signatures and sent as the timestamp
        // parameter, so the server can check each signature against it.
        val timestamp = System.currentTimeMillis() / 1000
        val level2Secret = SignUtil.getSign(secretKey2, url, timestamp) ?: ""
        // The level3 signature is only computed and sent when a level3 key is given. A null result
        // from getSign becomes "".
        var level3Secret: String? = null
        if (secretKey3 != null) {
            level3Secret = SignUtil.getSign(secretKey3, url, timestamp) ?: ""
        }
        val urlApi = ApiUrlProvider.getUrl(envType)
        val params = HashMap<String, Any>()
        params["appId"] = appId
        params["url"] = url
        params["timestamp"] = timestamp
        params["signLevel2"] = level2Secret
        if (level3Secret != null) {
            params["signLevel3"] = level3Secret
        }
        params[""] = "json"
        // The reply is handled asynchronously by PermissionCallback, which updates resultCache and
        // SP and then notifies the caller.
        HttpRequestHelper.request(urlApi, params, PermissionCallback(callback, host))
    }

    /**
     * Compares seconds, and equality counts as expired: with expireTime 1000 and now 1000, this
     * returns true.
     */
    fun isExpired(expireTime: Long): Boolean {
        val ts = System.currentTimeMillis() / 1000
        return ts >= expireTime
    }

    /**
     * 获取当前的url对应的jsApiResult
     *
     * @param host
     * @return
     */
    fun getJsApiResult(host: String): JsApiResult? {
        // An empty host never reads the cache or SP.
        if (TextUtils.isEmpty(host)) {
            return null
        }
        // 判断cache存不存在
        var jsApiResult = resultCache[host]
        // Only non-null parses are cached. A host with nothing in SP is looked up again on every
        // call. A malformed stored string makes parseJsApiResult throw out of this method.
        if (jsApiResult == null) {
            // SP中拉取数据并解析
            jsApiResult = parseJsApiResult(UnifiedJsApiSPManager.getResult(host))
            if (jsApiResult != null) {
                resultCache[host] = jsApiResult
            }
        }
        return jsApiResult
    }

    /**
     * 判断是否需要更新api列表
     *
     * @param host
     * @return
     */
    fun isUpdateNeeded(host: String): Boolean {
        // No host means there is nothing to refresh, which is why fetchJsApiList skips the
        // request.
        if (TextUtils.isEmpty(host)) {
            return false
        }
        // 存在jsApiResult继续判断
        var needUpdate = false
        val jsApiResult = getJsApiResult(host)
        // 没有jsApiResult表示需要更新
        if (jsApiResult == null) {
            needUpdate = true
        } else {
            // One expired entry is enough to refetch the whole list. An empty jsApiInfos list
            // never triggers an update.
            for (jsApiInfo in jsApiResult.jsApiInfos) {
                if (isExpired(jsApiInfo.expiretime)) {
                    needUpdate = true
                    break
                }
            }
        }
        return needUpdate
    }

    /**
     * Hybrid ap 白名单 内置域名授权逻辑
     *
     * @param url         jsapi 请求的 url
     * @param apiCategory 需要授权的域名内置源名
     */
    fun checkStaticFileAuth(url: String, apiCategory: String): AuthResult {
        Log.i(TAG, "[SFWhiteListAuth] url is $url, category is $apiCategory")
        if (TextUtils.isEmpty(url)) {
            Log.i(TAG, "[SFWhiteListAuth] url is null")
            return AuthResult.urlEmpty()
        }
        // 获取到当前页面的host,用于和白名单进行比对
        var requestHost = HostUtil.getHost(url)
        // A null host is turned into "" so the single isEmpty check below covers both cases.
        requestHost = requestHost ?: ""
        if (TextUtils.isEmpty(requestHost)) {
            Log.i(TAG, "[SFWhiteListAuth] host is null")
            return AuthResult.hostEmpty()
        }
        Log.i(TAG, "[SFWhiteListAuth] host is $requestHost")
        // Shares this lock with loadWhiteListFromData, so the loop never sees the list while it is
        // half replaced.
        synchronized(whiteList) {
            if (!whiteList.isEmpty()) {
                val domainSize = whiteList.size
                for (i in 0 until domainSize) {
                    Log.i(TAG, "[SFWhiteListAuth] domain: ${whiteList[i]}")
                    // 1. 包含域名
                    // 2. 包含内置源名
                    if (whiteList[i].contains(apiCategory)) {
                        val authCategoryTimeArr = whiteList[i].split(*charArrayOf())
                        if (authCategoryTimeArr.size >= 2 &&
                            authCategoryTimeArr[0].trim().equals(requestHost, ignoreCase = true)
                        ) {
                            val arrSize = authCategoryTimeArr.size
                            val currTime = System.currentTimeMillis() / 1000
                            // 默认第一项是domain, 所以从1开始
                            for (j in 1 until arrSize) {
                                val singleData = authCategoryTimeArr[j].split(*charArrayOf())
                                if (singleData.size >= 2) {
                                    // If parsing fails, expireTime stays 0. currTime < 0 is false,
                                    // so a matching category is reported as expired with a Date at
                                    // epoch 0 rather than skipped.
                                    var expireTime = 0L
                                    try {
                                        expireTime = singleData[1].toLong()
                                    } catch (e: Exception) {
                                        Log.i(TAG, "parse " + singleData[1] + " to Long failed, error: " + e.message)
                                    }
                                    // The first pair whose category matches decides the result.
                                    // Later pairs for the same category are never looked at.
                                    if (apiCategory.equals(singleData[0], ignoreCase = true) && currTime < expireTime) {
                                        Log.i(TAG, "[SFWhiteListAuth] sf auth success")
                                        return AuthResult.success()
                                    } else if (apiCategory.equals(singleData[0], ignoreCase = true)) {
                                        Log.i(TAG, "[SFWhiteListAuth] sf auth matched but expired")
                                        val authResult = AuthResult.expired()
                                        authResult.setMessage(authResult.getMessage() + ", expiretime is " + Date(expireTime * 1000))
                                        return authResult
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // noData (nothing loaded) is kept separate from notMatch (loaded, but no entry for
                // this host and category).
                Log.i(TAG, "[SFWhiteListAuth] no local data")
                return AuthResult.noData()
            }
        }
        Log.i(TAG, "[SFWhiteListAuth] static file white list not match")
        return AuthResult.notMatch()
    }

    /**
     * 使用平台传过来 白名单 授权逻辑
     */
    fun checkSpWhiteList(url: String): AuthResult {
        // The SP value is comma-separated. Hosts are compared exactly and case-sensitively, with
        // no trimming, so " a.com" does not match "a.com".
        val hosts: List<String> = UnifiedJsApiSPManager.getWhiteList().split(",")
        val requestHost = HostUtil.getHost(url)
        // Returning early also stops an empty host from matching the "" element that splitting an
        // empty list string produces.
        if (TextUtils.isEmpty(requestHost)) {
            Log.i(TAG, "[isInWhiteList SPWhiteListAuth] host is null")
            return AuthResult.notInWhiteList()
        }
        for (host in hosts) {
            if (requestHost == host) {
                return AuthResult.success()
            }
        }
        Log.i(TAG, "[SPWhiteListAuth]$url is not in white list")
        return AuthResult.notInWhiteList()
    }

    /**
     * Overwrites the comma-separated string that checkSpWhiteList reads on each call. Nothing is
     * cached in memory.
     */
    fun saveWhiteList(whiteListStr: String) {
        UnifiedJsApiSPManager.saveWhiteList(whiteListStr)
    }

    /**
     * 静态文件加载完成的回调
     */
    override fun onFileLoaded(key: String?, data: String): Boolean {
        // Empty data returns false and leaves the current whiteList untouched.
        if (TextUtils.isEmpty(data)) {
            return false
        }
        Log.d(TAG, "[getJsApiList]load data from static file: \n$data")
        loadWhiteListFromData(data)
        return true
    }

    /**
     * 在后台线程中加载静态白名单文件
     *
     * @param key 静态白名单文件名
     */
    fun refreshStaticFile(key: String) {
        // Registration happens off the calling thread. The manager delivers the content through
        // onFileLoaded on this object.
        BackgroundWorker.post {
            UnifiedJsApiStaticFileManager.obtain().registerStaticFile(key, this@JsApiPermissionChecker)
        }
    }

    /**
     * 在后台线程中加载静态白名单域名
     *
     * @param domains 静态白名单数据
     */
    fun refreshStaticDomains(domains: String) {
        BackgroundWorker.post {
            UnifiedJsApiStaticFileManager.obtain().registerStaticDomains(domains, this@JsApiPermissionChecker)
        }
    }

    /**
     * 注销静态文件
     *
     * @param key 静态白名单文件名
     */
    fun removeStaticFile(key: String? = null) {
        // Forwards the key to the manager's fetchStaticFileList. The key is null when the caller
        // omits it.
        UnifiedJsApiStaticFileManager.obtain().fetchStaticFileList(key)
    }

    /**
     * 针对本地 level[X] 进行授权判定
     *
     * @param fullApiName full api name
     * @param url         current page url 用来校验和获取 equals domain
     */
    fun checkLevel2Auth(fullApiName: String, url: String): AuthResult {
        if (TextUtils.isEmpty(url)) {
            return AuthResult.urlEmpty()
        }
        var domain = HostUtil.getHost(url)
        domain = domain ?: ""
        // A null host becomes "". getJsApiResult("") returns null, so the result is noData.
        val jsResult = getJsApiResult(domain)
        if (jsResult == null) {
            Log.i(TAG, "[level2Auth]isAuthPass fullApiName:$fullApiName server and db apiList is null")
            return AuthResult.noData()
        } else {
            Log.i(TAG, "[level2Auth]isAuthPass jsResult: \n$jsResult")
            // Uses only cached or SP data. Nothing here starts a network request.
            return matchPermission(jsResult.jsApiInfos, fullApiName, "")
        }
    }

    /**
     * Scans in list order. The first entry whose api equals fullApiName, ignoring case, decides
     * the result: success if checkExpired is false, otherwise expired. Later duplicates are
     * ignored.
     */
    fun matchPermission(apiInfos: List<JsApiInfo>, fullApiName: String, logTag: String): AuthResult {
        val jsApiInfosSize = apiInfos.size
        for (i in 0 until jsApiInfosSize) {
            val jsApiInfo = apiInfos[i]
            val isMatch = jsApiInfo.api.equals(fullApiName, ignoreCase = true)
            val isExpired = jsApiInfo.checkExpired()
            if (isMatch && !isExpired) {
                Log.i(TAG, "[$logTag]isAuthPass fullApiName:$fullApiName permission match!")
                return AuthResult.success()
            } else if (isMatch) {
                Log.i(TAG, "[$logTag]isAuthPass fullApiName:$fullApiName permission matched but expired")
                val authResult = AuthResult.expired()
                // expiretime is in seconds and is multiplied by 1000 because Date takes
                // milliseconds.
                authResult.setMessage(authResult.getMessage() + ", expiretime is " + Date(jsApiInfo.expiretime * 1000))
                return authResult
            }
        }
        Log.i(TAG, "[$logTag]isAuthPass fullApiName:$fullApiName no permission match")
        return AuthResult.notMatch()
    }

    fun parseJsApiResult(resultStr: String?): JsApiResult? {
        // Expects the same envelope format that PermissionCallback saves. Gson exceptions for
        // malformed text are not caught here.
        val networkResponse: NetWorkResponse<JsApiResult>? = gson.fromJson(resultStr, ResultTypeToken().type)
        return networkResponse?.data
    }

    /**
     * 刷新本地缓存白名单数据
     *
     * @param data 静态文件中的原始数据
     */
    fun loadWhiteListFromData(data: String) {
        // Splits the raw file or domain text into entries. An empty array keeps the previous list.
        val whiteListSring: Array<String> = data.split(*charArrayOf())
            .toTypedArray()
        if (whiteListSring.isEmpty()) {
            Log.i(TAG, "[getJsApiList]get white list from static file is empty")
            return
        }
        synchronized(whiteList) {
            // The list is cleared and refilled inside one lock, so readers see either the old list
            // or the new one. The data fully replaces the list rather than being merged into it.
            whiteList.clear()
            val whiteListEmpty = whiteListSring.size == 0
            if (!whiteListEmpty) {
                Log.i(TAG, "[getJsApiList]get white list from static file: \r\n${whiteListSring.contentToString()}")
                whiteList.addAll(whiteListSring)
            }
        }
    }
}
