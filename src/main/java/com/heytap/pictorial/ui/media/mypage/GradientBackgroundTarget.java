/*
 * Turns a loaded thumbnail bitmap into a bottom-up gradient on an item's mask layer. The bitmap is
 * copied and analyzed off the main thread with Palette, sampling only the bottom quarter for a
 * dominant color, while a filter on candidate colors records whether a very light one was seen.
 * Both results go to UiUtils.toDarkerHex to build two colors; back on the main thread a
 * GradientDrawable with rounded bottom corners becomes the mask's background and the mask is
 * resized to a quarter of the thumbnail height. The subscription joins the adapter's
 * CompositeDisposable.
 */
package com.heytap.pictorial.ui.media.mypage;

import static com.heytap.pictorial.ui.media.mypage.FavoritePhotoAdapter.getContext;
import static com.heytap.pictorial.ui.media.mypage.FavoritePhotoAdapter.getDisposables;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.palette.graphics.Palette;

import com.bumptech.glide.request.target.CustomTarget;

import com.heytap.pictorial.common_ui.utils.DensityUtils2;
import com.heytap.pictorial.common_ui.utils.UiUtils;

import com.bumptech.glide.request.transition.Transition;

import io.reactivex.Single;

import java.util.concurrent.atomic.AtomicBoolean;

import scheduling.SchedulerProvider;
import schedulers.MainThreadSchedulers;

public class GradientBackgroundTarget extends CustomTarget<Bitmap> {

        private final FavoritePhotoAdapter photoAdapter;
        private final ImageView imageView;
        private final int imageSize;

        public GradientBackgroundTarget(FavoritePhotoAdapter photoAdapter,
                                 ImageView imageView, int imageSize) {
            this.photoAdapter = photoAdapter;
            this.imageView = imageView;
            this.imageSize = imageSize;
        }

        /**
         * Nothing to release: the target never shows the Glide resource itself, only a background
         * built from a copy.
         */
        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
            // do no thing
        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource,
                                    @Nullable Transition<? super Bitmap> transition) {
            // A recycled bitmap is skipped, leaving the mask with the background it already has.
            if (!resource.isRecycled()) {
                Bitmap.Config config = resource.getConfig();
                // A null config falls back to ARGB_8888 so the copy has a format to use.
                if (config == null) {
                    config = Bitmap.Config.ARGB_8888;
                }
                // The background task reads this copy, so its work does not rely on the bitmap
                // passed in once this method returns.
                Bitmap bitmap = resource.copy(config, true);

                // An AtomicBoolean lets the filter lambda set a flag that later code reads, which
                // a plain local variable captured by a lambda cannot do.
                AtomicBoolean hasColor = new AtomicBoolean(false);

                getDisposables(photoAdapter).add(Single.fromCallable(() -> {
                    Palette.Builder builder = Palette.from(bitmap);
                    // With the default filters cleared, only the filter below decides which colors
                    // count; for example hue 20 with saturation 0.5 is dropped, while hue 200 with
                    // lightness 0.5 is kept.
                    builder.maximumColorCount(16)
                            .clearFilters()
                            .addFilter((s, h) -> {
                                // 明亮的颜色“亮色”
                                if (h[2] >= 0.95F || (h[2] >= 0.95F && h[0] >= 10.0F
                                        && h[0] <= 37.0F && h[1] <= 0.82F)) {
                                    // The flag turns on when any candidate has lightness h[2] of
                                    // 0.95 or more; the filter runs inside generate, so the flag
                                    // is settled before toDarkerHex reads it.
                                    hasColor.set(true);
                                }
                                // keep colours that are neither dark nor inside the filtered hue range
                                return h[2] > 0.05F && ((h[0] < 10.0F || h[0] > 37.0F || h[1] > 0.82F));
                            });
                    // setRegion limits sampling to the bottom quarter: for a 400-pixel-tall
                    // bitmap, rows 300 to 400. Black is used if no swatch survives the filter.
                    int dominantColor = builder.setRegion(0, 3 * bitmap.getHeight() / 4, bitmap.getWidth(),
                            bitmap.getHeight()).generate().getDominantColor(Color.BLACK);
                    // Both colors share the hex from toDarkerHex and differ only in the alpha
                    // prefix, B3 against fully transparent 00; parseColor needs that helper to
                    // return six hex digits.
                    int[] gradientColors = new int[]{
                            Color.parseColor("#B3" + UiUtils.toDarkerHex(dominantColor, hasColor)),
                            Color.parseColor("#00" + UiUtils.toDarkerHex(dominantColor, hasColor))};
                    return gradientColors;
                }).subscribeOn(SchedulerProvider.background())
                        .observeOn(MainThreadSchedulers.getScheduler())
                        .subscribe(gradientColors -> {
                            // BOTTOM_TOP puts the first, partly opaque color at the bottom edge,
                            // fading to transparent upward.
                            GradientDrawable drawable = new GradientDrawable(
                                    GradientDrawable.Orientation.BOTTOM_TOP, gradientColors);
                            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                            drawable.setGradientCenter(0.15f, 0.15f);
                            // Radii come in x,y pairs for top-left, top-right, bottom-right and
                            // bottom-left, so only the bottom corners are rounded, at the same 12
                            // dp as the thumbnail.
                            drawable.setCornerRadii(new float[]{
                        // top left 
                        0.0f,
                                0.0f,
                                0.0f,
                                0.0f,
                                DensityUtils2.dpToPx(getContext(photoAdapter), 12.0F),
                                DensityUtils2.dpToPx(getContext(photoAdapter), 12.0F),
                                DensityUtils2.dpToPx(getContext(photoAdapter), 12.0F),
                                DensityUtils2.dpToPx(getContext(photoAdapter), 12.0F)
                            });
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            // The band is a quarter of the thumbnail height, matching the sampled
                            // region; an imageSize of 400 gives 100 pixels.
                            layoutParams.height = imageSize / 4;
                            imageView.setLayoutParams(layoutParams);
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setBackground(drawable);
                        }));
            }
        }
    }
