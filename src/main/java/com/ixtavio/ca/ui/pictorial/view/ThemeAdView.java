/*
 * Ad view for the pictorial theme style, built on PictorialBaseAdView, adding rounded corners, a
 * lazily inflated volume button and night-mode styling. The constructor rounds the media views and
 * gives the player the countdown view's controller. If the player implements VolumeAware, the
 * constructor also updates the volume icon on each mute change. bindAd sets up the BlockController
 * with the ad, the current night mode and a feedback callback into onAdEvent, and
 * showBlockingDialog forwards the blocking tags to it. onNightModeChanged turns the base class's
 * int mode into a boolean and then recolours text, the close view and images.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.mediaplayer.api.view.MediaPlayerView;
import com.ixtavio.ca.ui.common.view.AdCountDownView;
import com.ixtavio.ca.ui.common.view.AdFlagCloseImageView;
import com.ixtavio.ca.ui.common.view.AdFlagCloseView;
import com.ixtavio.ca.ui.pictorial.R;
import com.ixtavio.ca.ui.pictorial.utils.PictorialUtils;
import com.ixtavio.feed.api.view.PlayerView;

import app.dialog.BlockController;
import app.ad.param.AdConfigs;
import ad.unique.model.FeedAdBase;
import logging.Logger2;
import ad.feed.BlockingTag2;
import app.ui.util.CommonUtils2;

import java.util.List;

@SuppressLint("ViewConstructor")
public class ThemeAdView extends PictorialBaseAdView implements SimplePlayerView.PlayingChangedListener {

    /**
     * Owns the blocking-feedback UI. It is set up in bindAd, shown in showBlockingDialog and told
     * about mode changes in updateImageNightMode.
     */
    public final BlockController themePresenter;

    public ImageView volumeView;
    /**
     * Set on the first inflateVolumeView call, before the lookup, so inflation is tried only once
     * even if no volume view is found.
     */
    public boolean volumeInitialized;

    public ThemeAdView(@NonNull Context context, int adStyle) {
        super(context, adStyle);

        // All four views share the same 8dp corner radius, converted to pixels once.
        int radius8 = CommonUtils2.dpToPxInt(8.0f);
        CommonUtils2.setRoundedOutline(getImageView(), radius8);
        CommonUtils2.setRoundedOutline(getPlayerView(), radius8);
        CommonUtils2.setRoundedOutline(findViewById(R.id.feed_image_group), radius8);
        CommonUtils2.setRoundedOutline(findViewById(R.id.feed_mat_content), radius8);

        themePresenter = new BlockController(context);

        AdCountDownView countDownView = findViewById(R.id.feed_countdown);
        final MediaPlayerView playerView = getPlayerView();
        // The countdown view supplies the player's controller; if either view is missing, the
        // player keeps its own.
        if (playerView != null && countDownView != null) {
            playerView.setController(countDownView.getPlayerController());
        }
        if (playerView instanceof VolumeAware) {
            ((VolumeAware) playerView).setVolumeListener(new VolumeAware.VolumeListener() {
                @Override
                public void onVolumeChanged(boolean mute) {
                    // getVolumeView inflates the volume button on first use, so the first mute
                    // change can create it.
                    ImageView imageView = getVolumeView();
                    if (imageView != null) {
                        imageView.setImageResource(getVolumeIcon(mute));
                    }
                }
            });
        }
    }

    /**
     * Night mode applies only to the SimpleImageView and BrandLogoView subtypes, and a brand logo
     * is also drawn as a circle. Other image views are left as they are.
     */
    public static void applyNightModeToImage(ImageView imageView, boolean nightMode) {
        if (imageView instanceof SimpleImageView) {
            ((SimpleImageView) imageView).setNightMode(nightMode);
        }
        if (imageView instanceof BrandLogoView) {
            ((BrandLogoView) imageView).setNightMode(nightMode);
            ((BrandLogoView) imageView).setRoundAsCircle(true);
        }
    }

    @Override
    public void showBlockingDialog(@NonNull List<BlockingTag2> tags) {
        super.showBlockingDialog(tags);

        getCloseView();
        themePresenter.show(tags);
    }


    @Override
    public void onPlayingChanged(boolean isPlaying) {

    }

    /**
     * Picks a colour resource by mode; for example, nightMode true returns the colour of the night
     * resource.
     */
    public int getNightColor(boolean nightMode, int normal, int night) {
        Resources resources = getResources();
        return nightMode ? resources.getColor(night) : resources.getColor(normal);
    }

    /**
     * Four-way choice: nightMode picks the day or night pair, and light picks font over line
     * within it. For example, night with light gives nightFont, and day without light gives
     * dayLine.
     */
    public int getBrandColor(boolean nightMode, boolean light, int dayLine, int nightLine, int dayFont, int nightFont) {
        Resources resources = getResources();
        if (nightMode) {
            return resources.getColor(light ? nightFont : nightLine);
        } else {
            return resources.getColor(light ? dayFont : dayLine);
        }
    }

    public void updateCloseView(boolean nightMode, boolean light) {
        View closeView = getCloseView();
        if (closeView instanceof AdFlagCloseImageView) {
            AdFlagCloseImageView closeImageView = (AdFlagCloseImageView) closeView;
            closeImageView.setNightMode(nightMode);
        }
    }

    public int getVolumeIcon(boolean mute) {
        return mute ? R.drawable.ic_feed_mute : R.drawable.ic_feed_volume;
    }

    /**
     * Subtitle, brand and app-info text get day or night colours, and the brand uses its visited
     * colours when light is true. Each view is optional and is skipped when absent.
     */
    public void updateTextColors(boolean nightMode, boolean light) {
        final TextView guideLine = getSubTitleView();
        final TextView adFlagCloseView = getAdFlagView();
        final TextView brandView = getBrandView();
        final TextView appInfoView = getAppInfoView();

        int colorSubtitle = getNightColor(nightMode, R.color.ca_list_sub_title_day, R.color.ca_list_sub_title_night);
        int colorFlagText = getNightColor(nightMode, R.color.ca_ad_flag_text_day, R.color.ca_ad_flag_text_night);

        if (brandView != null) {
            int colorBrand = getBrandColor(nightMode, light, R.color.ca_list_brand_day, R.color.ca_list_brand_night,
                    R.color.ca_list_brand_visited_day, R.color.ca_list_brand_visited_night);
            brandView.setTextColor(colorBrand);
        }
        if (guideLine != null) {
            guideLine.setTextColor(colorSubtitle);
        }

        if (adFlagCloseView instanceof AdFlagCloseView) {
            ((AdFlagCloseView) adFlagCloseView).setNightMode(nightMode);
        }

        if (appInfoView != null) {
            int colorInfo = getNightColor(nightMode, R.color.ca_list_app_info_day, R.color.ca_list_app_info_night);
            appInfoView.setTextColor(colorInfo);
        }

    }

    /**
     * Forwards the mode to the blocking presenter, then to the main image, the three group images
     * and the brand logo.
     */
    public void updateImageNightMode(boolean nightMode, boolean light) {
        themePresenter.onModeChanged(nightMode);

        applyNightModeToImage(getImageView(), nightMode);
        applyNightModeToImage(getGroupImage1(), nightMode);
        applyNightModeToImage(getGroupImage2(), nightMode);
        applyNightModeToImage(getGroupImage3(), nightMode);
        applyNightModeToImage(getBrandLogo(), nightMode);
    }

    @Override
    public void onNightModeChanged(int nightMode, boolean light) {
        super.onNightModeChanged(nightMode, light);

        // 1 表示夜间模式
        boolean nightMode2 = (nightMode == 1);
        updateTextColors(nightMode2, light);
        updateCloseView(nightMode2, light);
        updateImageNightMode(nightMode2, light);
    }

    /**
     * The volume button comes from a ViewStub; when the stub yields no ImageView, the view is
     * looked up by id instead.
     */
    public void inflateVolumeView() {
        if (!volumeInitialized) {
            volumeInitialized = true;

            final ViewStub viewStub = findViewById(R.id.feed_volume_stub);

            View view = PictorialUtils.inflateStub(viewStub);

            Logger2.debug("ThemeAdView", "inflateVolumeView: viewStub = " + viewStub + ", view = " + view);

            if (view instanceof ImageView) {
                volumeView = (ImageView) view;
            }

            if (volumeView == null) {
                volumeView = (ImageView) (findViewById(R.id.feed_volume));
            }

            final MediaPlayerView playerView = getPlayerView();
            if (this.volumeView != null && playerView != null) {
                // The icon is chosen by passing playerView.isPlayable() as the mute flag, and each
                // click calls setMute with the negation of isPlayable().
                volumeView.setImageResource(getVolumeIcon(playerView.isPlayable()));
                volumeView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playerView.setMute(!playerView.isPlayable());
                    }
                });
            }
        }
    }


    @Nullable
    public ImageView getVolumeView() {
        inflateVolumeView();

        return volumeView;
    }

    @Override
    public void bindAd(@NonNull FeedAdBase ad, @NonNull AdConfigs adConfigs) {
        super.bindAd(ad, adConfigs);

        PlayerView playerView = getPlayerView();
        if (playerView instanceof SimplePlayerView) {
            ((SimplePlayerView) playerView).setOnPlayingChangedListener(this);
        }

        // The presenter receives night mode as getNightMode() == 1, and its feedback goes to
        // onAdEvent with the same type and tag. Before this, the view registers for playing
        // changes when the player is a SimplePlayerView.
        themePresenter.setup(ad, getNightMode() == 1, new BlockController.FeedbackListener() {
            @Override
            public void onFeedback(int type, BlockingTag2 tag) {
                ThemeAdView.this.onAdEvent(type, tag);
            }
        });
    }
}
