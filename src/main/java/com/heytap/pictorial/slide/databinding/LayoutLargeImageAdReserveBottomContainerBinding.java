/*
 * Binds the views of the large-image reserve bottom container layout to typed fields, either by
 * inflating the layout or by wrapping a tree that already exists. The inflate path always ends in
 * bind, which finds six child views by ID in a fixed order, uses the root itself as
 * bottomContainer and calls the private constructor. The action button here is a COUIIconButton,
 * so a tree whose action_button has another type fails the cast. If any lookup yields null, the
 * remaining ones are skipped and a NullPointerException naming that ID is thrown.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.button.COUIIconButton;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding object that holds references to the views of an XML layout file.
 */
public final class LayoutLargeImageAdReserveBottomContainerBinding implements ViewBinding {
    /**
     * Root of this layout; the same object is also stored in bottomContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final COUIIconButton actionButton;

    @NonNull
    public final CardView actionButtonLayout;

    /**
     * Set from the root view cast to ConstraintLayout, not from an ID lookup, so it always equals
     * getRoot().
     */
    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final LinearLayout itBottomContent;

    @NonNull
    public final AppCompatTextView tvImageTextContent;

    @NonNull
    public final AppCompatTextView tvImageTextPrivacyNote;

    @NonNull
    public final AppCompatTextView tvImageTextTitle;

    /**
     * Private; bind calls it only after all six lookups have succeeded.
     */
    private LayoutLargeImageAdReserveBottomContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull COUIIconButton actionButton, @NonNull CardView actionButtonLayout,
            @NonNull ConstraintLayout bottomContainer, @NonNull LinearLayout itBottomContent,
            @NonNull AppCompatTextView tvImageTextContent,
            @NonNull AppCompatTextView tvImageTextPrivacyNote,
            @NonNull AppCompatTextView tvImageTextTitle) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.actionButtonLayout = actionButtonLayout;
        this.bottomContainer = bottomContainer;
        this.itBottomContent = itBottomContent;
        this.tvImageTextContent = tvImageTextContent;
        this.tvImageTextPrivacyNote = tvImageTextPrivacyNote;
        this.tvImageTextTitle = tvImageTextTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root gets no parent layout parameters and stays detached.
     */
    @NonNull
    public static LayoutLargeImageAdReserveBottomContainerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLargeImageAdReserveBottomContainerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns this layout's root, which bind expects; the
        // parent only shapes layout parameters.
        View root = inflater.inflate(R.layout.layout_large_image_ad_reserve_bottom_container, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout inflated from this layout, or the casts throw
     * ClassCastException.
     */
    @NonNull
    public static LayoutLargeImageAdReserveBottomContainerBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        // Every failed lookup breaks out with id holding that view's ID. For instance, with
        // action_button, action_button_layout, itBottomContent and tv_image_text_content present
        // but tv_image_text_privacy_note absent, id is R.id.tv_image_text_privacy_note and
        // tv_image_text_title is never checked.
        missingId: {
            id = R.id.action_button;
            COUIIconButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.action_button_layout;
            CardView actionButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionButtonLayout == null) {
                break missingId;
            }

            // Needs no null check because it is the root itself.
            ConstraintLayout bottomContainer = (ConstraintLayout) rootView;

            id = R.id.itBottomContent;
            LinearLayout itBottomContent = ViewBindings.findChildViewById(rootView, id);
            if (itBottomContent == null) {
                break missingId;
            }

            id = R.id.tv_image_text_content;
            AppCompatTextView tvImageTextContent = ViewBindings.findChildViewById(rootView, id);
            if (tvImageTextContent == null) {
                break missingId;
            }

            id = R.id.tv_image_text_privacy_note;
            AppCompatTextView tvImageTextPrivacyNote = ViewBindings.findChildViewById(rootView, id);
            if (tvImageTextPrivacyNote == null) {
                break missingId;
            }

            id = R.id.tv_image_text_title;
            AppCompatTextView tvImageTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvImageTextTitle == null) {
                break missingId;
            }

            // The root is passed twice, once as the root and once as bottomContainer.
            return new LayoutLargeImageAdReserveBottomContainerBinding((ConstraintLayout) rootView,
                    actionButton, actionButtonLayout, bottomContainer, itBottomContent,
                    tvImageTextContent, tvImageTextPrivacyNote, tvImageTextTitle);
        }
        // Runs only after a break and reports just the first missing ID in check order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
