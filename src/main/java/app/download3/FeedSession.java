package app.download3;

import android.content.Context;

/**
 * The feed SDK's session with the app market: whether the market and its download strategies are
 * supported. This build talks to no market, so every answer is no.
 */
public class FeedSession {

    public final Context context;
    public final boolean marketIsolatedDownload;
    public final String wxAppId;

    public FeedSession(Context context, boolean marketIsolatedDownload, String wxAppId) {
        this.context = context.getApplicationContext();
        this.marketIsolatedDownload = marketIsolatedDownload;
        this.wxAppId = wxAppId;
    }

    public void start() {
    }

    public void prepareRequest() {
    }

    public boolean isMarketSupported() {
        return false;
    }

    public boolean isStrategySupported() {
        return false;
    }

    public boolean isExtraStrategySupported() {
        return false;
    }
}
