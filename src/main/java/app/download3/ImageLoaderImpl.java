/*
 * Loads a URL into an ImageView. It first refuses views whose hosting Activity is already
 * destroyed, then offers the request to an optional fallback ImageLoader, and otherwise builds a
 * Glide request with the placeholder, error image and scale type from the options. Anything thrown
 * while building or starting the Glide request is logged and reported as a DownloadEventLogger
 * event carrying the error message and URL, and the method returns false. clearImage does nothing.
 */
package app.download3;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.param.ImageLoader;
import app.feed.util.DownloadEventLogger;
import app.feed.util.FeedUtilities;
import logging.Logger2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import org.jetbrains.annotations.NotNull;

public class ImageLoaderImpl extends ImageLoader {
    public final Context context;
    public final ImageLoader fallbackLoader;

    public ImageLoaderImpl(Context context, @Nullable ImageLoader fallbackLoader) {
        this.context = context;
        this.fallbackLoader = fallbackLoader;
    }

    @Override
    public boolean loadImage(@NonNull ImageView imageView, @NonNull String httpUrl, @Nullable ImageLoaderOptions options) {
        Logger2.info("ImageLoaderImpl", "loadImage: imageView = " + imageView + ", httpUrl = " + httpUrl + ", options = " + options);
        Activity activity = FeedUtilities.getActivity(imageView.getContext());
        // When no Activity is found, activity is null and loading goes ahead.
        if (activity != null && activity.isDestroyed()) {
            Logger2.debug("ImageLoaderImpl", "loadImage: activity isDestroyed");
            return false;
        }
        // Glide is used only when there is no fallback loader or the fallback returns false.
        if (fallbackLoader != null && fallbackLoader.loadImage(imageView, httpUrl, options)) {
            return true;
        }
        try {
            RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(httpUrl);
            if (options != null) {
                // A Drawable takes precedence over a resource id; a resource id is used only when
                // it is positive.
                if (options.placeholder != null) {
                    request = request.placeholder(options.placeholder);
                } else if (options.placeholderRes > 0) {
                    request = request.placeholder(options.placeholderRes);
                }
                if (options.errorDrawable != null) {
                    request = request.error(options.errorDrawable);
                } else if (options.errorRes > 0) {
                    request = request.error(options.errorRes);
                }
                // The scale type is applied directly to the view, not through the Glide request.
                if (options.scaleType != null) {
                    imageView.setScaleType(options.scaleType);
                }
            }
            request.into(imageView);
            return true;
        } catch (Throwable e) {
            String errorMsg = FeedUtilities.getErrorMessage(e);
            Logger2.warn("ImageLoaderImpl", "FeedWarn loadImage: image loader not found!!");
            DownloadEventLogger.newEvent(context, 1)
                    .setStatMsg(errorMsg)
                    .setStatUrl(httpUrl)
                    .fire();
            return false;
        }
    }

    @Override
    public void clearImage(@NotNull ImageView imageView) {

    }
}
