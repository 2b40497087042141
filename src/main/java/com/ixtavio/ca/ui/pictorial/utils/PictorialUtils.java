package com.ixtavio.ca.ui.pictorial.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import android.view.View;
import android.view.ViewStub;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import ad.unique.model.FeedAdBase;
import api.AdContent;
import api.AdImage;

/**
 * Helpers of the pictorial ad pages.
 */
public final class PictorialUtils {

    private PictorialUtils() {
    }

    /**
     * The address of the picture that stands for the ad's media: its video cover, else its first
     * material; null when it has neither.
     */
    @Nullable
    public static String getDisplayText(@Nullable FeedAdBase feedAd) {
        AdContent content = feedAd != null ? feedAd.getMaterialInfo() : null;
        if (content == null) {
            return null;
        }
        AdImage media = content.getVideoCover();
        List<AdImage> materials = content.getMaterials();
        if ((media == null || !media.hasUrl()) && materials != null && !materials.isEmpty()) {
            media = materials.get(0);
        }
        return media != null ? media.getUrl() : null;
    }

    /** Told the bitmap loaded for an address, or null when it could not be loaded. */
    public interface BitmapLoadCallback {
        void onLoaded(String url, Bitmap bitmap);
    }

    /** Loads the picture at url as a bitmap through Glide and tells callback once. */
    public static void loadBitmap(Context context, final String url, final BitmapLoadCallback callback) {
        if (context == null || callback == null) {
            return;
        }
        Glide.with(context.getApplicationContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onLoaded(url, resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onLoaded(url, null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** Fetches the picture at url into Glide's caches, so a later load shows it at once. */
    public static void prefetchImage(Context context, String url) {
        if (context != null && url != null && !url.isEmpty()) {
            Glide.with(context.getApplicationContext()).load(url).preload();
        }
    }

    /** The materials whose installed app was already opened once by itself (kept while the material lives). */
    private static final Set<AdContent> AUTO_OPENED = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<AdContent, Boolean>()));

    public static boolean isAlreadyInstalledAutoOpen(@Nullable AdContent content) {
        return content != null && AUTO_OPENED.contains(content);
    }

    public static void setAlreadyInstalledAutoOpen(@Nullable AdContent content, boolean opened) {
        if (content == null) {
            return;
        }
        if (opened) {
            AUTO_OPENED.add(content);
        } else {
            AUTO_OPENED.remove(content);
        }
    }

    /** Inflates the stub; null when there is none or inflating fails (the stub is then just shown). */
    @Nullable
    public static View inflateStub(@Nullable ViewStub viewStub) {
        if (viewStub == null) {
            return null;
        }
        try {
            return viewStub.inflate();
        } catch (Exception e) {
            viewStub.setVisibility(View.VISIBLE);
            return null;
        }
    }
}
