/*
 * Binds the layout_add_interest_tag_item layout, a RelativeLayout root with one required image, to
 * typed fields. The inflate overloads create the tree and pass its root to bind, which looks up
 * the image and throws a NullPointerException naming its id when it is missing. The root is kept
 * both as the value of getRoot and as rlInterestTag.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAddInterestTagItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivInterestTag;

    /**
     * The same object as the root view, not a child found by id.
     */
    @NonNull
    public final RelativeLayout rlInterestTag;

    private LayoutAddInterestTagItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivInterestTag, @NonNull RelativeLayout rlInterestTag) {
        this.rootView = rootView;
        this.ivInterestTag = ivInterestTag;
        this.rlInterestTag = rlInterestTag;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddInterestTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddInterestTagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so this layout's root is returned; parent only shapes layout params,
        // and attaching by hand below needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_add_interest_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddInterestTagItemBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first view that was not found.
        int id;
        // The block has one exit, taken only when iv_interest_tag is absent, so that is the only
        // id the message can name.
        missingId: {
            id = R.id.iv_interest_tag;
            ImageView ivInterestTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivInterestTag == null) {
                break missingId;
            }

            // Cast rather than searched; a root that is not a RelativeLayout throws
            // ClassCastException here.
            RelativeLayout rlInterestTag = (RelativeLayout) rootView;

            return new LayoutAddInterestTagItemBinding((RelativeLayout) rootView, ivInterestTag,
                    rlInterestTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
