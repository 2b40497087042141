/*
 * Shows a web page inside an AlertDialog hosted by an otherwise bare activity, styled from intent
 * extras. onCreate reads the extras, then resolves dark mode, inflates the web layout and loads
 * the URL. It then applies the system bar style and shows the dialog. Dismissing the dialog
 * finishes the activity after a short delay, and a configuration change re-applies the style and
 * dismisses the dialog, which ends the page. The darkMode and darkModeOverlay fields are shared by
 * isDarkMode, applySystemBarStyle and onCreate.
 */
package com.ixtavio.ca.ui.ca.api;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.ixtavio.ca.ui.ca.R;
import com.ixtavio.ca.ui.web.api.view.WebLayout;

import app.ui.util.ViewHelper;

import web.utils.WebUtilities;

import log.Logger2;

import app.feed.util.FeedUtilities;

import alert.DialogHelper;

public class DialogWebActivity extends Activity {
    /**
     * Set once the dialog is shown; checked for null because onCreate can finish before creating
     * it.
     */
    public AlertDialog dialog;
    /**
     * Stays null when onCreate exits early, which is why applySystemBarStyle and onDestroy check
     * it.
     */
    public WebLayout webLayout;
    public ImageView bottomMask;
    /**
     * 0 follows the WebUtilities setting, 1 forces dark, and any other value means light.
     */
    public int darkMode = 0;
    /**
     * When non-zero, isDarkMode copies it into darkMode, so it wins over the dark_mode extra.
     */
    public int darkModeOverlay = 0;
    /**
     * When true, both the exit transition and the post-dismiss delay are shortened.
     */
    public boolean cancelExitAnimation = false;
    /**
     * 是否修改导航条为深色模式
     */
    public boolean naviBarDark;

