// Stand-in for the cloud-config SDK's IRequest (com.heytap.nearx.tangramconfig.net, not served):
// one HTTP request as the SDK's request handlers receive it - url, headers, query parameters and
// a mutable map of per-request settings that handlers may add to; its Builder sets them one by one
// (the timeouts go into the settings map).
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

    public static class Builder {
        private String url = "";
        private final Map<String, String> header = new HashMap<>();
        private final Map<String, String> params = new HashMap<>();
        private final Map<String, Object> configs = new HashMap<>();

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder addHeader(String name, String value) {
            header.put(name, value);
            return this;
        }

        public Map<String, String> getHeader() {
            return header;
        }

        public Builder setTimeOut(int connectTimeout, int readTimeout, int writeTimeout) {
            configs.put("connectTimeout", connectTimeout);
            configs.put("readTimeout", readTimeout);
            configs.put("writeTimeout", writeTimeout);
            return this;
        }

        public IRequest build() {
            return new IRequest(url, header, params, configs);
        }
    }
}
