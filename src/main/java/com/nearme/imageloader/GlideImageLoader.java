/*
 * Loads images through Glide, either into an ImageView or synchronously as a Drawable, bitmap,
 * file or result wrapper. Each load first rewrites the URL through ImageUrlUtils for a target size
 * taken from the options, the view or the screen. It then turns ImageOptions into Glide
 * RequestOptions, cached per cacheKey in a small insertion-ordered map guarded by cacheLock. The
 * cached options are cloned with a size override before use, so per-call sizing never changes the
 * shared copy. View loads attach a fade transition and a listener that forwards failures and
 * decoded bitmaps to the caller's ImageLoadListener.
 */
package com.nearme.imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import p7.ImageLoadListener;

import w7.AnimatedWebpDrawable;
import w7.AnimatedWebpOptions;

import y7.ImageUrlUtils;
import y7.Logger;

public class GlideImageLoader implements o7.ImageLoader, b7.ImageLoader {
    /**
     * Iteration follows insertion order, so trimCache drops the keys stored earliest; storing an
     * existing key again does not move it.
     */
    private Map<String, RequestOptions> optionsCache = new LinkedHashMap<>(DEFAULT_IMAGE_CACHE_SIZE);
    private final Object cacheLock = new Object();
    private final Context context;

    private static final int DEFAULT_IMAGE_CACHE_SIZE = 15;

    public GlideImageLoader(Context context) {
        this.context = context;
        Logger.debug("GlideImageLoader", "GlideImageLoader, construct");
    }

    /**
     * Returns the laid-out width when the layout params give a definite size, else the params'
     * width itself. Example: an unmeasured view with a 200px width has getWidth 0 and so returns
     * 200; with WRAP_CONTENT it returns that constant, -2; with no params it returns 0.
     */
    private static int getViewWidth(@NonNull View view) {
        int width = 0;
        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (null == lp || lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
        } else {
            width = view.getWidth();
        }
        if (width <= 0 && null != lp) {
            width = lp.width;
        }
        return width;
    }

    /**
     * Same rules as getViewWidth, applied to the height.
     */
    private static int getViewHeight(@NonNull View view) {
        int height = 0;
        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (null == lp || lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
        } else {
            height = view.getHeight();
        }
        if (height <= 0 && null != lp) {
            height = lp.height;
        }
        return height;
    }

    /**
     * With an ImageView target an unset size is -1; without a view it is the original size.
     */
    private static RequestOptions overrideSize(RequestOptions options, ImageView imageView) {
        int width = options.getOverrideWidth();
        int height = options.getOverrideHeight();
        // Glide accepts only positive sizes or SIZE_ORIGINAL as an override, so -1 leaves a view
        // target to size itself from its view, while a view-less load gets the original image
        // size.
        if (null != imageView) {
            width = (width == Target.SIZE_ORIGINAL) ? -1 : width;
            height = (height == Target.SIZE_ORIGINAL) ? -1 : height;
        } else {
            width = (width == -1) ? Target.SIZE_ORIGINAL : width;
            height = (height == -1) ? Target.SIZE_ORIGINAL : height;
        }
        // Clones first so the options passed in, which may be the cached instance, keep their own
        // override.
        return options.clone().override(width, height);
    }

    /**
     * Without options the view's size goes to the default builder; keepOriginalUrl is honoured
     * only for non-animated loads; otherwise -1 dimensions come from the view and, if neither side
     * is positive, from the screen.
     */
    private String buildRequestUrl(String url, ImageView imageView, ImageOptions options) {
        String requestUrl;
        if (null == options) {
            requestUrl = ImageUrlUtils.buildDefaultUrl(context, url,
                getViewWidth(imageView), getViewHeight(imageView),
                -1);
        } else if (options.keepOriginalUrl && !options.dynamicWebp) {
            requestUrl = url;
        } else {
            // Example: width -1 and height -1 on a WRAP_CONTENT view give -2 and -2, so both are
            // replaced by the screen size; width -1 with height 300 keeps -2 and 300.
            int optWidth = options.width == -1 ? getViewWidth(imageView) : options.width;
            int optHeight = options.height == -1 ? getViewHeight(imageView) : options.height;
            // fall back to the screen size when no dimension is known
            if (optWidth <=0 && optHeight <= 0) {
                optWidth = context.getResources().getDisplayMetrics().widthPixels;
                optHeight = context.getResources().getDisplayMetrics().heightPixels;
            }
            requestUrl = ImageUrlUtils.buildUrl(context, url, optWidth, optHeight,
                options.urlMode, options.urlOption, options.dynamicWebp);
        }
        return requestUrl;
    }

