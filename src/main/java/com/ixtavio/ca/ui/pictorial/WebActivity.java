/*
 * Sets up the web screen's extras around the base delegate. It themes the backgrounds, icons and
 * system bars for night or day, and wires the back and share buttons, swipe-to-close and a divider
 * that appears once the page has scrolled. When the delegate reports a successfully bound player,
 * it hides the top bar, may switch to a blurred-background layout for vertical media, and pauses
 * and resumes playback as the nested container reaches or leaves its bottom. It also scrolls to
 * the bottom on play state 64 and forwards nested scrolls to the delegate. Otherwise only the
 * second back button is hidden.
 */
package com.ixtavio.ca.ui.pictorial;

import static app.ui.util.ViewHelper.setVisibilityAll;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.mediaplayer.api.view.MediaPlayerView;
import com.ixtavio.ca.ui.common.view.SwipeBackLayout;
import com.ixtavio.ca.ui.pictorial.utils.BlurTransformation;
import com.ixtavio.ca.ui.pictorial.utils.GlideImageLoader;
import com.ixtavio.ca.ui.pictorial.utils.PictorialUtils;
import com.ixtavio.ca.ui.pictorial.view.SimpleImageView;
import com.ixtavio.ca.ui.pictorial.view.WebVideoPlayerView;
import com.ixtavio.ca.ui.web.api.view.NestedContainer;
import com.ixtavio.feed.api.view.PlayerView;

import ad.unique.model.FeedAdBase;

import app.zalrezo.PlayCastManager.CastResult;

import app.feed.util.FeedUtilities;

import logging.TraceLog;

import web.utils.WebUtilities;

public class WebActivity extends PictorialBaseWebActivity {

    private static final String TAG = "WebActivity";

