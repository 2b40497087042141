/*
 * Binds the item_mode_choose layout, a RelativeLayout root holding an icon, a pressable row and a
 * name text, to typed fields. The inflate overloads create the tree from that layout and pass its
 * root to bind. bind looks up the three children in a fixed order, and the first absent one ends
 * the lookups with a NullPointerException that names its id. The private constructor only stores
 * the views bind has found.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.textview.COUITextView;
import com.heytap.pictorial.common_ui.view.PressLinearLayout;
import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemModeChooseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Found by id like the other children, not taken from the root, so this row sits below the
     * RelativeLayout root.
     */
    @NonNull
    public final PressLinearLayout llModeChooseItem;

    @NonNull
    public final COUITextView tvModeName;

    private ItemModeChooseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
            @NonNull PressLinearLayout llModeChooseItem, @NonNull COUITextView tvModeName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llModeChooseItem = llModeChooseItem;
        this.tvModeName = tvModeName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemModeChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemModeChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns this layout's root; parent only shapes the
        // root's layout params, and attaching happens by hand below, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_mode_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemModeChooseBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_mode_choose_item;
            // A found view of another class makes this cast throw ClassCastException rather than
            // reach the null check.
            PressLinearLayout llModeChooseItem = (PressLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llModeChooseItem == null) {
                break missingId;
            }

            id = R.id.tv_mode_name;
            COUITextView tvModeName = (COUITextView) ViewBindings.findChildViewById(rootView, id);
            if (tvModeName == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; a root that is not a RelativeLayout
            // fails this cast with ClassCastException.
            return new ItemModeChooseBinding((RelativeLayout) rootView, ivIcon, llModeChooseItem,
                    tvModeName);
        }
        // getResourceName gives the readable package:type/entry name of the id that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
