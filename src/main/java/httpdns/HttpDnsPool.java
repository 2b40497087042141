/*
 * Keeps resolved DNS entries in two layers: an in-memory map for the current network, and a
 * file-backed KeyValueCache. The file cache holds per-SSID results, an SSID-independent default
 * map, and a separate entry for the global GSLB host. saveDnsResult replaces these from a GSLB
 * result. getDnsInfo reads memory first, refills it from the file when it is empty, then falls
 * back to the default map and the global entry. A private HandlerThread turns UPDATE messages into
 * HttpDns.tryNormalUpdate calls, and a network change clears memory and posts an update. Cache
 * access runs under lock.
 */
package httpdns;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.nearme.network.httpdns.entity.DnsInfoLocal;
import com.nearme.network.httpdns.entity.DnsResultLocal;
import com.nearme.network.httpdns.entity.IpInfoLocal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cache2.CacheManager;
import app.cache2.ConfigurableCache;
import app.cache2.KeyValueCache;
import gslb.GslbDnsInfo;
import gslb.GslbResult;
import app.network4.NetworkConfig;
import netcommon.AppLogger;
import netstate.NetworkStateManager;

public class HttpDnsPool implements NetworkStateManager.NetworkChangeListener {

    /**
     * Maps domain to entry for the current SSID. Cleared by network changes, saveDnsResult and
     * clearAllCache, and an empty map makes the next getDnsInfo reload it from the file cache.
     */
    public Map<String, DnsInfoLocal> dnsCache = new HashMap<String, DnsInfoLocal>();
    /**
     * Opened lazily by openCache and set back to null by clearAllCache so that it is created
     * again.
     */
    public KeyValueCache fileCache = null;

    /**
     * Guards dnsCache and the file cache for all the threads that call into the pool, including
     * the update handler thread.
     */
    public final Object lock = new Object();

    /** 默认更新，受更新间隔限制 */
    public final static int CACHE_STRATEGY_DEFAULT = 0;

    /** ssid变化后，立即更新 */
    public final static int IP_REASON_CHANGE_SSID = 1;


    public HttpDnsPool(Context context) {
        cacheManager = NetworkConfig.getCacheManager();
        // The handler must exist before this object is registered as a listener, because
        // onNetworkChanged posts to it through sendUpdateMessage.
        startHandlerThread();
        NetworkStateManager.getInstance().addListener(this);
    }


