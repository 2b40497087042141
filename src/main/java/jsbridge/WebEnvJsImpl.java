/*
 * Reports the web environment to script. getSdkInfo returns version and package details directly,
 * and queryResourceCacheState answers through a JsCallback how many resources the web view's cache
 * holds. ResourceCacheQuery turns the request JSON into flags and a URL list, and
 * ResourceCacheResult turns the outcome back into JSON. queryIntercept chooses between scanning
 * every cache state and checking only the requested URLs.
 */
package jsbridge;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixtavio.ca.ui.web.view.WebViewApi;

import app.zalrezo.VersionInfoProvider;
import logging.Logger2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class WebEnvJsImpl
{
    public final WebViewApi webView;
    public final Context context;

    public WebEnvJsImpl(Context context, WebViewApi webView)
    {
        this.context = context;
        this.webView = webView;
    }

    @NonNull
    public JSONObject getSdkInfo()
    {
        Context context = this.context;
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("sdkCoreVersion", VersionInfoProvider.getInstance(context).getVersion());
            jsonObject.put("sdkWebVersion", "6.78.1");
            jsonObject.put("appPkgName", context.getPackageName());
        }
        catch (Exception e)
        {
            Logger2.warn("WebEnvJsImpl", "getSdkInfo", e);
        }
        Logger2.info("WebEnvJsImpl", "getSdkInfo: jsonObject = " + jsonObject);
        return jsonObject;
    }

    /**
     * A null callback ends the call after logging. With no web view or no cache settings, the
     * callback gets cacheEnable false, count 0 and a null URL list.
     */
    public void queryResourceCacheState(String json, JsCallback callback) {
        Logger2.info("WebEnvJsImpl", "queryResourceCacheState: json = " + json + ", callback = " + callback);
        if (callback == null) {
            return;
        }

        WebViewApi.WebCacheSettings settings = null;
        if (webView != null) {
            settings = webView.getResourceCache(this.context);
        }
        if (settings != null) {
            ResourceCacheQuery query = new ResourceCacheQuery(json);
            boolean enabled = settings.isEnabled();
            List<String> intercepts = new ArrayList<String>();

            int count = 0;
            // Counts map entries with a non-empty key and a true value and ignores queryUrls;
            // {a:true, b:false, "":true} gives count 1.
            if (query.intercept) {
                // 获取全部缓存详情
                Map<String, Boolean> states = settings.getCacheStates();
                if (states != null) {
                    for (Map.Entry<String, Boolean> entry : states.entrySet()) {
                        String url = entry.getKey();
                        Boolean cached = entry.getValue();
                        if (!TextUtils.isEmpty(url) && cached != null && cached) {
                            ++count;
                            if (query.detail) {
                                intercepts.add(url);
                            }
                        }
                    }
                }
            } else {
                // 获取指定资源缓存状态
                if (!query.urls.isEmpty()) {
                    // Duplicates count once per occurrence, so ["a","a"] with "a" cached gives
                    // count 2.
                    for (String url : query.urls) {
                        if (settings.isCached(url)) {
                            ++count;
                            if (query.detail) {
                                intercepts.add(url);
                            }
                        }
                    }
                }
            }
            // enabled is passed as is, so the count can be non-zero while the cache reports
            // disabled. URLs are listed only when queryDetail was true.
            callback.onResult(0, "", new ResourceCacheResult(enabled, count, intercepts).toJsonObject());
            return;
        }

        callback.onResult(0, "", new ResourceCacheResult(false, 0, null).toJsonObject());
    }

    public static class ResourceCacheResult {

        public final boolean cacheEnable;

        public final int cachedCount;

        public final List<String> cachedUrls;

        public ResourceCacheResult(boolean cacheEnable, int cachedCount, List<String> cachedUrls) {
            this.cacheEnable = cacheEnable;
            this.cachedCount = cachedCount;
            this.cachedUrls = cachedUrls;
        }

        /**
         * An exception is logged and the keys already written are kept.
         */
        public JSONObject toJsonObject() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("cacheEnable", this.cacheEnable);
                jsonObject.put("cachedCount", this.cachedCount);
                jsonObject.put("cachedUrls", new JSONArray(this.cachedUrls));
            } catch (Exception e) {
                Logger2.warn("WebEnvJsImpl", "toJSONObject: ", e);
            }

            return jsonObject;
        }
    }

    public static class ResourceCacheQuery {
        public final boolean detail;
        public final boolean intercept;
        @NonNull public final List<String> urls;

        /**
         * Missing or malformed JSON leaves both flags false and urls empty, so the URL mode then
         * reports count 0. Empty strings in queryUrls are dropped.
         */
        public ResourceCacheQuery(String json) {
            List<String> queries = new ArrayList<>();
            boolean collectDetail = false;
            boolean collectIntercept = false;

            try {
                JSONObject jsonObject = new JSONObject(json);

                // 是否需要详细缓存信息
                collectDetail = jsonObject.optBoolean("queryDetail");
                collectIntercept = jsonObject.optBoolean("queryIntercept");

                JSONArray queryUrls = jsonObject.optJSONArray("queryUrls");
                if (queryUrls != null) {
                    for (int i = 0; i < queryUrls.length(); i++) {
                        String url = queryUrls.optString(i);
                        if (!TextUtils.isEmpty(url)) {
                            queries.add(url);
                        }
                    }
                }
            } catch (Exception e) {
                Logger2.warn("WebEnvJsImpl", "ResourceCacheQuery: ", e);
            }
            this.detail = collectDetail;
            this.intercept = collectIntercept;
            // These final fields are assigned after the try, so each is set exactly once even when
            // parsing throws.
            this.urls = new ArrayList<>(queries);
        }
    }
}
