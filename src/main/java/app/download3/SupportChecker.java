/*
 * Caches capability flags for Wx mini programs, Wx native pages, appointments and market
 * downloads. The constructor starts a background task that fills the mini program, appointment and
 * native page flags. The is-methods return a cached flag or compute it on first use, so a caller
 * may compute one on its own thread before that task finishes. Download support comes from the
 * feed engine, or from a local market downloader while the app downloader start is delayed and the
 * feed is not ready; that downloader probes SDK support on its own background task.
 */
package app.download3;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixtavio.cmn.third.calendar.api.CalendarTools;

import ad.advance.FeedUiAdapterHelper;
import app.feed.util.ActionUtilities;
import app.feed4.DefaultMarketRawDownloader;
import app.feed4.MarketRawDownloader;
import app.feed4.Providers;
import app.log.Logger2;
import app.thread.BackgroundExecutor;
import app.wx.WxHelper;
import app.wxapi.WxApiUtils;

public class SupportChecker {
    public final Context context;
    public final boolean startDelayed;
    public final String mWxAppId;
    /**
     * Boxed Booleans use null to mean not yet checked.
     */
    public Boolean downloadSupported;
    public Boolean mSupportWxMiniProgram;
    public Boolean mSupportAppointment;
    public Boolean mSupportWxNativePage;
    public volatile Integer wxAppSupportApi;
    public volatile Integer supportApi;
    public LocalMarketRawDownloader localMarketDownloader;

    public SupportChecker(@NonNull Context context, boolean supportFeedReady, String mWxAppId) {
        this.context = context;
        // The supportFeedReady argument is stored here; when it is true, isDownloadSupported
        // always returns false.
        this.startDelayed = supportFeedReady;
        this.mWxAppId = mWxAppId;

        BackgroundExecutor.getTaskExecutor().execute(new Runnable() {
            @Override
            public void run() {
                checkSupportWxMiniProgram();
                checkSupportAppointment();
                isSupportWxNativePage();
            }
        });
    }

    public boolean checkSupportAppointment() {
        boolean result = false;
        // A throwable from the adapter or the calendar check leaves the result false. If it is
        // thrown before the assignment, mSupportAppointment stays null, so the next
        // isSupportAppointment call checks again.
        try {
            boolean supportAbility = FeedUiAdapterHelper.getUiAdapter().hasSpecialConfig(context, 4);
            mSupportAppointment = supportAbility && CalendarTools.isSupportInstantLinkAd(context);
            Logger2.d("Supports", "checkSupportAppointment: "
                    + mSupportAppointment + ", supportAbility = " + supportAbility);
            result = mSupportAppointment;
        } catch (Throwable e) {
        }
        return result;
    }

    public boolean checkSupportWxMiniProgram() {
        // An empty app id disables mini program support without querying WxHelper.
        mSupportWxMiniProgram = !TextUtils.isEmpty(mWxAppId) && WxHelper.isWxSupported(context);
        Logger2.i("Supports", "checkSupportWxMiniProgram: " + mSupportWxMiniProgram +
                ", mWxAppId = " + mWxAppId);
        return mSupportWxMiniProgram;
    }

    public int getSupportApi() {
        if (supportApi == null) {
            // Computed on first call and then cached in a volatile field.
            supportApi = WxApiUtils.getSupportApi();
        }
        return supportApi;
    }

    public int getWxAppSupportApiValue() {
        if (wxAppSupportApi == null) {
            wxAppSupportApi = WxApiUtils.getWxAppSupportApi(context, mWxAppId);
        }
        return wxAppSupportApi;
    }

    /**
     * Synchronized so concurrent callers create at most one local downloader; its options are
     * built from the providers' init configs.
     */
    public final synchronized void initLocalMarketDownloader() {
        if (localMarketDownloader != null) {
            return;
        }
        Logger2.d("Supports", "initLocalMarketRawDownloader: ");
        this.localMarketDownloader = new LocalMarketRawDownloader(context, MarketAppDownloader.buildRawDownloaderOptions(Providers.getInstance(context).getInitConfigs()));
    }

    public final boolean isAppDownloaderStartDelayed() {
        // A null or non-positive delay from the UI adapter counts as not delayed.
        Long appDownloaderStartDelayTime = FeedUiAdapterHelper.getUiAdapter().getAppDownloaderStartDelayTime();
        return appDownloaderStartDelayTime != null && appDownloaderStartDelayTime > 0L;
    }

