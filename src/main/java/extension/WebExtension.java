package extension;

import android.content.Context;

import com.ixtavio.ca.ui.web.view.WebViewApi;
import com.ixtavio.feed.api.view.PlayerView;

import api.AdContent;
import app.jsbridge2.Cancelable;
import feed.ui.LegacyFeedBase;

/**
 * What a web layout adds to its page: the JS prompts it answers, and the ad, download dialog and
 * player the page's JS calls act on.
 */
public interface WebExtension {

    void bind(Context context, WebViewApi webView);

    boolean handleJsPrompt(String url, String message, Cancelable cancelable);

    void setExtensionMode(boolean usedInShortcut, int adStyle);

    void setMobileDownloadDialog(LegacyFeedBase feedBase);

    void setNativeAd(AdContent adContent);

    void setPlayerView(PlayerView playerView);

    void destroy();
}
