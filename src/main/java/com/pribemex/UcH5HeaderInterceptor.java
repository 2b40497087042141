/*
 * Builds the common UC request headers for H5 pages as a JSON object and caches it on the instance
 * for later calls. The V1 and V2 helper maps are merged, the OUID header is added, and every entry
 * is copied into JSON. The url argument plays no part, so every page gets the same cached object.
 */
package com.pribemex;

import android.content.Context;

import com.heytap.fennevex.jsbridge.interceptor.impl.H5HeaderInterceptor;
import com.platform.usercenter.network.header.UCDefaultBizHeader;
import com.platform.usercenter.network.header.UCHeaderHelperV1;
import com.platform.usercenter.network.header.UCHeaderHelperV2;
import com.platform.usercenter.tools.device.OpenIDHelper;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.util.Map;

import org.json.JSONObject;

/**
 * UC 业务 H5 Header 拦截器
 * 构建并缓存 H5 请求所需的 UC 公共请求头
 */
public class UcH5HeaderInterceptor extends H5HeaderInterceptor {

    /**
     * Volatile so a cache written by one thread is seen by others, though two threads arriving
     * together may both build and the last write wins.
     */
    public volatile JSONObject cachedHeaders = null;

    @Override
    public JSONObject getH5HeaderInfo(Context context, String url) {
        // org.json drops a key put with a null value, so while no OUID is available the cache
        // lacks X-Client-OUID and is rebuilt on each call.
        if (cachedHeaders == null || !cachedHeaders.has("X-Client-OUID")) {
            JSONObject header = new JSONObject();

            UCDefaultBizHeader ucDefaultBizHeader = new UCDefaultBizHeader();
            Map<String, String> headHeaders = UCHeaderHelperV1.buildHeader(context, ucDefaultBizHeader);
            Map<String, String> ucHeaderMap = UCHeaderHelperV2.buildHeader(context, ucDefaultBizHeader);
            // On a shared key the V2 value overwrites the V1 value.
            headHeaders.putAll(ucHeaderMap);

            OpenIDHelper.getOpenIdHeader(context);
            headHeaders.put("X-Client-OUID", OpenIDHelper.getOUID());
            if (!headHeaders.isEmpty()) {
                // If a put throws partway, the entries copied so far are still cached.
                try {
                    for (String key : headHeaders.keySet()) {
                        header.put(key, headHeaders.get(key));
                    }
                } catch (Exception e) {
                    UCLogUtil.e(e);
                }
            }
            cachedHeaders = header;
        }
        return cachedHeaders;
    }
}
