/*
 * Describes one network request: the URL, the method, the headers, the body bytes and whether the
 * response body is wanted. Callers fill a Builder and call build(), which passes its five fields
 * to the private constructor, and NetRequest then exposes them only through getters. The header
 * map and body array are handed over by reference, so any later change to them shows up in
 * requests already built.
 */
package com.ixtavio.cmn.biz.monitor.net;

import java.util.HashMap;
import java.util.Map;

public class NetRequest {
    public static final String METHOD_GET = "GET";
    public static final String METHOD_POST = "POST";
    private String mUrl;//网络地址
    private String mRequestMethod;// 请求方法GET或POST
    private Map<String, String> mHeaderMap; // 请求头
    private byte[] mData;// 请求参数
    private boolean mNeedResponseData;// 是否需要返回数据

    public static class Builder {
        public byte[] data;
        public Map<String, String> headerMap;
        public boolean needResponseData;
        public String requestMethod;
        public String url;

        /**
         * Defaults are GET, an empty header map, no body and no response body wanted; only the URL
         * comes from the argument.
         */
        public Builder(String str) {
            this.requestMethod = NetRequest.METHOD_GET;
            this.headerMap = new HashMap<>();
            this.data = null;
            this.needResponseData = false;
            this.url = str;
        }

        /**
         * Replaces the default map rather than merging into it, and a null argument is stored as
         * is, so getHeaderMap() can return null.
         */
        public Builder setHeaderMap(Map<String, String> map) {
            this.headerMap = map;
            return this;
        }

        public Builder setNeedResponseData(boolean z) {
            this.needResponseData = z;
            return this;
        }

        /**
         * The Builder has no setter for requestMethod or data, so they stay GET and null unless
         * the public fields are assigned directly.
         */
        public NetRequest build() {
            return new NetRequest(this.url, this.requestMethod, this.headerMap, this.data, this.needResponseData);
        }
    }

    private NetRequest(String str, String str2, Map<String, String> map, byte[] bArr, boolean z) {
        this.mUrl = str;
        this.mRequestMethod = str2;
        this.mHeaderMap = map;
        this.mData = bArr;
        this.mNeedResponseData = z;
    }

    public String getUrl() {
        return this.mUrl;
    }

    public String getRequestMethod() {
        return this.mRequestMethod;
    }

    public Map<String, String> getHeaderMap() {
        return this.mHeaderMap;
    }

    public byte[] getData() {
        return this.mData;
    }

    public boolean getNeedResponseData() {
        return this.mNeedResponseData;
    }
}