    /**
     * Null input gets base options (at-least downsampling, no hardware bitmaps) that are not
     * cached. Otherwise, without a custom transform, a cache hit returns the instance built
     * earlier for the same cacheKey, so every field read below comes from the first options stored
     * under that key.
     */
    private RequestOptions getRequestOptions(ImageOptions options) {
        if (options != null && options.customTransform == null) {
            RequestOptions cachedOption;
            synchronized (cacheLock) {
                cachedOption = optionsCache.get(options.cacheKey);
            }
            if (cachedOption != null) {
                Logger.debug("GlideImageLoader", "getRequestOptions, cache hit, current cache size="
                    + optionsCache.size() + ", cache requestOption=" + cachedOption
                    + ", allowDiskCache=" + (DiskCacheStrategy.NONE == cachedOption.getDiskCacheStrategy()));
                return cachedOption;
            }
        }

        // The calls below change this instance in place; their return values are not needed.
        RequestOptions requestOption = new RequestOptions();
        requestOption.downsample(DownsampleStrategy.AT_LEAST);
        requestOption.disallowHardwareConfig();
        if (options != null) {
            if (options.dynamicWebp) {
                requestOption.set(AnimatedWebpOptions.FORMAT, "dynamic_webp");
            }

            if (null != options.placeholderDrawable) {
                requestOption.placeholder(options.placeholderDrawable);
            } else {
                requestOption.placeholder(options.placeholderResId);
            }
            // Non-positive sizes become -1, which overrideSize later maps according to the target.
            requestOption.override(options.width > 0 ? options.width : -1,
                options.height > 0 ? options.height : -1);

            // LOW quality decodes to RGB_565 at two bytes per pixel; any other value uses
            // ARGB_8888 at four.
            requestOption.format(options.quality == ImageQuality.LOW
                ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888);

            String signature = options.signature;
            if (signature != null) {
                requestOption.signature(new ObjectKey(signature));
            }

            if (!options.diskCacheEnabled) {
                requestOption.diskCacheStrategy(DiskCacheStrategy.NONE);
            }
            if (!options.memoryCacheEnabled) {
                requestOption.skipMemoryCache(true);
            }

            // Identity transformation, used as the second stage of a custom transform when no
            // rounding is requested.
            Transformation<Bitmap> transformation = UnitTransformation.get();
            if (options.roundCornerOptions != null) {
                // The radius is converted from dp to pixels with this loader's context.
                RoundCornerOptions circleOption = options.roundCornerOptions;
                // rounded corner transformation
                transformation = new u7.RoundCornerTransformation(GlideImageLoader.dp2px(
                    this.context, circleOption.radiusDp),
                    circleOption.circle,
                    circleOption.topLeft, circleOption.topRight, circleOption.bottomLeft,
                    circleOption.bottomRight, circleOption.borderWidth, circleOption.borderColor,
                    circleOption.backgroundColor, circleOption.centerCrop);
                // Animated loads get rounding only through optional transforms keyed to
                // AnimatedWebpDrawable and GifDrawable; other decoded types stay unrounded.
                if (options.dynamicWebp) {
                    // animation transformer
                    requestOption.optionalTransform(AnimatedWebpDrawable.class, new u7.AnimatedWebpTransformation(transformation));
                    requestOption.optionalTransform(GifDrawable.class, new GifDrawableTransformation(transformation));
                } else {
                    requestOption.transform(transformation);
                }
            }

            if (options.customTransform != null) {
                // The custom transformation runs first, then rounding or the identity.
                requestOption.transforms(new s7.CustomTransformation(options.customTransform), transformation);
            }

            /*
             * Options with a custom transformation are not cached
             */
            if (options.customTransform == null) {
                // Stored only after every setting above is applied, so the cached instance is
                // complete.
                synchronized (cacheLock) {
                    optionsCache.put(options.cacheKey, requestOption);
                }
                // Checked after the put, so the map can hold one entry over the limit until
                // trimCache removes it.
                if (optionsCache.size() > DEFAULT_IMAGE_CACHE_SIZE) {
                    trimCache();
                }
            }
        }
        return requestOption;
    }

