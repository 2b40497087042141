/*
 * Wraps an inflated layout whose root is a FrameLayout and holds references to its two required
 * views, a plain View and a TextView. Either inflate overload loads the layout resource and passes
 * the root to bind. bind finds both views by id before it calls the private constructor, so every
 * instance has both fields non-null. A layout missing either view makes bind throw instead of
 * returning.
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

public final class UnifiedCommentLhFooterErrorServerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View bottomPlaceholder;

    @NonNull
    public final TextView footerItemHint;

    /**
     * Only bind calls this, and only once both views have been found.
     */
    private UnifiedCommentLhFooterErrorServerBinding(@NonNull FrameLayout rootView,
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
    public static UnifiedCommentLhFooterErrorServerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, which leaves the root's layout_ attributes unapplied until the
        // caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnifiedCommentLhFooterErrorServerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching later lets the layout parameters come from the parent
        // while this method still returns the layout's own root.
        View root = inflater.inflate(R.layout.unified_comment_lh_footer_error_server, parent,
                false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which then needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnifiedCommentLhFooterErrorServerBinding bind(@NonNull View rootView) {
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

            return new UnifiedCommentLhFooterErrorServerBinding((FrameLayout) rootView,
                    bottomPlaceholder, footerItemHint);
        }
        // id holds the lookup that failed. For example, if only footer_item_hint is absent, the
        // message ends with that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
