/*
 * Binds the five round icon views of the horizontal_type3_imagview layout to typed fields,
 * together with its ConstraintLayout root. The inflate methods create the view tree and pass it to
 * bind, which can also be called directly on an existing root. bind finds the icons in order from
 * 1 to 5 and constructs the object only when none is missing. Because of that, all public fields
 * are non-null, and a missing icon causes an exception that names its id.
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

public final class HorizontalType3ImagviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like the other icon fields, this is final and filled only by the private constructor after
     * bind has found it.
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
     * Reached only from bind, after every argument has been checked to be non-null.
     */
    private HorizontalType3ImagviewBinding(@NonNull ConstraintLayout rootView,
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
    public static HorizontalType3ImagviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HorizontalType3ImagviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation; attaching happens separately
        // below. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.horizontal_type3_imagview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HorizontalType3ImagviewBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up, so the error path can report exactly which one
        // failed.
        int id;
        // A break from any lookup skips the return and lands on the throw after this block.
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

            // Fails with a ClassCastException if the root is not a ConstraintLayout, but only
            // after all five lookups succeed.
            return new HorizontalType3ImagviewBinding((ConstraintLayout) rootView,
                    mainDialogRoundIcon1, mainDialogRoundIcon2, mainDialogRoundIcon3,
                    mainDialogRoundIcon4, mainDialogRoundIcon5);
        }
        // Lookups stop at the first missing icon, so only that one is named even if later icons
        // are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
