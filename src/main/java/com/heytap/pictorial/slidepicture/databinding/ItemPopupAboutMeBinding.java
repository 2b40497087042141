/*
 * Binds the item_popup_about_me layout, a LinearLayout root holding a name text, an inner row and
 * a red-dot badge, to typed fields. The inflate overloads build the tree from that layout and pass
 * its root to bind. bind looks up the three children in a fixed order and stops at the first
 * absent one, throwing a NullPointerException that names its id. The root itself is reached only
 * through getRoot.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.reddot.COUIHintRedDot;
import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPopupAboutMeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemNameView;

    /**
     * Found by id as a child, so it is a separate view from the root LinearLayout.
     */
    @NonNull
    public final LinearLayout llAboutMe;

    @NonNull
    public final COUIHintRedDot messageNumberRd;

    private ItemPopupAboutMeBinding(@NonNull LinearLayout rootView, @NonNull TextView itemNameView,
            @NonNull LinearLayout llAboutMe, @NonNull COUIHintRedDot messageNumberRd) {
        this.rootView = rootView;
        this.itemNameView = itemNameView;
        this.llAboutMe = llAboutMe;
        this.messageNumberRd = messageNumberRd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopupAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopupAboutMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the layout's own root; parent only shapes
        // layout params, and attaching by hand below needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_popup_about_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopupAboutMeBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.itemNameView;
            TextView itemNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemNameView == null) {
                break missingId;
            }

            id = R.id.ll_about_me;
            LinearLayout llAboutMe = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAboutMe == null) {
                break missingId;
            }

            id = R.id.message_number_rd;
            // A view under this id of a class other than COUIHintRedDot makes the cast throw
            // ClassCastException instead of taking the null path.
            COUIHintRedDot messageNumberRd = (COUIHintRedDot) ViewBindings.findChildViewById(rootView, id);
            if (messageNumberRd == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the root must be a LinearLayout or
            // this cast fails.
            return new ItemPopupAboutMeBinding((LinearLayout) rootView, itemNameView, llAboutMe,
                    messageNumberRd);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
