/*
 * Wires the HttpDns components together behind one DnsResolveCallback. The constructor builds
 * DeviceResource, then ServerHostManager, then DomainWhiteLogic, each feeding the next. It creates
 * DnsCombineLogic, DomainUnitLogic and DnsIPServiceLogic only when HttpDns or Allnet is enabled,
 * and it registers an interceptor, a listener, a header provider and a header processor with
 * HeyCenter. Outgoing requests get their headers from buildHeaders, and response headers come back
 * through handleGslbHeaders. Each method that uses DnsCombineLogic copes with it being null by
 * doing nothing or returning null or false.
 */
package com.heytap.httpdns

import android.content.SharedPreferences
import android.net.Uri
import android.util.Base64
import app.bridge.DomainRule
import app.bridge.DnsResolveCallback
import app.bridge.HeaderProcessor
import app.bridge.HeaderProvider
import app.bridge.RequestConfig
import app.repository.AsyncValue
import com.heytap.common.bean.DnsType
import com.heytap.common.util.NumberUtils
import com.heytap.common.util.currentTime
import com.heytap.httpdns.allnetHttpDns.AllnetDnsConfig
import com.heytap.httpdns.allnetHttpDns.AllnetHttpDnsLogic
import com.heytap.httpdns.command.GslbCommandHandler
import com.heytap.httpdns.dns.DnsCombineListener
import com.heytap.httpdns.dns.DnsCombineLogic
import com.heytap.httpdns.dnsList.AddressInfo
import com.heytap.httpdns.dnsList.DnsIPServiceLogic
import com.heytap.httpdns.domainUnit.DomainUnitLogic
import com.heytap.httpdns.env.DeviceResource
import com.heytap.httpdns.env.EnvConfig
import com.heytap.httpdns.env.HttpDnsConfig
import com.heytap.httpdns.serverHost.DnsServerClient
import com.heytap.httpdns.serverHost.DnsServerHostGet
import com.heytap.httpdns.serverHost.ServerHostManager
import com.heytap.httpdns.whilteList.DomainWhiteInterceptor
import com.heytap.httpdns.whilteList.DomainWhiteLogic
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import com.heytap.trace.AppTrace
import okhttp3.httpdns.IpInfo
import java.util.concurrent.ExecutorService

/**
 * HttpDnsCore - HttpDns 核心类
 *
 * 负责管理所有 HttpDns 相关的组件和业务逻辑。
 *
 * 包含内容：
 * - 核心组件：DeviceResource, DomainWhiteLogic
 * - 业务 Logic：DnsCombineLogic, DomainUnitLogic, DnsIPServiceLogic
 * - DnsResolveCallback 接口实现逻辑
 */
