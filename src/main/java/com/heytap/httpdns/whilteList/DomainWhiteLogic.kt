/*
 * Keeps the domain white list in three places: the database, a process-wide async cache and the
 * DNS server. Reads go through a database loader keyed into the shared cache. Network pulls run
 * either through a cached fetch handle with an expiry check or directly through refreshFromNet. A
 * successful non-empty pull replaces the database list and stores a pull timestamp in shared
 * preferences, and that timestamp decides first-run seeding, expiry and when a lookup miss
 * triggers a request. One atomic flag lets only one network pull run at a time across both paths.
 */
package com.heytap.httpdns.whilteList

import app.bridge.AppInfo2 as AppInfo
import com.heytap.common.util.currentTimeMillis
import com.heytap.common.util.currentTimeString
import com.heytap.common.util.nullToEmpty
import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.ListenerDispatcher
import com.heytap.httpdns.dnsList.DnsIPServiceLogic
import com.heytap.httpdns.env.DeviceResource
import com.heytap.httpdns.env.EnvConfig
import com.heytap.httpdns.env.HttpDnsConfig
import com.heytap.httpdns.serverHost.DnsServerClient
import com.heytap.httpdns.serverHost.ServerHostRequest
import com.heytap.httpdns.serverHost.ServerHostSource
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import app.repository.AsyncValue
import app.repository.HttpDnsLogger
import app.repository.CachedQueryHandle
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

