package extension;

import android.content.Context;

import com.ixtavio.ca.ui.web.view.WebViewApi;
import com.ixtavio.feed.api.view.PlayerView;

import api.AdContent;
import app.jsbridge2.Cancelable;
import feed.ui.LegacyFeedBase;
import logging.Logger2;

/**
 * The web layout's extension. It keeps the page it is bound to and what the page's JS would act
 * on; no JS api is registered on the page (the ad SDK's page JS apis are not in the build), so JS
 * prompts are left to the page's default handling.
 */
public class WebExtensionImpl implements WebExtension {

    private static final String TAG = "WebExtensionImpl";

    public final Context context;
    public WebViewApi webView;
    public boolean usedInShortcut;
    public int adStyle;
    public LegacyFeedBase feedBase;
    public AdContent adContent;
    public PlayerView playerView;

    public WebExtensionImpl(Context context) {
        this.context = context;
    }

    @Override
    public void bind(Context context, WebViewApi webView) {
        this.webView = webView;
    }

    @Override
    public boolean handleJsPrompt(String url, String message, Cancelable cancelable) {
        Logger2.debug(TAG, "handleJsPrompt: no js api for " + url);
        return false;
    }

    @Override
    public void setExtensionMode(boolean usedInShortcut, int adStyle) {
        this.usedInShortcut = usedInShortcut;
        this.adStyle = adStyle;
    }

    @Override
    public void setMobileDownloadDialog(LegacyFeedBase feedBase) {
        this.feedBase = feedBase;
    }

    @Override
    public void setNativeAd(AdContent adContent) {
        this.adContent = adContent;
    }

    @Override
    public void setPlayerView(PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void destroy() {
        webView = null;
        feedBase = null;
        adContent = null;
        playerView = null;
    }
}
