/*
 * Wraps an inflated layout whose root is a FrameLayout and keeps references to its two required
 * views, a plain View and a TextView. Inflating goes through bind, which looks up both views by id
 * and stops with an exception at the first one it cannot find. Instances therefore exist only with
 * both views present, and their final fields never change after the private constructor has set
 * them.
 */
package com.heytap.unified.comment.inner.android_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.unified.comment.inner.android_impl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UnifiedCommentLhFooterErrorTimeoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View bottomPlaceholder;

    @NonNull
    public final TextView footerItemHint;

    /**
     * Private so the non-null guarantee of the fields depends only on the checks in bind.
     */
    private UnifiedCommentLhFooterErrorTimeoutBinding(@NonNull FrameLayout rootView,
            @NonNull View bottomPlaceholder, @NonNull TextView footerItemHint) {
        this.rootView = rootView;
        this.bottomPlaceholder = bottomPlaceholder;
        this.footerItemHint = footerItemHint;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnifiedCommentLhFooterErrorTimeoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching. The returned root has no
        // layout parameters from a parent until the caller adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnifiedCommentLhFooterErrorTimeoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled separately instead of being passed to the inflater, so the
        // returned View is always the layout root and never the parent.
        View root = inflater.inflate(R.layout.unified_comment_lh_footer_error_timeout, parent,
                false);
        if (attachToParent) {
            // Needs a non-null parent; a null parent here throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnifiedCommentLhFooterErrorTimeoutBinding bind(@NonNull View rootView) {
        // Each missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.bottom_placeholder;
            View bottomPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (bottomPlaceholder == null) {
                break missingId;
            }

            id = R.id.footer_item_hint;
            TextView footerItemHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerItemHint == null) {
                break missingId;
            }

            return new UnifiedCommentLhFooterErrorTimeoutBinding((FrameLayout) rootView,
                    bottomPlaceholder, footerItemHint);
        }
        // For example, if bottom_placeholder is absent, id still holds R.id.bottom_placeholder,
        // and its full resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
