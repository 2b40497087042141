/*
 * Gathers the dialog_open_push_tip layout into one object: a checkbox, an animation view, an open
 * button and a text view for closing, found by id, plus the root LinearLayout. The root is exposed
 * both through getRoot and as closePushTipDialogRootLl. The inflate overloads build the tree and
 * feed its root to bind. bind checks the four ids in order and either returns a full binding or
 * throws, naming the first id it could not find.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.checkbox.COUICheckBox;
import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOpenPushTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final COUICheckBox checkbox;

    /**
     * Same object as rootView, taken by casting the root in bind rather than by lookup.
     */
    @NonNull
    public final LinearLayout closePushTipDialogRootLl;

    @NonNull
    public final LottieAnimationView lottieAv;

    @NonNull
    public final COUIButton nbOpen;

    /**
     * Typed as a plain TextView, unlike nbOpen, so only TextView members are available through
     * this field.
     */
    @NonNull
    public final TextView nbOpenClose;

    private DialogOpenPushTipBinding(
            @NonNull LinearLayout rootView,
            @NonNull COUICheckBox checkbox,
            @NonNull LinearLayout closePushTipDialogRootLl,
            @NonNull LottieAnimationView lottieAv,
            @NonNull COUIButton nbOpen,
            @NonNull TextView nbOpenClose) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.closePushTipDialogRootLl = closePushTipDialogRootLl;
        this.lottieAv = lottieAv;
        this.nbOpen = nbOpen;
        this.nbOpenClose = nbOpenClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOpenPushTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOpenPushTipBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so a non-null parent can still supply layout params; a true
        // flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_open_push_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOpenPushTipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.checkbox;
            COUICheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            // Cast without an id check, so a root that is not a LinearLayout throws
            // ClassCastException here, after checkbox is found.
            LinearLayout closePushTipDialogRootLl = (LinearLayout) rootView;

            id = R.id.lottie_av;
            LottieAnimationView lottieAv = ViewBindings.findChildViewById(rootView, id);
            if (lottieAv == null) {
                break missingId;
            }

            id = R.id.nb_open;
            COUIButton nbOpen = ViewBindings.findChildViewById(rootView, id);
            if (nbOpen == null) {
                break missingId;
            }

            // Final lookup; if only nb_open_close is absent, the three checks before it pass and
            // the message names nb_open_close.
            id = R.id.nb_open_close;
            TextView nbOpenClose = ViewBindings.findChildViewById(rootView, id);
            if (nbOpenClose == null) {
                break missingId;
            }

            // The root fills both rootView and closePushTipDialogRootLl.
            return new DialogOpenPushTipBinding((LinearLayout) rootView, checkbox,
                    closePushTipDialogRootLl, lottieAv, nbOpen, nbOpenClose);
        }
        // Turns the failed numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
