/*
 * Shows a WebView's fullscreen custom view, such as a video, inside a black full-size container
 * laid over the activity's content. While it is shown, the WebView is hidden, landscape is forced
 * and the window fullscreen flag is set. A WebChromeClient drives onShowCustomView and
 * onHideCustomView, and a back-press callback that is enabled only while the view is shown sends
 * Back to onHideCustomView. Hiding restores the orientation saved at show time, detaches the
 * container and notifies the page through the saved callback. On the fragment's destroy event the
 * controller unhooks the back callback, undoes fullscreen if the container is still attached and
 * drops its activity and WebView references, after which the show and hide calls return early.
 */
package com.heytap.fennevex.core;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.heytap.fennevex.utils.BaseLifecycleObserver;


import org.jetbrains.annotations.NotNull;

public class WebVideoControllerImpl extends BaseLifecycleObserver implements WebVideoController {

    /**
     * 用于保存当前WebChrome显示的自定义view容器
     */
    public ViewGroup customViewContainer;

    /**
     * 用于WebChrome保存自定义view的回调，以便退出时可以调用它关闭view
     */
    public WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * Set in the constructor and nulled in onDestroy, and the null checks in onShowCustomView and
     * onHideCustomView use that null as the destroyed marker.
     */
    public FragmentActivity activity;

    public WebView webView;

    /**
     * Holds the orientation requested at the latest enterFullscreen call, and exitFullscreen
     * writes it back.
     */
    public int savedOrientation;

    /**
     * 设置callback，用于拦截返回键可以退出自定义的view（比如视频是全屏）
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            onHideCustomView();
        }
    };

    public WebVideoControllerImpl(@NotNull Fragment fragment, @NonNull WebView webView) {
        this.activity = fragment.requireActivity();
        fragment.getLifecycle().addObserver(this);
        // Tied to the fragment's view lifecycle, so the dispatcher drops it when the view is
        // destroyed, and the fragment's view must already exist or getViewLifecycleOwner throws.
        activity.getOnBackPressedDispatcher().addCallback(fragment.getViewLifecycleOwner(), backPressedCallback);
        this.webView = webView;
    }

    /**
     * 全屏处理
     */
    public void enterFullscreen() {
        // Saved before landscape is forced so that exitFullscreen can restore the earlier value.
        savedOrientation = activity.getRequestedOrientation();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void exitFullscreen() {
        activity.setRequestedOrientation(savedOrientation);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Describe:完全销毁view
     * Called by:onHideCustomView，退出全屏到非全屏或者退出Activity
     */
    public void removeCustomView() {
        // The container is emptied and detached but stays in the field, so the next
        // onShowCustomView reuses it.
        if (customViewContainer != null) {
            customViewContainer.removeAllViews();
            if (customViewContainer.getParent() != null) {
                ((ViewGroup) customViewContainer.getParent()).removeView(customViewContainer);
            }
        }
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            // Cleared after notifying, so a repeated hide does not call onCustomViewHidden twice.
            customViewCallback = null;
        }
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        backPressedCallback.remove();
        // A container that still has a parent means the custom view is on screen, so only then are
        // the orientation and the fullscreen flag restored.
        if (customViewContainer != null && customViewContainer.getParent() != null) {
            exitFullscreen();
        }
        this.removeCustomView();
        // Once these are null, later WebChromeClient calls stop at their null checks.
        customViewContainer = null;
        activity = null;
        webView = null;
    }

    /**
     * Called by WebChromeClient
     * 显示自定义View，如视频、游戏画面
     */
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // When the controller is destroyed or finishing, nothing is shown and the callback is not
        // stored.
        if (activity == null || activity.isFinishing() || webView == null) {
            return;
        }
        // 1. 进入全屏
        enterFullscreen();

        // 2. 显示视频控件
        if (customViewContainer == null) {
            customViewContainer = new FrameLayout(activity);
        } else {
            // A reused container may still hold the previous custom view.
            customViewContainer.removeAllViews();
        }
        customViewContainer.setBackgroundColor(Color.BLACK);
        // The container is added to the content frame only when detached, because adding a view
        // that already has a parent throws.
        if (customViewContainer.getParent() == null) {
            FrameLayout decorView = activity.findViewById(android.R.id.content);
            decorView.addView(customViewContainer, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        customViewContainer.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Enabled so that Back closes the fullscreen view instead of leaving the screen.
        backPressedCallback.setEnabled(true);
        // Hide webView
        webView.setVisibility(View.GONE);

        // 保存回调接口，用于停止、或退出webView时关闭view
        customViewCallback = callback;
    }

    /**
     * Called by WebChromeClient
     * 退出全屏、关闭自定义view
     */
    @Override
    public void onHideCustomView() {
        if (activity == null) {
            return;
        }

        // Disabled first so that later back presses go to normal handling again.
        backPressedCallback.setEnabled(false);
        // 1. 退出全屏
        exitFullscreen();
        // 2. 移除自定义控件
        removeCustomView();
    }
}
