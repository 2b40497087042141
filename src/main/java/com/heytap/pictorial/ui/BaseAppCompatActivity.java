package com.heytap.pictorial.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.heytap.browser.tools.util.ScreenUtils;
import com.heytap.pictorial.R;
import com.heytap.pictorial.utils.DarkModeUtils;
import com.heytap.pictorial.utils.WindowUtils;

/**
 * Base for settings-style screens: draws under the status bar and picks the theme from night mode.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {
    protected boolean isNightMode;
    /** Height of the status bar and the toolbar above the content, known once setupToolbar ran. */
    private int topInset;

    public boolean shouldUseForceDarkTheme() {
        return false;
    }

    /** Whether the screen asks for the activity transition animations (SubscriptionManageActivity does). */
    public boolean isTransitionEnabled() {
        return false;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = window.getDecorView();
            // 1024 is SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, which lays content out under the status
            // bar.
            decorView.setSystemUiVisibility(1024);
            window.setStatusBarColor(0);
        }
        this.isNightMode = DarkModeUtils.isNightMode((Context) this);
        // The theme is set after super.onCreate.
        setTheme(this.isNightMode ? shouldUseForceDarkTheme() ? R.style.dark_theme_force : R.style.dark_theme : R.style.SettingGroupPreference);
        // Light system bars are used only in day mode.
        WindowUtils.setLightBars(this, !this.isNightMode);
    }

    /**
     * How the screen lays out: 0 the plain layout, 1 a list scrolling under an app bar that the
     * screen pads itself.
     */
    public int getLayoutMode() {
        return 0;
    }

    /**
     * Makes the toolbar the action bar; a ToolbarHost says whether it shows and whether it carries
     * the up button.
     */
    protected void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        boolean visible = true;
        if (this instanceof ToolbarHost) {
            ToolbarHost host = (ToolbarHost) this;
            visible = host.getToolbarVisible();
            toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(host.getHomeEnabled());
            }
        }
        topInset = ScreenUtils.getStatusBarHeight(this) + (visible ? toolbar.getMinimumHeight() : 0);
    }

    public int getTopInset() {
        return topInset;
    }

    /**
     * What a screen tells about itself; onCreate always lays out under a transparent status bar.
     * The page type is 0 for a plain page (settings list pages answer 1).
     */
    public int getPageType() {
        return 0;
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    public boolean isImmersiveMode() {
        return false;
    }

    public boolean supportsImmersiveMode() {
        return isImmersiveMode();
    }

    public boolean isStatusBarTransparent() {
        return true;
    }

    public boolean isStatusBarTranslucent() {
        return isStatusBarTransparent();
    }

    public boolean isNavigationBarTranslucent() {
        return false;
    }

    /** When set (a page shown inside this activity), the back key runs it instead of closing. */
    public Runnable backPressedCallback;

    @Override
    public void onBackPressed() {
        if (backPressedCallback != null) {
            backPressedCallback.run();
            return;
        }
        super.onBackPressed();
    }
}
