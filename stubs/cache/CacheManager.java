package cache;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.ByteArrayInputStream;
import java.util.Map;
import java.util.WeakHashMap;

import net.NetManager;
import webengine.WebResponseData;

/** Stands in for the ZK magazine engine's cache manager (vendor SDK); no engine here, so release has nothing to free. Per web cache store, it also answers a hybrid page's requests from that store (entries are the WebResponseData its host fetched); no block list is shipped, so nothing is blocked. */
public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();
    private static final Map<CacheStore, CacheManager> BY_STORE = new WeakHashMap<>();
    private CacheStore store;

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public static synchronized CacheManager getInstance(CacheStore store) {
        CacheManager manager = BY_STORE.get(store);
        if (manager == null) {
            manager = new CacheManager();
            manager.store = store;
            BY_STORE.put(store, manager);
        }
        return manager;
    }

    public void release() {
    }

    public boolean hasCache(String url) {
        return store != null && store.get(url) instanceof WebResponseData;
    }

    /** The stored response of url, or null when it is gone (expired) by now. */
    public WebResourceResponse getCacheResponse(WebView view, NetManager netManager, String url) {
        Object entry = store == null ? null : store.get(url);
        if (!(entry instanceof WebResponseData)) {
            return null;
        }
        WebResponseData data = (WebResponseData) entry;
        return new WebResourceResponse(data.getContentType(), "utf-8", new ByteArrayInputStream(data.getData()));
    }

    public boolean shouldBlock(String url) {
        return false;
    }
}
