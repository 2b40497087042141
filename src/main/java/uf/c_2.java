package uf;

import android.content.Context;

import com.ixtavio.overseas.ad.api.IMultipleAd;
import com.ixtavio.overseas.ad.api.IMultipleAdListener;
import com.ixtavio.overseas.ad.biz.mix.api.AppDownloadConfig;
import com.ixtavio.overseas.ad.entry.nv.api.params.ReqNativeAdParams;
import com.ixtavio.overseas.ad.entry.nv.interapi.NativeEntryAdManager;

/**
 * The ad SDK's multiple-ad manager under its shrunk name (e = instance, f = init, g = load,
 * c = cached ad): it keeps the init context and hands loads on to the native entry ads' manager.
 */
public final class c_2 {
    private static final c_2 INSTANCE = new c_2();

    private volatile Context context;
    private volatile AppDownloadConfig appDownloadConfig;

    private c_2() {
    }

    public static c_2 e() {
        return INSTANCE;
    }

    public void f(Context context, AppDownloadConfig appDownloadConfig) {
        this.context = context != null ? context.getApplicationContext() : null;
        this.appDownloadConfig = appDownloadConfig;
    }

    public void g(String posId, ReqNativeAdParams reqAdParams, IMultipleAdListener listener) {
        NativeEntryAdManager.getInstance().loadAd(context, posId, reqAdParams, listener);
    }

    public IMultipleAd c(String posId) {
        return NativeEntryAdManager.getInstance().loadCacheAd(posId);
    }
}
