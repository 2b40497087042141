/*
 * Wraps an inflated layout whose root is a FrameLayout and holds references to its two required
 * views: a plain View and a TextView. Both inflate overloads load the layout and hand the root to
 * bind, which looks up both views by id and throws if either is absent, so a binding never holds a
 * null view. The fields are final and set once in the private constructor.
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

public final class UnifiedCommentLhFooterErrorNetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View bottomPlaceholder;

    @NonNull
    public final TextView footerItemHint;

    /**
     * Private, so instances come only from bind after both lookups have succeeded.
     */
    private UnifiedCommentLhFooterErrorNetBinding(@NonNull FrameLayout rootView,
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
    public static UnifiedCommentLhFooterErrorNetBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The root is inflated without a parent, so its layout_ attributes are not applied until
        // the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnifiedCommentLhFooterErrorNetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attaching happens next, and only when asked,
        // which needs parent to be non-null.
        View root = inflater.inflate(R.layout.unified_comment_lh_footer_error_net, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding after attaching means a missing view throws with the root already in the parent.
        return bind(root);
    }

    @NonNull
    public static UnifiedCommentLhFooterErrorNetBinding bind(@NonNull View rootView) {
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

            return new UnifiedCommentLhFooterErrorNetBinding((FrameLayout) rootView,
                    bottomPlaceholder, footerItemHint);
        }
        // Converts the failing id into its full resource name (package:type/entry), so the message
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
