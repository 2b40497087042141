/*
 * Binds the item_empty_child_mode layout, whose LinearLayout root holds one required text view, to
 * typed fields. The inflate overloads create the tree and pass its root to bind, which throws a
 * NullPointerException naming the id if that text view is missing.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEmptyChildModeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView emptyChildModeText;

    /**
     * Refers to the root view itself, so it and getRoot always return the same object.
     */
    @NonNull
    public final LinearLayout rootLayout;

    private ItemEmptyChildModeBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyChildModeText,
            @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.emptyChildModeText = emptyChildModeText;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyChildModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyChildModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the layout's own root comes back; when attachToParent is true the
        // root is added below, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_empty_child_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyChildModeBinding bind(@NonNull View rootView) {
        // With a single lookup, the null check throws at once instead of leaving a labelled block.
        int id = R.id.empty_child_mode_text;
        TextView emptyChildModeText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (emptyChildModeText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Cast rather than searched; a root that is not a LinearLayout throws ClassCastException
        // here.
        LinearLayout rootLayout = (LinearLayout) rootView;

        return new ItemEmptyChildModeBinding((LinearLayout) rootView, emptyChildModeText, rootLayout);
    }
}