    /**
     * Converts dp to pixels, rounding to the nearest; a null context yields 2. Example: 3dp at
     * density 2.75 is 8.25, plus 0.5 gives 8.75, truncated to 8.
     */
    public static int dp2px(Context context, float dpValue) {
        if (null == context) {
            return 2;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Returns null when the view's context is gone, and callers then skip the load; otherwise
     * binds the request to the view and adds fade and listener.
     */
    private RequestBuilder buildGlideRequest(View view, String url, ImageOptions options) {
        if (!isContextAlive(view.getContext())) {
            return null;
        }

        RequestBuilder<Drawable> requestBuilder = Glide.with(view)
            .asDrawable().load(url);
        setupRequest(requestBuilder, url, options);
        return requestBuilder;
    }

    /**
     * Performs no liveness check; the caller checks the fragment before building.
     */
    private RequestBuilder buildFragmentRequest(Fragment fragment, String url, ImageOptions options) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(fragment)
            .asDrawable().load(url);
        setupRequest(requestBuilder, url, options);
        return requestBuilder;
    }

    /**
     * Needs non-null options. Fades only non-animated loads, falling back to FadeOptions.DEFAULT,
     * and calls onLoadStart while building, before the request starts.
     */
    private void setupRequest(RequestBuilder requestBuilder, String url, ImageOptions options) {
        if (options.transitionEnabled && !options.dynamicWebp) {
            FadeOptions transitionSet = options.fadeOptions;
            if (transitionSet == null) {
                transitionSet = FadeOptions.DEFAULT;
            }
            v7.FadeTransitionFactory.Builder builder = new v7.FadeTransitionFactory.Builder(
                transitionSet.duration, transitionSet.startAlpha, transitionSet.endAlpha);
            builder.setCrossFadeEnabled(transitionSet.crossFadeEnabled);
            builder.setStartDelay(transitionSet.startDelay);
            builder.setInterpolator(transitionSet.interpolator);
            requestBuilder.transition(DrawableTransitionOptions.with(builder.build()));
        }

        final ImageLoadListener listener = options.listener;
        if (listener != null) {
            listener.onLoadStart(url);
        }

        // The listener's boolean goes back to Glide, where true marks the event as handled and
        // keeps Glide from updating the target itself.
        requestBuilder.listener(new RequestListener() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                        Target target, boolean isFirstResource) {
                // The model is the URL string passed to load, so this recovers the final request
                // URL.
                String requestUrl = model != null ? model.toString() : null;
                Logger.error("GlideImageLoader", "onLoadFailed, requestUrl=" + requestUrl, e);
                if (listener != null) {
                    return listener.onLoadFailed(requestUrl, e);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model,
                                           Target target, DataSource dataSource, boolean isFirstResource) {
                String requestUrl = model != null ? model.toString() : null;
                Logger.traceResult(requestUrl, "loaded from:" + (null != dataSource ? dataSource.toString() : null));
                // Only bitmap-backed results yield a bitmap; any other drawable passes null to
                // onLoadSuccess.
                Bitmap bitmap = null;
                if (resource instanceof Bitmap) {
                    bitmap = (Bitmap) resource;
                } else if (resource instanceof q7.DrawableResult) {
                    Drawable drawable = ((q7.DrawableResult) resource).getDrawable();
                    if (drawable instanceof BitmapDrawable) {
                        bitmap = ((BitmapDrawable) drawable).getBitmap();
                    }
                } else if (resource instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) resource).getBitmap();
                }
                Logger.debug("GlideImageLoader", "onResourceReady, requestUrl=" + requestUrl
                    + ", bitmap=" + bitmap + ", dataSource=" + dataSource);
                if (listener != null) {
                    return listener.onLoadSuccess(requestUrl, bitmap);
                }
                return false;
            }
        });
    }

    @Override
    public String getComponentName() {
        return "imageloader";
    }

    @Override
    public void initial(Context context) {
        // Builds the Glide singleton now if it does not exist yet, instead of on the first load.
        Glide.get(context);
        ImageUrlUtils.init();
    }

    @Override
    public void loadAndShowImage(@NonNull String url, @NonNull ImageView view,
            @javax.annotation.Nullable ImageOptions imageOptions) {
        // The URL is built before options are resolved; with null options it uses the view's size.
        String realUrl = buildRequestUrl(url, view, imageOptions);
        y7.Logger.traceStart(realUrl);
        y7.Logger.debug("GlideImageLoader", "loadAndShowImage, uri=" + url + ", options=" + imageOptions);
        y7.Logger.debug("GlideImageLoader", "loadAndShowImage, requestUrl=" + realUrl);
        if (imageOptions == null) {
            // Without options there is no listener, fade or size override.
            if (isContextAlive(view.getContext())) {
                Glide.with(view).load(realUrl).into(view);
            }
        } else {
            // Options are resolved and sized before the builder is made, and markLoadStart runs
            // after setupRequest has called onLoadStart but before the request starts.
            RequestOptions requestOptions = overrideSize(getRequestOptions(imageOptions), view);
            final RequestBuilder requestBuilder = buildGlideRequest(view, realUrl, imageOptions);
            imageOptions.markLoadStart();
            if (requestBuilder != null) {
                requestBuilder.apply(requestOptions).into(view);
            }
        }
    }

    @Override
    public void loadAndShowImage(@NonNull String url, @NonNull ImageView view, @NonNull Fragment fragment,
            @javax.annotation.Nullable ImageOptions imageOptions) {
        // Gives up before any URL work when the fragment's activity is null, finishing or
        // destroyed, or the fragment is detached.
        if (!isFragmentAlive(fragment)) {
            Logger.debug("GlideImageLoader", "Load is abandoned for fragment is invalid!!! Url=" + url);
            return;
        }

        String realUrl = buildRequestUrl(url, view, imageOptions);
        y7.Logger.traceStart(realUrl);
        y7.Logger.debug("GlideImageLoader", "loadAndShowImage, uri=" + url + ", options=" + imageOptions);
        y7.Logger.debug("GlideImageLoader", "loadAndShowImage, requestUrl=" + realUrl);

        if (imageOptions == null) {
            // Binds to the fragment's lifecycle; its liveness was checked on entry.
            Glide.with(fragment).load(realUrl).into(view);
        } else {
            RequestOptions requestOptions = overrideSize(getRequestOptions(imageOptions), view);
            final RequestBuilder requestBuilder = buildFragmentRequest(fragment, realUrl, imageOptions);
            imageOptions.markLoadStart();
            if (requestBuilder != null) {
                requestBuilder.apply(requestOptions).into(view);
            }
        }
    }

    /**
     * Null counts as dead, an Activity as alive until finishing or destroyed, and any other
     * context, including one that wraps an Activity, as alive.
     */
    private boolean isContextAlive(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    private boolean isFragmentAlive(@NonNull Fragment fragment) {
        if (!isContextAlive(fragment.getActivity())) {
            return false;
        } else {
            return !fragment.isDetached();
        }
    }

    /**
     * Blocks the calling thread until the result arrives, the timeout passes or the load fails;
     * each failure caught below is logged and yields null. The result's type follows clazz.
     */
    public Object loadImageSync(@NonNull String url, @javax.annotation.Nullable ImageOptions options,
            @NonNull Class clazz) {
        Logger.debug("GlideImageLoader", "loadImageSync, uri=" + url + ", options=" + options);

        String realUrl = url;
        if (options != null) {
            // Animated WebP is not loaded synchronously; null is returned at once.
            if (options.dynamicWebp) {
                return null;
            }
            if (!options.keepOriginalUrl) {
                // With no view, -1 means 0. Example: width 0 and height -1 become 0 and 0, so the
                // screen size is used; the URL is always built as non-animated here.
                int optWidth = options.width == -1 ? 0 : options.width;
                int optHeight = options.height == -1 ? 0 : options.height;
                if (optWidth <= 0 && optHeight <= 0) {
                    optWidth = context.getResources().getDisplayMetrics().widthPixels;
                    optHeight = context.getResources().getDisplayMetrics().heightPixels;
                }
                realUrl = ImageUrlUtils.buildUrl(context, url, optWidth, optHeight,
                    options.urlMode, options.urlOption, false);
                Logger.debug("GlideImageLoader", "loadImageSync, requestUrl=" + realUrl);
            }
        }

        y7.Logger.traceStart(realUrl);
        Object result = null;

        RequestOptions requestOptions = getRequestOptions(options);
        // Passing no view maps unset sizes to SIZE_ORIGINAL, so the image is decoded at full size.
        RequestOptions sizedOptions = overrideSize(requestOptions, null);

        if (options != null) {
            options.markLoadStart();
        }

        RequestBuilder requestBuilderForTarget;
        // Unknown classes fall back to Bitmap.
        if (Drawable.class.equals(clazz)) {
            requestBuilderForTarget = Glide.with(context).asDrawable();
        } else if (q7.DrawableResult.class.equals(clazz)) {
            requestBuilderForTarget = Glide.with(context).as(q7.DrawableResult.class);
        } else if (File.class.equals(clazz)) {
            requestBuilderForTarget = Glide.with(context).asFile();
            // Set on the clone from overrideSize, so the cached options keep their disk strategy;
            // DATA keeps the downloaded source so a file can be returned.
            sizedOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
        } else {
            requestBuilderForTarget = Glide.with(context).asBitmap();
        }
        try {
            final Future futureTarget = requestBuilderForTarget
                .apply(sizedOptions)
                .load(realUrl)
                .submit();

            // A timeout of 0 waits without limit.
            if (options != null && options.loadTimeoutMillis != 0) {
                result = futureTarget.get(options.loadTimeoutMillis, TimeUnit.MILLISECONDS);
            } else {
                result = futureTarget.get();
            }

            Logger.traceResult(realUrl, "loadImageSync");
        } catch (InterruptedException e) {
            Logger.error("GlideImageLoader", "loadImageSync, url=" + url, e);
        } catch (ExecutionException e) {
            Logger.error("GlideImageLoader", "loadImageSync, url=" + url, e);
        } catch (TimeoutException e) {
            Logger.error("GlideImageLoader", "loadImageSync, url=" + url, e);
        }

        return result;
    }

    /**
     * Removes entries from the start of insertion order until at most DEFAULT_IMAGE_CACHE_SIZE
     * remain. Example: 16 entries lose the one stored first.
     */
    private void trimCache() {
        synchronized (cacheLock) {
            Iterator<Map.Entry<String, RequestOptions>> iterator = optionsCache.entrySet().iterator();
            while (optionsCache.size() > DEFAULT_IMAGE_CACHE_SIZE && iterator.hasNext()) {
                iterator.next();
                iterator.remove();
            }
        }
        Logger.debug("GlideImageLoader", "trimToSize, current size = " + optionsCache.size());
    }

    @Override
    public void loadAndShowImage(@DrawableRes @RawRes int resId, @NonNull ImageView view,
            @javax.annotation.Nullable ImageOptions options) {
        // Resource loads skip setupRequest, so the options' listener and fade are not applied.
        if (!isContextAlive(view.getContext())) {
            return;
        }
        if (options == null) {
            // Integer.valueOf boxes the id so Glide takes it as a resource id model; with options,
            // the request still goes through the shared options cache and view sizing.
            Glide.with(view).load(Integer.valueOf(resId)).into(view);
        } else {
            RequestOptions requestOptions = overrideSize(getRequestOptions(options), view);
            options.markLoadStart();
            Glide.with(view).load(Integer.valueOf(resId))
                .apply(requestOptions)
                .into(view);
        }
    }
}
