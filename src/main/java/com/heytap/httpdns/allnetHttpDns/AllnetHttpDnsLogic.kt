/*
 * Resolves hostnames through per-host AllnetDnsSub resolvers and reports connection outcomes to a
 * callback the caller supplies. createLogic builds one process-wide instance under a class lock.
 * The static lookup, status and submitResult entry points forward to that instance and give
 * nothing back until it exists. Each lookup's IpInfo results get InetAddress objects attached
 * before they are returned. Results reach the callback on the DeviceResource executor, except
 * through dispatchCallback, which calls it directly.
 */
package com.heytap.httpdns.allnetHttpDns

import android.content.Context
import com.heytap.common.util.AppInfoHelper
import com.heytap.common.util.checkNull
import com.heytap.httpdns.DnsState
import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.env.ApiEnv
import com.heytap.httpdns.env.DeviceResource
import com.heytap.httpdns.env.EnvConfig
import app.repository.HttpDnsLogger
import okhttp3.httpdns.IpInfo
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService

class AllnetHttpDnsLogic(
    private val envVariant: EnvConfig,
    private val httpDnsDao: HttpDnsDao,
    val deviceResource: DeviceResource,
    private val allnetDnsConfig: AllnetDnsConfig
) {
    /**
     * Resolved lazily, so callbacks receive the application context rather than whatever context
     * DeviceResource holds.
     */
    private val mAppContext:Context by lazy {
        deviceResource.context.applicationContext
    }
    private val logger : HttpDnsLogger by lazy {
        deviceResource.logger
    }

    /**
     * Per-host resolvers. An entry survives a lookup only while that sub reports a lookup still in
     * progress, as queryWithSub shows.
     */
    private val subs: ConcurrentHashMap<String, AllnetDnsSub> = ConcurrentHashMap()

    private val threadExecutor: ExecutorService by lazy {
        deviceResource.executor
    }

    companion object {
        private val TAG = "AllnetHttpDnsLogic"
        /**
         * Returns null when createLogic has not yet produced an instance.
         */
        fun lookup(host: String, url: String, onlyCache: Boolean): List<IpInfo>? {
            return instance?.lookupIps(host, url, onlyCache)
        }

        fun canResolve(context: Context?, host: String?, port: Int?, url: String?): Boolean {
            return false
        }

        /**
         * Written only inside createLogic's lock; every other static entry point reads it without
         * locking.
         */
        private var instance: AllnetHttpDnsLogic? = null
        private var enabled = true
        private var region = ""

        /**
         * Double-checked creation: the second null check inside the lock stops two racing threads
         * from building two instances. Later calls return the first instance and ignore their
         * arguments, including a different region. Returns null for a null context.
         */
        fun createLogic(context: Context?, region: String, appId: String, appSecret: String, executor: ExecutorService, deviceResource: DeviceResource): AllnetHttpDnsLogic? {
            context ?: return null
            if (null == instance) {
                synchronized(AllnetHttpDnsLogic::class.java) {
                    if (null == instance) {
                        this.region = region
                        // The region is upper-cased with the default locale, so "cn" becomes "CN".
                        // The environment is fixed to RELEASE.
                        val env = EnvConfig(
                            ApiEnv.RELEASE,
                            region.uppercase(Locale.getDefault())
                        )
                        // The config is created enabled. If appId or appSecret is empty, init
                        // throws IllegalArgumentException out of createLogic before the
                        // assignment, so instance stays null and a later call may try again.
                        instance = AllnetHttpDnsLogic(
                            env,
                            HttpDnsDao.create(context),
                            deviceResource,
                            AllnetDnsConfig(true, region, appId, appSecret)
                        )
                    }
                }
            }
            return instance
        }

        val status: Int
            get() = (instance?.enabledFlag).checkNull()

        /**
         * Reports a connection result to the given callback on the worker executor.
         */
        fun submitResult(
            privateCallback: ExtDnsCallback?,
            url: String,
            ip: String,
            result: DnsState
        ) {
            instance?.submitResult(privateCallback, url, ip, result)
        }

        /**
         * Changes only the stored region. An existing instance keeps the EnvConfig region it was
         * built with.
         */
        fun setRegion(region: String) {
            this.region = region
        }

        /** Gives the lookup's result to the callback, on the calling thread (AllnetHttpDnsTask runs it on an executor). */
        @JvmStatic
        fun dispatchCallback(privateCallback: ExtDnsCallback?, logic: AllnetHttpDnsLogic, url: String, ip: String, result: DnsState) {
            // DnsState maps onto onResult as isCacheValid to socket and isForceRefresh to tls. A
            // null callback makes this a no-op.
            privateCallback?.onResult(logic.mAppContext, url, ip, result.isCacheValid, result.isForceRefresh, result.errorMessage.checkNull())
        }
    }

    /**
     * Both checks run before the debug log. An empty or null appId or appSecret fails construction
     * with IllegalArgumentException.
     */
    init {
        require(!(allnetDnsConfig?.appId.isNullOrEmpty())) { "appId cannot be null" }

        require(!(allnetDnsConfig?.appSecret.isNullOrEmpty())) { "appSecret cannot be null" }
        logger.debug(TAG, "init. appId:" + allnetDnsConfig.appId)
    }

    /**
     * Read once at construction. When false, lookupIps returns null, enabledFlag returns 0 and
     * submitResult drops the report.
     */
    private val testEnv: Boolean = envVariant.isTestEnv

    /**
     * Attaches an InetAddress and a one-element list holding it to the entry. IPv4 text is
     * converted to bytes and bound to the host name without a DNS query. IPv6 goes through
     * getByName, which parses a literal address without querying. An ip matching neither test
     * leaves both fields untouched, and an UnknownHostException is only logged.
     */
    private fun fillInetAddress(fillEntity: IpInfo) {
        try {
            if (AppInfoHelper.isIpv4(fillEntity.ip)) {
                val inet = InetAddress.getByAddress(
                    fillEntity.host,
                    AppInfoHelper.ipToBytes(fillEntity.ip)
                )
                fillEntity.inetAddress = inet
                fillEntity.inetAddressList = CopyOnWriteArrayList(listOf(inet))
            } else if (AppInfoHelper.isIpv6(fillEntity.ip)) {
                val inet = InetAddress.getByName(fillEntity.ip)
                fillEntity.inetAddress = inet
                fillEntity.inetAddressList = CopyOnWriteArrayList(listOf(inet))
            }
        } catch (e: UnknownHostException) {
            logger.error(TAG, "create inetAddress fail ${fillEntity.ip}")
        }
    }

    /**
     * Checks run in order: non-test environment, empty host, global switch off, and a host that is
     * already an IP address. Each of these returns null without touching any sub.
     */
    private fun lookupIps(host: String, url: String, onlyCache: Boolean): List<IpInfo>? {
        if (!testEnv) return null
        if (host.isEmpty()) {
            logger.warn(TAG, "ignore empty host. url:$url")
            return null
        }

        if (!enabled) {
            logger.debug(TAG, "allnet global disabled. ignore host:$host")
            return null
        }

        // 如果是ip，不做任何处理，直接返回
        if (AppInfoHelper.isIpAddress(host)) {
            logger.warn(TAG, "ignore ip. host($host)")
            return null
        }

        // onlyCache is passed straight to the sub. Addresses are then filled in on each returned
        // entry, so callers get entries with inetAddress set for IPv4 and IPv6 ips.
        var entities = queryWithSub(host, url, onlyCache)

        entities?.forEach {
            fillInetAddress(it)
        }

        // An empty list is still returned; only the log line is skipped. A null result from the
        // sub is passed on as null.
        if (null != entities) {
            if (entities.size.checkNull() > 0)
                logger.info(TAG, "lookup ext dns ${entities}")
            return entities
        }
        return null
    }

    private fun queryWithSub(
        host: String,
        url: String,
        onlyCache: Boolean
    ): List<IpInfo>? {
        if (!enabled){
            return null
        }
        // Reuses the cached sub for this host, or creates one and registers it before the lookup.
        // Registering first lets a lookup that is still in progress keep its entry.
        val sub: AllnetDnsSub = subs[host]?.apply {
                logger.debug(TAG, "get exist sub($host)")
            } ?: AllnetDnsSub(host, envVariant, deviceResource, httpDnsDao)
                .apply {
                    subs[host] = this
                    logger.debug(TAG, "create sub($host)")
                }
        val entities = sub.lookup(url, onlyCache, allnetDnsConfig.appId, allnetDnsConfig.appSecret)

        // Subs with no lookup in progress are released from the cache
        if (!sub.isLookupInProgress()) {
            // Clearing and removing right after a finished lookup means the next lookup for this
            // host starts with a new sub.
            sub.clearRamCache()
            subs.remove(host)
            logger.debug(TAG, "sub ($host) cache release")
        } else {
            logger.debug(TAG, "sub($host) still in the cache")
        }
        return entities
    }
    /**
     * Gives 1 only in a test environment with the global switch on; otherwise 0. The companion
     * exposes it as status.
     */
    private val enabledFlag: Int
        get() {
            if (!testEnv) return 0
            return if (enabled) 1 else 0
        }

    /**
     * The report is dropped outside a test environment or when url is empty. Otherwise it is
     * queued on the executor, so the caller never waits on the callback.
     */
    private fun submitResult(privateCallback: ExtDnsCallback?, url: String, ip: String, result: DnsState) {
        if (!testEnv) return
        if (url.isEmpty()) return
        executeCallback(privateCallback, url, ip, result)
    }

    private fun executeCallback(privateCallback: ExtDnsCallback?, url: String, ip: String, result: DnsState
    ) {
        // The task is queued even for a null callback and then does nothing. It uses the same
        // argument mapping as dispatchCallback.
        threadExecutor.execute {
            privateCallback?.onResult(mAppContext, url, ip, result.isCacheValid, result.isForceRefresh, result.errorMessage.checkNull())
        }
    }
}
