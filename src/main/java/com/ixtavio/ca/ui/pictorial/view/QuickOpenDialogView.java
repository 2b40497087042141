/*
 * Shows an ad's app icon, name and description with an interaction button and a close view, and
 * can remove itself from a parent. The constructor inflates the layout and caches the child views;
 * bindFeedAd then fills them from the ad and applies the theme. refreshTheme reads night mode from
 * the Providers dark-mode provider and applies it to text colors, the icon stroke and placeholder,
 * and the button. It reruns on configuration and window-focus changes. Self-removal needs
 * setParentView first, and detachment is reported to the optional OnLifeCycleListener.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ad.unique.model.FeedAdBase;
import app.feed4.Providers;
import app.ui.util.CommonUtils2;
import com.garberex.appcompat.cardView.COUIShadowCardView;
import com.ixtavio.ca.ui.common.view.SimpleRoundImageView;
import com.ixtavio.ca.ui.pictorial.R;
import com.ixtavio.ca.ui.pictorial.utils.ColorUtils2;
import api.AppInfo2;
import logging.Logger2;

public class QuickOpenDialogView extends FrameLayout {
    public TextView descView;
    public TextView appNameView;
    public SimpleRoundImageView appIcon;
    public COUIShadowCardView appIconShadow;
    public PictorialInteractionButton interactionButton;
    public View closeView;
    public View feedContainer;

    public FeedAdBase feedAd;
    public ViewGroup parentView;
    public OnLifeCycleListener lifeCycleListener;

    public QuickOpenDialogView(Context context) {
        this(context, null);
    }

    public QuickOpenDialogView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickOpenDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come first, because refreshTheme and bindFeedAd use the child fields set
        // by initView.
        initView(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Force dark is disabled on API 29 and above, since colors here are chosen by
            // refreshTheme from the provider.
            setForceDarkAllowed(false);
        }
    }

    private void setAppIcon(String logoUrl) {
        // The mode is only used to choose the placeholder when there is no logo URL.
        final boolean manualNight = Providers.getInstance(getContext()).getDarkModeProvider().isNightMode();
        if (!TextUtils.isEmpty(logoUrl)) {
            Providers.getInstance(getContext()).getContentLoader().loadImage(appIcon, logoUrl, null);
        } else {
            final Drawable placeholder = ColorUtils2.getAppIconPlaceholder(getContext(), manualNight);
            appIcon.setImageDrawable(placeholder);
        }
    }

    private void setAppName(String appName) {
        // An empty name hides the view instead of showing blank text.
        if (!TextUtils.isEmpty(appName)) {
            appNameView.setText(appName);
            appNameView.setVisibility(VISIBLE);
        } else {
            appNameView.setVisibility(GONE);
        }
    }

    public void removeFromParent() {
        // Removal is posted so it runs after the current event, such as the close click, has
        // finished dispatching. It does nothing without a parent view, and a failure is logged,
        // not thrown.
        this.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (parentView != null) {
                        parentView.removeView(QuickOpenDialogView.this);
                    }
                } catch (Throwable e) {
                    Logger2.warn("QuickOpenDialogView", "removeFromParent", e);
                }
            }
        });
    }

    public final void initView(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated views become children of this view.
        inflater.inflate(R.layout.ca_layout_quick_open_dialog_view, this, true);

        feedContainer = findViewById(R.id.feed_container);
        appIconShadow = (COUIShadowCardView) findViewById(R.id.feed_app_icon_shadow);
        appIcon = findViewById(R.id.feed_app_icon);
        appNameView = findViewById(R.id.feed_app_name);
        descView = findViewById(R.id.feed_desc);
        interactionButton = findViewById(R.id.feed_interaction);
        closeView = findViewById(R.id.feed_close);
        CommonUtils2.setRoundedOutline(appIcon, CommonUtils2.dpToPxInt(8));

        // 关闭按钮
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeFromParent();
            }
        });
    }


    public void bindFeedAd(@NonNull FeedAdBase feedAd) {
        this.feedAd = feedAd;
        // 1. 添加 App 信息
        final AppInfo2 appInfo = feedAd.getMaterialInfo().getAppInfo();
        // A missing appInfo passes empty strings, which select the placeholder icon and hide the
        // name.
        setAppIcon(appInfo != null ? appInfo.getIconUrl() : "");
        setAppName(appInfo != null ? appInfo.getName() : "");

        // 2. 添加按钮逻辑
        interactionButton.bindAd(feedAd, this);
        String installText = getResources().getString(R.string.ca_download);
        // The download label comes from the ca_download string resource.
        interactionButton.setTextOnDownload(installText);

        CommonUtils2.setRoundedOutline(interactionButton, CommonUtils2.dpToPxInt(14));
        // The theme is applied last, so the freshly bound button also receives the current mode.
        refreshTheme();
    }


    public final void refreshTheme() {
        final Resources res = getResources();
        final boolean nightMode = Providers.getInstance(getContext()).getDarkModeProvider().isNightMode();

        // The background drawable is set again on each refresh so it resolves against the current
        // resources.
        feedContainer.setBackground(res.getDrawable(R.drawable.coui_custom_snack_background));
        appIconShadow.setStrokeColor(res.getColor(
                nightMode ? R.color.quick_open_snack_bar_icon_stroke_color_night
                        : R.color.quick_open_snack_bar_icon_stroke_color_day));
        appIcon.setPlaceholderImage(ColorUtils2.getAppIconPlaceholder(getContext(), nightMode));

        appNameView.setTextColor(res.getColor(nightMode ?
                R.color.ca_quick_open_dialog_app_name_color_night
                : R.color.ca_quick_open_dialog_app_name_color_day));
        descView.setTextColor(res.getColor(nightMode ?
                R.color.ca_quick_open_dialog_desc_color_night
                : R.color.ca_quick_open_dialog_desc_color_day));
        // The button ORs this mode with its forceNightMode and restyles itself.
        interactionButton.onModeChanged(nightMode);
    }

    public FeedAdBase getFeedAd() {
        return feedAd;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshTheme();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger2.debug("QuickOpenDialogView", "onDetachedFromWindow: ");
        if (lifeCycleListener != null) {
            // The listener is notified after the view has been detached.
            lifeCycleListener.onDetached(this);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Every focus change, gained or lost, reapplies the full theme.
        refreshTheme();
    }

    public void setOnLifeCycleListener(OnLifeCycleListener lifeCycleListener) {
        this.lifeCycleListener = lifeCycleListener;
    }

    public void setParentView(ViewGroup parentView) {
        this.parentView = parentView;
    }

    public interface OnLifeCycleListener {
        void onDetached(QuickOpenDialogView view);
    }
}
