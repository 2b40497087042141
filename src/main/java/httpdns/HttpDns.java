/*
 * Provides HTTP DNS lookup and refresh through one process-wide instance built on an HttpDnsPool
 * cache. lookup reads cached IPs from the pool and posts an update message. The pool's handler
 * thread then calls tryNormalUpdate, which checks the SSID, the in-flight flag, a 10-minute
 * throttle and cache availability before calling query. query passes this object as the callback
 * to HttpDnsQuerier.queryAsync, and onResult stores a successful result in the pool and clears the
 * in-flight flag. The forbidden flag, changed only by performGslbCmd2, makes both lookup and query
 * return early.
 */
package httpdns;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.nearme.network.httpdns.entity.DnsInfoLocal;
import com.nearme.network.httpdns.entity.IpInfoLocal;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import gslb.GslbHistory;
import gslb.GslbResult;
import httpdns.HttpDnsQuerier.QueryCallback;
import app.network4.NetworkClient;
import netcommon.AppLogger;
import netcommon.NetworkEnv;
import netcontrol.GslbController;
import netstate.NetworkStateManager;
import app.util.SingletonHolder;

/**
 * httpdns提供给外部使用的接口
 *
 */
public class HttpDns implements QueryCallback {

    /**
     * The factory ignores its argument because the constructor takes the context from NetworkEnv,
     * which is why getInstance can pass null.
     */
    public static SingletonHolder<HttpDns, Context> sInstanceFactory = new SingletonHolder<HttpDns, Context>() {
        @Override
        public HttpDns create(Context argument) {
            return new HttpDns();
        }
    };
    public static HttpDns getInstance() {
        return sInstanceFactory.get(null);
    }

    public Context context;
    public HttpDnsPool pool;
    public SharedPreferences prefs;
    /**
     * Time in milliseconds of the last DEFAULT-strategy update attempt, held only in memory. A
     * value of 0 means no attempt yet, so the next attempt is not throttled.
     */
    public long lastNormalUpdateTime = 0;
    /**
     * Time in milliseconds of the last fail-triggered update. A value of 0 means it has not yet
     * been read from prefs in this process.
     */
    public long lastFailCheckTime = 0;
    public boolean forbidden = false;
    /**
     * Set in query and cleared in onResult, both while holding this object's monitor, so the
     * check-and-set in query cannot race with the reset.
     */
    public boolean querying = false;

    /**
     * Creating the pool starts its update thread and registers it for network changes, so the pool
     * can call back into this singleton from then on.
     */
    public HttpDns() {
        this.context = NetworkEnv.getContext();
        pool = new HttpDnsPool(context);
        prefs = context.getSharedPreferences("httpdns_sp", Context.MODE_PRIVATE);
    }


    /**
     * 根据hostname返回本地DNS缓存中的ip列表，并触发缓存更新
     *
     * @param hostname 用来查找ip地址的hostname
     * @return 缓存中的ip列表, 可以是空列表; ssid 为空或被禁用时返回null
     * @throws UnknownHostException hostname为空时抛出
     */
    public List<IpInfoLocal> lookup(String hostname) throws UnknownHostException {
        // Host为空异常
        if (TextUtils.isEmpty(hostname)) {
            // An empty or null hostname is treated as an error and throws, while the cases below
            // return null to mean HTTP DNS cannot answer.
            String errMsg = "HttpDns::lookup fail#hostname is empty";
            throw new UnknownHostException(errMsg);
        }

        // The pool keys its entries by SSID, so with no SSID there is nothing to read, and no
        // update is triggered either.
        if (TextUtils.isEmpty(NetworkStateManager.getInstance().getSsid())) {
            return null;
        }

        if (forbidden) {
            AppLogger.debug(TAG, "HttpDns::lookup fail#forbide");
            return null;
        }

        DnsInfoLocal entry = pool.getDnsInfo(hostname);
        // The IPs are copied into a new list so callers cannot change the cached entry's list, and
        // a cache miss gives an empty list rather than null.
        List<IpInfoLocal> ipList = new ArrayList<IpInfoLocal>();
        if (entry != null) {
            ipList.addAll(entry.ipList);
            AppLogger.debug(TAG, "HttpDns::lookup succ#" + entry);
        }
        // Every hostname except the global GSLB host posts a DEFAULT update. The pool drops the
        // post if an update is already queued, and tryNormalUpdate throttles it to once per 10
        // minutes.
        if(!HttpDnsConstants.HOST_GLOBAL.equals(hostname)){
            pool.sendUpdateMessage(HttpDnsPool.CACHE_STRATEGY_DEFAULT);
        }
        return ipList;
    }


    public void setClient(NetworkClient client) {
        this.client = client;
    }

    public NetworkClient getClient() {
        return client;
    }

    /**
     * Scans GslbController.gslbCmds in order, and performGslbCmd2 does nothing for any action not
     * found there.
     */
    public final boolean isValidGslbCmd(int action) {
        for (int tmp : GslbController.gslbCmds) {
            if (action == tmp) {
                return true;
            }
        }
        return false;
    }