    public boolean isLocalDownloadSupported() {
        // Stays false until initLocalMarketDownloader has run, the downloader's background probe
        // has found support and a deep link config exists.
        return localMarketDownloader != null && localMarketDownloader.isSupportMarkDownload();
    }

    /**
     * 如果延迟启动，初始化本地应用下载器
     */
    public void initLocalMarketIfDelayed() {
        if (isAppDownloaderStartDelayed()) {
            initLocalMarketDownloader();
        }
    }

    public boolean isSupportAppointment() {
        return mSupportAppointment == null ? checkSupportAppointment() : mSupportAppointment;
    }

    public boolean isDownloadSupported() {
        // A true result is cached for good, but a false or missing one is recomputed on every
        // call, so support can turn on once the feed or the local downloader becomes ready.
        if (downloadSupported == null || !downloadSupported) {
            downloadSupported = !startDelayed && checkLocalMarketSupport();
        }
        return downloadSupported;
    }

    public final boolean checkLocalMarketSupport() {
        Providers providers = Providers.getInstance(context);
        // While the start is delayed and the feed is not ready, the answer is the local
        // downloader's detail flag, which reads false until its probe finishes. Otherwise the feed
        // engine decides.
        if (isAppDownloaderStartDelayed() && !providers.isFeedReady()) {
            initLocalMarketDownloader();
            return localMarketDownloader.isSupportMarkDetail();
        } else {
            return providers.getFeedEngine().isSupported();
        }
    }

    public boolean isSupportWxMiniProgram() {
        return mSupportWxMiniProgram == null ? checkSupportWxMiniProgram() : mSupportWxMiniProgram;
    }

    public boolean isSupportWxNativePage() {
        if (mSupportWxNativePage == null) {
            // Needs a non-empty app id and non-zero values from both API queries. The result is
            // cached even when false, until updateWxAppSupport overwrites it.
            mSupportWxNativePage = !TextUtils.isEmpty(mWxAppId)
                    && getWxAppSupportApiValue() != 0
                    && getSupportApi() != 0;
            Logger2.i("Supports", "supportWxNativePage: " + mSupportWxMiniProgram
                    + ", mWxAppId = " + mWxAppId);
        }

        return mSupportWxNativePage;
    }

    public void updateWxAppSupport() {
        BackgroundExecutor.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Refetches the app's supported API value on the general executor and recomputes
                // the native page flag, replacing both cached values.
                wxAppSupportApi = WxApiUtils.fetchWxAppSupportApi(context, mWxAppId);
                mSupportWxNativePage = !TextUtils.isEmpty(mWxAppId)
                        && wxAppSupportApi != 0
                        && getSupportApi() != 0;
                Logger2.i("Supports", "updateWXAppSupportAPIFromWxAPI: " + mSupportWxMiniProgram
                        + ", mWxAppId = " + mWxAppId + " mWXAppSupportAPI:" + wxAppSupportApi +
                        " mSupportWxNativePage:" + mSupportWxNativePage);
            }
        });
    }

    /**
     * Probes download support on a background thread and only then checks callback trace id
     * support, so both flags read false until the probe completes.
     */
    public static class LocalMarketRawDownloader extends DefaultMarketRawDownloader {
        public boolean supportDownload;
        public boolean supportDetail;
        public Context context;

        public LocalMarketRawDownloader(Context context, MarketRawDownloader.RawDownloaderOptions rawDownloaderOptions) {
            super(context, rawDownloaderOptions);
            this.context = context;

            BackgroundExecutor.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    supportDownload = checkSupportDownload(LocalMarketRawDownloader.this.context);
                    Logger2.i("Supports", "LocalMarketRawDownloader: support = " + supportDownload);
                    if (supportDownload) {
                        supportDetail = supportsCallbackTraceId();
                    }
                }
            });
        }

        public boolean isSupportMarkDetail() {
            Logger2.i("Supports", "LocalMarketRawDownloader supportMarkDetail: " + supportDetail);
            return supportDetail;
        }

        public boolean isSupportMarkDownload() {
            Logger2.i("Supports", "LocalMarketRawDownloader supportMarkDownload: " + supportDownload);
            return ActionUtilities.hasDeepLinkConfig() && supportDownload;
        }
    }
}
