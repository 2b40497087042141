/*
 * Resolves the list of server hosts for a preset host by serving cached entries and refreshing
 * them from the remote service in the background. getServerHostList reads the cache, with a
 * database fallback, and sorts entries by carrier match, validity and expiry. It adds the hosts to
 * WhiteHttpPolicy and, when the result is expired or empty and refresh is enabled, calls
 * scheduleRefresh. scheduleRefresh checks a per-host deadline in spConfig and runs refreshHost on
 * the io executor. refreshHost skips hosts already in pendingHosts; fetchServerHosts sends the
 * request, parses each response line and writes the results to the cache, the database and
 * spConfig.
 */
package com.heytap.httpdns.serverHost

import app.repository.AsyncValue
import com.heytap.common.util.currentTimeMillis
import com.heytap.common.util.nonNullInt
import com.heytap.common.util.nonNullLong
import com.heytap.common.util.nonNullString
import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.env.DeviceResource
import com.heytap.httpdns.env.EnvConfig
import com.heytap.httpdns.env.HttpDnsConfig
import com.heytap.httpdns.env.WhiteHttpPolicy
import com.heytap.nearx.tangramconfig.net.IRequest
import com.heytap.nearx.tangramconfig.net.IResponse
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import iinterface.AppInfo
import app.bridge.HttpExecutor as IRequestHandler
import url.CachedResult
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet

/**
 * statHelper may be null, in which case reportSuccess and reportFailure do nothing.
 */
