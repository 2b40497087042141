/*
 * Binds a report-option row: a RelativeLayout root holding a description text and a radio button.
 * inflate builds the row and passes it to bind. bind checks that both children exist and otherwise
 * throws, naming the first missing id.
 */
package com.heytap.pictorial.app.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.app.comment.R;

/**
 * ViewBinding for R.layout.report_item_new
 */
public final class ReportItemNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout constraintLayout;
    @NonNull
    public final TextView describe;
    @NonNull
    public final RadioButton radioButton;

    private ReportItemNewBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout constraintLayout, @NonNull TextView describe,
            @NonNull RadioButton radioButton) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.describe = describe;
        this.radioButton = radioButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportItemNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so layout params come from the parent, while attaching is left to
        // attachToParent. A true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.report_item_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportItemNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The constraintLayout field is the root itself, taken by cast rather than lookup, so
            // it can never be reported missing. The lookups below search only beneath the root. A
            // root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout constraintLayout = (RelativeLayout) rootView;

            // id is assigned before each lookup, so a break leaves it holding the id to report.
            id = R.id.describe;
            TextView describe = ViewBindings.findChildViewById(rootView, id);
            if (describe == null) {
                break missingId;
            }

            id = R.id.radio_button;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            return new ReportItemNewBinding((RelativeLayout) rootView, constraintLayout, describe,
                    radioButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