    /**
     * True between a down event and an up or cancel anywhere in the window. The play-state
     * listener reads it to skip the automatic scroll while a gesture is in progress.
     */
    public boolean mIsTouching;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The flag is updated before dispatch, so it also covers events that a child view
        // consumes. The dispatch result is returned unchanged.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                mIsTouching = true;
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                mIsTouching = false;
                break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPlayerBound(@Nullable PlayerView playerView, @Nullable CastResult result) {
        super.onPlayerBound(playerView, result);

        // All the wiring below needs both a player and a successful result; otherwise only the
        // second back button is hidden.
        if (playerView != null && result != null && result.success) {
            final FeedAdBase feedAd = result.feedAd;
            // The blurred vertical layout applies only to WebVideoPlayerView, whose ratio and
            // texture setters it uses, and only for ads reporting vertical media.
            if (playerView instanceof WebVideoPlayerView && feedAd != null && feedAd.isVerticalMedia()) {
                enterHorizontalFrameVerticalMediaMode((WebVideoPlayerView) playerView, feedAd);
            }

            findViewById(R.id.feed_top_bar).setVisibility(View.GONE);

            final NestedContainer nestedContainer = findViewById(R.id.feed_nested_container);
            ViewTreeObserver treeObserver = nestedContainer.getViewTreeObserver();
            // Pauses and resumes the player as the nested container reaches or leaves its bottom.
            treeObserver.addOnScrollChangedListener(new ScrollPlaybackListener(this, nestedContainer, playerView));

            playerView.addOnPlayStateChangedListener(new MediaPlayerView.PlayStateListener() {
                @Override
                public void onPlayStateChanged(int newState) {
                    TraceLog.debug(TAG, "onPlayStateChanged: newState = " + newState + ", mIsTouching = " + mIsTouching);
                    // On play state 64 the page scrolls to the bottom. This is skipped while a
                    // finger is down or when the delegate reports the player already collapsed.
                    if (newState == 64 && !mIsTouching && !isPlayerCollapsed()) {
                        nestedContainer.scrollToBottom();
                    }
                }

            });
            nestedContainer.addOnScrollListener(new NestedContainer.OnScrollListener() {
                @Override
                public void onScrollChanged(boolean atBottom, int dy) {
                    // Passed through the base class to the delegate.
                    onNestedScroll(atBottom, dy);
                }
            });
        } else {
            findViewById(R.id.feed_web_back2).setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes colors on each configuration change, so a night-mode change delivered here
        // recolors the screen.
        applyThemeColors();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The enter animation is set before super.onCreate. The adapter singleton is created here
        // so it is registered with FeedRegistry before the delegate receives the layout in
        // super.onCreate.
        overridePendingTransition(R.anim.ca_translate_right_in, 0);
        PictorialFeedUiAdapter.getInstance();

        super.onCreate(savedInstanceState);

        // applyThemeColors looks up views, so it must come after super.onCreate, where the
        // delegate receives the layout id.
        FeedUtilities.setShowWhenLocked(this);
        applyThemeColors();

        // One listener serves both buttons and chooses by view id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.feed_web_back2) {
                    onBackClick();
                } else if (id == R.id.feed_ctrl_share) {
                    shareContent();
                }
            }
        };
        findViewById(R.id.feed_web_back2).setOnClickListener(listener);
        findViewById(R.id.feed_ctrl_share).setOnClickListener(listener);

        final View divider = findViewById(R.id.feed_web_divider);
        ViewTreeObserver treeObserver = divider.getViewTreeObserver();
        // The divider shows whenever the delegate reports a nonzero scroll offset and hides at
        // offset 0. It listens on the whole view tree, so any scroll in the window rechecks it.
        treeObserver.addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                divider.setVisibility(getScrollOffset() != 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.ca_activity_web;
    }

    /**
     * Clears the player's own background and sets both thumbnail and texture to a 9:16 ratio with
     * texture mode 2. It then shows a blurred image, loaded from the string
     * PictorialUtils.getDisplayText returns, together with its mask.
     */
    public final void enterHorizontalFrameVerticalMediaMode(@NonNull WebVideoPlayerView playerView, @NonNull FeedAdBase feedAdBase) {
        playerView.setBackground(null);
        playerView.setThumbnailVerticalAspectRatio(9.f / 16);
        playerView.setTextureRatio(9.f / 16);
        playerView.setTextureMode(2);

        SimpleImageView blurThumbnailView = findViewById(R.id.feed_blur_thumbnail);
        View mask = findViewById(R.id.feed_blur_thumbnail_mask);
        if (blurThumbnailView != null) {
            String thumbnailUrl = PictorialUtils.getDisplayText(feedAdBase);
            GlideImageLoader.getInstance().displayImage(blurThumbnailView, thumbnailUrl,
                    null, new BlurTransformation(25, 3));
        }
        setVisibilityAll(View.VISIBLE, blurThumbnailView, mask);
        TraceLog.debug(TAG, "enterHorizontalFrameVerticalMediaMode");
    }

    /**
     * Chooses a black background with white icons in night mode and the reverse otherwise, based
     * on WebUtilities.isEnabled.
     */
    public final void applyThemeColors() {
        boolean isNightMode = WebUtilities.isEnabled(this);
        int bgColor = isNightMode ? 0xFF000000 : 0xFFFFFFFF;
        int textColor = isNightMode ? 0xFFFFFFFF : 0xFF000000;

        findViewById(R.id.feed_web_root).setBackgroundColor(bgColor);
        findViewById(R.id.feed_top_bar).setBackgroundColor(bgColor);
        ImageView back = findViewById(R.id.feed_web_back);
        back.setColorFilter(textColor);
        ImageView share = findViewById(R.id.feed_web_share);
        share.setColorFilter(textColor);

        Window window = getWindow();
        // Both modes lay content out behind the status bar. Only day mode adds the
        // light-status-bar flag, so the system draws dark status icons on the white background.
        int visibility = isNightMode
                ? (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                : (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setNavigationBarColor(isNightMode ? 0xFF000000 : 0xFFFFFFFF);
        window.getDecorView().setSystemUiVisibility(visibility);
        // This window flag is needed for the navigation bar color and the transparent status bar
        // color to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0);

        SwipeBackLayout swipeBack = findViewById(R.id.feed_swipe_back);
        // Set again on every call, replacing the previous listener. A completed swipe releases the
        // player before finishing the activity.
        swipeBack.setSwipeListener(new SwipeBackLayout.SwipeListener() {
            @Override
            public void onSwiped() {
                releasePlayer();
                finish();
                overridePendingTransition(-1, -1);
            }
        });

        // The status bar and navigation bar placeholder views may be absent, so each is
        // null-checked here and in the height callbacks.
        final View statusBar = findViewById(R.id.feed_status_bar);
        final View naviBar = findViewById(R.id.feed_navi_bar);
        if (statusBar != null) {
            statusBar.setBackgroundColor(bgColor);
        }
        if (naviBar != null) {
            naviBar.setBackgroundColor(bgColor);
        }
        // Resizes each placeholder to the height the swipe layout reports for that bar. A view
        // without layout params is left unchanged.
        swipeBack.setStatusBarHeightListener(new SwipeBackLayout.StatusBarHeightListener() {
            @Override
            public void onStatusBarHeightChanged(int height) {
                TraceLog.debug(TAG, "onStatusBarHeightChanged: " + height);
                if (statusBar != null) {
                    ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.height = height;
                        statusBar.setLayoutParams(layoutParams);
                    }
                }
            }

            @Override
            public void onNavigationBarHeightChanged(int height) {
                TraceLog.debug(TAG, "onNaviBarHeightChanged: " + height);
                if (naviBar != null) {
                    ViewGroup.LayoutParams layoutParams = naviBar.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.height = height;
                        naviBar.setLayoutParams(layoutParams);
                    }
                }
            }
        });
    }
}
