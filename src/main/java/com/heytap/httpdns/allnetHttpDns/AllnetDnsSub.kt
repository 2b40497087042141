/*
 * Resolves one host through an external DNS server and keeps the answers in a RAM cache keyed by
 * host plus carrier, which is seeded once from the database. lookup counts pending calls under a
 * separate lock, so isLookupInProgress can be polled while another call holds the instance
 * monitor. fetchDnsList first returns cached entries that isExpire() does not reject. Otherwise,
 * unless onlyCache is set or the last request was under 60 s ago, it sends a signed request from
 * getRequest through a lazily built DnsServerClient. Non-empty results go into RAM and are written
 * to the database on the IO executor, and parseResponse turns the JSON body into an ExtDnsResult.
 */
package com.heytap.httpdns.allnetHttpDns

import app.bridge.DomainRule
import com.heytap.common.bean.DnsType
import com.heytap.common.util.NumberUtils
import com.heytap.common.util.SignUtil
import com.heytap.common.util.timeMillis
import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.env.DeviceResource
import com.heytap.httpdns.env.EnvConfig
import com.heytap.httpdns.serverHost.DnsServerClient
import com.heytap.httpdns.serverHost.DnsServerHostGet
import com.heytap.httpdns.serverHost.ServerHostRequest
import com.heytap.httpdns.serverHost.ServerHostSource
import com.heytap.nearx.taphttp.core.HeyCenter
import okhttp3.httpdns.IpInfo
import org.json.JSONObject
import java.util.Collections
import java.util.concurrent.ExecutorService

/**
 * 这个Class 执行lookup操作
 */
