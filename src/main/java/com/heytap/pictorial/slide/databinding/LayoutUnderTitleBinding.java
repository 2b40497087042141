/*
 * Binds the views of the under-title layout, two texts, a button container and two nested rows, to
 * typed fields under a LinearLayout root. The inflate methods delegate to bind, which finds the
 * five children by ID in order and builds the binding only if none is missing. At the first absent
 * ID the search stops and a NullPointerException naming that ID by resource name is thrown.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding object that holds references to the views of an XML layout file.
 */
public final class LayoutUnderTitleBinding implements ViewBinding {
    /**
     * LinearLayout root returned by getRoot(); unlike the ad layouts, no other field aliases it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView score;

    @NonNull
    public final FrameLayout underTitleButtonContainer;

    @NonNull
    public final TextView underTitleLabel;

    @NonNull
    public final LinearLayout underTitleScoreLabelView;

    @NonNull
    public final LinearLayout videoScore;

    /**
     * Private; bind calls it only once all five lookups have returned views.
     */
    private LayoutUnderTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView score,
            @NonNull FrameLayout underTitleButtonContainer, @NonNull TextView underTitleLabel,
            @NonNull LinearLayout underTitleScoreLabelView, @NonNull LinearLayout videoScore) {
        this.rootView = rootView;
        this.score = score;
        this.underTitleButtonContainer = underTitleButtonContainer;
        this.underTitleLabel = underTitleLabel;
        this.underTitleScoreLabelView = underTitleScoreLabelView;
        this.videoScore = videoScore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Null parent: no parent layout parameters and no attachment.
     */
    @NonNull
    public static LayoutUnderTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUnderTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root, which bind needs.
        View root = inflater.inflate(R.layout.layout_under_title, parent, false);
        // attachToParent true requires a non-null parent, else addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout inflated from this layout, or the cast at construction
     * throws ClassCastException.
     */
    @NonNull
    public static LayoutUnderTitleBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        // A null lookup breaks out with id holding that view's ID. If score,
        // under_title_button_container and under_title_label are found but
        // under_title_score_label_view is not, the throw names that ID and video_score is never
        // checked.
        missingId: {
            id = R.id.score;
            TextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            id = R.id.under_title_button_container;
            FrameLayout underTitleButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (underTitleButtonContainer == null) {
                break missingId;
            }

            id = R.id.under_title_label;
            TextView underTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (underTitleLabel == null) {
                break missingId;
            }

            id = R.id.under_title_score_label_view;
            LinearLayout underTitleScoreLabelView = ViewBindings.findChildViewById(rootView, id);
            if (underTitleScoreLabelView == null) {
                break missingId;
            }

            id = R.id.video_score;
            LinearLayout videoScore = ViewBindings.findChildViewById(rootView, id);
            if (videoScore == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only at this point.
            return new LayoutUnderTitleBinding((LinearLayout) rootView, score,
                    underTitleButtonContainer, underTitleLabel, underTitleScoreLabelView,
                    videoScore);
        }
        // Entered only through a break, so the message names the first missing ID in check order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
