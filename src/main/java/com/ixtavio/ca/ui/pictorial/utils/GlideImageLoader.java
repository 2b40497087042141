package com.ixtavio.ca.ui.pictorial.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestListener;

/**
 * Loads the pictorial pages' pictures through Glide, with an optional placeholder and bitmap
 * transformation.
 */
public final class GlideImageLoader {

    private static final GlideImageLoader INSTANCE = new GlideImageLoader();

    public static GlideImageLoader getInstance() {
        return INSTANCE;
    }

    /** An empty url shows the placeholder (or nothing) and loads nothing. */
    public void displayImage(ImageView view, @Nullable String url, @Nullable Drawable placeholder,
            @Nullable Transformation<Bitmap> transformation) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            view.setImageDrawable(placeholder);
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(view.getContext()).load(url).placeholder(placeholder);
        if (transformation != null) {
            request = request.transform(transformation);
        }
        request.into(view);
    }

    /**
     * As displayImage, telling listener (when given) how the load went; an empty url shows the
     * placeholder and loads nothing.
     */
    @SuppressWarnings("unchecked")
    public void loadImage(ImageView view, @Nullable String url, @Nullable Drawable placeholder,
            @Nullable Transformation<Bitmap> transformation, @Nullable RequestListener listener) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            view.setImageDrawable(placeholder);
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(view.getContext()).load(url).placeholder(placeholder);
        if (transformation != null) {
            request = request.transform(transformation);
        }
        if (listener != null) {
            request = request.listener(listener);
        }
        request.into(view);
    }
}
