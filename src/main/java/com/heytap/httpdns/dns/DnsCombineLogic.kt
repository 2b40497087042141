/*
 * Resolves a host to an ordered list of IP records by combining a domain-unit set value and
 * per-host IP records in one server request, with memory and database caches. lookupDnsIps reads
 * the cached set and IP records through lookupFromCache, then starts a blocking or background
 * refresh when nothing usable is cached or every match has expired. Each refresh goes through
 * resolveAddress, which lets only one refresh run per host and carrier key, calls combineRequest,
 * and then stores the results with persistDomainUnit and mergeIpList. AddressInfo and IpInfo
 * objects taken from the caches are changed in place at several of these steps.
 */
package com.heytap.httpdns.dns

import com.heytap.common.bean.DnsType
import com.heytap.common.util.AppInfoHelper
import com.heytap.common.util.ConfigRequester
import com.heytap.common.util.nowMillis
import com.heytap.common.util.randomShuffle
import com.heytap.common.util.safeString
import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.ListenerDispatcher
import com.heytap.httpdns.dnsList.AddressInfo
import com.heytap.httpdns.dnsList.DnsIPServiceLogic
import com.heytap.httpdns.dnsList.DnsIndex
import com.heytap.httpdns.domainUnit.DomainUnitEntity
import com.heytap.httpdns.domainUnit.DomainUnitLogic
import com.heytap.httpdns.env.DeviceResource
import com.heytap.httpdns.env.EnvConfig
import com.heytap.httpdns.env.HttpDnsConfig
import com.heytap.httpdns.serverHost.DnsServerClient
import com.heytap.httpdns.serverHost.ServerHostRequest
import com.heytap.httpdns.serverHost.ServerHostSource
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import app.repository.HttpDnsLogger
import okhttp3.httpdns.IpInfo
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentSkipListSet
import java.util.concurrent.CopyOnWriteArrayList

/**
 * When dnsServiceClient is null, combineRequest returns null, so every refresh yields no result.
 * When statHelper is null, the report methods do nothing.
 */
