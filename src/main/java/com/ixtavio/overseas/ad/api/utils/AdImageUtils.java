/*
 * Holds one image-loading delegate and sends every image load into an ImageView through it. Of the
 * two init overloads, only the first successful call sets the delegate; later calls only log. When
 * no delegate is set, loadImageIntoView does nothing, so isInit lets callers check that state
 * first. Errors raised during a load are caught and logged rather than thrown. isDrawableResource
 * does not use the delegate and only checks the type of a resource id.
 */
package com.ixtavio.overseas.ad.api.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ixtavio.overseas.ad.api.delegate.IImageDelegate;
import com.ixtavio.overseas.ad.cmn.base.delegate.DefaultImageDelegate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AdImageUtils {
    private static IImageDelegate sImageDelegate = null;


    /**
     * The first call wins. A null imageDelegate builds a DefaultImageDelegate from context, so
     * after this call isInit is always true.
     */
    public static void init(@NotNull Context context, IImageDelegate imageDelegate) {

        AdLogUtils.w("AdImageUtils", "init..." + imageDelegate);
        if (sImageDelegate == null) {
            if (imageDelegate == null) {
                sImageDelegate = new DefaultImageDelegate(context);
            } else {
                sImageDelegate = imageDelegate;
            }
        }
    }

    /**
     * Ids of zero or below return false without a lookup. A valid drawable or mipmap id returns
     * true, a layout id returns false, and an id the Resources cannot find raises
     * NotFoundException, which is turned into false.
     */
    public static boolean isDrawableResource(Context context, int resId) {
        if (resId<=0){
            return false;
        }
        boolean result = false;
        try {
            String resourceTypeName = context.getResources().getResourceTypeName(resId);
            result =
                    "drawable".equals(resourceTypeName) || "mipmap".equals(resourceTypeName);
        } catch (Resources.NotFoundException e) {
            result = false;
        }
        return result;
    }

    public static boolean isInit() {
        return sImageDelegate != null;
    }

    /**
     * The single drawable is passed as both the placeholder and the error image of the
     * five-argument delegate call.
     */
    public static void loadImageIntoView(
            Context context, String imageUrl, ImageView imageView, @Nullable Drawable drawable) {
        if (sImageDelegate != null) {
            try {

                AdLogUtils.w("AdImageUtils", "loadImageIntoView..." + imageUrl);
                sImageDelegate.loadImageIntoView(context, imageUrl, imageView, drawable, drawable);
            } catch (Throwable e) {
                AdLogUtils.w("AdImageUtils", "loadImageIntoView...", e);
            }
        }
    }

    /**
     * Unlike the other overload, this one ignores null and never creates a default delegate. After
     * a null argument, isInit can stay false.
     */
    public static void init(@NotNull IImageDelegate imageDelegate) {

        AdLogUtils.w("AdImageUtils", "init..." + imageDelegate);
        if (sImageDelegate == null && imageDelegate != null) {
            sImageDelegate = imageDelegate;
        }
    }

    /**
     * Shows placeholderDrawable while the image loads and errorDrawable on failure, as far as the
     * delegate carries out those roles. Nothing happens when no delegate is set.
     */
    public static void loadImageIntoView(
            Context context, String imageUrl, ImageView imageView, @Nullable Drawable placeholderDrawable,
            @Nullable Drawable errorDrawable) {
        if (sImageDelegate != null) {
            try {

                AdLogUtils.w("AdImageUtils", "loadImageIntoView..." + imageUrl);
                sImageDelegate
                        .loadImageIntoView(context, imageUrl, imageView, placeholderDrawable, errorDrawable);
            } catch (Throwable e) {
                AdLogUtils.w("AdImageUtils", "loadImageIntoView...", e);
            }
        }
    }
}
