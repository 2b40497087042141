/*
 * Checks an app's certificate and signature against entries held in an in-memory LRU cache. verify
 * succeeds only for a key that cacheEntry has stored, whose entry is still valid, and whose cached
 * cert and signature both match. isCertEmpty and matchesCert share one signature that is loaded
 * lazily through CertUtils.f for "android".
 */
package sytalio;

import android.content.Context;
import android.text.TextUtils;
import android.util.LruCache;

import shieldmodel.CacheEntry;

import com.oplus.shield.utils.CertUtils;

public class SignatureVerifier {

    public final Context context;
    public String signature;
    /**
     * Bounded by ShieldConfig.CACHE_SIZE: least recently used entries are evicted, and verify then
     * fails for that package until it is cached again.
     */
    public final LruCache<String, CacheEntry> entryCache = new LruCache<>(shieldconfig.ShieldConfig.CACHE_SIZE);

    public SignatureVerifier(Context context) {
        this.context = context;
    }

    public CacheEntry getEntry(String content) {
        return entryCache.get(content);
    }

    /**
     * 签名校验。
     *
     * @param packageName 应用包名。
     * @param cert        应用证书。
     * @return 校验是否通过。true 表示校验通过，false 表示校验失败。
     */
    public boolean verify(String packageName, String cert) {
        String sign = com.oplus.shield.utils.d_2.b(context, packageName);
        CacheEntry entry = entryCache.get(packageName);
        // A missing or invalid entry fails before either comparison. Otherwise the caller's cert
        // and the freshly derived sign must both equal the cached values.
        if (entry == null || entry.isInvalid()) {
            return false;
        }
        if (!TextUtils.equals(cert, entry.getCert())) {
            return false;
        }
        return TextUtils.equals(sign, entry.getSignature());
    }

    /**
     * 判断获取的证书是否为空。
     *
     * @return true 表示为空。
     */
    public boolean isCertEmpty() {
        // The load is retried on every call for as long as the stored signature is still empty.
        if (TextUtils.isEmpty(signature)) {
            signature = CertUtils.f(context, "android");
        }
        return TextUtils.equals(signature, "");
    }

    public boolean matchesCert(String cert) {
        if (TextUtils.isEmpty(signature)) {
            signature = CertUtils.f(context, "android");
        }
        return TextUtils.equals(signature, cert);
    }

    /**
     * Marks the entry fresh and valid and records the given cert before storing it, replacing any
     * entry already held under the same key.
     */
    public void cacheEntry(String uid, CacheEntry entry, String android) {
        entry.refreshTime();
        entry.markValid();
        entry.setCert(android);
        entryCache.put(uid, entry);
    }
}
