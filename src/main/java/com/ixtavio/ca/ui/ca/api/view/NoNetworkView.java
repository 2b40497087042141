/*
 * Shows a no-network screen inflated from a layout, with a settings text that, when tapped, opens
 * the system Wi-Fi settings screen.
 */
package com.ixtavio.ca.ui.ca.api.view;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.ui.ca.R;

import app.ui.util.ViewHelper;

import alert.DialogHelper;

/**
 * 没有网络状态页面
 */
public class NoNetworkView extends FrameLayout {
    public NoNetworkView(@NonNull Context context) {
        this(context, null);
    }

    public NoNetworkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true places the inflated views inside this FrameLayout, so the findViewById
        // below finds the settings text.
        LayoutInflater.from(context).inflate(R.layout.caui_layout_no_network, this, true);

        // 设置按钮
        TextView settings = findViewById(R.id.caui_settings);
        // Gives the settings text the same look as the dialog text styled by DialogHelper.
        DialogHelper.applyTextStyle(settings);
        ViewHelper.setClickListener(settings, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the clicked view's own context to start the platform Wi-Fi settings action.
                v.getContext().startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });

    }
}
