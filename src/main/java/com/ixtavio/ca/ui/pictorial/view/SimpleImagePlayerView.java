/*
 * Shows a still image in the player slot instead of video: it never starts playback, uses a
 * rounded image view as thumbnail, and swaps in controls with no mobile-network confirm view and
 * an empty play icon. Night mode adds a translucent background on top of what SimplePlayerView
 * applies.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.mediaplayer.api.view.MediaPlayerView;
import com.ixtavio.ca.ui.common.view.SimpleRoundImageView;

import app.ui.util.CommonUtils2;

import app.feed4.Providers;

public class SimpleImagePlayerView extends SimplePlayerView {
    public SimpleImagePlayerView(Context context) {
        super(context);
    }

    /**
     * Loads data.thumbnail only when it is neither null nor empty, as TextUtils.isEmpty covers
     * both; a SimpleImageView takes the string as a URI directly, while any other view goes
     * through the content loader. The view is made visible in every case, even with no thumbnail.
     */
    @Override
    public void setUpThumbnail(@NonNull ImageView v, @NonNull MediaPlayerView.PlayerContent data) {
        if (!TextUtils.isEmpty(data.thumbnail)) {
            if (v instanceof SimpleImageView) {
                ((SimpleImageView) v).setImageURI(data.thumbnail);
            } else {
                Providers.getInstance(getContext()).getContentLoader().loadImage(v, data.thumbnail, null);
            }
        }
        v.setVisibility(View.VISIBLE);
    }

    /**
     * Always reports false, so this player never begins playback, whether or not the user asked.
     */
    @Override
    public boolean startPlayback(boolean fromUser) {
        return false;
    }

    public SimpleImagePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void applyNightMode(boolean night) {
        super.applyNightMode(night);
        setBackgroundColor(backgroundColorFor(night));
    }

    @NonNull
    @Override
    public SimpleControlView createControlView(Context context) {
        return new SimpleControlView(context) {
            @Nullable
            @Override
            public VideoMobileConfirmView createMobileConfirmView(Context context) {
                // 不显示移动网络确认
                return null;
            }

            @NonNull
            @Override
            public View createPlayIcon(Context context) {
                // 播放图标不显示
                return new ImageView(context);
            }
        };
    }

    public final int backgroundColorFor(boolean night) {
        if (night) {
            return Color.parseColor("#19FFFFFF");
        } else {
            return Color.parseColor("#0F000000");
        }
    }

    /**
     * Corners are rounded by 8dp in pixels; as a SimpleImageView it is still themed by
     * SimplePlayerView's night mode.
     */
    @Override
    public ImageView createImageView(Context context) {
        SimpleRoundImageView roundImageView = new SimpleImageView(context);
        roundImageView.setRoundRadius(CommonUtils2.dpToPxInt(8));
        roundImageView.setSmoothRadius(true);
        return roundImageView;
    }
}
