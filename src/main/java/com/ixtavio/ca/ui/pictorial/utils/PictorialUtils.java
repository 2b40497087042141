package com.ixtavio.ca.ui.pictorial.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;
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

    /** Sets the view's layout width and/or height (px, or -1/-2 for match/wrap); a null leaves that side. */
    public static void setSize(@Nullable View view, @Nullable Integer width, @Nullable Integer height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width != null ? width : -2, height != null ? height : -2);
        } else {
            if (width != null) lp.width = width;
            if (height != null) lp.height = height;
        }
        view.setLayoutParams(lp);
    }

    /** Sets the view's top and/or bottom margin (px); a null leaves that margin. */
    public static void setTopBottomMargin(@Nullable View view, @Nullable Integer top, @Nullable Integer bottom) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (top != null) lp.topMargin = top;
        if (bottom != null) lp.bottomMargin = bottom;
        view.setLayoutParams(lp);
    }

    public static void setMaxLines(@Nullable TextView view, int maxLines) {
        if (view != null) {
            view.setMaxLines(maxLines);
        }
    }

    /** The views of all the arrays in order, skipping null arrays and null views. */
    public static View[] concatAll(View[][] arrays) {
        List<View> all = new ArrayList<>();
        if (arrays != null) {
            for (View[] array : arrays) {
                if (array == null) continue;
                for (View view : array) {
                    if (view != null) all.add(view);
                }
            }
        }
        return all.toArray(new View[0]);
    }

    /**
     * The text of builder (which starts with title, followed by a tail such as an icon span) cut so
     * it fits the view's lines (maxLines, or the view's own when 0): the title is shortened and ended
     * with ellipsis ("\u2026" when null) while the tail stays whole. Unchanged when the view has no
     * width yet or it fits.
     */
    public static CharSequence ellipsizeText(TextView view, SpannableStringBuilder builder, String title, int maxLines,
                                             @Nullable String ellipsis) {
        int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        int lines = maxLines > 0 ? maxLines : view.getMaxLines();
        if (width <= 0 || lines <= 0 || lines == Integer.MAX_VALUE || title == null || builder.length() < title.length()) {
            return builder;
        }
        String dots = ellipsis != null ? ellipsis : "\u2026";
        CharSequence tail = builder.subSequence(title.length(), builder.length());
        if (fits(view, builder, width, lines)) {
            return builder;
        }
        for (int end = title.length() - 1; end > 0; end--) {
            SpannableStringBuilder cut = new SpannableStringBuilder(title.substring(0, end)).append(dots).append(tail);
            if (fits(view, cut, width, lines)) {
                return cut;
            }
        }
        return new SpannableStringBuilder(dots).append(tail);
    }

    private static boolean fits(TextView view, CharSequence text, int width, int lines) {
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(view.getLineSpacingExtra(), view.getLineSpacingMultiplier())
                .setIncludePad(view.getIncludeFontPadding())
                .build();
        return layout.getLineCount() <= lines;
    }

    /** A download count in words: below 10 thousand as it is, else in 万 or 亿 with the given number format, then suffix. */
    public static String formatDownloadCount(Context context, long count, String format, String suffix) {
        String text;
        if (count >= 100000000L) {
            text = String.format(Locale.ROOT, format, count / 100000000.0) + "亿";
        } else if (count >= 10000L) {
            text = String.format(Locale.ROOT, format, count / 10000.0) + "万";
        } else {
            text = String.valueOf(count);
        }
        return suffix != null ? text + suffix : text;
    }
}
