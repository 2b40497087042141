/*
 * Shows a web page's fullscreen video on top of the activity content and puts the page back when
 * the video ends. onShowCustomView switches the activity to landscape fullscreen, places the
 * supplied view in a black FrameLayout added to the content frame, hides the WebView and enables
 * the back callback. onHideCustomView reverses these steps: it restores the saved orientation,
 * clears the flag, detaches the container and notifies the page's callback. The instance observes
 * the host fragment's lifecycle, and onDestroy drops its references so that later show or hide
 * calls return early.
 */
package com.heytap.fennevex.core;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

import com.heytap.fennevex.utils.BaseLifecycleObserver;

/**
 * DefaultWebVideoController: default handling of the WebView's custom video view. The video is
 * shown in a fullscreen landscape container on top of the activity content.
 */
public class DefaultWebVideoController extends BaseLifecycleObserver implements WebVideoController {
    /**
     * Set to null by onDestroy; show and hide both test it so calls that arrive after teardown are
     * ignored.
     */
    public FragmentActivity activity;
    public WebView webView;

    /**
     * Created lazily on the first show and reused for later shows; removeCustomView only detaches
     * it, and the instance is dropped in onDestroy.
     */
    public ViewGroup customViewContainer;
    /**
     * Written by enterFullscreen and read by exitFullscreen, so a show must precede a hide for the
     * restored orientation to be the one that was active before the video.
     */
    public int savedOrientation;
    /**
     * Kept from show until removeCustomView notifies it and clears it, so a second hide does not
     * notify the page twice.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Enabled while the custom view is shown, so that back leaves the fullscreen video.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            // Back uses the same path as the page's own exit, and that path disables this callback
            // again.
            onHideCustomView();
        }
    };

    /**
     * DefaultWebVideoController is used as default video player. The constructor should be provided
     * with the host Fragment and WebView.
     *
     * @param hostFragment the host Fragment
     * @param webView      the WebView
     */
    public DefaultWebVideoController(@NotNull Fragment hostFragment,
                                     @NonNull WebView webView) {
        // requireActivity throws if the fragment is not attached, so the controller must be built
        // while the fragment has an activity.
        activity = hostFragment.requireActivity();
        hostFragment.getLifecycle().addObserver(this);
        // The callback is constructed disabled, so back presses pass through until a video is
        // shown; binding it to the view lifecycle owner lets the dispatcher drop it when the
        // fragment's view is destroyed.
        activity.getOnBackPressedDispatcher()
                .addCallback(hostFragment.getViewLifecycleOwner(), backPressedCallback);
        this.webView = webView;
    }

    /**
     * Used to enter full screen status.
     */
    public void enterFullscreen() {
        savedOrientation = activity.getRequestedOrientation();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Used to exit full screen status.
     */
    public void exitFullscreen() {
        activity.setRequestedOrientation(savedOrientation);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Used to remove custom view container.
     */
    public void removeCustomView() {
        // The container is null if no video has been shown yet.
        if (customViewContainer != null) {
            customViewContainer.removeAllViews();
            if (customViewContainer.getParent() != null) {
                ((ViewGroup) customViewContainer.getParent())
                        .removeView(customViewContainer);
            }
        }
        // Nulling the callback after use makes repeated hide calls harmless.
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }

        // Undoes the GONE set in onShowCustomView; skipped after onDestroy has cleared the
        // reference.
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner source) {
        // Removes the back callback when the fragment itself is destroyed, not only when its view
        // is.
        backPressedCallback.remove();
        removeCustomView();
        customViewContainer = null;
        activity = null;
        webView = null;
    }

    /**
     * Used to hide video view and exit full screen.
     */
    @Override
    public void onHideCustomView() {
        // After onDestroy the activity is null, and there is nothing left to restore.
        if (activity == null) {
            return;
        }
        backPressedCallback.setEnabled(false);
        exitFullscreen();
        removeCustomView();
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (activity == null || activity.isFinishing() || webView == null) {
            return;
        }
        enterFullscreen();

        if (customViewContainer == null) {
            customViewContainer = new FrameLayout(activity);
        } else {
            // A view left from a show that was never hidden is removed before the new one is
            // added.
            customViewContainer.removeAllViews();
        }
        customViewContainer.setBackgroundColor(Color.BLACK);

        // The container may still be attached if the previous video was not hidden; adding a view
        // that already has a parent throws IllegalStateException.
        if (customViewContainer.getParent() == null) {
            ((FrameLayout) activity.findViewById(Window.ID_ANDROID_CONTENT))
                    .addView(customViewContainer,
                            new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                            )
                    );
        }
        customViewContainer.addView(view,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
        );
        backPressedCallback.setEnabled(true);
        // The WebView is hidden so only the black fullscreen container is visible.
        webView.setVisibility(View.GONE);

        customViewCallback = callback;
    }
}