class AllnetDnsSub(
    private val host: String,
    private val env: EnvConfig,
    private val deviceResource: DeviceResource,
    private val database: HttpDnsDao,
) {
    /**
     * This lock is kept apart from `this` so the pending count can be read while a lookup holds
     * the instance monitor.
     */
    private val lock = Any()
    private var pendingLookups = 0

    /**
     * Returns true while any caller is inside lookup, including callers still waiting for the
     * instance monitor, because the count is raised before that wait.
     */
    fun isLookupInProgress(): Boolean{
        synchronized(lock) {
            return pendingLookups > 0
        }
    }

    private val logger by lazy { deviceResource.logger }

    private val ioExecutor: ExecutorService by lazy { deviceResource.ioExecutor() }

    private val deviceInfo by lazy {
        deviceResource.deviceInfo()
    }

    private val httpUrl by lazy {
        HeyCenter.getService(DomainRule::class.java)
    }

    /**
     * Set before the query, so the database is read once even if it returns nothing. clearRamCache
     * does not reset it, so a cleared cache is refilled only from the server.
     */
    private var dbLoaded = false

    // key: host + carrier
    private val ramCache: MutableMap<String, List<IpInfo>> = LinkedHashMap()
    /**
     * This is shared by every lookup on this instance and drives the 60 s throttle. Starting at 0
     * lets the first server request through.
     */
    private var lastRequestTime = 0L

    /**
     * Uses the same monitor as lookup, so it waits for a running lookup to finish.
     */
    fun clearRamCache() {
        synchronized(this) {
            ramCache.clear()
        }
    }

    private val requestClient: DnsServerClient by lazy {
        DnsServerClient(
            env,
            logger,
            null,
            DnsServerHostGet.createExtDnsServerHost(env),
            deviceResource,
        )
    }

    /**
     * The counter is raised before the host lock is taken, and the finally block lowers it on
     * return or exception, so it cannot drift.
     */
    fun lookup(url: String, onlyCache: Boolean, appId: String, appSecret: String): List<IpInfo>? {
        synchronized(lock) {
            pendingLookups++
        }
        try {
            synchronized(this) { // 同一时间只允许请求一个host
                logger.debug(TAG, "getDnsListImpl. start lookup url:$url, onlyCache:$onlyCache")
                return fetchDnsList(url, onlyCache, appId, appSecret).also {
                    logger.debug(TAG, "getDnsListImpl. lookup over. url:$url, onlyCache:$onlyCache")
                }
            }
        }finally {
            synchronized(lock) {
                pendingLookups--
            }
        }
    }

    private fun fetchDnsList(url: String, onlyCache: Boolean, appId: String, appSecret: String): List<IpInfo>? {
        // The carrier is read on each call and appended to host to form the cache key, so each
        // carrier keeps its own list.
        val carrier = deviceInfo.carrier()
        // 从 db 读缓存
        if (!dbLoaded) {
            dbLoaded = true
            // Every TYPE_HTTP_ALLNET entry from the database is merged into ramCache, not only
            // this host's entries.
            database.queryIpInfoByType(DnsType.TYPE_HTTP_ALLNET).apply {
                ramCache.putAll(this)
                logger.debug(TAG, "getDnsListImpl. read from db to cache. host:$host,$this,carrier:$carrier")
            }
        }
        // Takes a mutable copy. If every cached entry has expired, this non-null list is reused
        // below and replaced by the server result.
        var list: MutableList<IpInfo>? = ramCache[host + carrier]?.toMutableList()
        if (!list.isNullOrEmpty()) {
            logger.debug(TAG, "getDnsListImpl. got ram cache for host:$host, carrier:$carrier")
            
            // Expired entries are left out of the returned list but stay in ramCache until a
            // successful server reply overwrites them.
            val validIpList = list!!.filter { !it.isExpire() }
            if (validIpList.isNotEmpty()) {
                logger.debug(TAG, "getDnsListImpl. got ram cache for host:$host, carrier:$carrier, hasValid")
                return validIpList
            }
        }

        // With onlyCache set, a miss returns null rather than an empty list.
        if (onlyCache) {
            logger.debug(TAG, "getDnsListImpl. return for only cache. host:$host, carrier:carrier")
            return null
        }

        // Example: last request at 100 000 ms and now 130 000 ms gives a gap of 30 000 < 60 000,
        // so null is returned. This throttle also applies after a failed request.
        if (timeMillis() - lastRequestTime < 60_000L) {
            logger.debug(TAG, "getDnsListImpl. return for req gap less than 60_000 ms. host:$host, carrier:$carrier")
            return null
        }
        logger.debug(TAG, "getDnsListImpl. request from server. host:$host, carrier:$carrier")
        val request = getRequest(url, host, appId, appSecret)
        val result = requestClient.execute(request)
        // Recorded whether or not the server returned anything.
        lastRequestTime = timeMillis()
        // A null or empty result leaves the old cache entry untouched.
        if (!result.isNullOrEmpty()) {
            logger.debug(TAG, "getDnsListImpl. store to ram. host:$host, carrier:$carrier")
            if(list == null) {
                list = ArrayList()
            }
            list!!.clear()
            list.addAll(result)
            ramCache[host + carrier] = list
            logger.debug(TAG, "getDnsListImpl. store to db. host:$host, carrier:carrier")
            // The database write runs asynchronously, so lookup returns without waiting for it.
            ioExecutor.execute {
                database.insertOrReplaceIpInfo(result)
            }
        }
        // Null stays null. An empty list from the client is returned as an empty unmodifiable
        // list.
        return result?.let { Collections.unmodifiableList(it) }
    }

    // protocol://host:port 抠出 protocol://
    private fun getRequest(url: String, host: String, appId: String, appSecret: String): ServerHostRequest<List<IpInfo>> {

        val headUrl = httpUrl?.parse(url)?.run {
            val port = if (scheme == "http" && this.port == 80
                || scheme == "https" && this.port == 443) {
                ""
            } else {
                ":${this.port}"
            }
            "$scheme://$host$port"
        }

        val encodeUri  = NumberUtils.encodeUri(headUrl)

        // The result check accepts only non-empty lists. The parser maps a failed response, or a
        // body whose ret is not 200, to an empty list.
        val request = ServerHostRequest<List<IpInfo>>(ServerHostSource.allnet(), false, isBuildIpInfo = true)
        request.setResultCheck { it != null && it.isNotEmpty() }
        val parsedRequest = request.parseWith {
            if (it == null || !it.isSuccess) emptyList()
            else {
                val extResult = parseResponse(host, it.body)
                if (extResult.isOk()) {
                    extResult.list
                } else {
                    emptyList()
                }
            }
        }

        // The same timestamp is both signed and sent as ts, so the two always match. appSecret is
        // never sent itself, only through the signature.
        val t = timeMillis().toString()
        val sign = SignUtil.sign("appId=" + appId + "&appSecret=" + appSecret + "&dn=" + host
            + "&ts=" + t)

        parsedRequest.addParam("dn", host)
        parsedRequest.addParam("ts", t)
        parsedRequest.addParam("appId", appId)
        parsedRequest.addParam("sign", sign)
        parsedRequest.addParam("uri",encodeUri)
        parsedRequest.addParam("f", "json")
        return parsedRequest
    }

    companion object {
        const val TAG = "AllnetDnsSub"

        const val RET_KEY = "ret"
        const val ERR_MSG_KEY = "errmsg"
        const val VERSION_KEY = "version"
        const val RESULT_KEY = "result"
        const val IP_KEY = "ip"
        const val TTL_KEY = "ttl"
        const val WHITE_KEY = "white"
        const val BLACK_KEY = "black"
        const val EC_FILTER_KEY = "ecFilter"

    }

    /**
     * ret starts at -1, so a result that was never parsed is not OK.
     */
    data class ExtDnsResult(
        var ret: Int = -1,
        var msg: String? = null,
        var version: Int = 0,
        val list: MutableList<IpInfo> = ArrayList(),
        var white: Boolean = false,
        var black: Boolean = false,
        var ecFilter: Boolean = false
    ) {
        /**
         * Only ret 200 counts as success. Any other value makes the request parser return an empty
         * list.
         */
        fun isOk(): Boolean {
            return ret == 200
        }
    }

    /**
     * A missing ret, version or ttl makes getInt throw. The catch below turns that into ret -1.
     */
    private fun parseResponse(host: String, bodyText: String?): ExtDnsResult {
        val result = ExtDnsResult()
        if (bodyText.isNullOrEmpty()) {
            result.msg = "empty body"
            return result
        }
        try {
            with(JSONObject(bodyText)) {
                // 解析 ret
                result.ret = getInt(RET_KEY)
                result.version = getInt(VERSION_KEY)
                if (has(ERR_MSG_KEY)) {
                    result.msg = getString(ERR_MSG_KEY)
                }

                if (has(RESULT_KEY)) {
                    val subObject = getJSONObject(RESULT_KEY)
                    val ttl = subObject.getInt(TTL_KEY)
                    // Throwing here sends a non-positive ttl down the same failure path as
                    // malformed JSON.
                    if (ttl <= 0) {
                        throw IllegalArgumentException("Error: ttl <= 0")
                    }

                    // Addresses are comma-separated. "a,b," yields two entries, and an empty
                    // middle element in "a,,b" is skipped by the isNotEmpty check below.
                    val ipString = if (subObject.has(IP_KEY)) subObject.getString(IP_KEY) else null
                    ipString?.let {
                        if (it.isNotEmpty()) {
                            it.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        } else {
                            emptyArray()
                        }
                    }?.let {
                        // An empty host produces no entries at all.
                        if (host.isNotEmpty()) {
                            for (ip in it) {
                                // Each address gets the response ttl and the current carrier.
                                // Entries already expired when built are dropped.
                                IpInfo(host, DnsType.TYPE_HTTP_ALLNET.value(), ttl.toLong(), deviceInfo.carrier(), ip).apply {
                                    if (ip.isNotEmpty() && !isExpire()){
                                        result.list.add(this)
                                    }
                                }
                            }
                        }
                    }

                    // The white, black and ecFilter flags are optional. getRequest's parser uses
                    // only the list.
                    if (subObject.has(WHITE_KEY)) {
                        result.white = subObject.getBoolean(WHITE_KEY)
                    }

                    if (subObject.has(BLACK_KEY)) {
                        result.black = subObject.getBoolean(BLACK_KEY)
                    }

                    if (subObject.has(EC_FILTER_KEY)) {
                        result.ecFilter = subObject.getBoolean(EC_FILTER_KEY)
                    }
                }
            }
            // On success the result returns without logging. Only the failure path reaches the
            // warning.
            return result
        } catch (throwable: Throwable) {
            // Any throwable, including from a later getBoolean, sets ret to -1, so entries already
            // added to the list are ignored by callers that check isOk.
            result.ret = -1
            result.msg = throwable.message
        }
        logger.warn(TAG, "parse ext dns data $result")
        return result
    }
}
