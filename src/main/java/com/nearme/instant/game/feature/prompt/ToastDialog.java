package com.nearme.instant.game.feature.prompt;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * The mini-game toast (wx.showToast): a dialog with an optional image and a title, laid out by the
 * prompt_toast_* layouts; PromptDialogManager shows it and hides it after its duration.
 */
public class ToastDialog extends Dialog {
    public ToastDialog(Context context) {
        super(context);
    }

    /** Loads the game's image into the toast's image view; a failed load is told to the game. */
    public void setIconView(Context context, String imageUrl, final PromoteCallback callback) {
        ImageView icon = findFirst(getWindow() == null ? null : getWindow().getDecorView(), ImageView.class);
        if (icon == null || TextUtils.isEmpty(imageUrl)) {
            return;
        }
        try {
            Glide.with(context).load(imageUrl).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                        boolean isFirstResource) {
                    if (callback != null) {
                        callback.onCallback(-1, "load toast image fail");
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                        DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(icon);
        } catch (RuntimeException e) {
            if (callback != null) {
                callback.onCallback(-1, "load toast image fail");
            }
        }
    }

    /** Shows the title; the "none" icon kind is a text-only toast. */
    public void setTextView(String icon, String title) {
        TextView text = findFirst(getWindow() == null ? null : getWindow().getDecorView(), TextView.class);
        if (text != null) {
            text.setText(title);
        }
    }

    private static <T extends View> T findFirst(View view, Class<T> type) {
        if (view == null) {
            return null;
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findFirst(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