    /**
     * The overlay copy is written into the field, so later calls see it too. Example: darkMode 2
     * with overlay 0 gives light, but overlay 1 sets darkMode to 1 and gives dark.
     */
    public final boolean isDarkMode() {
        if (darkModeOverlay != 0) {
            darkMode = darkModeOverlay;
        }

        if (darkMode == 0) {
            return WebUtilities.isEnabled(DialogWebActivity.this);
        } else {
            return darkMode == 1;
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void applySystemBarStyle() {
        final boolean darkMode = isDarkMode();
        final Window window = getWindow();

        final int flags;
        // The light-status-bar flag is set only in light mode, so the status bar icons draw dark
        // over a light page.
        if (!darkMode) {
            flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        } else {
            flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }

        window.setNavigationBarColor((naviBarDark || darkMode) ? Color.BLACK : Color.WHITE);
        window.getDecorView().setSystemUiVisibility(flags);
        // This window flag is needed for the navigation and status bar colors set here to take
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // Null during an early-exit onCreate, so the web content is only told of the mode once it
        // exists.
        if (webLayout != null) {
            webLayout.onModeChanged(darkMode);
        }

        ViewHelper.setImageRes(bottomMask, darkMode ? R.drawable.ic_caui_web_bottom_mask_night : R.drawable.ic_caui_web_bottom_mask_day);
    }

    @Override
    public void finish() {
        super.finish();

        // Calling this after super.finish replaces the exit animation with none.
        if (cancelExitAnimation) {
            overridePendingTransition(0, 0);
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Re-reads the mode so the bars and the bottom mask follow a day/night switch; the
        // dismissal that follows triggers the delayed finish.
        applySystemBarStyle();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        String httpUrl = null;
        String title = null;
        boolean showWhenKeyguard = false;

        // If reading the extras fails, the error is logged and the defaults above stay, so the
        // empty URL makes the page close below.
        try {
            Intent intent = getIntent();
            httpUrl = intent.getStringExtra("http_url");
            title = intent.getStringExtra("title");
            darkMode = intent.getIntExtra("dark_mode", 0);
            darkModeOverlay = intent.getIntExtra("dark_mode_overlay", 0);
            cancelExitAnimation = intent.getBooleanExtra("cancel_exit_animation", false);

            // 添加在应用锁定界面上方启动
            showWhenKeyguard = intent.getBooleanExtra("show_when_locked", false);
            naviBarDark = intent.getBooleanExtra("navi_bar_dark", false);
        } catch (Exception e) {
            Logger2.error("DialogWebActivity", "onCreate", e);
        }
        final boolean darkMode = isDarkMode();
        // The dark theme must be set before super.onCreate for the window to use it.
        if (darkMode) {
            setTheme(R.style.CaUi_Activity_DialogWeb_Dark);
        }
        // Suppresses the enter animation; the dialog provides the visible entrance.
        overridePendingTransition(0, 0);

        super.onCreate(savedInstanceState);

        final View view = View.inflate(this, R.layout.caui_activity_dialog_web, null);
        final WebLayout webLayout = view.findViewById(R.id.feed_web_layout);

        Logger2.info("DialogWebActivity", "onCreate: httpUrl = " + httpUrl + ", title = " + title + ", mDarkMode = " + this.darkMode + ", mDarkModeOverlay = " + darkModeOverlay + ", mCancelExitAnimation = " + cancelExitAnimation +
                ", webLayout = " + webLayout + ", showWhenLocked = " + showWhenKeyguard);

        // With no URL or no web layout there is nothing to show, so the activity closes before any
        // dialog is built.
        if (TextUtils.isEmpty(httpUrl) || webLayout == null) {
            finish();
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Stops the system from auto-darkening the content, because dark mode is applied
            // explicitly here.
            getWindow().getDecorView().setForceDarkAllowed(false);
        }

        if (showWhenKeyguard) {
            // 当前在 Activity 中处理
            FeedUtilities.setShowWhenLocked(this);
        }
        // 加载转圈
        final View loadingView = view.findViewById(R.id.feed_web_loading);

        webLayout.reload();
        webLayout.setOnLoadingChangedListener(new WebLayout.LoadingChangedListener() {

            private boolean loading = false;

            // The spinner appears only if loading is still true when the task runs. Example:
            // loading starts at 0 ms and ends at 300 ms, so the task is cancelled and the spinner
            // never shows.
            private final Runnable hideLoadingTask = new Runnable() {
                @Override
                public void run() {
                    ViewHelper.setViewVisibility(loadingView, loading ? View.VISIBLE : View.GONE);
                }
            };

            @Override
            public void onLoadingChanged(boolean loading) {
                this.loading = loading;

                // Drops any pending show, so a quick stop-start pair waits another full 500 ms.
                webLayout.removeCallbacks(hideLoadingTask);
                if (loading) {
                    webLayout.postDelayed(hideLoadingTask, 500);
                } else {
                    ViewHelper.setViewVisibility(loadingView, View.GONE);
                }
            }
        });
        webLayout.loadUrl(httpUrl);
        // Assigned before applySystemBarStyle so the web layout receives onModeChanged.
        this.webLayout = webLayout;

        this.bottomMask = view.findViewById(com.ixtavio.ca.ui.ca.R.id.feed_web_bottom_mask);
        applySystemBarStyle();

        // The local darkMode shadows the field and carries the value resolved after the overlay
        // copy.
        dialog = DialogHelper.createDialogBuilder(this, darkMode)
                .setTitle(title)
                .setView(view)
                .setNegativeButton("取消", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // dialog 关闭后延迟结束页面
                        getWindow().getDecorView().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, cancelExitAnimation ? 300 : 500);
                    }
                })
                .show();
        DialogHelper.applyDialogStyle(dialog);

        this.dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back navigates the page history while it has any; the down event is consumed
                // too, so the dialog is not cancelled.
                if (keyCode == KeyEvent.KEYCODE_BACK && webLayout != null && webLayout.canGoBack()) {
                    // Acting only on ACTION_UP makes one press go back one page.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        webLayout.goBack();
                    }
                    return true;
                }
                // With no history left, the dialog handles back itself, which dismisses it and
                // finishes the activity.
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the web content; the check skips the early-exit case where the layout was never
        // stored.
        if (webLayout != null) {
            webLayout.destroy();
        }
    }
}