class HttpDnsCore(
    private val heyCenter: HeyCenter,
    private val envVar: EnvConfig,
    private val httpDnsConfig: HttpDnsConfig,
    private val allnetDnsConfig: AllnetDnsConfig,
    private val dnsDao: HttpDnsDao,
    private val spConfig: SharedPreferences,
    private val appTrace: AppTrace?,
    private val executorService: ExecutorService?
) : DnsResolveCallback {

    // 核心组件
    val deviceResource: DeviceResource
    /**
     * Nullable by type but always assigned in init, and only this class can change it.
     */
    var serverHostManager: ServerHostManager? = null
        private set
    val domainWhiteLogic: DomainWhiteLogic
    
    // 业务 Logic（按需创建）
    private var dnsCombineLogic: DnsCombineLogic? = null
    /**
     * Stays null when both HttpDns and Allnet are disabled, since only step 4 of init assigns it.
     */
    private var domainUnitLogic: DomainUnitLogic? = null
    private var dnsIpServiceLogic: DnsIPServiceLogic? = null
    
    // GSLB 命令处理器 - 延迟初始化
    private val gslbHandlerLazy: Lazy<GslbCommandHandler> = lazy { GslbCommandHandler(this) }
    /**
     * GslbCommandHandler receives this instance and is only constructed on the first read of this
     * property, for example the first buildHeaders or handleGslbHeaders call.
     */
    val glsbHandler: GslbCommandHandler get() = gslbHandlerLazy.value

    companion object InstanceProvider {

        @Volatile
        private var sharedInstance: AsyncValue<String>? = null

        /**
         * Uses double-checked locking on the class object, with the volatile field, so concurrent
         * first calls create only one AsyncValue. After that, every call returns the first
         * instance and ignores the executor passed in.
         */
        fun obtain(executor: ExecutorService): AsyncValue<String>? {
            if (null == sharedInstance) {
                synchronized(HttpDnsCore::class.java) {
                    if (null == sharedInstance) {
                        sharedInstance = AsyncValue.create(executor)
                    }
                }
            }
            return sharedInstance
        }
    }

    /**
     * Order matters because each component is passed into the next. ServerHostManager needs
     * deviceResource, and the DnsServerClient lambda captures both.
     */
    init {
        // 获取依赖
        val requestConfig = heyCenter.getComponent(RequestConfig::class.java)!!
        // A missing RequestConfig throws here and aborts construction, while the stat helper may
        // be null and is passed on as is.
        val statHelper = heyCenter.getComponent(HttpStatHelper::class.java)
        val ctx = heyCenter.getContext()
        val logger = heyCenter.getLogger()
        val workerExecutor = executorService ?: HeyCenter.defaultExecutor()

        // 1. 初始化能力资源层
        deviceResource = DeviceResource(
            ctx,
            logger,
            spConfig,
            requestConfig,
            workerExecutor
        )

        // 2. ServerHostManager
        serverHostManager = ServerHostManager(envVar, httpDnsConfig, deviceResource, dnsDao, statHelper)

        // 3. DomainWhiteLogic
        val dnsServiceClient = lazy {
            DnsServerClient(
                envVar,
                deviceResource.getLogger(),
                appTrace,
                DnsServerHostGet.createDnsServerHost(envVar, serverHostManager),
                deviceResource
            )
        }
        // The lazy client is forced here with .value, so DnsServerClient is built during
        // construction and shared with DnsCombineLogic below.
        domainWhiteLogic = DomainWhiteLogic(
            envVar,
            httpDnsConfig,
            deviceResource,
            dnsDao,
            dnsServiceClient.value,
            statHelper
        )

        // 注入内置白名单
        deviceResource.getExecutor().execute {
            // Runs on the worker executor, so isInWhiteList calls made right after construction
            // may not yet see the built-in white list.
            domainWhiteLogic.setInnerWhiteList(httpDnsConfig.innerWhiteList)
        }
        heyCenter.register(DomainWhiteInterceptor(domainWhiteLogic, heyCenter.getLogger()))

        // 4. 仅在 HttpDns 或 Allnet 功能开启时才初始化 DnsCombineLogic / DnsIPServiceLogic / DomainUnitLogic
        if (httpDnsConfig.enableHttpDns || allnetDnsConfig.isEnabled) {
            val dnsCombineLogic = DnsCombineLogic(
                envVar,
                httpDnsConfig,
                deviceResource,
                dnsDao,
                dnsServiceClient.value,
                statHelper
            )
            this.dnsCombineLogic = dnsCombineLogic
            
            // 注入 AllnetHttpDns 依赖
            AllnetHttpDnsLogic.setRegion(envVar.region())
            
            // The listener is given both feature flags, so it gets the same enable state that
            // dnsTypeOf checks.
            heyCenter.register(DnsCombineListener(
                dnsCombineLogic,
                heyCenter.getLogger(),
                httpDnsConfig.enableHttpDns,
                allnetDnsConfig.isEnabled,
                null
            ))

            domainUnitLogic = DomainUnitLogic(
                httpDnsConfig,
                deviceResource,
                dnsDao,
                statHelper
            )
            dnsIpServiceLogic = DnsIPServiceLogic(
                httpDnsConfig,
                deviceResource,
                dnsDao
            )
        }

        // 5. 初始化 Allnet HttpDns
        if (allnetDnsConfig.isEnabled) {
            // Takes its region from allnetDnsConfig, while setRegion above uses envVar.region().
            // The executor falls back to HeyCenter.defaultExecutor() the same way workerExecutor
            // does.
            AllnetHttpDnsLogic.createLogic(
                deviceResource.getContext(),
                allnetDnsConfig.region,
                allnetDnsConfig.appId,
                allnetDnsConfig.appSecret,
                executorService ?: HeyCenter.defaultExecutor(),
                deviceResource
            )
        }

        // 6. 设置 HeaderProvider
        val headerProvider: HeaderProvider = object : HeaderProvider {
            // HeyCenter calls back into buildHeaders for each URL it asks about.
            override fun getHeaders(url: String): Map<String, String> {
                return buildHeaders(url)
            }
        }
        heyCenter.setHeaderProvider(headerProvider)

        // 7. 设置 HeaderProcessor（处理 GSLB 响应头）
        val headerProcessor: HeaderProcessor = object : HeaderProcessor {
            // Forwards the header lookup function unchanged, so handleGslbHeaders reads only the
            // headers it needs.
            override fun applyHeaders(url: String, headerGet: (String) -> String?) {
                handleGslbHeaders(url, headerGet)
            }
        }
        heyCenter.setHeaderProcessor(headerProcessor)
    }

    // ==================== DnsResolveCallback 实现 ====================

    override fun dnsTypeOf(host: String): Int {
        // 从 HeyCenter 注册表中获取 DomainRule 实例
        val domainRule: DomainRule? = HeyCenter.getService(DomainRule::class.java)
        
        // 1. 若未开启 HttpDns 且未开启 Allnet，则直接返回：不可用
        if (!httpDnsConfig.enableHttpDns && !allnetDnsConfig.isEnabled) {
            return 0
        }

        // 2. 白名单命中优先判定为 HttpDns 可用
        if (httpDnsConfig.enableHttpDns && isInWhiteList(host)) {
            // The white list is checked before the custom domain rule. A white-listed host
            // therefore gets 1 even when DomainRule also matches it, as long as HttpDns is
            // enabled.
            return 1
        }

        // 3. 自定义域名规则命中，降级为"不可用"，直接使用本地 DNS
        if (domainRule != null && domainRule.matches(host)) {
            return 0
        }
        
        // 4. 若开启 Allnet 功能，返回 AllnetHttpDns 的结果
        if (allnetDnsConfig.isEnabled) {
            // With HttpDns disabled but Allnet enabled, any host not matched by DomainRule gets
            // whatever status AllnetHttpDnsLogic currently reports.
            return AllnetHttpDnsLogic.status
        }
        
        // 5. 默认返回"不可用"
        return 0
    }

    override fun addWhiteHost(host: String) {
        domainWhiteLogic.addWhiteHost(host)
    }

    /**
     * Only white-listed hosts are tracked. When DnsCombineLogic is null or has no entry, a fresh
     * HTTP-type AddressInfo is used, so the IP filter below finds nothing and the update list is
     * empty.
     */
    override fun onConnectResult(host: String, port: Int?, connIp: String, connectionSucc: Boolean, errorMsg: String) {
        if (!isInWhiteList(host)) {
            return
        }
        // 1. 找到请求域名的条目
        val addressInfo = dnsCombineLogic?.getAddressInfo(host) ?: AddressInfo(
            host, DnsType.TYPE_HTTP.value(), NumberUtils.nonNull(deviceResource.getDeviceInfo().carrier())
        )
        // 2. 找到与该IP地址匹配上的 IpInfo
        val currCarrier = deviceResource.getDeviceInfo().carrier()
        val dn = dnsCombineLogic?.queryDnUnitSet(host)
        val dnSet = NumberUtils.nonNull(dn)
        val availableList =
            addressInfo.ipList.filter { it.carrier == currCarrier && it.inetAddressList?.map { it.hostAddress }?.contains(connIp) == true }
                .filter { port == null || port == it.port }.mapNotNull {
                    // On success, latelyIp points to the last matching entry, and only entries
                    // whose markSuccess returns true are saved. On failure, every matching entry
                    // is marked failed with count 1 and the current time, then saved.
                    if (connectionSucc) {
                        addressInfo.latelyIp = it
                        if (it.markSuccess()) {
                            deviceResource.getLogger().debug(
                                "HttpDnsCore",
                                "mark ip success:$it"
                            )
                            it
                        } else null
                    } else {
                        it.markFailed(
                            1,
                            currentTime(),
                            errorMsg
                        )
                        deviceResource.getLogger().warn(
                            "HttpDnsCore",
                            "mark IP failed:$it"
                        )
                        it
                    }
                }

        // Saves only the changed entries. The refresh decision below then reads addressInfo after
        // these marks.
        dnsDao.updateIpInfo(availableList)

        // 3. 刷新dnsList控制条件，异步触发
        deviceResource.getExecutor()
            .execute {

                // A refresh is triggered only when this connection failed and the address no
                // longer has a usable IP. A success never refreshes.
                if (!addressInfo.isAddressAvailable && !connectionSucc) {
                    deviceResource.getLogger().warn(
                        "HttpDnsCore",
                        "refresh dns dnSet $dnSet for has not available ip info"
                    )
                    // if dnSet is empty and EnableDnUnitSet is true, do not refetch dnsList
                    if (httpDnsConfig.isEnableDnUnitSet && dnSet.isEmpty()) {
                        return@execute
                    }
                    dnsCombineLogic?.refreshDnsListByAddress(addressInfo, false, false, false)
                }
            }
    }

    override fun onDnsResult(
        url: String,
        ip: String,
        dnsTypeRet: Int,
        tlsRet: Boolean,
        socketRet: Boolean,
        error: String
    ) {
        // Only Allnet-resolved results are forwarded, and only when Allnet is enabled; every other
        // DNS type is ignored. socketRet becomes isCacheValid and tlsRet becomes isForceRefresh on
        // the submitted state.
        if (dnsTypeRet == DnsType.TYPE_HTTP_ALLNET.value()) {
            val result = DnsState()
            result.isCacheValid = socketRet
            result.isForceRefresh = tlsRet
            result.errorMessage = error

            if (allnetDnsConfig.isEnabled) {
                AllnetHttpDnsLogic.submitResult(
                    null,
                    url,
                    ip,
                    result
                )
            }
        }
    }

    // ==================== 核心功能 ====================

    fun isInWhiteList(host: String): Boolean {
        return domainWhiteLogic.isHostInWhiteList(host)
    }

    fun reloadWhiteList() {
        domainWhiteLogic.refreshWhiteListIfNeeded()
    }

    fun getDnUnit(host: String): String? {
        return dnsCombineLogic?.queryDnUnitSet(host)
    }

    /**
     * When sync is true, it returns the refresh result. When sync is false, it queues the refresh
     * and returns false at once, and it also returns false when DnsCombineLogic is absent.
     */
    fun refreshHostAsync(host: String, sync: Boolean): Boolean {
        if (dnsCombineLogic != null) {
            if (sync) {
                return dnsCombineLogic!!.refreshDnUnitAndDnsList(host, sleep = false, refreshSet = true, sync = true)
            } else {
                deviceResource.getExecutor().execute {
                    dnsCombineLogic!!.refreshDnUnitAndDnsList(host, sleep = false, refreshSet = true, sync = true)
                }
            }
        }
        return false
    }

    fun refreshDns(host: String, sync: Boolean): Boolean {
        if (dnsCombineLogic != null) {
            return dnsCombineLogic!!.refreshDnUnitAndDnsList(host, sleep = false, refreshSet = sync, sync = false)
        }
        return false
    }

    fun refreshDnUnitSet(
        host: String,
        dnUnitSet: String,
        expiredTime: Long,
        type: String,
        sync: Boolean
    ): Boolean {
        // The DnsList refresh runs only when the unit set was saved, so a failed save, or no
        // DnsCombineLogic, returns false without a network refresh.
        var res = dnsCombineLogic?.saveDnUnitSet(host, dnUnitSet, expiredTime, type, sync) ?: false

        if (res) {
            res = dnsCombineLogic?.refreshDnUnitAndDnsList(host, sleep = false, refreshSet = true, sync = false) ?: false
        }
        return res
    }

    /**
     * Only the sync path reports a result: true only when a refresh from the network ran and
     * succeeded. A non-forced sync call on an unexpired list returns false, and the async path
     * always returns false.
     */
    fun refreshWhiteList(force: Boolean, sync: Boolean): Boolean {
        var ret = false
        if (sync) {
            ret = if (force) {
                domainWhiteLogic.refreshFromNet()
            } else {
                if (domainWhiteLogic.isWhiteListExpired()) {
                    domainWhiteLogic.refreshFromNet()
                } else {
                    false
                }
            }
        } else {
            deviceResource.getExecutor().execute {
                if (force) {
                    domainWhiteLogic.refreshFromNet()
                } else {
                    // without force, only refresh an expired white list
                    if (domainWhiteLogic.isWhiteListExpired()) {
                        domainWhiteLogic.refreshFromNet()
                    }
                }
            }
        }
        return ret
    }



    // ==================== GSLB 和头部处理 ====================

    fun buildHeaders(url: String): Map<String, String> {
        // 解析 host
        val uri = Uri.parse(url)
        val host = uri.host
        // A URL with no host, such as a relative path, gets no headers at all, not even
        // Route-Data.
        if (host.isNullOrEmpty()) return emptyMap<String, String>()
        val headers = mutableMapOf<String, String>()
        // 强制本地DNS的域名不携带域名单元
        val isForceLocal = isForceLocalDns(host)
        if (!isForceLocal) {
            // TAP-SET is always present for hosts that are not forced to local DNS. It stays empty
            // when no unit is known or the unit equals DomainUnitLogic.defaultUnit(), and is
            // replaced by the unit otherwise.
            headers.put("TAP-SET", "")
            // If GSLB headers include a key already set, putAll below overwrites it, and
            // Route-Data is written last.
            getDnUnit(host)?.takeIf { it != DomainUnitLogic.defaultUnit() }
                ?.let { tapSet ->
                    headers.put("TAP-SET", tapSet)
                }
        }
        // 添加 GSLB 相关头
       headers.putAll(glsbHandler.gslbHeaders(host))
            // Base64 of "1, carrier code, appVersion, networkType, mcc-mnc, region, aug", separated by \u0001
        headers["Route-Data"] = buildRouteData()
        
        return headers
    }

    private fun buildRouteData(): String {
        val routeData = "1\u0001${deviceResource.getDeviceInfo().carrierCode()}\u0001${httpDnsConfig.appVersion}\u0001${deviceResource.getDeviceInfo().networkType()}\u0001${deviceResource.getDeviceInfo().mccMnc()}\u0001${httpDnsConfig.region}\u0001${httpDnsConfig.aug()}"
        // NO_WRAP keeps the Base64 output on one line, which a header value needs.
        return Base64.encode(routeData.toByteArray(charset = Charsets.UTF_8), Base64.DEFAULT or Base64.NO_WRAP)
            .toString(Charsets.UTF_8)
    }

    /**
     * The two headers are handled independently, and each only when the response carries it. A
     * response with only TAP-GSLB-KEY updates the key without running a command.
     */
    fun handleGslbHeaders(url: String, headerGet: (String) -> String?) {
        headerGet("TAP-GSLB")?.let { gslbHeader ->
            glsbHandler.handleGslbCommand(url, gslbHeader)
        }

        headerGet("TAP-GSLB-KEY")?.let { key ->
            deviceResource.setGslbKey(key)
        }
    }

    private fun isForceLocalDns(host: String): Boolean {
        // The flag is stored per host in SharedPreferences under the key gslb_force_local_dns_
        // followed by the host, and defaults to false for hosts never written.
        return deviceResource.getSpConfig().getBoolean("gslb_force_local_dns_$host", false)
    }
}
