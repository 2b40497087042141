/*
 * Shows an ad thumbnail in a frame that also holds a blurred copy and a mask layer. bindData
 * stores the ad, hides the blur layers and starts loading the thumbnail. For ads without portrait
 * media it also loads a blurred copy of the same URL and fits the thumbnail inside it, and the
 * blur layers reappear only if the sharp thumbnail loads. Portrait ads fill the frame with a
 * cropped thumbnail and keep the blur layers hidden.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.unique.model.FeedAdBase;
import app.feed4.Providers;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.ixtavio.ca.ui.pictorial.R;
import com.ixtavio.ca.ui.pictorial.utils.BlurTransformation;
import com.ixtavio.ca.ui.pictorial.utils.ColorUtils2;
import com.ixtavio.ca.ui.pictorial.utils.GlideImageLoader;
import com.ixtavio.ca.ui.pictorial.utils.PictorialUtils;

import com.bumptech.glide.request.target.Target;
import logging.Logger2;

public class FeedImageView extends FrameLayout {
    public final View blurMask;
    public final ImageView thumbImage;
    public final ImageView thumbBlurImage;
    public FeedAdBase feedAd;

    public FeedImageView(@NonNull Context context) {
        this(context, null);
    }

    public FeedImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FeedImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this frame, so the three child fields are found once and
        // stay fixed for the view's lifetime.
        View thumbView = inflate(context, R.layout.ca_feed_image_layout, this);
        blurMask = thumbView.findViewById(R.id.blur_mask);
        thumbImage = thumbView.findViewById(R.id.thumb_image);
        thumbBlurImage = thumbView.findViewById(R.id.thumb_blur_image);
    }
    public void loadThumbnail(final ImageView thumbImage1, final String url, final boolean isFullScreen) {
        if (thumbImage1 == null) {
            return;
        }
        // The log line dereferences feedAd, so this must run after feedAd is set; bindData assigns
        // it just before the call.
        Logger2.debug("FeedImageView", "setUpThumbnail:" + url + " adUID:" + feedAd.getAdId() + " view:" + this);
        boolean nightMode = Providers.getInstance(getContext()).getDarkModeProvider().isNightMode();
        // The placeholder shows at once, so a reused view does not keep the previous ad's image
        // while the new URL loads.
        thumbImage1.setImageDrawable(ColorUtils2.getPlaceHolderDrawable(getContext(), nightMode));
        RequestListener listener = null;
        if (!isFullScreen) {
            listener = new RequestListener() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target,
                        boolean isFirstResource) {
                    thumbBlurImage.setVisibility(View.GONE);
                    blurMask.setVisibility(View.GONE);
                    Logger2.debug("FeedImageView", "onLoadFailed:" + url + " adUID:" + feedAd.getAdId() + " view:" + this);
                    // Returning false in both callbacks leaves Glide to set the result or error on
                    // the target as usual; the listener only toggles the blur layers.
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target,
                        DataSource dataSource, boolean isFirstResource) {
                    thumbBlurImage.setVisibility(View.VISIBLE);
                    blurMask.setVisibility(View.VISIBLE);
                    Logger2.debug("FeedImageView", "onResourceReady:" + url + " adUID:" + feedAd.getAdId() + " view:" + this);
                    return false;
                }
            };
        }
        // Full-screen loads pass a null listener, so the blur layers stay as bindData left them:
        // hidden.
        GlideImageLoader.getInstance().loadImage(thumbImage1, url, null, null, listener);
    }

    public void bindData(@NonNull final FeedAdBase feedAdBase){
        Logger2.debug("FeedImageView", "bindData:" + feedAdBase.getAdId());
        boolean isFullScreen = feedAdBase.isVerticalMedia(); // A full-screen ad is one with portrait media
        // The blur layers are hidden up front so a rebound view does not show the old blur before
        // the new thumbnail has loaded.
        thumbBlurImage.setVisibility(View.GONE);
        blurMask.setVisibility(View.GONE);
        final String url = PictorialUtils.getDisplayText(feedAdBase);
        feedAd = feedAdBase;
        loadThumbnail(thumbImage, url, isFullScreen);
        if (!isFullScreen) {
            GlideImageLoader.getInstance().displayImage(thumbBlurImage, url, null, new BlurTransformation(25, 3));
            // FIT_CENTER keeps the whole landscape image visible, with the blurred copy filling
            // the margins; portrait media instead crops to fill.
            thumbImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            thumbImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    public void updatePlaceholder(boolean nightMode) {
        // Only a SimpleImageView takes a placeholder here; for any other thumbnail view this call
        // has no effect.
        if (thumbImage instanceof SimpleImageView) {
            ((SimpleImageView) thumbImage).setPlaceholderImage(ColorUtils2.getPlaceHolderDrawable(getContext(), nightMode));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // feedAd is set only in bindData, so it may still be null here.
        Logger2.debug("FeedImageView", "onDetachedFromWindow: adUID:" + (feedAd == null ? null : feedAd.getAdId()) + " view:" + this);
    }
}
