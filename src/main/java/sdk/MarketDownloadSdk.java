package sdk;

import android.app.Application;

import com.heytap.market.external.download.client.api.MarketDownloadConfig;

import downloader.MarketDownloadApi;

/**
 * The market download client's entry: keeps the application and makes clients.
 */
public final class MarketDownloadSdk {
    private static Application application;

    private MarketDownloadSdk() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static MarketDownloadApi create(MarketDownloadConfig config) {
        return new MarketDownloadApi();
    }
}