class DomainWhiteLogic(
    val dnsEnv: EnvConfig,
    private val dnsConfig: HttpDnsConfig,
    val deviceResource: DeviceResource,
    val databaseHelper: HttpDnsDao,
    val dnsServiceClient: DnsServerClient?,
    private val statHelper: HttpStatHelper?
) {

    /**
     * Shared by requestNetList and refreshFromNet, so a caller that loses the race gets an empty
     * list or false instead of waiting.
     */
    private val requesting = AtomicBoolean(false)
    private val logger: HttpDnsLogger by lazy { deviceResource.logger }
    /**
     * Backed by the companion's sharedCache, so every instance shares one cache, built with the
     * executor of whichever instance created it first.
     */
    val cache: AsyncValue<DomainWhiteEntity> by lazy { getOrCreateCache(deviceResource.executor) }

    companion object {

        private const val TAG = "WhiteDnsLogic"
        private const val WHITE_LIST_CACHE_KEY = "white_domain_cache_key"
        /**
         * A stored value of 0 means no non-empty list has been pulled from the network yet.
         */
        private const val SP_DN_LIST_PULL_TIME = "dn_list_pull_time"
        private const val SP_GSLB_FORCE_LOCAL_DNS_KEY_PREFIX = "gslb_force_local_dns_"
        private const val TAP_APP_HEADER_NAME = "TAP-APP"

        // seven days in milliseconds
        private const val EXPIRE_TIME = 604800000L

        @Volatile
        private var sharedCache: AsyncValue<DomainWhiteEntity>? = null

        fun getOrCreateCache(executor: ExecutorService): AsyncValue<DomainWhiteEntity> {
            if (sharedCache == null) {
                synchronized(DomainWhiteLogic::class.java) {
                    if (sharedCache == null) {
                        sharedCache = AsyncValue.create(executor)
                    }
                }
            }
            return sharedCache!!
        }
    }

    /**
     * The host is appended to both the database and the cached list without a duplicate check, and
     * the pull timestamp is left unchanged.
     */
    fun addWhiteHost(host: String) {
        databaseHelper.addWhiteList(listOf(DomainWhiteEntity(host)))
        val accessor = cache.newAccessor()
        val list = accessor[WHITE_LIST_CACHE_KEY].toMutableList()
        list.add(DomainWhiteEntity(host))
        accessor[WHITE_LIST_CACHE_KEY] = list
    }

    private val packageName by lazy {
        HeyCenter.getService(AppInfo::class.java)?.getDeviceId().nullToEmpty()
    }

    private val whiteRequest by lazy {
        ServerHostRequest<List<DomainWhiteEntity>>(
            path = ServerHostSource.Default.source(),
            true,
            mutableMapOf(
                TAP_APP_HEADER_NAME to packageName
            )
        ).run {
            // Null or empty parsed lists fail the validator.
            withValidator {
                !it.isNullOrEmpty()
            }
            // Records a success or failure stat for every response, then splits the body on commas
            // and drops blank pieces, so "a.com,,b.com" gives two entities. A null body yields
            // null.
            withParser {
                if (it != null && it.isSuccess) {
                    reportSuccess(path, "", it.msg)
                } else {
                    reportFailure(path, "", it?.msg)
                }
                val data = it?.body
                if (data != null) {
                    data.split(",").filter {
                        it.isNotBlank()
                    }.map {
                        DomainWhiteEntity(it)
                    }
                } else null
            }
        }
    }

    /**
     * Loads the list from the database through the shared cache under the single white-list key.
     */
    private val databaseLoader by lazy {
        cache.query { databaseHelper.getWhiteDomainList() }
            .withKey(WHITE_LIST_CACHE_KEY)
    }

    private val requestNetList: CachedQueryHandle<DomainWhiteEntity> by lazy {
        // A null client result becomes an empty list. A non-empty result is written to the
        // database and stamps the pull time. An empty result is returned but not stored.
        cache.fetch {
            if (requesting.compareAndSet(false, true)) {
                logger.debug(TAG, "send white list request.")
                var list = dnsServiceClient?.execute(whiteRequest)
                if (list != null) {
                    if (list.isNotEmpty()) {
                        databaseHelper.updateWhiteDomainList(list)
                        saveRefreshTime()
                        logger.info(TAG, "get white list from net ,size is ${list.size},update time ${currentTimeString()}")
                    }
                } else {
                    list = emptyList()
                }
                requesting.set(false)
                list
            } else {
                logger.debug(TAG, "has already request white ..")
                emptyList()
            }
        }.withExpiry { isWhiteListExpired() }.withKey(WHITE_LIST_CACHE_KEY)
    }

    /**
     * Seeds the database with the built-in list only on first run, when the database is empty and
     * no pull time exists. The cache is not touched.
     */
    internal fun setInnerWhiteList(dnList: List<String>?) {
        if (dnList != null) {
            val list = databaseHelper.getWhiteDomainList()
            val timeStamp =
                deviceResource.sharedPreferences.getLong(SP_DN_LIST_PULL_TIME, 0L)
            if (list.isEmpty() && timeStamp == 0L) {
                logger.info(TAG, "setInnerWhiteList:$dnList")
                databaseHelper.updateWhiteDomainList(dnList.map { DomainWhiteEntity(it) })
            }
        }
    }

    @Synchronized
    private fun saveRefreshTime() {
        deviceResource.sharedPreferences.edit().putLong(SP_DN_LIST_PULL_TIME, currentTimeMillis()).apply()
    }

    /**
     * Plain string concatenation, so host "a.com", a null carrier and a blank aug() give
     * "a.comnull-1".
     */
    fun buildCacheKey(host: String, carrier: String?): String {
        val product = dnsConfig.aug()
        val augment: String = if (product.isBlank()) "-1" else product
        return host + carrier + augment
    }

    /**
     * A hit returns true and, if no pull time exists yet, also triggers a refresh. A miss returns
     * false without a request only when a pull time exists and the list is non-empty. Every other
     * miss, such as an empty list or a list that has never been pulled, starts a refresh.
     */
    fun isHostInWhiteList(host: String): Boolean {
        val timeStamp = deviceResource.sharedPreferences.getLong(SP_DN_LIST_PULL_TIME, 0L)
        val whiteList = databaseLoader.get().map { it.host }
        if (whiteList.contains(host)) {
            logger.info(TAG, "host:$host hit cache ,last update time is $timeStamp")
            if (timeStamp == 0L) {
                requestNetList.refresh()
            }
            return true
        } else {
            if (timeStamp != 0L && whiteList.isNotEmpty()) {
                logger.info(TAG, "host:$host cache not hit ,last update time is $timeStamp")
                return false
            }
            logger.info(
                TAG,
                "host:$host not hit cache，local size is ${whiteList.size},last update time is $timeStamp and will send request "
            )
            requestNetList.refresh()
            return false
        }
    }

    fun refreshWhiteListIfNeeded() {
        // An empty list or an expired pull time calls get on the network handle.
        if (databaseLoader.get().isEmpty() || isWhiteListExpired()) {
            requestNetList.get()
        }
    }

    /**
     * Reads a per-host boolean stored under the prefixed key, defaulting to false.
     */
    fun isForceLocalDns(host: String): Boolean {
        return deviceResource.sharedPreferences.getBoolean(
            SP_GSLB_FORCE_LOCAL_DNS_KEY_PREFIX + host, false
        )
    }

    @Synchronized
    fun isWhiteListExpired(): Boolean {
        val timeStamp = deviceResource.sharedPreferences.getLong(SP_DN_LIST_PULL_TIME, 0)
        // With no stored time the difference is the current time itself, so a list that has never
        // been pulled always counts as expired.
        return currentTimeMillis() - timeStamp >= EXPIRE_TIME
    }

    /**
     * Unlike the cached fetch handle, this path also writes the cache directly, notifies host
     * listeners and clears latelyIp for each host's IP entries under the current carrier. It
     * returns true only when a non-empty list was stored. It returns false when another pull is
     * running, the client is null or the list is empty.
     */
    fun refreshFromNet(): Boolean {
        if (requesting.compareAndSet(false, true)) {
            logger.info(TAG, "resend white list request.")
            val list = dnsServiceClient?.execute(whiteRequest)
            var result: Boolean? = null
            if (list != null) {
                logger.info(TAG, "refresh white list from net ,size is ${list.size},update time ${currentTimeString()}")
                if (list.isNotEmpty()) {
                    databaseHelper.updateWhiteDomainList(list)
                    saveRefreshTime()
                    cache.newAccessor()[WHITE_LIST_CACHE_KEY] = list
                    ListenerDispatcher.dispatchHostsReceived(list.map { it.host })
                    list.forEach { domainWhite ->
                        val carrierName = deviceResource.appInfo().carrier()
                        val whiteKey = buildCacheKey(domainWhite.host, carrierName)
                        // A white-listed host with no entry in the IP info map for the current
                        // carrier has nothing to clear and is skipped.
                        val ipInfos = DnsIPServiceLogic.getInstance(deviceResource.executor).ipInfoMap()[whiteKey]
                        ipInfos?.forEach { it.latelyIp = null }
                    }
                    result = true
                } else {
                    result = false
                }
            }
            requesting.set(false)
            return result == true
        } else {
            return false
        }
    }

    /**
     * The parser calls this with an empty host, so failures are reported per request path, not per
     * domain.
     */
    private fun reportFailure(path: String, host: String, msg: String?) {
        statHelper?.reportDnsStat(
            success = false,
            path = path,
            host = host,
            env = dnsEnv.envName(),
            region = deviceResource.appInfo().region(),
            augment = dnsConfig.aug(),
            message = msg
        )
    }

    private fun reportSuccess(path: String, host: String, msg: String?) {
        statHelper?.reportDnsStat(
            success = true,
            path = path,
            host = host,
            env = dnsEnv.envName(),
            region = deviceResource.appInfo().region(),
            augment = dnsConfig.aug(),
            message = msg
        )
    }
}
