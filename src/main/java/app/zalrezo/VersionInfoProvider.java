package app.zalrezo;

import android.content.Context;

import androidx.annotation.NonNull;

import ad.advance.FeedAdNativeImpl;
import app.ad.param.InitConfigs;
import app.feed4.Providers;

/**
 * The feed ad SDK's entry point for the app: one per process. It makes the ad natives, passes
 * the app's init configs and foreground/background changes to the SDK's providers, and tells the
 * SDK's version (6.78.1, code 6078001).
 */
public final class VersionInfoProvider {

    public static final String VERSION_NAME = "6.78.1";
    public static final int VERSION_CODE = 6078001;

    private static volatile VersionInfoProvider instance;

    public final Context appContext;

    private VersionInfoProvider(Context context) {
        // The application context is kept so an Activity passed in is not held.
        Context app = context.getApplicationContext();
        this.appContext = app != null ? app : context;
    }

    public static VersionInfoProvider getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (VersionInfoProvider.class) {
                if (instance == null) {
                    instance = new VersionInfoProvider(context);
                }
            }
        }
        return instance;
    }

    @NonNull
    public FeedAdNative createAdNative() {
        return new FeedAdNativeImpl(appContext, null);
    }

    /** Makes the providers ahead of init, so the first ad request does not pay for it. */
    public void preInit() {
        Providers.getInstance(appContext);
    }

    public void init(@NonNull InitConfigs configs) {
        Providers.getInstance(appContext).init(configs);
    }

    public void onForeground() {
        Providers.getInstance(appContext).resume();
    }

    public void onBackground() {
        Providers.getInstance(appContext).pause();
    }

    public String getVersionName() {
        return VERSION_NAME;
    }

    public String getVersion() {
        return getVersionName();
    }

    public int getVersionCode() {
        return VERSION_CODE;
    }
}
