/*
 * Wraps the inflated comment-list error layout, keeping its root ConstraintLayout and the retry
 * button so callers can reach them without repeated lookups. Both inflate overloads inflate the
 * layout and pass the root to bind. bind finds the button by id and builds the instance, and it
 * can also be called directly on a view inflated elsewhere. The root must be a ConstraintLayout
 * holding a COUIButton with id btn_retry, or bind throws.
 */
package com.heytap.unified.comment.inner.android_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.unified.comment.inner.android_impl.R;

public final class UnifiedCommentListErrorLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final COUIButton btnRetry;

    @NonNull
    public final ConstraintLayout emptyFooter;

    /**
     * Private, so bind is the only way to get an instance, and every instance has already passed
     * bind's lookup.
     */
    private UnifiedCommentListErrorLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull COUIButton btnRetry, @NonNull ConstraintLayout emptyFooter) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.emptyFooter = emptyFooter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnifiedCommentListErrorLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.btn_retry;
        // The lookup searches under rootView by id. The cast assumes the view with that id is a
        // COUIButton, and any other type gives a ClassCastException.
        COUIButton btn_retry = (COUIButton) ViewBindings.findChildViewById(rootView, id);
        if (btn_retry == null) {
            // The id's resource name goes into the message, so the exception says which view the
            // layout lacks instead of showing a bare integer.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // emptyFooter is not a separate child but the root itself, so emptyFooter and getRoot()
        // return the same object.
        ConstraintLayout emptyFooter = (ConstraintLayout) rootView;

        return new UnifiedCommentListErrorLayoutBinding((ConstraintLayout) rootView, btn_retry, emptyFooter);
    }

    @NonNull
    public static UnifiedCommentListErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnifiedCommentListErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attachToRoot is false, so the parent can supply layout params
        // while the next line decides whether to attach. When attachToParent is true the parent
        // must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.unified_comment_list_error_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
