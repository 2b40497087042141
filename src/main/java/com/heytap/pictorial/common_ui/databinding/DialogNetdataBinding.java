/*
 * Gathers the dialog_netdata layout into one object: a title, a platform CheckBox, cancel and
 * confirm text views and a content container, beneath a RelativeLayout root. The inflate overloads
 * create the tree and pass its root to bind. bind looks up the five ids in order and returns a
 * binding only if all are found; otherwise it throws with the first missing id's name.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNetdataBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancel;

    /**
     * Typed as the platform CheckBox, so the view with id check_box must be a CheckBox or a
     * subclass of it.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextView tvTitle;

    private DialogNetdataBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView cancel,
            @NonNull CheckBox checkBox,
            @NonNull TextView confirm,
            @NonNull RelativeLayout rlContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.checkBox = checkBox;
        this.confirm = confirm;
        this.rlContent = rlContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNetdataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNetdataBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so a given parent can set layout params; attachment is left to the
        // flag check below.
        View root = inflater.inflate(R.layout.dialog_netdata, parent, false);
        // A true flag with a null parent makes addView run on null and throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNetdataBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id naming the view that was not found; for
        // example, a missing confirm stops the search before rl_content is tried.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups succeed, so a non-RelativeLayout root
            // throws ClassCastException rather than the missing-view exception.
            return new DialogNetdataBinding((RelativeLayout) rootView, cancel, checkBox, confirm,
                    rlContent, tvTitle);
        }
        // Builds the readable resource name of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
