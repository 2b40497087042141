/*
 * Holds a network reply's status code, header map and body bytes. A Builder takes the code in its
 * constructor and can optionally receive headers and data. build() then passes all three to the
 * private constructor, and the getters return the same references.
 */
package com.ixtavio.cmn.biz.monitor.net;

import java.util.HashMap;
import java.util.Map;

public class NetResponse {
    private Map<String, String> mHeaderMap; // 应答头
    private byte[] mData;// 应答数据
    private int mCode; // 应答状态码

    public static class Builder {
        private Map<String, String> mHeaderMap = new HashMap<>();
        private byte[] mData = null;
        private int mCode;

        public Builder(int i) {
            this.mCode = i;
        }

        public Builder setHeaderMap(Map<String, String> map) {
            // A null map is ignored, so the empty default stays, and getHeaderMap() on a built
            // response never returns null.
            if (map == null) {
                return this;
            }
            this.mHeaderMap = map;
            return this;
        }


        public Builder setData(byte[] bArr) {
            this.mData = bArr;
            return this;
        }

        public NetResponse build() {
            return new NetResponse(this.mCode, this.mHeaderMap, this.mData);
        }
    }

    private NetResponse(int i, Map<String, String> map, byte[] bArr) {
        this.mCode = i;
        this.mHeaderMap = map;
        this.mData = bArr;
    }

    public int getCode() {
        return this.mCode;
    }



    public Map<String, String> getHeaderMap() {
        return this.mHeaderMap;
    }

    public byte[] getData() {
        return this.mData;
    }
}
