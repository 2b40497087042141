/*
 * Builds the typed request that sends the app id, app version, network type and requested scopes
 * to the remote config endpoint, and reads the reply as a ConfigResult.
 */
package app.remoteconfig;

import com.nearme.network.cache.CacheStrategy;
import com.nearme.network.internal.NetworkResponse;

import java.util.List;

import app.config5.ConfigRequest;
import app.config5.ConfigResult;
import network.request.SerializedContent;
import network.request.SimpleTypedRequest;

public class RemoteConfigRequest extends SimpleTypedRequest<ConfigResult> {
    public RemoteConfigRequest(String url, String pkgName, String appVersion, int network, List<String> scopes) {
        super(url);
        // Always goes to the network rather than to a cached response, and adds the
        // extDontApplyHttpDns extra.
        setCacheStragegy(CacheStrategy.FORCE_NETWORK);
        addExtra("extDontApplyHttpDns", "true");
        setMethod(1);

        ConfigRequest reqbody = new ConfigRequest();
        reqbody.setAppId(pkgName);
        reqbody.setAppVersion(appVersion);
        reqbody.setNetType(network);
        reqbody.setBusiness(scopes);
        setRequestBody(new SerializedContent(reqbody));
        setClazz(ConfigResult.class);
    }

    @Override
    public ConfigResult parseNetworkResponse(NetworkResponse networkResponse) {
        // Only delegates to the parent parser.
        return super.parseNetworkResponse(networkResponse);
    }
}
