/*
 * Implements AdManager over the Providers singleton, passing init, pause and resume on to it and
 * handing out a new FeedAdNativeImpl on each createAdNative call. The version name and code are
 * read lazily from AtlasFollowTracker, fall back to built-in values, and are cached in fields.
 */
package ad.advance;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.feed4.Providers;
import app.zalrezo.FeedAdNative;
import log.Logger2;
import app.ad.param.InitConfigs;
import app.feed.util.AppContextHolder;

public class AdManagerImpl extends AdManager {

    public final Context appContext;

    public final Providers sdkManager;

    public int cachedVersionCode;
    public String cachedVersionName;

    public AdManagerImpl(@NonNull Context context) {
        // Keeps the application context, not the caller's context. AppContextHolder is initialised
        // with it before Providers is fetched with the same context.
        appContext = context.getApplicationContext();
        AppContextHolder.init(appContext);
        sdkManager = Providers.getInstance(appContext);
    }

    @Override
    public @NonNull FeedAdNative createAdNative() {
        Logger2.debug("AdManagerImpl", "createAdNative: ");
        return new FeedAdNativeImpl(appContext, null);
    }

    @Override
    public void release() {
        sdkManager.enableDebug();
    }

    @Override
    public String getSdkVersionName() {
        // The first call fills the cache. getSDKVersionInternal never returns an empty name, so
        // later calls never query the tracker again.
        if (TextUtils.isEmpty(cachedVersionName)) {
            cachedVersionName = getSDKVersionInternal();
        }

        return cachedVersionName;
    }

    @Override
    public int getSdkVersionCode() {
        // Refetches only while the cache is zero or negative. The fallback is positive, so the
        // value is fetched once.
        if (cachedVersionCode <= 0) {
            cachedVersionCode = getSDKVersionCodeInternal();
        }
        return cachedVersionCode;
    }

    @Override
    public void setListener(@NonNull InitConfigs initConfigs) {
        sdkManager.init(initConfigs);
    }

    @Override
    public void resume() {
        sdkManager.resume2();
    }

    @Override
    public void pause() {
        sdkManager.pause2();
    }

    public final int getSDKVersionCodeInternal() {
        // A non-positive tracker value is replaced by the built-in code. For example, 0 becomes
        // 6078001.
        int sout = AtlasFollowTracker.getInstance().getSDKVersionCode();
        if (sout <= 0) {
            sout = 6078001;
        }

        Logger2.debug("AdManagerImpl", "getSDKVersionCodeInternal: sdkVersionCode = " + sout + ", VERSION_CODE = 6078001");
        return sout;
    }

    public final String getSDKVersionInternal() {
        String sout = AtlasFollowTracker.getInstance().getSDKVersionName();
        // A null or empty name from the tracker falls back to "6.78.1".
        if (TextUtils.isEmpty(sout)) {
            sout = "6.78.1";
        }

        Logger2.debug("AdManagerImpl", "getSDKVersionInternal: sdkVersionName = " + sout + ", VERSION_NAME = 6.78.1");
        return sout;
    }
}
