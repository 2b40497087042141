/*
 * Binds the five round icon views of the horizontal_type2_imagview layout to typed fields,
 * alongside the layout's ConstraintLayout root. Both inflate methods end in bind, and bind can
 * also take a root that was inflated elsewhere. bind looks each icon up by id in a fixed order and
 * builds the object only once all five are found, so no field of a returned instance is null. If
 * an icon is absent, bind throws an exception naming the first missing id.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.common_ui.view.circleview.CircleImageViewWithStroke;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HorizontalType2ImagviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The icon fields are set once in the constructor and never change; their numbers 1 to 5 match
     * the id suffixes looked up in bind.
     */
    @NonNull
    public final CircleImageViewWithStroke mainDialogRoundIcon1;

    @NonNull
    public final CircleImageViewWithStroke mainDialogRoundIcon2;

    @NonNull
    public final CircleImageViewWithStroke mainDialogRoundIcon3;

    @NonNull
    public final CircleImageViewWithStroke mainDialogRoundIcon4;

    @NonNull
    public final CircleImageViewWithStroke mainDialogRoundIcon5;

    /**
     * Private, so instances come only from bind, which has already checked every view passed here.
     */
    private HorizontalType2ImagviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageViewWithStroke mainDialogRoundIcon1,
            @NonNull CircleImageViewWithStroke mainDialogRoundIcon2,
            @NonNull CircleImageViewWithStroke mainDialogRoundIcon3,
            @NonNull CircleImageViewWithStroke mainDialogRoundIcon4,
            @NonNull CircleImageViewWithStroke mainDialogRoundIcon5) {
        this.rootView = rootView;
        this.mainDialogRoundIcon1 = mainDialogRoundIcon1;
        this.mainDialogRoundIcon2 = mainDialogRoundIcon2;
        this.mainDialogRoundIcon3 = mainDialogRoundIcon3;
        this.mainDialogRoundIcon4 = mainDialogRoundIcon4;
        this.mainDialogRoundIcon5 = mainDialogRoundIcon5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HorizontalType2ImagviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's own layout attributes get no parent to resolve
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HorizontalType2ImagviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and then adds the root by hand, so the parent
        // still supplies layout params. When attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.horizontal_type2_imagview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HorizontalType2ImagviewBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id of the view that was not
        // found.
        int id;
        // Every failed lookup breaks out to the throw below; the block otherwise ends in a return,
        // so the throw runs only on a missing view.
        missingId: {
            id = R.id.main_dialog_round_icon1;
            CircleImageViewWithStroke mainDialogRoundIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (mainDialogRoundIcon1 == null) {
                break missingId;
            }

            id = R.id.main_dialog_round_icon2;
            CircleImageViewWithStroke mainDialogRoundIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (mainDialogRoundIcon2 == null) {
                break missingId;
            }

            id = R.id.main_dialog_round_icon3;
            CircleImageViewWithStroke mainDialogRoundIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (mainDialogRoundIcon3 == null) {
                break missingId;
            }

            id = R.id.main_dialog_round_icon4;
            CircleImageViewWithStroke mainDialogRoundIcon4 = ViewBindings.findChildViewById(rootView, id);
            if (mainDialogRoundIcon4 == null) {
                break missingId;
            }

            id = R.id.main_dialog_round_icon5;
            CircleImageViewWithStroke mainDialogRoundIcon5 = ViewBindings.findChildViewById(rootView, id);
            if (mainDialogRoundIcon5 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, and it runs only after
            // all five icons are found.
            return new HorizontalType2ImagviewBinding((ConstraintLayout) rootView,
                    mainDialogRoundIcon1, mainDialogRoundIcon2, mainDialogRoundIcon3,
                    mainDialogRoundIcon4, mainDialogRoundIcon5);
        }
        // Turns the id into its resource name for the message; for example, if icons 1 and 2 exist
        // but 3 does not, the message names main_dialog_round_icon3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