    public void performGslbCmd2(int action, boolean force, boolean forceUpdate) {
        if (isValidGslbCmd(action)) {
            AppLogger.info(TAG, "HttpDns::performGslbCmd(" + action + "," + force + "," + forceUpdate + ")");
        } else {
            return;
        }
        // Actions 0, 1 and 3 re-enable, 2 disables, and 1 to 3 clear the caches only when force is
        // false. Only action 1 with both flags false also starts a TYPE_FORCE query.
        switch (action) {
            // 解除禁用
            case 0:
                forbidden = false;
                break;
            // 清除缓存并强制更新
            case 1:
                forbidden = false;
                if (!force) {
                    pool.clearAllCache();
                    if (!forceUpdate) {
                        AppLogger.info(TAG, "HttpDns::forceUpdate");
                        // Update history is sent only when the pool reports the current SSID's
                        // data as fresh at this moment, otherwise null is sent.
                        query(HttpDnsQuerier.TYPE_FORCE, pool.isCacheFresh() ? BallAdapter.getHistory() : null);
                    }
                }
                break;
            // 禁用并清除缓存
            case 2:
                forbidden = true;
                if (!force) {
                    pool.clearAllCache();
                    return;
                }
                break;
            // 清除缓存
            case 3:
                forbidden = false;
                if (!force) {
                    pool.clearAllCache();
                    return;
                }
                break;
        }
    }

    @Override
    public void onResult(GslbResult result) {
        // Code 0 is the only success, and a failure or null result is only logged, so the existing
        // cache stays untouched.
        if (result != null && result.getCode() == 0) {
            pool.saveDnsResult(result);
        } else {
            if (result == null) {
                AppLogger.debug(TAG, "HttpDns::query failed#result null");
            } else {
                AppLogger.debug(TAG, "HttpDns::query failed#result code: " + result.getCode());
            }
        }
        // Cleared for both outcomes so that a later query can start.
        synchronized (this) { querying = false; }
    }

    /**
     * Synchronized with tryFailUpdate and tryNormalUpdate, so the querying check and set happen as
     * one step.
     */
    public synchronized void query(int updateType, List<GslbHistory> his) {
        if (forbidden) {
            AppLogger.debug(TAG, "HttpDns::query notry#forbide query");
            return;
        }

        if (querying) {
            return;
        }
        querying = true;
        HttpDnsQuerier.queryAsync(updateType, his, this);
    }


    public synchronized void tryFailUpdate() {
        String ssid = NetworkStateManager.getInstance().getSsid();
        if (TextUtils.isEmpty(ssid)) {
            AppLogger.debug(TAG, "HttpDnsPool::put@ERROR:UNKNOWN NET SSID!!!");
            return;
        }

        if (querying) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        // The value in memory starts at 0 in each process, so the first call loads the saved time
        // and the 3-hour gate holds across restarts. Example: saved 1,000,000 and now 5,000,000
        // gives 4,000,000 ≤ 10,800,000, so the update is skipped.
        if (lastFailCheckTime <= 0) {
            lastFailCheckTime = prefs.getLong("lastFailCheckUpateTime", 0);
        }
        // 3 小时内不重复更新
        if (lastFailCheckTime > 0 && currentTime - lastFailCheckTime <= 10800000L) {
            AppLogger.debug(TAG, "HttpDns::tryUpdate notry ssid:" + ssid + "#UPDATE INTERVAL INVALID");
            return;
        }

        // The time is recorded before the query runs, so a failed query still waits out the full 3
        // hours.
        lastFailCheckTime = currentTime;
        prefs.edit().putLong("lastFailCheckUpateTime", currentTime).apply();
        AppLogger.debug(TAG, "HttpDns::tryFailUpdate ssid:" + ssid);
        query(HttpDnsQuerier.TYPE_FAIL, pool.isCacheFresh() ? BallAdapter.getHistory() : null);
    }

    public synchronized void tryNormalUpdate(int cacheStrategy) {
        String ssid = NetworkStateManager.getInstance().getSsid();
        if (TextUtils.isEmpty(ssid)) {
            AppLogger.debug(TAG, "HttpDns::tryNormalUpdate notry#ssid empty");
            return;
        }
        if (querying) {
            return;
        }
        // Only DEFAULT is throttled. IP_REASON_CHANGE_SSID from a network change skips the
        // interval check and leaves lastNormalUpdateTime unchanged.
        if (cacheStrategy == HttpDnsPool.CACHE_STRATEGY_DEFAULT) {
            long currentTime = System.currentTimeMillis();
            // 10 分钟内不重复更新
            if (lastNormalUpdateTime > 0 && lastNormalUpdateTime < currentTime && currentTime - lastNormalUpdateTime <= 600000L) {
                return;
            }
            // The time is recorded even when the cache check below stops the query.
            lastNormalUpdateTime = currentTime;
        }
        // If the SSID's stored data is still more than an hour before the end of its update
        // interval, no query is made.
        if (pool.isCacheAvailable(ssid)) {
            AppLogger.debug(TAG, "HttpDns::tryNormalUpdate notry ssid:" + ssid + "#cache available");
            return;
        }
        AppLogger.debug(TAG, "HttpDns::tryNormalUpdate ssid:" + ssid + "#" + cacheStrategy);
        query(HttpDnsQuerier.TYPE_NORMAL, pool.isCacheFresh() ? BallAdapter.getHistory() : null);
    }

    /**
     * 网络变化时需要重置此值
     */
    public void resetNormalUpdateTime() {
        // Called from HttpDnsPool.onNetworkChanged so the first DEFAULT update on the new network
        // is not throttled by a time from the previous network.
        lastNormalUpdateTime = 0;
    }


    /**
     * 处理ip 访问失败的情况下，降低ip 权重
     */
    public void handleIpFailure(IpInfoLocal ip) {
        if (pool != null) {
            // The pool raises the IP's weight and may move it to the end of its domain's list, see
            // HttpDnsPool.handleIpFail.
            pool.handleIpFail(ip);
        }
    }


    public static final String TAG = "httpdns";
    /**
     * Read by HttpDnsTransaction.getClient to send the GSLB request, so setClient must be called
     * before a query executes.
     */
    public NetworkClient client;
}
