/*
 * Wraps one remote config fetch as a high-priority transaction. The constructor captures device
 * and app details into a RemoteConfigRequest, and doRequest sends that request through the
 * supplied NetworkClient and reports the outcome to the callback.
 */
package app.remoteconfig;

import com.nearme.transaction.BaseTransaction;

import java.util.ArrayList;
import java.util.List;

import app.config5.ConfigResult;
import app.network4.NetworkClient;
import common.AppInfo;
import common.AppLogger;
import httpdns.HttpDnsBaseTransaction;
import netstate.NetworkState;
import com.nearme.transaction.TransactionListener;
import util2.NetworkUtils;

public class RemoteConfigTransaction extends HttpDnsBaseTransaction<ConfigResult> {
    /**
     * Chosen once, when the class loads, from NetworkUtils.isGlobal() between the two endpoints.
     */
    public static final String configUrl = NetworkUtils.isGlobal() ? "https://api-gl.remote-config.example/configx/v1/net" : "https://api-cn.remote-config.example/configx/v1/net";

    public NetworkClient listener;
    public RemoteConfigRequest request;

    public RemoteConfigTransaction(NetworkClient dask, TransactionListener<ConfigResult> callb) {
        super(0, BaseTransaction.Priority.HIGH);
        this.listener = dask;
        setCallback(callb);

        // Network type, package name and version are read at construction, so a transaction sent
        // later carries the values from that moment.
        int network = NetworkState.getInstance().getNetworkType();
        String pkgName = AppInfo.getPkgName();
        String appVersion = AppInfo.getAppVersion();

        List<String> scopes = new ArrayList<>();
        scopes.add("stat");
        this.request = new RemoteConfigRequest(configUrl, pkgName, appVersion, network, scopes);
    }

    public NetworkClient getListener() {
        return listener;
    }

    /**
     * A thrown exception and a null result both lead to dispatchFailure. Because this method
     * returns null, the result reaches callers only through dispatchSuccess.
     */
    @Override
    public ConfigResult doRequest() {
        ConfigResult result = null;
        boolean ok = false;
        try {
            result = getListener().sendRequest(this.request);
            if (result != null) {
                ok = true;
            }
        } catch (Exception e) {
            AppLogger.error("httpdns", "HttpDnsTransaction, Fail, exception: " + e);
            e.printStackTrace();
        }
        if (ok) {
            dispatchSuccess(result, 0);
        } else {
            dispatchFailure(0, "");
        }
        return null;
    }
}
