package web.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.annotation.Nullable;

import com.ixtavio.ca.ui.pictorial.R;
import com.ixtavio.ca.ui.web.api.view.NestedContainer;
import com.ixtavio.ca.ui.web.api.view.WebLayout;
import com.ixtavio.feed.api.view.PlayerView;

import app.zalrezo.PlayCastManager;
import app.zalrezo.PlayCastManager.CastResult;

import logging.Logger2;

/**
 * The logic of the ad web pages (PictorialBaseWebActivity, BaseWebActivity): shows the layout,
 * loads the intent's http_url in its WebLayout, takes over the ad's playing video into the page's
 * player (PlayCastManager) and hands it back when the page closes, shares the page, and follows
 * the nested scroll that collapses the player.
 */
public class PictorialWebDelegate {

    private static final String TAG = "PictorialWebDelegate";

    /** Request code of the page's file chooser. */
    public static final int REQUEST_FILE_CHOOSER = 0x1F1;

    public final Activity activity;
    @Nullable
    public WebLayout webLayout;
    @Nullable
    public NestedContainer nestedContainer;
    /** The page's player, set only when the ad's video was cast into it. */
    @Nullable
    public PlayerView playerView;
    @Nullable
    public CastResult castResult;
    public String url;
    public String shareData;
    @Nullable
    public ValueCallback<Uri[]> fileCallback;
    /** Set when onStop paused the player, so onResume starts only what it paused. */
    public boolean pausedOnStop;

    public PictorialWebDelegate(Activity activity) {
        this.activity = activity;
    }

    /** Told the cast's outcome once the page is created; by default hands on to onCastResult. */
    public void onPlayerBound(@Nullable PlayerView playerView, @Nullable CastResult result) {
        onCastResult(playerView, result);
    }

    public void onCastResult(@Nullable PlayerView playerView, @Nullable CastResult result) {
    }

    public void onCreate(Bundle savedInstanceState, int layoutId) {
        activity.setContentView(layoutId);
        Intent intent = activity.getIntent();
        url = intent != null ? intent.getStringExtra("http_url") : null;
        shareData = intent != null ? intent.getStringExtra("share_data") : null;
        webLayout = activity.findViewById(R.id.feed_web_layout);
        nestedContainer = activity.findViewById(R.id.feed_nested_container);
        Logger2.info(TAG, "onCreate: url = " + url + ", shareData = " + shareData);

        setClick(R.id.feed_web_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick();
            }
        });
        setClick(R.id.feed_web_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareContent();
            }
        });

        bindPlayer();

        // Without an address or a page there is nothing to show.
        if (TextUtils.isEmpty(url) || webLayout == null) {
            activity.finish();
            return;
        }
        webLayout.setEventListener(new PageListener());
        webLayout.loadUrl(url);
    }

    public final void setClick(int id, View.OnClickListener listener) {
        View view = activity.findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * Casts the video that the ad was playing into the page's player; on failure the player's
     * frame is hidden and the page fills the screen.
     */
    public final void bindPlayer() {
        View video = activity.findViewById(R.id.feed_web_video);
        View frame = activity.findViewById(R.id.feed_web_video_container);
        PlayerView target = video instanceof PlayerView ? (PlayerView) video : null;
        CastResult result = null;
        if (target != null && frame instanceof android.view.ViewGroup) {
            PlayCastManager castManager = PlayCastManager.getInstance();
            result = castManager.playCast((android.view.ViewGroup) frame, target, castManager.mute);
        }
        castResult = result;
        if (result != null && result.success) {
            playerView = target;
            if (webLayout != null) {
                webLayout.setPlayerView(target);
                webLayout.setFeedAd(result.feedAd);
            }
        } else if (frame != null) {
            frame.setVisibility(View.GONE);
        }
        onPlayerBound(target, result);
    }

    /** Steps back in the page's history; false when there is none (the page may close). */
    public boolean onBackPressed() {
        if (webLayout != null && webLayout.canGoBack()) {
            webLayout.goBack();
            return true;
        }
        return false;
    }

    public void onBackClick() {
        if (!onBackPressed()) {
            activity.finish();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_FILE_CHOOSER && fileCallback != null) {
            fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            fileCallback = null;
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        boolean nightMode = WebUtilities.isEnabled(activity);
        if (webLayout != null) {
            webLayout.onModeChanged(nightMode);
        }
        if (playerView != null) {
            playerView.onModeChanged(nightMode);
        }
    }

    public void onResume() {
        if (pausedOnStop && playerView != null) {
            playerView.start();
        }
        pausedOnStop = false;
    }

    public void onStop() {
        if (playerView != null && playerView.isPlaying()) {
            pausedOnStop = playerView.pause();
        }
    }

    /** Hands the video back to the ad it came from; if that fails, the page's player stops. */
    public void onDestroy() {
        CastResult result = castResult;
        boolean castBack = playerView != null && result != null
                && PlayCastManager.getInstance().castBack(playerView, result.castData);
        if (!castBack) {
            releasePlayer();
        }
        if (webLayout != null) {
            webLayout.destroy();
        }
        if (fileCallback != null) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }
    }

    public void releasePlayer() {
        if (playerView != null) {
            playerView.release();
        }
    }

    /** How far the page itself is scrolled. */
    public int getScrollOffset() {
        return webLayout != null ? webLayout.getWebScrollY() : 0;
    }

    /** Whether the page has scrolled the player out of sight. */
    public boolean isPlayerCollapsed() {
        return playerView != null && nestedContainer != null && nestedContainer.isAtBottom();
    }

    /** With a player, the top bar (back, share) shows only while the player is collapsed. */
    public void onNestedScroll(boolean atBottom, int dy) {
        View topBar = activity.findViewById(R.id.feed_top_bar);
        if (topBar != null && playerView != null) {
            topBar.setVisibility(atBottom ? View.VISIBLE : View.GONE);
        }
    }

    /** Shares the page's address, after its share text when the intent gave one. */
    public void shareContent() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String text = TextUtils.isEmpty(shareData) ? url : shareData + " " + url;
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        try {
            activity.startActivity(Intent.createChooser(send, null));
        } catch (Exception e) {
            Logger2.error(TAG, "shareContent: ", e);
        }
    }

    public final class PageListener extends WebLayout.WebLayoutListener {
        @Override
        public void onPageStarted(String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(String url) {
        }

        @Override
        public void onProgressChanged(int progress) {
        }

        /** Opens the system picker; its answer comes back through onActivityResult. */
        @Override
        public boolean onShowFileChooser(ValueCallback<Uri[]> filePathCallback, String[] acceptTypes) {
            if (fileCallback != null) {
                fileCallback.onReceiveValue(null);
            }
            fileCallback = filePathCallback;
            String type = acceptTypes != null && acceptTypes.length > 0 && !TextUtils.isEmpty(acceptTypes[0])
                    ? acceptTypes[0] : "*/*";
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(type);
            try {
                activity.startActivityForResult(Intent.createChooser(pick, null), REQUEST_FILE_CHOOSER);
                return true;
            } catch (Exception e) {
                fileCallback = null;
                return false;
            }
        }

        @Override
        public void onCloseWindow() {
            activity.finish();
        }

        @Override
        public void onResourceIntercepted(String url, boolean off) {
        }

        @Override
        public void onReceivedError(int errorCode, String description, String failingUrl) {
            Logger2.info(TAG, "onReceivedError: " + errorCode + " " + description + " " + failingUrl);
        }
    }
}
