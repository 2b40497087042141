// Stand-in for the cloud-config SDK's IRequest (com.heytap.nearx.tangramconfig.net, not served):
// one HTTP request as the SDK's request handlers receive it - url, headers, query parameters and
// a mutable map of per-request settings that handlers may add to.
package com.heytap.nearx.tangramconfig.net;

import java.util.HashMap;
import java.util.Map;

public class IRequest {
    private final String url;
    private final Map<String, String> header;
    private final Map<String, String> params;
    private final Map<String, Object> configs;

    public IRequest(String url, Map<String, String> header, Map<String, String> params, Map<String, Object> configs) {
        this.url = url;
        this.header = header != null ? header : new HashMap<>();
        this.params = params != null ? params : new HashMap<>();
        this.configs = configs != null ? configs : new HashMap<>();
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeader() {
        return header;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public Map<String, Object> getConfigs() {
        return configs;
    }
}