class DnsCombineLogic(
    private val dnsEnv: EnvConfig,
    private val dnsConfig: HttpDnsConfig,
    private val deviceResource: DeviceResource,
    private val databaseHelper: HttpDnsDao,
    private val dnsServiceClient: DnsServerClient?,
    private val statHelper: HttpStatHelper?
) {
    /**
     * Both helpers are built from the same config, device resource and DAO, so domain-unit records
     * and IP records share one database. Each helper reaches its own memory cache through
     * cacheStore().
     */
    private val domainUnitLogic: DomainUnitLogic =
        DomainUnitLogic(dnsConfig, deviceResource, databaseHelper, statHelper)
    private val dnsIpServiceLogic: DnsIPServiceLogic =
        DnsIPServiceLogic(dnsConfig, deviceResource, databaseHelper)

    private val logger: Lazy<HttpDnsLogger> = lazy { this.deviceResource.logger }
    /**
     * Holds the keys of refreshes that are currently running. ConcurrentSkipListSet.add returns
     * false for a key that is already present, and resolveAddress uses this to turn away a second
     * concurrent refresh of the same key.
     */
    private val pendingHosts = ConcurrentSkipListSet<String>()

    /**
     * In sync mode, actionBefore and the request run on the calling thread and the request outcome
     * is returned. In async mode both run on the executor and the method returns false at once, so
     * false says nothing about the outcome in that mode.
     */
    fun refreshDnsListByAddress(
        addressInfo: AddressInfo,
        sleep: Boolean,
        sync: Boolean,
        refreshSet: Boolean,
        actionBefore: () -> Unit = {}
    ): Boolean {
        // Success needs a non-null persisted set and a non-empty IP list. persistDomainUnit
        // returns null for a blank set, so a response whose first line is blank counts as a
        // failure even when it carries IPs. A null from resolveAddress, because the key is already
        // pending, also counts as false.
        val functionRequest = {
            val pair = resolveAddress(addressInfo, sleep, refreshSet)
            pair?.first != null && pair.second?.isNotEmpty() == true
        }

        return if (sync) {
            actionBefore()
            functionRequest()
        } else {
            deviceResource.executor.execute {
                actionBefore()
                functionRequest()
            }
            return false
        }
    }

    /**
     * Uses the stored AddressInfo for the host, or a fresh one carrying the device carrier, and
     * then delegates.
     */
    fun refreshDnUnitAndDnsList(
        host: String,
        sleep: Boolean,
        sync: Boolean,
        refreshSet: Boolean,
        actionBefore: () -> Unit = {}
    ): Boolean {
        return refreshDnsListByAddress(
            getOrCreateAddressInfo(host),
            sleep,
            sync,
            refreshSet,
            actionBefore
        )
    }

    /**
     * Returns null when a refresh for the same key is already running or the request yields
     * nothing. Otherwise it returns the persisted set (null when blank) and the merged IP list.
     */
    fun resolveAddress(
        addressInfo: AddressInfo,
        sleep: Boolean,
        refreshSet: Boolean
    ): Pair<String?, List<IpInfo>?>? {
        val hostKey = dnsIpServiceLogic.buildKey(addressInfo.host, addressInfo.carrier)
        // The add-and-check is atomic. A second thread asking for the same host and carrier gets
        // null right away and does not wait for the first thread's result.
        if (!pendingHosts.add(hostKey)) {
            return null
        }
        try {
            val pair = combineRequest(addressInfo, sleep, refreshSet)
            val result: Pair<String?, List<IpInfo>?>?
            if (pair != null) {
                val dnUnitSet = persistDomainUnit(addressInfo, pair.first)
                val list = mergeIpList(hostKey, addressInfo, pair.second)
                result = Pair(dnUnitSet, list)
            } else {
                result = null
            }
            return result
        } finally {
            // Removing the key re-opens the host for refresh. It runs in a finally block, so an
            // exception thrown by combineRequest or the persist steps still releases the key.
            pendingHosts.remove(hostKey)
        }
    }

    /**
     * Records a failed request for the current region, adg and aug values.
     */
    fun reportStatFailure(path: String, host: String, msg: String?) {
        statHelper?.recordDnsRequest(
            false,
            path,
            host,
            dnsEnv.region(),
            deviceResource.deviceInfo().adg(),
            dnsConfig.aug(),
            msg
        )
    }

    /**
     * Records a successful request with the same fields as reportStatFailure.
     */
    fun reportStatSuccess(path: String, host: String, msg: String?) {
        statHelper?.recordDnsRequest(true, path, host, dnsEnv.region(), deviceResource.deviceInfo().adg(), dnsConfig.aug(), msg)
    }

    /**
     * Returns the cached set together with an ordered IP list. A missing set or an empty cache
     * leads to a blocking refresh before the answer. An all-expired cache returns the expired IPs
     * now and refreshes in the background.
     */
    fun lookupDnsIps(dnsIndex: DnsIndex): Pair<String, List<IpInfo>> {
        var dnUnitSet = queryDnUnitSet(dnsIndex.host())
        return if (dnUnitSet != null) {
            getLogger().info(
                "DnsUnionLogic",
                "dns unit cache hit ${this} for ${dnsIndex.host()}, start lookup from cache"
            )
            val triple = lookupFromCache(dnsIndex, dnUnitSet)
            val refreshType = triple.first
            var ipList = triple.second
            val action = triple.third
            // 1: no usable ip in cache, 2: all cached ips expired
            when (refreshType) {
                1 -> {
                    getLogger().debug("DnsUnionLogic", "ip list refresh now")
                    // Blocking refresh with no delay and refreshSet true, followed by a second
                    // cache read. If the refresh failed or was already running on another thread,
                    // this second read can still be empty.
                    refreshDnUnitAndDnsList(dnsIndex.host(), false, true, true)
                    ipList = lookupFromCache(dnsIndex, dnUnitSet).second
                }
                2 -> {
                    getLogger().debug("DnsUnionLogic", "ip list async refresh")
                    // Background refresh with a one-second sleep and refreshSet false. The action
                    // from lookupFromCache writes the pruned record to the database on the
                    // executor before the request starts. The caller meanwhile gets the expired
                    // list.
                    refreshDnUnitAndDnsList(dnsIndex.host(), true, false, false, action)
                }
                else -> {}
            }
            Pair(dnUnitSet, ipList)
        } else {
            // With no cached set, the method refreshes synchronously and then queries again. It
            // falls back to an empty set when there is still none, and isIpUsable skips the set
            // comparison for an empty set.
            refreshDnUnitAndDnsList(dnsIndex.host(), false, true, true)
            getLogger().info("DnsUnionLogic", "pull dns unit and ip list sync")
            dnUnitSet = queryDnUnitSet(dnsIndex.host()) ?: ""
            Pair(dnUnitSet, lookupFromCache(dnsIndex, dnUnitSet).second)
        }
    }

    /**
     * Builds and executes one request that returns both the set line and the IP lines. It returns
     * null when there is no client or the body cannot be parsed.
     */
    fun combineRequest(
        addressInfo: AddressInfo,
        sleep: Boolean,
        refreshSet: Boolean
    ): Pair<DomainUnitEntity, List<IpInfo>>? {
        // carrier is a var because the response parser can replace it with a header value before
        // the IP lines are parsed.
        var carrier = deviceResource.deviceInfo().carrier()
        if (sleep) {
            // Blocks the calling thread. Within this class, only the background refresh for an
            // all-expired cache passes sleep as true.
            Thread.sleep(1000)
        }
        val host = addressInfo.host

        val uniteService = ServerHostSource.MsgItem.dnsUrlPath()
        val httpRequest = ServerHostRequest<Pair<DomainUnitEntity, List<IpInfo>>?>(
            uniteService,
            true
        ).apply {
            //获取到ip 列表返回true
            setResultChecker { pair -> pair?.first != null && pair.second?.isNotEmpty() == true }
        }.setResponseParser { response ->

            val tapGslbKey = response?.header?.get("TAP-GSLB-KEY")
            // Only when the device reports "wifi" does a non-empty TAP-GSLB-KEY header replace the
            // carrier. The new value goes into every parsed IpInfo and into addressInfo.carrier,
            // which later key builds and carrier matches read.
            if (carrier == "wifi" && tapGslbKey != null && tapGslbKey.isNotEmpty()) {
                carrier = tapGslbKey
                addressInfo.carrier = tapGslbKey

            }

            // Stats are recorded before the body is parsed. A successful response with an unusable
            // body still counts as a success.
            if (response != null && response.isSuccess) {
                //request success
                reportStatSuccess(uniteService, addressInfo.host, response.msg)
            } else {
                //request failure
                reportStatFailure(uniteService, addressInfo.host, response?.msg)
            }

            val parsed = if (response != null && response.body != null) {
                val responseStr: String = response.body ?: ""
                val responseLinesList = responseStr.lines()
                // A body such as "\n  \n" has only blank lines and is treated as no result.
                if (responseLinesList.none { it.isNotBlank() }) {
                    getLogger().debug("DnsUnionLogic", "body is empty")
                    null
                } else {
                    // The first line is used verbatim as the set value, and each remaining line is
                    // one IP record. Blank IP lines are dropped because parseIpInfo returns null
                    // for them.
                    val dnUnitLine = responseLinesList[0]
                    val ipLines = responseLinesList.drop(1)

                    val domainUnitEntity = createDomainUnitEntity(host, dnUnitLine)

                    val ipInfos = ipLines.mapNotNull { line ->
                        parseIpInfo(
                            host,
                            safeString(carrier),
                            line,
                            domainUnitEntity.dnUnitSet
                        )
                    }.map { info ->
                        if (!dnsConfig.isEnableDnUnitSet) {
                            // With the set feature disabled, each parsed IP gets the default set,
                            // whatever the response's first line said. The returned
                            // DomainUnitEntity still keeps the response value.
                            info.dnUnitSet = DomainUnitLogic.defaultDnUnitSet()
                        }
                        info
                    }
                    Pair(domainUnitEntity, ipInfos)
                }
            } else {
                null
            }
            if (parsed == null) {
                getLogger().warn("DnsUnionLogic", "response is empty")
            }
            parsed
        }.apply {
            addParam("dn", safeString(host))
            addParam("region", dnsEnv.region())
            addParam("adg", deviceResource.deviceInfo().adg())
            // Sends the host's cached set, or the default set when none is cached or the cached
            // value is empty.
            if (domainUnitLogic.queryDnUnitSet(safeString(host)).isNullOrEmpty()) {
                addParam("set", DomainUnitLogic.defaultDnUnitSet())
            } else {
                addParam("set", "${domainUnitLogic.queryDnUnitSet(safeString(host))}")
            }
            // Sent as the string "true" or "false".
            addParam("refreshSet", refreshSet.toString())
            val aug = dnsConfig.aug()
            // The aug parameter is left out entirely when its value is empty.
            if (aug.isNotEmpty()) {
                addParam("aug", aug)
            }
        }
        return dnsServiceClient?.execute(httpRequest)
    }

    /**
     * IPv4 and IPv6 literal entries never stop the loop, because resolveInetAddress returns false
     * for them.
     */
    fun resolveInetAddresses(ipInfoList: List<IpInfo>?) {
        // stops at the first entry resolved through a name lookup
        ipInfoList?.forEach { info ->
            if (resolveInetAddress(info)) {
                return
            }
        }
    }

    /**
     * Fills inetAddress and inetAddressList on the given IpInfo. It returns true only when the
     * value was resolved as a name, which is what stops resolveInetAddresses.
     */
    fun resolveInetAddress(cname: IpInfo): Boolean {
        try {
            when {
                // getByAddress builds the address from raw bytes, using the entry's host as the
                // name, without any lookup. Fields that are already set are kept.
                AppInfoHelper.isIpv6(cname.ip) -> {
                    val inet6Address =
                        InetAddress.getByAddress(cname.host, AppInfoHelper.ipToBytes(cname.ip))

                    if (cname.inetAddress == null) {
                        cname.inetAddress = inet6Address
                    }
                    if (cname.inetAddressList == null) {
                        cname.inetAddressList = CopyOnWriteArrayList(listOf(inet6Address))
                    }
                }

                AppInfoHelper.isIpv4(cname.ip) -> {
                    // getByName given an IPv4 literal only parses it, so no network lookup takes
                    // place here.
                    val inet4Address = InetAddress.getByName(cname.ip)
                    if (cname.inetAddress == null) {
                        cname.inetAddress = inet4Address
                    }
                    if (cname.inetAddressList == null) {
                        cname.inetAddressList = CopyOnWriteArrayList(listOf(inet4Address))
                    }
                }

                else -> {
                    // Any other value is treated as a host name. getAllByName does a blocking
                    // system lookup, and on success both fields are overwritten, not just filled.
                    val addresses = InetAddress.getAllByName(cname.ip)?.toList()
                        ?.takeIf { it.isNotEmpty() }
                    if (addresses != null) {
                        cname.inetAddress = addresses.first()
                        cname.inetAddressList = CopyOnWriteArrayList(addresses)
                        return true
                    }
                }
            }
        } catch (e: UnknownHostException) {
            // On failure the fields are left as they were, so an entry that still has no list is
            // later dropped by arrangeIpList.
            getLogger().error("DnsUnionLogic", "create inetAddress fail ${cname.ip}")
        }
        return false
    }

    /**
     * Delegates to DomainUnitLogic with the same arguments.
     */
    fun saveDnUnitSet(
        host: String,
        dnUnitSet: String,
        expiredTime: Long,
        type: String,
        sync: Boolean
    ): Boolean {
        return domainUnitLogic.saveDnUnitSet(host, dnUnitSet, expiredTime, type, sync)
    }

    /**
     * Returns a code, the ordered IPs and a deferred action. Code 0 means usable non-expired IPs
     * were found, or none at all in the early return. The caller must run the action itself, and
     * only does so on the code-2 path.
     */
    fun lookupFromCache(
        dnsIndex: DnsIndex,
        dnUnitSet: String
    ): Triple<Int, List<IpInfo>, () -> Unit> {
        var nextAction: () -> Unit = {}
        val resultAddress = ArrayList<IpInfo>()
        val carrier = deviceResource.deviceInfo().carrier()
        //check the dn list info
        val addressInfo = getAddressInfo(dnsIndex.host())
            ?: AddressInfo(dnsIndex.host(), DnsType.TYPE_HTTP.value(), safeString(carrier))

        val latelyIp = addressInfo.latelyIp
        // The last-used IP is checked against the requested port, or 80 when the index has none.
        if (latelyIp != null && isIpUsable(latelyIp, dnsIndex.port() ?: 80, dnUnitSet, carrier)) {
            resultAddress.add(latelyIp)
            if (!latelyIp.isExpire()) {
                if (resultAddress.size > 0) {
                    getLogger().debug("DnsUnionLogic", "late Ip cache hit :$resultAddress")
                    // This early return skips arrangeIpList, so the single IP is not resolved to
                    // an InetAddress here.
                    return Triple(0, resultAddress, nextAction)
                }
            }
        }
        // A usable but expired last-used IP is not kept in front; it can only return through the
        // list selection below.
        resultAddress.clear()
        val prepareAddressInfos = ArrayList<IpInfo>()
        val iterator = addressInfo.ipList.iterator()
        while (iterator.hasNext()) {
            val info = iterator.next()
            if (isIpUsable(info, 0, dnUnitSet, carrier)) {
                val newItem = IpInfo(
                    info.host,
                    info.dnsType,
                    info.ttl,
                    info.carrier,
                    info.ip,
                    dnsIndex.port() ?: 80,
                    info.weight,
                    info.dnUnitSet,
                    info.failCount,
                    info.failTime,
                    info.failMsg,
                    info.expire,
                    info.inetAddress,
                    info.inetAddressList
                )
                prepareAddressInfos.add(newItem)
                // The copy is dropped when the stored list already has the same IP at the
                // requested port with a matching carrier and set. This keeps repeated lookups from
                // adding duplicates.
                addressInfo.ipList.forEach {
                    if (isSameIp(it, info.ip, dnsIndex.port() ?: 80, dnUnitSet, carrier)) {
                        prepareAddressInfos.remove(newItem)
                    }
                }
            }
        }
        if (prepareAddressInfos.isNotEmpty()) {
            // New port copies are appended to the stored record, written to the database on this
            // thread, and put back into the memory cache.
            addressInfo.ipList.addAll(prepareAddressInfos)
            //同步更新数据库
            getDatabaseHelper().updateAddressInfos(addressInfo)
            val key = dnsIpServiceLogic.buildKey(addressInfo.host, addressInfo.carrier)
            dnsIpServiceLogic.cacheStore().memoryCache().put(key, listOf(addressInfo))
        }
        // Keeps the entries usable at the requested port, including the copies just added.
        val filteredList = addressInfo.ipList.filter {
            isIpUsable(
                it,
                dnsIndex.port() ?: 80,
                dnUnitSet,
                carrier
            )
        }
        var selectedIp: IpInfo? = null

        //未过期的全是未失败的
        val noExpireIps = filteredList.filter { !it.isExpire() }
        if (noExpireIps.isNotEmpty()) {
            // Picks by weight among non-expired entries and falls back to the first one when
            // randomByWeight returns null. Expired entries are picked from only when no
            // non-expired entry exists.
            selectedIp = ConfigRequester.randomByWeight(noExpireIps) as IpInfo? ?: noExpireIps.first()
        } else if (filteredList.isNotEmpty()) {//ip过期也要使用
            selectedIp = ConfigRequester.randomByWeight(filteredList) as IpInfo? ?: filteredList.first()
        }

        // The picked IP goes first, and the other usable entries follow in stored order.
        selectedIp?.let {
            resultAddress.add(it)
            filteredList.forEach { innerIp ->
                if (selectedIp != innerIp) {
                    resultAddress.add(innerIp)
                }
            }
        }
        var result = 0
        // Every usable entry has expired, so code 2 is returned. Entries whose expire time is
        // already past are removed from the stored record but stay in this call's result. The
        // memory cache is updated now, and the database write waits for the caller's action.
        if (resultAddress.isNotEmpty() && noExpireIps.isEmpty()) {
            getLogger().debug("DnsUnionLogic", "all match ip expire:$filteredList")
            val expireIps = addressInfo.ipList.filter { it.expire < nowMillis() }
            addressInfo.ipList.removeAll(expireIps)
            val key = dnsIpServiceLogic.buildKey(addressInfo.host, addressInfo.carrier)
            dnsIpServiceLogic.cacheStore().memoryCache().put(key, listOf(addressInfo))
            nextAction = { getDatabaseHelper().updateAddressInfos(addressInfo) }
            result = 2
        }

        return if (resultAddress.isNotEmpty()) {
            getLogger().debug("DnsUnionLogic", "ip list cache hit :ip info $resultAddress")
            val arrangeAddress = arrangeIpList(resultAddress)
            if (arrangeAddress.isEmpty()) {
                getLogger().debug("DnsUnionLogic", "cname list can not be explained")
            }
            // The code is chosen before arrangeIpList, so a list that ends up empty after
            // resolution still comes back with code 0 or 2.
            Triple(result, arrangeAddress, nextAction)
        } else {
            getLogger().debug("DnsUnionLogic", "ip list cache not hit")
            // Nothing usable was found, so code 1 tells the caller to refresh synchronously.
            Triple(1, listOf(), nextAction)
        }
    }

    /**
     * Orders IPs for connecting and keeps only entries that have at least one InetAddress.
     */
    fun arrangeIpList(resultAddress: List<IpInfo>): List<IpInfo> {
        if (resultAddress.isEmpty()) return resultAddress

        // Literal IPs keep their order and come first. Name entries follow in random order.
        val newAddressIpList = resultAddress.filter { AppInfoHelper.isIpAddress(it.ip) }.toMutableList()
        newAddressIpList.addAll(
            randomShuffle(
                resultAddress.filter {
                    !AppInfoHelper.isIpAddress(it.ip)
                }.toMutableList()
            )
        )
        // Since resolution stops at the first name that resolves, any later name entry survives
        // the filter only if it already carried an address list.
        resolveInetAddresses(newAddressIpList)
        // Entries whose address list could not be built are dropped. An IPv4 entry gets a
        // one-element list on its first resolve, so it is kept here.
        return newAddressIpList.filter { it.inetAddressList?.isNotEmpty() == true }
    }

    companion object

    fun getDatabaseHelper(): HttpDnsDao {
        return databaseHelper
    }

    fun getDeviceResource(): DeviceResource {
        return deviceResource
    }

    fun queryDnUnitSet(host: String): String? {
        return domainUnitLogic.queryDnUnitSet(host)
    }

    fun getDnsConfig(): HttpDnsConfig {
        return dnsConfig
    }

    fun getAddressInfo(host: String) = dnsIpServiceLogic.queryAddressInfo(host)

    fun getLogger(): HttpDnsLogger {
        return logger.value
    }

    /**
     * Writes the response's set value to memory and database, and returns it, or null when it is
     * blank or absent.
     */
    fun persistDomainUnit(
        addressInfo: AddressInfo,
        domainUnitEntity: DomainUnitEntity?
    ): String? {
        if (domainUnitEntity != null) {
            val hostKey = domainUnitLogic.buildKey(addressInfo.host)
            val cache = domainUnitLogic.cacheStore().memoryCache()
            // The entry is removed first, so a blank set leaves no memory entry for the host.
            cache.remove(hostKey)

            if (domainUnitEntity.dnUnitSet.isNotBlank()) {
                cache.put(hostKey, listOf(domainUnitEntity))
            }

            if (domainUnitEntity.dnUnitSet.isBlank()) {
                // A blank set clears the stored record for this host and aug value; any other
                // value is written over it.
                getDatabaseHelper()
                    .clearDnUnitSet(addressInfo.host, getDnsConfig().aug())
            } else {
                getDatabaseHelper().updateDnUnitSet(domainUnitEntity)
            }
        }

        return domainUnitEntity?.dnUnitSet?.takeIf { it.isNotBlank() }
    }

    /**
     * Replaces the record's IP list with the response list, keeping failure state for IPs that
     * failed recently. It stores the result, notifies listeners and returns the stored list.
     */
    fun mergeIpList(
        key: String,
        addressInfo: AddressInfo,
        ipList: List<IpInfo>?
    ): List<IpInfo>? {

        if (ipList != null && ipList.isNotEmpty()) {
            val failedIpInfos = mutableListOf<IpInfo>()
            val cache = dnsIpServiceLogic.cacheStore().memoryCache()

            // The key comes from resolveAddress and is built from the host and the carrier.
            val mapInfo = cache.get(key).firstOrNull()
            mapInfo?.ipList?.let { ipLists ->
                ipLists.forEach { info ->
                    if (info.isFailedRecently()) {
                        ipList.forEach { newInfo ->
                            if (newInfo.ip == info.ip) {
                                info.expire = newInfo.expire
                                info.weight = newInfo.weight
                                failedIpInfos.add(info)
                            }
                        }
                    }
                }
            }

            ipList.toMutableList()
                .apply {
                    // Response entries whose IP matches a kept failed entry are replaced by that
                    // entry, and the kept entries move to the end of the list.
                    removeAll { newInfo -> failedIpInfos.any { it.ip == newInfo.ip } }
                    addAll(failedIpInfos)
                }.let {
                    addressInfo.ipList.clear()
                    addressInfo.ipList.addAll(it)
                }

            // Clearing latelyIp makes the next lookup choose from the new list instead of
            // returning a stale last-used IP.
            addressInfo.latelyIp = null

            //cache data into memory and database
            cache.put(key, listOf(addressInfo))

            // The database write runs on the calling thread.
            getDatabaseHelper().updateAddressInfos(addressInfo)

            //通知集合连接驱逐
            getLogger().debug(
                "DnsUnionLogic",
                "notify ${addressInfo.host} ip list change to client for evict the connection "
            )
            // Listeners receive the response's IPs for the host, so they can act on connections to
            // addresses no longer listed.
            ListenerDispatcher.notifyIpListChanged(addressInfo.host, ipList.map { it.ip })
            return addressInfo.ipList
        }

        // A null or empty list is returned unchanged. The cache, the database and the listeners
        // are not touched.
        return ipList
    }

    /**
     * The new record is not stored here; it is only saved when mergeIpList runs.
     */
    fun getOrCreateAddressInfo(host: String): AddressInfo {
        val carrier = deviceResource.deviceInfo().carrier()
        return getAddressInfo(host) ?: AddressInfo(
            host,
            DnsType.TYPE_HTTP.value(),
            safeString(carrier)
        )
    }

    /**
     * Example: an entry that failed 10 minutes ago is rejected, because 30 * 60 * 1000 = 1,800,000
     * ms marks it as recently failed. Otherwise the port must match exactly and the carrier must
     * match ignoring case.
     */
    fun isIpUsable(
        ipInfo: IpInfo,
        port: Int,
        unitSet: String?,
        carrier: String
    ): Boolean {
        if (ipInfo.isFailedRecently(30 * 60 * 1000L)) {
            return false
        }

        if (port != ipInfo.port) {
            return false
        }

        if (!ipInfo.carrier.equals(safeString(carrier), ignoreCase = true)) {
            return false
        }
        // Sets are compared, ignoring case, only when both the requested set and the entry's set
        // are non-empty. Otherwise any set matches.
        if (!unitSet.isNullOrEmpty() && !ipInfo.dnUnitSet.isNullOrBlank()) {
            if (!safeString(ipInfo.dnUnitSet).equals(unitSet, ignoreCase = true)) {
                return false
            }
        }
        return true
    }

    /**
     * Applies the same matches as isIpUsable plus exact IP equality, but ignores failure state.
     */
    fun isSameIp(
        ipInfo: IpInfo,
        ip: String,
        port: Int,
        unitSet: String?,
        carrier: String
    ): Boolean {
        if (ip != ipInfo.ip) {
            return false
        }
        if (port != ipInfo.port) {
            return false
        }

        if (!ipInfo.carrier.equals(safeString(carrier), ignoreCase = true)) {
            return false
        }
        if (!unitSet.isNullOrEmpty() && !ipInfo.dnUnitSet.isNullOrBlank()) {
            if (!safeString(ipInfo.dnUnitSet).equals(unitSet, ignoreCase = true)) {
                return false
            }
        }
        return true
    }

    fun createDomainUnitEntity(host: String, dnUnitLine: String): DomainUnitEntity {
        getLogger().info("DnsUnionLogic", "requestDnUnitSetThread success. host:$host, dnUnitSet:$dnUnitLine")
        // The set line is stored untrimmed, tied to this host and the current aug and adg values.
        return DomainUnitEntity(
            dnUnitLine, //dnunitset
            0L,
            host,
            dnsConfig.aug(),
            deviceResource.deviceInfo().adg(),
        )
    }

    // line format: ip,ttl,weight,...
    fun parseIpInfo(
        host: String,
        carrier: String,
        dnsLine: String,
        dnUnitSet: String?
    ): IpInfo? {
        // An empty line gives no record; a line of only spaces passes here but is rejected below.
        if (dnsLine.isEmpty()) {
            getLogger().debug("DnsUnionLogic", "parseIpInfo empty line.")
            return null
        }
        val dns = dnsLine.trim { it <= ' ' }.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (dns.isEmpty()) {
            return null
        } else if (dns.size < 5) {
            if (dns[0].isEmpty()) {
                return null
            }
            return IpInfo(host, DnsType.TYPE_HTTP.value(), 3600L, carrier, dns[0])
        } else {
            try {
                val ip = dns[0]
                // A non-numeric ttl or weight throws and is caught below, so the line gives null.
                // Fields after the third are not read.
                val ttl = dns[1].toLong()
                val weight = dns[2].toInt()

                val ipInfo = IpInfo(
                    host,
                    DnsType.TYPE_HTTP.value(),
                    ttl,
                    carrier, ip, weight = weight,
                    dnUnitSet = dnUnitSet ?: ""
                )
                getLogger().debug("DnsUnionLogic", "parseIpInfo--line:$dnsLine, info:$ipInfo")
                return ipInfo
            } catch (e: Throwable) {
                getLogger().error("DnsUnionLogic", "parseIpInfo--Exception:", e)
                return null
            }
        }
    }

}
