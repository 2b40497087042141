package app.download3;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.fenrenia.oaps.api.download.DownloadStatus;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import app.download4.AbstractDownloadListener;
import app.download4.DownloadApi;
import app.download4.DownloadConfig;
import app.download4.DownloadInfo2;
import app.feed.util.CallbackHandler;
import app.feed4.AbstractDownloader;
import app.feed4.DownloadInfoListener;
import app.log.Logger2;

public class MarketRawDownloader extends app.feed4.MarketRawDownloader {
    /**
     * Null when the secret or key was empty; each forwarding method checks it before use.
     */
    public final DownloadApi downloadApi;
    public final boolean useDownloadToken;
    public final String defaultToken;
    public final Context context;
    /**
     * Guards the single SDK registration of downloadListener, so repeated adds never register it
     * twice.
     */
    public final AtomicBoolean registered = new AtomicBoolean(false);

    public MarketRawDownloader(Context context, RawDownloaderOptions rawDownloaderOptions) {
        super(context, rawDownloaderOptions);
        this.context = context;
        // The same authToken flag turns on token auth in the SDK config and makes startDownload
        // send a download token as the caller package.
        this.useDownloadToken = rawDownloaderOptions.authToken;
        this.defaultToken = rawDownloaderOptions.defaultToken;
        // Without both a secret and a key the SDK is never initialized, and downloadApi stays null
        // for the lifetime of this object.
        if (TextUtils.isEmpty(rawDownloaderOptions.secret) || TextUtils.isEmpty(rawDownloaderOptions.key)) {
            downloadApi = null;
            Logger2.w("OapsMarketRawDownloader",
                    "init market download sdk failed, secret or key is null!");
        } else {
            DownloadConfig downloadConfig = new DownloadConfig()
                    .setIsolatedDownload(rawDownloaderOptions.isolatedDownload)
                    .setAuthToken(rawDownloaderOptions.authToken)
                    .setSecret(rawDownloaderOptions.secret)
                    .setKey(rawDownloaderOptions.key);
            // Optional settings are applied inside a try, so a failing setter is logged and the
            // remaining steps are skipped, but the API is still initialized below.
            try {
                // Any mode other than ENABLED or DISABLED leaves the SDK default for auto-delete.
                if (rawDownloaderOptions.autoDelMode == RawDownloaderOptions.AutoDelMode.ENABLED) {
                    downloadConfig.setAutoDelApk(true);
                } else if (rawDownloaderOptions.autoDelMode == RawDownloaderOptions.AutoDelMode.DISABLED) {
                    downloadConfig.setAutoDelApk(false);
                }
                int maxCount = rawDownloaderOptions.maxCount;
                // Zero or a negative maxCount keeps the SDK default.
                if (maxCount > 0) {
                    downloadConfig.setMaxCount(maxCount);
                }
                if (!TextUtils.isEmpty(rawDownloaderOptions.saveDir)) {
                    downloadConfig.setSaveDir(rawDownloaderOptions.saveDir);
                }
                if (!TextUtils.isEmpty(rawDownloaderOptions.basePkg)) {
                    downloadConfig.setBasePkg(rawDownloaderOptions.basePkg);
                }
                Logger2.i("OapsMarketRawDownloader",
                        "init downloadConfig" + downloadConfig);
            } catch (Throwable e) {
                Logger2.e("OapsMarketRawDownloader", "set downloadConfig error", e);
            }
            // Runs after the try, so initialization happens even when an optional setter threw.
            downloadApi = DownloadApi.getInstance().init7(context, downloadConfig);
        }
    }

    @Override
    public void addDownloadListener(DownloadInfoListener downloadInfoListener) {
        super.addDownloadListener(downloadInfoListener);
        Logger2.d("OapsMarketRawDownloader", "addDownloadListener: " + downloadInfoListener +
                ", mRegistered = " + registered);
        // A null listener is still added to the base class but does not trigger registration. If
        // the API is null the flag stays set anyway, so later adds do not retry.
        if (downloadInfoListener != null && registered.compareAndSet(false, true)) {
            if (downloadApi != null) {
                downloadApi.register(downloadListener);
                Logger2.d("OapsMarketRawDownloader", "addDownloadListener: register " + downloadListener);
            } else {
                Logger2.w("OapsMarketRawDownloader", "addDownloadListener failed mDownloadApi is null");
            }
        }
    }