    /**
     * 打开缓存
     */
    public final KeyValueCache openCache(String cacheName) {
        // An empty name, or any exception from getOrCreateCache, gives null, so callers null-check
        // the result. Once the cache is open, the same instance is returned whatever name is
        // passed.
        if (!TextUtils.isEmpty(cacheName)) {
            try {
                if (fileCache == null) {
                    fileCache = cacheManager.getOrCreateCache(cacheName, CACHE_CAPACITY, false, false);
                }
                return fileCache;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * 获取hostname 对应的dns缓存
     */
    public DnsInfoLocal getDnsInfo(String hostname) {
        synchronized (this.lock) {
            String ssid = NetworkStateManager.getInstance().getSsid();
            if (TextUtils.isEmpty(ssid)) {
                AppLogger.debug(TAG, "HttpDnsPool::get fail#ERROR:UNKNOWN NET SSID!!!");
                return null;
            }
            long startTime = System.currentTimeMillis();
            KeyValueCache cache = openCache(CACHE_GSLB);
            boolean isDefault = false;
            DnsInfoLocal dnsInfo = null;
            // When memory is empty, it is refilled from the current SSID's file entry, keeping
            // only entries with a non-empty host that pass isValid.
            if (dnsCache.isEmpty()) {
                AppLogger.debug(TAG, "HttpDnsPool::load file cache for ssid#" + ssid);
                if (cache != null) {
                    DnsResultLocal fileCacheDnsResult = (DnsResultLocal) cache.get(ssid);
                    if (fileCacheDnsResult != null && fileCacheDnsResult.dnsInfoMap != null
                            && fileCacheDnsResult.dnsInfoMap.size() > 0) {
                        for (Map.Entry<String, DnsInfoLocal> entry : fileCacheDnsResult.dnsInfoMap.entrySet()) {
                            if (entry != null && !TextUtils.isEmpty(entry.getKey())) {
                                String host = entry.getKey();
                                DnsInfoLocal info = entry.getValue();
                                if (info != null && info.isValid()) {
                                    dnsCache.put(host, info);
                                }
                            }
                        }
                    }
                }
            }

            // If memory holds any entries, the default map is not consulted, even when this
            // hostname is missing from memory.
            if (!dnsCache.isEmpty()) {
                if (dnsCache.containsKey(hostname)) {
                    DnsInfoLocal info = dnsCache.get(hostname);
                    if (info != null && info.isValid()) {
                        dnsInfo = info;
                    }
                }
            } else {
                // The SSID-independent defaults are used only when neither memory nor the file
                // holds anything for this SSID. isDefault only affects the log line.
                if (cache != null) {
                    @SuppressWarnings("unchecked")
                    Map<String, DnsInfoLocal> fileCacheDefaultDnsResult = (Map<String, DnsInfoLocal>)
                            cache.get(KEY_DEFAULT_GSLB_CACHE);
                    if (fileCacheDefaultDnsResult != null && !fileCacheDefaultDnsResult.isEmpty()) {
                        DnsInfoLocal info = fileCacheDefaultDnsResult.get(hostname);
                        if (info != null && info.isValid()) {
                            isDefault = true;
                            dnsInfo = info;
                        }
                    }
                }
            }
            // Unlike the two sources above, the separate global-host entry is returned without an
            // isValid check.
            if (dnsInfo == null && cache != null) {
                if (HttpDnsConstants.HOST_GLOBAL.equals(hostname)) {
                    // Last fallback for the global GSLB host. The cache here is null-checked,
                    // like in the branches above.
                    dnsInfo = (DnsInfoLocal) cache.get(KEY_DEFAULT_GSLB_DNS_CACHE);
                }
            }

            if (dnsInfo != null) {
                AppLogger.debug(TAG, "HttpDnsPool::get dnsCache isDefault:  " + isDefault
                        + " ssid:" + ssid + "#" + hostname + "#" + dnsInfo
                        + "#" + (System.currentTimeMillis() - startTime));
            }
            return dnsInfo;
        }
    }


    /**
     * 网络变化的时候，清空 临时缓存 <br>
     */
    @Override
    public void onNetworkChanged() {
        synchronized (lock) {
            // Clearing memory makes the next getDnsInfo reload from the file entry of the new
            // SSID.
            dnsCache.clear();
        }
        // 状态重置
        HttpDns.getInstance().resetNormalUpdateTime();
        // 更新缓存
        sendUpdateMessage(IP_REASON_CHANGE_SSID);
    }


    /**
     * 清除所有的httpdns 相关缓存
     */
    public synchronized void clearAllCache() {
        // Holds both the pool monitor and lock, so it cannot interleave with any other access made
        // under lock.
        synchronized (this.lock) {
            long startTime = System.currentTimeMillis();
            // 本地缓存删除
            KeyValueCache cache = openCache(CACHE_GSLB);
            if (null != cache) {
                try {
                    ((ConfigurableCache) cache).getCache().clear();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            // 内存缓存删除
            dnsCache.clear();
            // Removing the cache from the manager and nulling fileCache makes the next openCache
            // create a new cache.
            cacheManager.removeCache(CACHE_GSLB);
            fileCache = null;
            AppLogger.debug(TAG, "HttpDnsPool::clearAllCache@" + (System.currentTimeMillis() - startTime));
        }
    }


    /**
     * 保存gslb 请求结果 <br>
     */
    public void saveDnsResult(GslbResult result) {
        synchronized (this.lock) {
            final String ssid = NetworkStateManager.getInstance().getSsid();
            if (TextUtils.isEmpty(ssid)) {
                AppLogger.debug(TAG, "HttpDnsPool::saveDnsResult error@UNKNOWN NET SSID!!!");
                return;
            }

            // A failed or null result returns before anything is changed, so the existing entries
            // survive.
            if (result == null || result.getCode() != 0) {
                String errDesc;
                if (result == null) {
                    errDesc = "result null";
                } else {
                    errDesc = result.getCode() + "";
                }
                AppLogger.debug(TAG, "HttpDnsPool::saveDnsResult error@" + errDesc + " ssid:" + ssid);
                return;
            }

            long currentTime = System.currentTimeMillis();
            KeyValueCache cache = openCache(CACHE_GSLB);
            // 移除旧缓存
            if (null != cache) {
                // ssid 对应的缓存
                cache.put(ssid, null);
                // ssid 无关, 默认的ip缓存
                cache.put(KEY_DEFAULT_GSLB_CACHE, null);
            }

            // 清理内部缓存，保证缓存同步
            dnsCache.clear();
            // 当前时间
            currentTime = System.currentTimeMillis();
            // 当前ssid 的 ip列表
            if (result.getDnsInfos() != null && result.getDnsInfos().size() > 0) {
                DnsResultLocal dnsResult = new DnsResultLocal();
                for (GslbDnsInfo dnsInfo : result.getDnsInfos()) {
                    DnsInfoLocal dnsInfoLocal = DnsInfoLocal.fromDnsInfo(dnsInfo, currentTime);
                    // Memory and the file entry get the same DnsInfoLocal objects, so later
                    // changes to an entry appear in both.
                    dnsCache.put(dnsInfo.getDomain(), dnsInfoLocal);
                    dnsResult.dnsInfoMap.put(dnsInfo.getDomain(), dnsInfoLocal);
                    // These fields are overwritten for each domain, so the last domain in the
                    // result sets the SSID-wide updateInterval, lastIpInterval and keepTime used
                    // by isCacheAvailable and isCacheFresh.
                    dnsResult.lastIpInterval = dnsInfoLocal.lastIpInterval;
                    dnsResult.updateInterval = dnsInfoLocal.updateInterval;
                    dnsResult.keepTime = dnsInfoLocal.keepTime;
                    dnsResult.recvTime = currentTime;
                }
                if (null != cache) {
                    cache.put(ssid, dnsResult);
                }
                AppLogger.debug(TAG, "HttpDnsPool::saveDnsResult ssid:" + ssid + " result: " + dnsResult.toString());
            }
            // 默认ip列表
            if (result.getDefaultDnsInfos() != null && result.getDefaultDnsInfos().size() > 0) {
                Map<String, DnsInfoLocal> dnsResult = new HashMap<String, DnsInfoLocal>();
                for (GslbDnsInfo dnsInfo : result.getDefaultDnsInfos()) {
                    DnsInfoLocal dnsInfoLocal = DnsInfoLocal.fromDnsInfo(dnsInfo, currentTime);
                    dnsResult.put(dnsInfo.getDomain(), dnsInfoLocal);
                }
                if (null != cache) {
                    cache.put(KEY_DEFAULT_GSLB_CACHE, dnsResult);
                }

                // Only a default-map entry can refresh the separate global-host entry, and a
                // result without one leaves the earlier entry in place.
                String host_global = HttpDnsConstants.HOST_GLOBAL;
                if (null != cache && dnsResult.get(host_global) != null) {
                    // The global host is also stored alone so getDnsInfo can find it without an
                    // SSID. The cache is null-checked here as well.
                    cache.put(KEY_DEFAULT_GSLB_DNS_CACHE, dnsResult.get(host_global));
                }

                AppLogger.debug(TAG, "HttpDnsPool::saveDnsResult default result: "
                        + DnsResultLocal.formatDnsInfoMap(dnsResult));
            }
        }
    }


    /**
     * 发送缓存更新消息 <br>
     */
    public void sendUpdateMessage(int strategy) {
        // At most one UPDATE is queued at a time. A later call made while one is pending is
        // dropped along with its strategy, so a queued DEFAULT followed by a CHANGE_SSID call
        // still runs as DEFAULT.
        if (!this.handler.hasMessages(UPDATE)) {
            Message msg = this.handler.obtainMessage();
            msg.what = UPDATE;
            msg.arg1 = strategy;
            this.handler.sendMessage(msg);
        }
    }


    /**
     * 启动处理缓存更新消息的线程 <br>
     */
    public final void startHandlerThread() {
        this.handlerThread = new HandlerThread("HttpDnsThread");
        this.handlerThread.start();
        // The handler runs tryNormalUpdate on HttpDnsThread rather than on the thread that posted
        // the message.
        handler = new Handler(this.handlerThread.getLooper()) {

            @Override
            public void handleMessage(Message msg) {
                if (msg.what == UPDATE) {
                    HttpDns.getInstance().tryNormalUpdate(msg.arg1);
                }
            }
        };
    }


    /**
     * 判断ssid对应的ip列表是否可用 <br>
     *
     * @return true 可用，false 表示不可用
     */
    public boolean isCacheAvailable(String ssid) {
        synchronized (this.lock) {
            long currentTime = System.currentTimeMillis();
            KeyValueCache cache = openCache(CACHE_GSLB);
            if (cache != null) {
                DnsResultLocal dnsResult = (DnsResultLocal) cache.get(ssid);
                // 更新间隔结束前 1 小时即视为不可用
                if (dnsResult != null && dnsResult.recvTime > 0 && dnsResult.recvTime < currentTime
                        && currentTime - dnsResult.recvTime < (dnsResult.updateInterval - 3600000L)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * 判断当前SSID网络缓存数据是否处于新鲜期 <br>
     */
    public boolean isCacheFresh() {
        synchronized (this.lock) {
            String ssid = NetworkStateManager.getInstance().getSsid();
            if (TextUtils.isEmpty(ssid)) {
                AppLogger.debug(TAG, "HttpDnsPool::put@ERROR:UNKNOWN NET SSID!!!");
                return false;
            }

            KeyValueCache cache = openCache(CACHE_GSLB);
            if (cache != null) {
                DnsResultLocal dnsResult = (DnsResultLocal) cache.get(ssid);
                // Fresh means within updateInterval plus lastIpInterval, a longer window than
                // isCacheAvailable uses. Example: 7,200,000 + 1,800,000 = 9,000,000 ms.
                if (dnsResult != null && dnsResult.recvTime > 0
                        && System.currentTimeMillis() - dnsResult.recvTime < dnsResult.updateInterval + dnsResult.lastIpInterval) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * ip访问失败的情况下，降低相应的权重 <br>
     */
    public void handleIpFail(IpInfoLocal ip) {
        synchronized (this.lock) {
            String ssid = NetworkStateManager.getInstance().getSsid();
            if (ip == null || TextUtils.isEmpty(ip.ip)) {
                return;
            }
            if (TextUtils.isEmpty(ssid)) {
                AppLogger.debug(TAG, "HttpDnsPool::handleIpFail@ERROR:UNKNOWN NET SSID!!!");
                return;
            }

            // 每次失败增加的权重
            ip.weight += 3;

            // Only entries in memory are reordered, so entries served from the default map or the
            // global entry are not changed.
            DnsInfoLocal dnsInfo = dnsCache.get(ip.domain);
            if (dnsInfo == null || dnsInfo.ipList == null || dnsInfo.ipList.size() <= 0) {
                return;
            }

            // Rebuilds the list with other IPs in their order. The failing IP, matched with
            // equals, stays in place while its weight is below 10. Example: weights 3, 6 and 9
            // keep it in place, while a fourth failure gives 12, which resets it to 0 and moves it
            // to the end.
            List<IpInfoLocal> ipList = new ArrayList<>();
            for (IpInfoLocal localIp : dnsInfo.ipList) {
                if (ip.equals(localIp)) {
                    if (ip.weight < 10) {
                        ipList.add(ip);
                    }
                } else {
                    ipList.add(localIp);
                }
            }
            // 权重达到上限后重置并移到队尾
            if (ip.weight >= 10) {
                ip.weight = 0;
                ipList.add(ip);
            }
            dnsInfo.ipList = ipList;
            dnsCache.put(ip.domain, dnsInfo);
            KeyValueCache cache = openCache(CACHE_GSLB);
            if (cache != null) {
                // The reordered list is saved to the file only if the SSID's stored entry already
                // contains this domain.
                DnsResultLocal dnsResult = (DnsResultLocal) cache.get(ssid);
                if (dnsResult != null) {
                    if (dnsResult.dnsInfoMap.containsKey(ip.domain)) {
                        dnsResult.dnsInfoMap.put(ip.domain, dnsInfo);
                        cache.put(ssid, dnsResult);
                    }
                }
            }
        }
    }


    /**
     * TAG matches the one HttpDns uses, so both classes log under the same tag.
     */
    private static final String TAG = "httpdns";
    private static final String CACHE_GSLB = "cache_gslb";
    /**
     * 缓存空间 15M
     */
    private static final int CACHE_CAPACITY = 15 * 1024 * 1024;

    private static final String KEY_DEFAULT_GSLB_CACHE = "key_default_gslb_cache";
    private static final String KEY_DEFAULT_GSLB_DNS_CACHE = "key_default_gslb_dns_cache";

    public CacheManager cacheManager = null;
    public HandlerThread handlerThread;
    public Handler handler;
    /** 更新某个ssid 的缓存列表 */
    private static final int UPDATE = 10000;


}