class ServerHostManager(
    private val envariant: EnvConfig,
    private val dnsConfig: HttpDnsConfig,
    private val deviceResource: DeviceResource,
    internal val databaseHelper: HttpDnsDao,
    private val statHelper: HttpStatHelper?
) {

    companion object {
        private const val TIMEOUT_MILLS = 3000
        private const val TAG = "DnsServerHost.Manager"
    }

    private val spConfig by lazy {
        deviceResource.spConfig
    }

    private val logger by lazy {
        deviceResource.logger
    }

    private val deviceInfo by lazy {
        deviceResource.deviceInfo()
    }

    /**
     * The same AsyncValue serves the lookups in getServerHostList and the writes that
     * fetchServerHosts makes through newAccessor.
     */
    val cacheLoader: AsyncValue<ServerHostInfo> by lazy(CacheLoader)

    /**
     *  Hosts whose refresh is in progress
     */
    private val pendingHosts = CopyOnWriteArraySet<String>()

    fun getServerHostList(presetHost: String?): List<ServerHostInfo>? {
        if (presetHost.isNullOrEmpty()) {
            return null
        }
        // The carrier is matched against each entry in partitionByValidity, so entries stored
        // under another carrier are ignored.
        val carrier = nonNullString(deviceInfo.carrier())
        // read cache by host ,then read database when cache not exist
        val workResult = partitionByValidity(
            presetHost, carrier,
            cacheLoader.query {
                // This is the database fallback for the cache lookup of presetHost; a null query
                // result becomes an empty list.
                databaseHelper.queryServerListByHost(presetHost) ?: emptyList()
            }.forKey(presetHost).get().toMutableList()
        )
        val list = workResult.list
        if (!list.isNullOrEmpty()) {
            workResult.list?.map { it.host }?.filterNotNull()?.toList()?.let {
                WhiteHttpPolicy.addAll(it)
            }

            workResult.list?.filter { it.scheme != "https" }?.map { it.presetHost.replace("http://", "") }
                ?.let {
                    WhiteHttpPolicy.addAll(it)
                }
        }
        logger.debug(
            TAG,
            "get ip list " + presetHost
                    + " from cache:"
                    + workResult.list
                    + "," + workResult
        )
        // If the list is expired, the expired entries are still returned and a refresh runs in the
        // background. An empty list returns null once a refresh is scheduled. With refresh
        // disabled, an empty result falls to the else branch and is returned as it is.
        if ((workResult.isExpired || workResult.list.isNullOrEmpty()) && envariant.isRefreshEnabled()) {
            scheduleRefresh(presetHost)
            // return only when host empty, expired data still can use
            if (workResult.list.isNullOrEmpty()) {
                return null
            }
            if (workResult.isExpired && workResult.list?.any { "-" == it.host } == true) {
                return null
            }
        } else {
            // Together with the check above, any returned list that holds a "-" host yields null,
            // whether it is fresh or expired.
            if (workResult.list?.any { "-" == it.host } == true) {
                return null
            }
        }
        return workResult.list
    }

    private fun scheduleRefresh(presetHost: String) {
        // A missing key reads as 0, so a host that was never fetched is refreshed at once;
        // afterwards the deadline is written by fetchServerHosts.
        val expired = spConfig.getLong("server_host.expired_at" + presetHost, 0)
        if (expired < currentTimeMillis()) {
            // 当前时间大于延迟请求的时间
            val overrideHost = deviceInfo.carrier()
            deviceResource.ioExecutor().execute {
                refreshHost(presetHost, overrideHost)
            }
        }
    }

    @Throws(IOException::class)
    fun IRequest.sendRequest(): IResponse {
        // If the service is not registered, getService gives null and the cast throws; the try
        // block in fetchServerHosts catches this.
        return (HeyCenter.getService(IRequestHandler::class.java) as IRequestHandler).doRequest(this)
    }

    /**
     * Returns the parsed entries on success, or null on a failed request, an empty body or a body
     * with no valid lines.
     */
    private fun fetchServerHosts(tmpHost: String, outCarrier: String?): List<ServerHostInfo>? {
        val url = ServerHostSource.serverUrl(envariant) + ServerHostSource.MsgItem.path() +
            "?region=${envariant.region()}"
        val requestBuilder = IRequest.Builder()
            .url(url)
        // All three timeout arguments use TIMEOUT_MILLS, 3000 ms.
        requestBuilder.setTimeOut(
            TIMEOUT_MILLS,
            TIMEOUT_MILLS,
            TIMEOUT_MILLS
        )
        requestBuilder.addHeader("Connection", "Close")
        requestBuilder.addHeader(ServerHostSource.GslbHeader.headerName(), ServerHostSource.GslbHeader.headerValue())
        requestBuilder.addHeader(
            "Package-Name",
            HeyCenter.getService(AppInfo::class.java)!!.packageName
        )
        requestBuilder.addHeader("TAP-GSLB-KEY", deviceResource.gslbKey())
        // The check is case-insensitive on the preset host, so "HTTPS:" also forces https.
        if (tmpHost.startsWith("https:", true)) {
            //强制https
            requestBuilder.addHeader("forceHttps", "1")
        }
        logger.debug(
            TAG,
            "request host server. url:" + url + " ,header:"
                    + requestBuilder.header
        )

        // This is the carrier the results are stored under. On wifi, a non-empty TAP-GSLB-KEY
        // response header replaces it, so with outCarrier "wifi" and a header value K, the entries
        // are cached under K.
        var toCacheCarrier: String? = outCarrier
        var debugPort: Int? = null
        val responseWithSign: ServerResponse = try {
            val response = requestBuilder.build().sendRequest()
            val versionKey = response.header?.get("TAP-GSLB-KEY")
            if (outCarrier == "wifi" && !versionKey.isNullOrEmpty()) {
                toCacheCarrier = versionKey
            } else {
                toCacheCarrier = outCarrier
            }
            deviceResource.setGslbKey(versionKey)
            // A missing or non-numeric header gives null, so the ports are not overridden.
            debugPort = response.header["httpdns_debug_port"]?.toIntOrNull()
            ServerResponse.parse(TAG, url, response, true, envariant, logger)
        } catch (e: Exception) {
            logger.error("DnsServerHost.Client", "request server ip failed", e)
            // Every exception becomes an unsuccessful response carrying its text, so it flows into
            // reportFailure below.
            ServerResponse(null, false, null, e.toString())
        }


        if (responseWithSign.isSuccess) {
            reportSuccess(ServerHostSource.MsgItem.path(), "", nonNullString(responseWithSign.msg))
            // update data source
            val responseWithSigninfos = responseWithSign.body
            if (responseWithSigninfos.isNullOrEmpty()) {
                logger.info(
                    TAG,
                    "updateServerHostThread success but body empty. msg:" + nonNullString(responseWithSign.msg)
                )
                return null
            }

            val now = currentTimeMillis()
            spConfig.edit().putLong("server_host.expired_at" + tmpHost, now + 300000).apply()
            // The value starts at Long.MAX_VALUE, so the first valid entry always lowers it.
            var minExpiration = Long.MAX_VALUE
            val result: MutableList<ServerHostInfo> = ArrayList()
            val responsebody = responseWithSigninfos
            // Lines split on "\n" or "\r\n"; a limit of 0 means no limit.
            for (line in "\\r?\\n".toRegex().split(responsebody, 0)) {
                val i = parseHostInfo(tmpHost, nonNullString(toCacheCarrier), line)
                if (i != null && i.isValid) {
                    // Outside release builds, the debug port from the header replaces the default
                    // port of 443 or 80.
                    if (!envariant.isRelease() && debugPort != null) {
                        i.port = nonNullInt(debugPort)
                    }
                    result.add(i)
                    if (minExpiration > i.expiredAt) minExpiration =
                        nonNullLong(i.expiredAt)
                }
            }
            // When no line is valid, the cache and the database stay untouched and null is
            // returned.
            if (result.isNotEmpty()) {
                // update cache
                val asyncValue = cacheLoader.newAccessor()
                asyncValue.put(tmpHost, result)
                databaseHelper.updateServerHostList(tmpHost, toCacheCarrier, result)
                // update expiration time
                val allHost = databaseHelper.queryServerHostList()
                allHost?.forEach {
                    if (it.expiredAt < minExpiration) {
                        minExpiration = it.expiredAt
                    }
                }
                if (minExpiration != Long.MAX_VALUE) {
                    spConfig.edit().putLong(
                        "server_host.expired_at" + tmpHost,
                        minExpiration
                    ).apply()
                }
                return result
            }
        } else {
            reportFailure(ServerHostSource.MsgItem.path(), "", nonNullString(responseWithSign.msg))
            logger.warn(
                TAG,
                "updateServerHostThread failed. msg:" + nonNullString(responseWithSign.msg)
            )
        }
        return null
    }

    /**
     * 按有效性分组，优先返回未过期的
     */
    private fun partitionByValidity(
        host: String,
        carrier: String,
        cachedList: MutableList<ServerHostInfo>?
    ): CachedResult<ServerHostInfo> {
        val workResult: CachedResult<ServerHostInfo> = CachedResult()
        // Null or empty input returns a default CachedResult, whose list getServerHostList treats
        // as empty.
        if (cachedList.isNullOrEmpty()) {
            return workResult
        }
        val rightList: MutableList<ServerHostInfo> = ArrayList()
        val expiredList: MutableList<ServerHostInfo> = ArrayList()
        val invalidIps: MutableList<ServerHostInfo> = ArrayList()
        for (info in cachedList) {
            // Entries for another host or carrier are skipped and stay in cachedList.
            if (!info.isMatched(host, carrier)) {
                continue
            }
            if (!info.isValid) {
                invalidIps.add(info)
            } else if (info.isExpired) {
                expiredList.add(info)
            } else {
                rightList.add(info)
            }
        }
        for (invalidServer in invalidIps) {
            cachedList.remove(invalidServer)
        }
        // Fresh entries win. For example, two expired entries and no fresh ones give a list of two
        // flagged expired. No matching entries give an empty list flagged expired, which triggers
        // a refresh in getServerHostList.
        if (rightList.isNotEmpty()) {
            workResult.list = rightList
            workResult.isExpired = false
        } else {
            workResult.list = expiredList
            workResult.isExpired = true
        }
        return workResult
    }

    private fun reportFailure(type: String, detailHost: String, msg: String?) {
        // Each report sends the region, the device id and dnsConfig.aug() together with the
        // outcome and message.
        statHelper?.reportServerHost(
            false,
            type,
            detailHost,
            envariant.region(),
            deviceResource.deviceInfo().deviceId(),
            dnsConfig.aug(),
            msg
        )
    }

    private fun reportSuccess(type: String, detailHost: String, msg: String?) {
        statHelper?.reportServerHost(
            true,
            type,
            detailHost,
            envariant.region(),
            deviceResource.deviceInfo().deviceId(),
            dnsConfig.aug(),
            msg
        )
    }

    private fun refreshHost(host: String, carrier: String?) {
        // A host already in pendingHosts is skipped. It is added before the fetch and removed
        // after fetchServerHosts returns.
        if (pendingHosts.contains(host)) {
            return
        }
        pendingHosts.add(host)
        fetchServerHosts(host, carrier)
        pendingHosts.remove(host)
    }


    /**
     * Each line reads "host,seconds,schemeFlag". For example, "h1,60,1" gives host h1 expiring
     * 60000 ms from now, with https on port 443; "h2,30,0" gives http on port 80.
     */
    private fun parseHostInfo(tmpHost: String, carrier: String, line: String): ServerHostInfo? {
        if (line.isEmpty()) {
            return null
        }
        // Trailing empty fields are dropped before the count check, so "h,60," has two fields and
        // yields null.
        val arr = line.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
        if (arr.size < 3) {
            return null
        }
        val info = ServerHostInfo(tmpHost, carrier)
        info.host = arr[0]
        try {
            val second = arr[1].toInt()
            // Zero, negative or non-numeric seconds, and a non-numeric scheme flag, all reject the
            // line.
            if (second <= 0) {
                return null
            }
            // Seconds times 1000 is computed in Long arithmetic.
            info.expiredAt = currentTimeMillis() + second * 1000L
            info.scheme = if (arr[2].toInt() == 1) "https" else "http"
        } catch (throwable: Throwable) {
            return null
        }
        info.port = if ("https" == info.scheme) 443 else 80
        // Every parsed entry gets weight 1.
        info.weight = 1
        return info
    }

    /** The server hosts for a preset host (see [getServerHostList]). */
    fun getServerHosts(presetHost: String?): List<ServerHostInfo>? = getServerHostList(presetHost)
}
