/*
 * Overlay asking the user to allow video playback on a mobile connection, acting as a
 * PlayerController.MobileConfirm. show returns false without appearing when the getTkConfig()
 * listener already allows it; otherwise it keeps the controller and player and becomes visible.
 * Tapping the confirm button reports the choice, with the checkbox as a never-show flag, and
 * starts playback.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.mediaplayer.api.view.MediaPlayerView;
import com.ixtavio.ca.ui.common.view.PlayerController;
import com.ixtavio.ca.ui.pictorial.R;

import app.ui.util.ViewHelper;

import app.ad.param.MobileConfirmListener;

import app.feed4.Providers;

import logging.Logger2;

public class VideoMobileConfirmView extends FrameLayout implements PlayerController.MobileConfirm,
        View.OnClickListener {

    public TextView confirmButton;

    public CheckBox mobileCheckBox;
    public PlayerController mediaController;
    public MediaPlayerView playerView;

    public VideoMobileConfirmView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public VideoMobileConfirmView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @Override
    public boolean show(PlayerController controller, MediaPlayerView playerView) {
        Logger2.info("VideoMobileConfirmView", "showMobileConfirm: controller = " + controller + ", playerView = " + playerView);

        Providers providers = Providers.getInstance(getContext());
        final MobileConfirmListener tkConfig = providers.getTkConfig();
        // A null listener does not count as allowed, so the overlay is shown.
        if (tkConfig != null && tkConfig.isAllowed()) {
            Logger2.debug("VideoMobileConfirmView", "showMobileConfirm: isMobileAllowed ");
            return false;
        }
        this.mediaController = controller;
        this.playerView = playerView;
        setVisibility(VISIBLE);
        return true;
    }

    @Override
    public void dismiss() {
        Logger2.debug("VideoMobileConfirmView", "dismiss: ");
        setVisibility(GONE);
    }

    @Override
    public boolean isShowing() {
        // Counts as showing only while attached to a parent and VISIBLE; a GONE or detached view
        // is not showing.
        return getParent() != null && getVisibility() == VISIBLE;
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ca_layout_video_mobile_confirm, this, true);
        confirmButton = findViewById(R.id.feed_confirm);
        mobileCheckBox = findViewById(R.id.feed_checkbox);

        ViewHelper.setClickListener(confirmButton, this);
        // The overlay itself gets a click listener, so taps on its background are consumed and do
        // not reach views underneath; onClick ignores them.
        ViewHelper.setClickListener(this, this);
    }

    public void onModeChanged(boolean nightMode) {
        Logger2.debug("VideoMobileConfirmView", "onModeChanged: " + nightMode);
        // Sets the same background and text colour for either mode.
        confirmButton.setBackgroundResource(R.drawable.ca_video_mobile_btn_bg);
        confirmButton.setTextColor(getResources().getColor(R.color.ca_video_mobile_confirm_button_text));
    }


    @Override
    public void onClick(View v) {
        Logger2.debug("VideoMobileConfirmView", "onClick: " + v);
        if (v == confirmButton) {
            final Providers providers = Providers.getInstance(getContext());
            final MobileConfirmListener tkConfig = providers.getTkConfig();
            if (tkConfig != null) {
                boolean neverShow = mobileCheckBox != null && mobileCheckBox.isChecked();
                // Confirmation is reported even when playback cannot be started. neverShow is
                // false when the checkbox is missing or unchecked.
                tkConfig.onConfirmResult(true, neverShow);
            }
            // The player stored by show is preferred, and the controller is asked only when no
            // player was given. The overlay is not dismissed here.
            if (playerView != null) {
                playerView.startPlayback(false);
            } else if (mediaController != null) {
                mediaController.playWithMobileConfirm(Boolean.FALSE);
            }
        }
    }
}
