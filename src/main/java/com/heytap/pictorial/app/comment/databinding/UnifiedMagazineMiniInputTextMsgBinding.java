/*
 * Binds the small text-input layout: a ConstraintLayout root with a comment container, an input
 * area, a quick-talk icon, a send TextView and a PictrorialInputDialogEditText. Both inflate
 * overloads go through bind. bind resolves the five children in declaration order and throws
 * NullPointerException naming the first id it cannot find, so callers get either a complete
 * binding or an exception.
 */
package com.heytap.pictorial.app.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.app.comment.R;
import com.heytap.pictorial.app.comment.view.PictrorialInputDialogEditText;

/**
 * ViewBinding for R.layout.unified_magazine_mini_input_text_msg
 */
public final class UnifiedMagazineMiniInputTextMsgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout commentContainer;
    @NonNull
    public final RelativeLayout inputArea;
    @NonNull
    public final ImageView quickTalkIcon;
    @NonNull
    public final TextView sendBt;
    /**
     * Declared as the custom edit text. If the view found under text_input_et is of another class,
     * bind throws ClassCastException when assigning it.
     */
    @NonNull
    public final PictrorialInputDialogEditText textInputEt;

    private UnifiedMagazineMiniInputTextMsgBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout commentContainer, @NonNull RelativeLayout inputArea,
            @NonNull ImageView quickTalkIcon, @NonNull TextView sendBt,
            @NonNull PictrorialInputDialogEditText textInputEt) {
        this.rootView = rootView;
        this.commentContainer = commentContainer;
        this.inputArea = inputArea;
        this.quickTalkIcon = quickTalkIcon;
        this.sendBt = sendBt;
        this.textInputEt = textInputEt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnifiedMagazineMiniInputTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no parent layout params until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnifiedMagazineMiniInputTextMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets the parent supply layout params, while attaching is left to
        // attachToParent. attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.unified_magazine_mini_input_text_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnifiedMagazineMiniInputTextMsgBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the missing view. For example,
        // if send_bt is absent, the three earlier lookups succeed and the message names send_bt.
        missingId: {
            id = R.id.comment_container;
            RelativeLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
            if (commentContainer == null) {
                break missingId;
            }

            id = R.id.input_area;
            RelativeLayout inputArea = ViewBindings.findChildViewById(rootView, id);
            if (inputArea == null) {
                break missingId;
            }

            id = R.id.quick_talk_icon;
            ImageView quickTalkIcon = ViewBindings.findChildViewById(rootView, id);
            if (quickTalkIcon == null) {
                break missingId;
            }

            id = R.id.send_bt;
            TextView sendBt = ViewBindings.findChildViewById(rootView, id);
            if (sendBt == null) {
                break missingId;
            }

            id = R.id.text_input_et;
            PictrorialInputDialogEditText textInputEt = ViewBindings.findChildViewById(rootView, id);
            if (textInputEt == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new UnifiedMagazineMiniInputTextMsgBinding((ConstraintLayout) rootView,
                    commentContainer, inputArea, quickTalkIcon, sendBt, textInputEt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
