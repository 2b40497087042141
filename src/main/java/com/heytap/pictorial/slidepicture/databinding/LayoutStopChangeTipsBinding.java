/*
 * Binds the layout_stop_change_tips layout, a RelativeLayout root holding an image, a tip text and
 * two action texts, to typed fields. The inflate overloads build the tree from that layout and
 * pass its root to bind. bind looks up the four children in a fixed order and stops at the first
 * absent one, throwing a NullPointerException that names its id. The private constructor only
 * stores the views bind has already checked.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutStopChangeTipsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivStopChange;

    /**
     * tvIgnore and tvJump are separate views found by their own ids; the binding attaches no
     * listeners, so callers wire up any actions on them.
     */
    @NonNull
    public final TextView tvIgnore;

    @NonNull
    public final TextView tvJump;

    @NonNull
    public final TextView tvTips;

    /**
     * Private, so every instance comes from bind with all four views non-null.
     */
    private LayoutStopChangeTipsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivStopChange, @NonNull TextView tvIgnore, @NonNull TextView tvJump,
            @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.ivStopChange = ivStopChange;
        this.tvIgnore = tvIgnore;
        this.tvJump = tvJump;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStopChangeTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStopChangeTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so this layout's root is returned; parent only shapes layout params,
        // and attaching by hand below needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_stop_change_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStopChangeTipsBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.iv_stop_change;
            // findChildViewById returns null when no child has the id; a view of another class
            // makes the cast throw ClassCastException instead.
            ImageView ivStopChange = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStopChange == null) {
                break missingId;
            }

            id = R.id.tv_ignore;
            TextView tvIgnore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIgnore == null) {
                break missingId;
            }

            id = R.id.tv_jump;
            TextView tvJump = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvJump == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the root must be a RelativeLayout or
            // this cast fails.
            return new LayoutStopChangeTipsBinding((RelativeLayout) rootView, ivStopChange,
                    tvIgnore, tvJump, tvTips);
        }
        // getResourceName turns the numeric id into its readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
