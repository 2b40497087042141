/*
 * Inflates the mobile-network download layout into a frame and forwards configuration changes to
 * one optional listener. Setting a new listener replaces the old one.
 */
package com.ixtavio.ca.ui.ca.apiimpl.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ixtavio.ca.ui.ca.R;

/**
 * 移动网络下载弹窗View
 */
public class MobileDownloadDialogView extends FrameLayout {

    /**
     * Holds at most one listener; passing null to the setter stops forwarding.
     */
    public ConfigurationListener configurationListener;

    public MobileDownloadDialogView(Context context) {
        this(context, null);
    }

    public MobileDownloadDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ca_ui_layout_mobile_download, this, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Forwards only after the framework handles the change, and does nothing when no listener
        // is set.
        if (configurationListener != null) {
            configurationListener.onConfigurationChanged(newConfig);
        }
    }

    public void setOnConfigurationChanged(ConfigurationListener listener) {
        configurationListener = listener;
    }

    /**
     * Callback that receives each configuration change this view gets.
     */
    public interface ConfigurationListener {
        void onConfigurationChanged(Configuration newConfig);
    }
}
