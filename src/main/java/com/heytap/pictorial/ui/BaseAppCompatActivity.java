package com.heytap.pictorial.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.heytap.pictorial.R;
import com.heytap.pictorial.utils.DarkModeUtils;
import com.heytap.pictorial.utils.WindowUtils;

/**
 * Base for settings-style screens: draws under the status bar and picks the theme from night mode.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {
    protected boolean isNightMode;

    public boolean shouldUseForceDarkTheme() {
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
}
