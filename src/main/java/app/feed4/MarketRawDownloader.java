package app.feed4;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The market's raw app downloader that the feed's app downloads go through. This base keeps the
 * options and the download listeners; with no market download API it supports nothing and each
 * operation does nothing (app.download3.MarketRawDownloader is the market's one).
 */
public class MarketRawDownloader {

    @NonNull
    public final RawDownloaderOptions options;
    public final Set<DownloadInfoListener> listeners = new CopyOnWriteArraySet<>();

    public MarketRawDownloader(Context context, @NonNull RawDownloaderOptions options) {
        this.options = options;
    }

    public void addDownloadListener(@Nullable DownloadInfoListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeDownloadListener(@Nullable DownloadInfoListener listener) {
        listeners.remove(listener);
    }

    /** Hands a download's new state to every listener. */
    public void notifyDownloadInfo(@NonNull DownloadInfo2 info) {
        for (DownloadInfoListener listener : listeners) {
            listener.onInfoChanged(info);
        }
    }

    public boolean supportsDownload() {
        return false;
    }

    /** Keeps the last market support answer in the SDK's prefs. */
    public void saveSupportState(Context context, Boolean supported) {
        app.feed.util.PrefsHelper.putBooleanPref(context, "market_download_support", Boolean.TRUE.equals(supported));
    }

    /** The market's app detail page can't be opened without a market. */
    public boolean isDetailSupported() {
        return false;
    }

    /** Error code of a download that no market took on. */
    public static final int ERROR_NO_MARKET = -1;

    /**
     * With no market behind it, a download fails at once: the listeners hear the package back at
     * state 0 with ERROR_NO_MARKET.
     */
    public void startDownload(AbstractDownloader.DownloadRequest request, boolean fromDetail) {
        if (request == null) {
            return;
        }
        notifyDownloadInfo(new DownloadInfo2.DownloadInfoBuilder()
                .setPackageName(request.getPackageName())
                .setState(0)
                .setErrorCode(ERROR_NO_MARKET)
                .setExtraMsg("no market downloader")
                .setRequest(request)
                .build());
    }

    /** A detail page opened by the market; with no market there is nothing to follow up. */
    public void onMarketDetailStarted() {
    }

    public boolean supportsCallbackTraceId() {
        return false;
    }

    public void pauseDownload(String packageName) {
    }

    public void removeDownload(String packageName) {
    }

    public void syncPackages(Set<String> packageNames) {
    }

    public void release() {
        listeners.clear();
    }

    /** How the market downloader is set up: its keys, token use, limits and where apks go. */
    public static class RawDownloaderOptions {

        /** Whether the market deletes an apk once it is installed; DEFAULT keeps the market's own. */
        public enum AutoDelMode {
            DEFAULT, ENABLED, DISABLED
        }

        public final int downloaderType;
        public final String secret;
        public final String key;
        public final boolean isolatedDownload;
        public final boolean authToken;
        public final String defaultToken;
        public final int maxCount;
        public final String saveDir;
        public final String basePkg;
        public final AutoDelMode autoDelMode;

        public RawDownloaderOptions(Builder builder) {
            downloaderType = builder.downloaderType;
            secret = builder.secret;
            key = builder.key;
            isolatedDownload = builder.isolatedDownload;
            authToken = builder.authToken;
            defaultToken = builder.downloadToken;
            maxCount = builder.maxCount;
            saveDir = builder.saveDir;
            basePkg = builder.basePkg;
            autoDelMode = builder.autoDelMode;
        }

        @Override
        public String toString() {
            return "RawDownloaderOptions{type=" + downloaderType + ", isolated=" + isolatedDownload
                    + ", authToken=" + authToken + ", maxCount=" + maxCount + ", saveDir=" + saveDir
                    + ", basePkg=" + basePkg + ", autoDelMode=" + autoDelMode + "}";
        }

        public static class Builder {
            public static final AutoDelMode ENABLED = AutoDelMode.ENABLED;
            public static final AutoDelMode DISABLED = AutoDelMode.DISABLED;

            int downloaderType;
            String secret;
            String key;
            boolean isolatedDownload;
            boolean authToken;
            String downloadToken;
            int maxCount;
            String saveDir;
            String basePkg;
            AutoDelMode autoDelMode = AutoDelMode.DEFAULT;

            public Builder setDownloaderType(int downloaderType) {
                this.downloaderType = downloaderType;
                return this;
            }

            public Builder setSecret(String secret) {
                this.secret = secret;
                return this;
            }

            public Builder setKey(String key) {
                this.key = key;
                return this;
            }

            public Builder setIsolatedDownload(boolean isolatedDownload) {
                this.isolatedDownload = isolatedDownload;
                return this;
            }

            public Builder setAuthToken(boolean authToken) {
                this.authToken = authToken;
                return this;
            }

            public Builder setDownloadToken(String downloadToken) {
                this.downloadToken = downloadToken;
                return this;
            }

            public Builder setMaxCount(int maxCount) {
                this.maxCount = maxCount;
                return this;
            }

            public Builder setSaveDir(String saveDir) {
                this.saveDir = saveDir;
                return this;
            }

            public Builder setBasePackage(String basePkg) {
                this.basePkg = basePkg;
                return this;
            }

            public Builder setAutoDeleteApk(AutoDelMode autoDelMode) {
                this.autoDelMode = autoDelMode;
                return this;
            }

            public RawDownloaderOptions build() {
                return new RawDownloaderOptions(this);
            }
        }
    }

    /** Same as syncPackages, under the name MarketAppDownloader calls. */
    public void observePackages(Set<String> packageNames) {
        syncPackages(packageNames);
    }
}
