/*
 * Binds the layout_normal_interest_tag_item layout, a RelativeLayout root with one required text
 * view, to typed fields. The inflate overloads create the tree and pass its root to bind, which
 * takes the root as rlInterestTag and looks up the text. A missing text view ends bind with a
 * NullPointerException naming its id.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNormalInterestTagItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as the root view, so it and getRoot always return the same instance.
     */
    @NonNull
    public final RelativeLayout rlInterestTag;

    @NonNull
    public final TextView tvInterestTag;

    private LayoutNormalInterestTagItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlInterestTag, @NonNull TextView tvInterestTag) {
        this.rootView = rootView;
        this.rlInterestTag = rlInterestTag;
        this.tvInterestTag = tvInterestTag;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNormalInterestTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNormalInterestTagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so this layout's root is returned; parent only shapes layout params,
        // and attaching by hand below needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_normal_interest_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNormalInterestTagItemBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first view that was not found.
        int id;
        missingId: {
            // The root is cast before any lookup and needs no id, so a root that is not a
            // RelativeLayout throws ClassCastException before the text view is searched.
            RelativeLayout rlInterestTag = (RelativeLayout) rootView;

            id = R.id.tv_interest_tag;
            TextView tvInterestTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            // The only exit from the block comes after id is set to tv_interest_tag, so id is
            // always assigned when the message is built.
            if (tvInterestTag == null) {
                break missingId;
            }

            return new LayoutNormalInterestTagItemBinding((RelativeLayout) rootView, rlInterestTag,
                    tvInterestTag);
        }
        // getResourceName turns the id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
