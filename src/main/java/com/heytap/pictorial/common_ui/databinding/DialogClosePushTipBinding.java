/*
 * Gathers the dialog_close_push_tip layout into one object: a checkbox, an animation view and a
 * close button found by id, plus the root LinearLayout, which is also exposed as
 * closePushTipDialogRootLl. The inflate overloads build the tree and pass its root to bind. bind
 * checks the three ids in order and throws, naming the first one absent, before any binding
 * exists.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.checkbox.COUICheckBox;
import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogClosePushTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final COUICheckBox checkbox;

    /**
     * Same object as rootView, filled by a cast in bind.
     */
    @NonNull
    public final LinearLayout closePushTipDialogRootLl;

    @NonNull
    public final LottieAnimationView lottieAv;

    @NonNull
    public final COUIButton nbClose;

    private DialogClosePushTipBinding(
            @NonNull LinearLayout rootView,
            @NonNull COUICheckBox checkbox,
            @NonNull LinearLayout closePushTipDialogRootLl,
            @NonNull LottieAnimationView lottieAv,
            @NonNull COUIButton nbClose) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.closePushTipDialogRootLl = closePushTipDialogRootLl;
        this.lottieAv = lottieAv;
        this.nbClose = nbClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogClosePushTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogClosePushTipBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so a parent can still supply layout params; attaching happens
        // only when the flag asks for it.
        View root = inflater.inflate(R.layout.dialog_close_push_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogClosePushTipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.checkbox;
            COUICheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            // This cast uses no id and has no break, so a root that is not a LinearLayout throws
            // ClassCastException here, after checkbox has already been found.
            LinearLayout closePushTipDialogRootLl = (LinearLayout) rootView;

            id = R.id.lottie_av;
            LottieAnimationView lottieAv = ViewBindings.findChildViewById(rootView, id);
            if (lottieAv == null) {
                break missingId;
            }

            id = R.id.nb_close;
            COUIButton nbClose = ViewBindings.findChildViewById(rootView, id);
            if (nbClose == null) {
                break missingId;
            }

            return new DialogClosePushTipBinding((LinearLayout) rootView, checkbox,
                    closePushTipDialogRootLl, lottieAv, nbClose);
        }
        // For example, a layout lacking nb_close passes the first two lookups, sets id to
        // R.id.nb_close, breaks, and arrives here with that name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