    @Override
    public boolean supportsCallbackTraceId() {
        boolean support = downloadApi != null && downloadApi.isSupportCallBackTraceId(context);
        Logger2.d("OapsMarketRawDownloader", "isSupportCallBackTraceId: " + support);
        return support;
    }

    @Override
    public void release() {
        // Unregisters only if registration happened, and resets the flag so a later add can
        // register again.
        if (downloadApi != null && registered.compareAndSet(true, false)) {
            downloadApi.unRegister(downloadListener);
        }
    }

    @Override
    public void pauseDownload(final String packageName) {
        Logger2.d("OapsMarketRawDownloader", "pauseDownload: packageName = " + packageName);
        // A null package name returns before the API null check, so nothing is logged as a
        // failure.
        if (packageName == null) {
            return;
        }
        if (downloadApi != null) {
            downloadApi.pause(packageName);
            // After the pause, a sync of the same package follows 500 ms later on the callback
            // handler.
            CallbackHandler.getCallbackHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    downloadApi.sync(packageName);
                }
            }, 500L);
        } else {
            Logger2.w("OapsMarketRawDownloader", "pauseDownload failed, mDownloadApi is null");
        }
    }

    @Override
    public void removeDownload(final String packageName) {
        Logger2.d("OapsMarketRawDownloader", "removeDownload: packageName = " + packageName);
        if (packageName == null) {
            return;
        }
        if (downloadApi != null) {
            downloadApi.cancel(packageName);
        } else {
            Logger2.w("OapsMarketRawDownloader", "removeDownload failed, mDownloadApi is null");
        }
    }

    @Override
    public void startDownload(AbstractDownloader.DownloadRequest request, boolean fromDetail) {
        if (request == null) {
            return;
        }
        Logger2.d("OapsMarketRawDownloader",
                "startDownload: reserve = " + fromDetail + ", request = " + request);
        if (downloadApi != null) {
            // The request's package name is used as the SDK app key.
            String appKey = request.getPackageName();
            app.download4.DownloadRequest.DownloadRequestBuilder builder =
                    app.download4.DownloadRequest.newBuilder();
            // The tracking content, ref and extension go out as the tk_con, tk_ref and tk_ext
            // params, and fromDetail becomes the isolated flag.
            builder.setAppKey(appKey)
                    .setAppSecret(request.getAppSecret())
                    .setBasePkg(request.getBasePkg())
                    .setAppSecret(request.getAltSecret())
                    .setClientId(request.getClientId())
                    .setSaveDir(request.getSaveDir())
                    .setIsolated(fromDetail)
                    .putParam("tk_con", request.getTrackContent())
                    .putParam("tk_ref", request.getTrackRef())
                    .putParam("tk_ext", request.getTrackExt());
            // With token auth on, an empty request token falls back to the default token from the
            // options. The chosen token is sent as the caller package.
            if (useDownloadToken) {
                String downloadToken = request.getDownloadToken();
                if (TextUtils.isEmpty(downloadToken)) {
                    downloadToken = defaultToken;
                }
                builder.setCallerPkg(downloadToken);
                Logger2.d("OapsMarketRawDownloader", "startDownload: downloadToken = " + downloadToken);
            }
            app.download4.DownloadRequest downloadRequest = builder.build();
            // Exceptions from the SDK start are logged with the platform log and not rethrown, so
            // callers see no failure.
            try {
                downloadApi.start(downloadRequest);
            } catch (Exception e) {
                Log.w("OapsMarketRawDownloader", "startDownload: ", e);
            }
        } else {
            Logger2.w("OapsMarketRawDownloader", "startDownload failed, mDownloadApi is null");
        }
    }

    @Override
    public boolean supportsDownload() {
        // Reports no support when the API failed to initialize, without asking the SDK.
        boolean support = downloadApi != null && downloadApi.support2();
        Logger2.d("OapsMarketRawDownloader", "support: support = " + support);
        return support;
    }

    @Override
    public void syncPackages(Set<String> pkgNames) {
        Logger2.d("OapsMarketRawDownloader", "sync: packageNames = " + pkgNames);
        // A null or empty set does nothing. An exception from any sync is logged and skips the
        // packages not yet synced.
        try {
            if (downloadApi != null) {
                if (pkgNames != null && !pkgNames.isEmpty()) {
                    for (String packageName : pkgNames) {
                        downloadApi.sync(packageName);
                    }
                }
            } else {
                Logger2.w("OapsMarketRawDownloader", "sync failed, mDownloadApi is null");
            }
        } catch (Exception e) {
            Logger2.e("OapsMarketRawDownloader", "onDownloadInfos: ", e);
        }
    }

    /**
     * A single listener instance, so register and unRegister receive the same object. Each change
     * is re-posted to the callback handler before it is converted.
     */
    public final AbstractDownloadListener downloadListener = new AbstractDownloadListener() {
        @Override
        public void onChange(final DownloadInfo2 info) {
            CallbackHandler.getCallbackHandler().post(new Runnable() {
                @Override
                public void run() {
                    onDownloadChange(info);
                }
            });
        }
    };

    /**
     * Null SDK infos and conversions that return null are dropped.
     */
    public final void onDownloadChange(DownloadInfo2 info) {
        if (info != null) {
            app.feed4.DownloadInfo2 downloadInfo = toDownloadInfo(info);
            Logger2.d("OapsMarketRawDownloader",
                    "handleChange: info = " + info + ", downloadInfo = " + downloadInfo);
            if (downloadInfo != null) {
                notifyDownloadInfo(downloadInfo);
            }
        }
    }

    /**
     * Maps the SDK status to feed state numbers: RESERVED 8, PREPARE 1, STARTED 2, PAUSED 3,
     * FINISHED 4, INSTALLING 6 and INSTALLED 7. A status not listed keeps state 0, with api 0 and
     * no message.
     */
    public final app.feed4.DownloadInfo2 toDownloadInfo(DownloadInfo2 downloadInfo) {
        if (downloadInfo == null) {
            return null;
        }
        int api = 0;
        int state = 0;
        String errorMsg = null;
        String packageName = downloadInfo.getPkgName();
        DownloadStatus status = DownloadStatus.valueOf(downloadInfo.getStatus());
        switch (status) {
            case RESERVED:
                state = 8;
                break;
            case PREPARE:
                state = 1;
                break;
            case STARTED:
                state = 2;
                break;
            case PAUSED:
                state = 3;
                break;
            case FINISHED:
                state = 4;
                break;
            case INSTALLING:
                state = 6;
                break;
            case INSTALLED:
                state = 7;
                break;
            case FAILED:
                // Error codes -10005 to -10008 give state 5 with the code as errorMsg, and -10008
                // also sets api to 2. Code -10002 gives state 3 with api 1, and any other code
                // gives state 3 with no message. Example: code -10006 yields state 5, errorMsg
                // "-10006" and api 0.
                int errorCode = downloadInfo.getErrorCode();
                Logger2.i("OapsMarketRawDownloader", "toDownloadInfo: errorCode = " + errorCode);
                if (errorCode == -10005 || errorCode == -10007 || errorCode == -10006 ||
                        errorCode == -10008) {
                    state = 5;
                    errorMsg = String.valueOf(errorCode);
                    if (errorCode == -10008) {
                        api = 2;
                    }
                } else if (errorCode == -10002) {
                    api = 1;
                    state = 3;
                } else {
                    state = 3;
                }
                break;
        }
        // Percent, total length, speed and client trace id are copied from the SDK info, and the
        // last argument is always null.
        return new app.feed4.DownloadInfo2(packageName, state, downloadInfo.getPercent(),
                downloadInfo.getTotalLength(), downloadInfo.getSpeed(),
                downloadInfo.getClientTraceId(), api, errorMsg, null);
    }
}
