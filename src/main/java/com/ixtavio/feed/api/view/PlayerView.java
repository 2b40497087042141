/*
 * A media player view that loads its thumbnail through the shared content loader and records the
 * content source for error reports. While stopPlayWhenAudioFocusLost is true, each successful
 * playback start makes it PlayerManager's current player. Playback errors go to two reporters,
 * both tagged with the last source seen in setUpThumbnail. onModeChanged only logs here.
 */
package com.ixtavio.feed.api.view;

import stats.event.ErrorReporter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.param.ImageLoader;
import app.feed4.Providers;
import app.zalrezo.PlayerManager;
import app.feed.util.DownloadEventLogger;
import app.feed.util.FeedUtilities;
import app.feed2.ViewUtils2;

import stat.StatEvent;

import com.ixtavio.ca.mediaplayer.api.view.MediaPlayerView;

public class PlayerView extends MediaPlayerView implements PlayerManager.Playable {
    /**
     * Set in setUpThumbnail and read only by onError, so an error before the first thumbnail setup
     * reports a null source.
     */
    public String source;
    /**
     * Used in place of defaultThumbnailOptions when set; it must be set before setUpThumbnail runs
     * to take effect.
     */
    public ImageLoader.ImageLoaderOptions thumbnailOptions;
    /**
     * Defaults to true; when false, startPlayback still plays but does not register with
     * PlayerManager.
     */
    public boolean stopPlayWhenAudioFocusLost = true;

    public PlayerView(Context context) {
        super(context);
    }

    @Override
    public boolean release() {
        logDebug("stopPlay: ");
        return super.release();
    }

    /** The ca views' night-mode entry; subclasses recolour their parts after this. */
    public void applyNightMode(boolean night) {
        onModeChanged(night);
    }

    public void onModeChanged(boolean nightMode) {
        logInfo("onModeChanged: nightMode = " + nightMode);
    }

    @Override
    public void setUpThumbnail(@NonNull ImageView thumbnail, @NonNull MediaPlayerView.PlayerContent content) {
        this.source = content.source;
        // A null or empty thumbnail URL gets a plain black drawable instead of a load, and the
        // image view is made visible in both cases.
        if (!TextUtils.isEmpty(content.thumbnail)) {
            ImageLoader contentLoader = Providers.getInstance(getContext()).getContentLoader();
            String str = content.thumbnail;
            ImageLoader.ImageLoaderOptions imageLoaderOptions = this.thumbnailOptions;
            if (imageLoaderOptions == null) {
                imageLoaderOptions = defaultThumbnailOptions(thumbnail);
            }
            contentLoader.loadImage(thumbnail, str, imageLoaderOptions);
        } else {
            thumbnail.setImageDrawable(new ColorDrawable(Color.BLACK));
        }
        thumbnail.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean startPlayback(boolean forcePlay) {
        // Returns super's result; registration with PlayerManager happens only when super
        // succeeded and the flag is true.
        if (super.startPlayback(forcePlay)) {
            if (this.stopPlayWhenAudioFocusLost) {
                PlayerManager.getInstance().setCurrentPlayer(this);
                return true;
            }
            return true;
        }
        return false;
    }

    @Nullable
    public ImageLoader.ImageLoaderOptions defaultThumbnailOptions(ImageView thumbnail) {
        // Builds a fresh options object with a black placeholder on each call; the thumbnail
        // argument does not change it.
        return new ImageLoader.ImageLoaderOptions.ImageLoaderOptionsBuilder().setPlaceholder(new ColorDrawable(Color.BLACK)).build();
    }

    @Override
    public void onError(int what, int extra, Bundle extras, Throwable throwable) {
        // Super runs first. The same failure is then reported twice, once through
        // DownloadEventLogger and once as a StatEvent through ErrorReporter, each with what as the
        // type and with extra.
        super.onError(what, extra, extras, throwable);
        logDebug("onError: mSource = " + this.source + ", type = " + what + ", extra = " + extra + ", extras = " + extras + ", error = " + throwable);
        String errorMessage = FeedUtilities.getErrorMessage(throwable);
        DownloadEventLogger.create(getContext(), 10).setSource(this.source).setType(String.valueOf(what)).setExtra(String.valueOf(extra)).setMessage(errorMessage).report();
        ErrorReporter.getInstance(getContext()).report(new StatEvent.Builder().setSource(this.source).setExtra(extra).setMessage(errorMessage).setType(String.valueOf(what)).setCode(1001).build());
    }

    @Override
    public ImageView createImageView(Context context) {
        return ViewUtils2.createImageView(context);
    }

    public void setStopPlayWhenAudioFocusLost(boolean stopPlayWhenAudioFocusLost) {
        this.stopPlayWhenAudioFocusLost = stopPlayWhenAudioFocusLost;
    }

    public void setThumbnailOptions(@Nullable ImageLoader.ImageLoaderOptions options) {
        this.thumbnailOptions = options;
    }

    public PlayerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
