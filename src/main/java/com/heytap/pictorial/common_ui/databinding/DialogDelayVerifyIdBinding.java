/*
 * Gathers the dialog_delay_verify_id layout into one object. Its RelativeLayout root holds a
 * title, two content text views, cancel and confirm text views, and a content container, all
 * reached through final fields. Both inflate overloads end in bind, which searches the six ids in
 * order. bind builds the binding only when all six are present; otherwise it throws, naming the
 * first one missing.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDelayVerifyIdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView confirm;

    /**
     * Found by id like the text views, unlike the root, which is reached only through getRoot.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextView tvContentOne;

    @NonNull
    public final TextView tvContentTwo;

    @NonNull
    public final TextView tvTitle;

    private DialogDelayVerifyIdBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView cancel,
            @NonNull TextView confirm,
            @NonNull RelativeLayout rlContent,
            @NonNull TextView tvContentOne,
            @NonNull TextView tvContentTwo,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.rlContent = rlContent;
        this.tvContentOne = tvContentOne;
        this.tvContentTwo = tvContentTwo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDelayVerifyIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDelayVerifyIdBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps attachment out of the inflater; a non-null parent still shapes the
        // layout params.
        View root = inflater.inflate(R.layout.dialog_delay_verify_id, parent, false);
        // Attaching with a null parent calls addView on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDelayVerifyIdBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves the block by break with id still set, so the code after the block
        // reports that exact view.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.tv_content_one;
            TextView tvContentOne = ViewBindings.findChildViewById(rootView, id);
            if (tvContentOne == null) {
                break missingId;
            }

            id = R.id.tv_content_two;
            TextView tvContentTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTwo == null) {
                break missingId;
            }

            // Last lookup; if only tv_title is missing, the five earlier lookups succeed and the
            // message names tv_title.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
            return new DialogDelayVerifyIdBinding((RelativeLayout) rootView, cancel, confirm,
                    rlContent, tvContentOne, tvContentTwo, tvTitle);
        }
        // Turns the numeric id into its full resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
