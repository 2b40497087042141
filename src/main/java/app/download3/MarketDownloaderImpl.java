package app.download3;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback3.DownloadCallback;
import app.callback3.ResultCallback;
import app.feed.util.CallbackHandler;
import app.feed4.AbstractDownloader;
import app.feed4.DownloadInfo2;
import app.feed4.MarketRawDownloader;
import app.feed4.Providers;
import app.logging.Logger2;
import app.marketapi.ForegroundChecker;
import app.marketapi.MarketDownloadApi;
import app.marketclient.MarketDownloadFactory;
import app.network.response.Response2;
import com.heytap.market.external.download.api.MarketDownloadInfo;
import com.heytap.market.external.download.api.MarketDownloadRequest;
import com.heytap.market.external.download.api.MarketDownloadStatus;
import com.heytap.market.external.download.client.api.MarketDownloadConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MarketDownloaderImpl extends MarketRawDownloader {
    private static final String TAG = "DownloaderMarketRawDown";
    public final MarketDownloadApi marketManager;
    /**
     * Packages already registered with changeObserver; registrations are never removed, since
     * release does nothing.
     */
    public final Set<String> observedPackages = Collections.synchronizedSet(new HashSet<>());

    public MarketDownloaderImpl(Context appContext, MarketRawDownloader.RawDownloaderOptions options) {
        super(appContext, options);
        String secret = options.secret;
        String key = options.key;
        // The early return still leaves the final field assigned, with null, on this path.
        if (TextUtils.isEmpty(secret) || TextUtils.isEmpty(key)) {
            Logger2.warn(TAG, "init market download sdk failed, secret or key is null!");
            marketManager = null;
            return;
        }
        MarketDownloadConfig marketDownloadConfig = MarketDownloadConfig.newBuilder()
                .u(appContext.getApplicationContext())
                .v(key)
                .B(secret)
                .s(options.sdkExtra)
                .x(Providers.getInstance(appContext).isEnableDebug()) // 调式日志
                .y(0.1f)
                .z(10240L)
                .A(100L)
                .w(new ForegroundChecker() {
                    @Override
                    public boolean isForeground() {
                        return isAppInForeground(appContext);
                    }
                })
                .t();
        MarketDownloadApi api = null;
        // Any Throwable from the factory leaves api null, so marketManager is assigned exactly
        // once, after the try.
        try {
            api = MarketDownloadFactory.create(marketDownloadConfig);
        } catch (Throwable e) {
            Logger2.warn(TAG, "DownloaderMarketRawDownloaderImpl: " + e);
        }
        marketManager = api;
    }

    @Override
    public void release() {
    }

    @Override
    public void startDownload(AbstractDownloader.DownloadRequest request, boolean reserve) {
        if (request == null) {
            return;
        }
        Logger2.info(TAG, "startDownload: reserve = " + reserve + ", request = " + request);
        if (marketManager != null) {
            String packageName = request.getPackageName();
            // The observer is registered before start, so updates caused by this start are
            // delivered.
            addObserver(packageName);
            try {
                marketManager.start(buildMarketRequest(request, reserve),
                        new OperatorCallback(packageName, 1), new HashMap<>());
            } catch (Exception e) {
                Log.w(TAG, "startDownload: ", e);
            }
        } else {
            Logger2.warn(TAG, "startDownload failed, mMarketDownloadManager is null");
        }
    }

    @Override
    public void pauseDownload(String packageName) {
        Logger2.debug(TAG, "pauseDownload: packageName = " + packageName);
        if (packageName == null) {
            return;
        }
        // The request built here carries only the package name; every other field keeps the
        // builder's default.
        pauseRequest(new AbstractDownloader.DownloadRequest.DownloadRequestBuilder(packageName).setPackageName(packageName).build());
    }

    @Override
    public void pauseRequest(AbstractDownloader.DownloadRequest request) {
        Logger2.debug(TAG, "pauseDownload: request = " + request);
        if (request == null) {
            return;
        }
        String packageName = request.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        if (marketManager != null) {
            addObserver(packageName);
            marketManager.pause(buildMarketRequest(request, false), new OperatorCallback(packageName, 2));
        } else {
            Logger2.warn(TAG, "pauseDownload failed, mMarketDownloadManager is null");
        }
    }

    @Override
    public void removeDownload(String packageName) {
        Logger2.debug(TAG, "removeDownload: packageName = " + packageName);
        if (packageName == null) {
            return;
        }
        removeRequest(new AbstractDownloader.DownloadRequest.DownloadRequestBuilder(packageName).setPackageName(packageName).build());
    }

    @Override
    public void removeRequest(AbstractDownloader.DownloadRequest request) {
        Logger2.debug(TAG, "removeDownload: request = " + request);
        if (request == null) {
            return;
        }
        String packageName = request.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        if (marketManager != null) {
            addObserver(packageName);
            marketManager.remove(buildMarketRequest(request, false), new OperatorCallback(packageName, 3));
        } else {
            Logger2.warn(TAG, "removeDownload failed, mMarketDownloadManager is null");
        }
    }

    @Override
    public void sync(Set<String> set) {
        Logger2.info(TAG, "sync: packageNames = " + set);
        try {
            if (marketManager == null || set == null || set.isEmpty()) {
                return;
            }
            for (String packageName : set) {
                // Observers are registered first, so these packages keep receiving updates after
                // the one-off query.
                addObserver(packageName);
            }
            marketManager.queryDownloadInfos(new ArrayList<>(set), new ResultCallback<Map<String, MarketDownloadInfo>>() {
                @Override
                public void onResult(@Nullable Map<String, MarketDownloadInfo> result) {
                    if (result == null) {
                        return;
                    }
                    // Results are posted to CallbackHandler so handleChange runs there, as it does
                    // for observer updates; null values are skipped by handleChange.
                    CallbackHandler.getCallbackHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            for (Map.Entry<String, MarketDownloadInfo> entry : result.entrySet()) {
                                handleChange(entry.getValue());
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {
            Logger2.error(TAG, "onDownloadInfos: ", e);
        }
    }

    @Override
    public boolean isSupported() {
        boolean support = marketManager != null && marketManager.isSupported();
        Logger2.info(TAG, "support: support = " + support);
        return support;
    }

    @Override
    public boolean isSupportCallBackTraceId() {
        // Unlike isSupported, this does not ask the SDK; having a manager is enough.
        boolean support = marketManager != null;
        Logger2.debug(TAG, "isSupportCallBackTraceId: " + support);
        return support;
    }

    public static MarketDownloadRequest buildMarketRequest(@NonNull AbstractDownloader.DownloadRequest request, boolean reserve) {
        MarketDownloadRequest.b_2 builder = MarketDownloadRequest.E()
                .N(request.getPackageName())
                .P(request.getStatModule())
                .F(request.getAdChannel())
                .Q(request.getStatTraceId())
                .M(reserve)
                .P(request.getAdContent())
                .R(request.getAdPos())
                .S(request.getTrackContent())
                .U(request.getTrackRef())
                .I(true);
        // If reading the track extra throws, the request is still built, just without it.
        try {
            builder.T(request.getTrackExt());
        } catch (Throwable e) {
            Logger2.debug(TAG, "createMarketDownloadRequest, trackExt error");
        }
        MarketDownloadRequest mr = builder.J();
        Logger2.debug(TAG, "createMarketDownloadRequest: " + mr);
        return mr;
    }

    public final void addObserver(String packageName) {
        // Empty names and names already registered return early, so each package gets at most one
        // observer.
        if (TextUtils.isEmpty(packageName) || observedPackages.contains(packageName)) {
            return;
        }
        Logger2.info(TAG, "addDownloadObserver: " + packageName);
        // The name is recorded only when a manager exists, so no mark is left without a real
        // registration.
        if (marketManager != null) {
            observedPackages.add(packageName);
            marketManager.addDownloadObserver(packageName, changeObserver);
        }
    }

    public final DownloadCallback changeObserver = new DownloadCallback() {
        @Override
        public void onDownloadUpdate(@NonNull String pkgName, @Nullable MarketDownloadInfo info, boolean apkChanged) {
            // apkChanged is ignored; a null info is dropped later in handleChange.
            CallbackHandler.getCallbackHandler().post(new Runnable() {
                @Override
                public void run() {
                    handleChange(info);
                }
            });
        }
    };

    public class OperatorCallback implements ResultCallback<Response2<Void>> {
        public final String packageName;
        public final int operatorType;

        public OperatorCallback(String packageName, int operatorType) {
            this.packageName = packageName;
            this.operatorType = operatorType;
        }

        @Override
        public void onResult(@Nullable Response2<Void> result) {
            Logger2.debugJoin(TAG, "OperatorCallback onResponse: ", result, ", packageName = ", packageName,
                    ", operator = ", operatorType);
            if (result == null) {
                return;
            }
            int code = result.getCode();
            // A successful operation reports nothing; progress arrives through changeObserver
            // instead.
            if (code == 200) {
                return;
            }
            String extraMsg = null;
            int state = 3;
            int errorCode = 0;
            // Codes -103 and -102 give state 5 with the code as extraMsg; any other non-200 code
            // gives state 3. For example, -102 gives state 5, errorCode 2 and extraMsg "-102",
            // while -103 gives state 5 with errorCode 0.
            if (code == -103 || code == -102) {
                extraMsg = String.valueOf(code);
                state = 5;
                errorCode = (code == -102) ? 2 : 0;
            }
            DownloadInfo2 info = new DownloadInfo2.DownloadInfoBuilder().setPackageName(packageName).setState(state).setErrorCode(errorCode).setExtraMsg(extraMsg).setOperator(operatorType).build();
            CallbackHandler.getCallbackHandler().post(new Runnable() {
                @Override
                public void run() {
                    notifyDownloadInfo(info);
                }
            });
        }
    }

    public final void handleChange(MarketDownloadInfo info) {
        if (info == null) {
            return;
        }
        DownloadInfo2 downloadInfo = toDownloadInfo(info);
        Logger2.debug(TAG, "handleChange: info = " + info + ", downloadInfo = " + downloadInfo);
        if (downloadInfo != null) {
            notifyDownloadInfo(downloadInfo);
        }
    }

    public final DownloadInfo2 toDownloadInfo(MarketDownloadInfo marketDownloadInfo) {
        if (marketDownloadInfo == null) {
            return null;
        }
        String packageName = marketDownloadInfo.g();
        MarketDownloadStatus downloadStatus = marketDownloadInfo.d();
        // Statuses that the switch does not list keep state 0.
        int state = 0;
        String extraMsg = null;
        int errorCode = 0;
        switch (downloadStatus) {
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
                // A failure starts at state 3, the same as PAUSED, unless its error code is one of
                // those listed below.
                state = 3;
                int errCode = marketDownloadInfo.e();
                Logger2.info(TAG, "toDownloadInfo: errorCode = " + errCode);
                // For example, -11003 gives state 5, extraMsg "-11003" and errorCode 0; only
                // -11001 also sets errorCode 2. -10004 keeps state 3 and sets errorCode 1.
                if (errCode == -10005 || errCode == -11002 || errCode == -11003 || errCode == -11001) {
                    state = 5;
                    extraMsg = String.valueOf(errCode);
                    if (errCode == -11001) {
                        errorCode = 2;
                    }
                } else if (errCode == -10004) {
                    errorCode = 1;
                }
                break;
        }
        // The request is null because the SDK status does not include one.
        return new DownloadInfo2(packageName, state, marketDownloadInfo.f(), marketDownloadInfo.i(), marketDownloadInfo.h(), marketDownloadInfo.c(), errorCode, extraMsg, null);
    }
}
