/*
 * Binds the views of the large-image link bottom container layout to typed fields, either after
 * inflating it or for a tree that is already inflated. The inflate methods delegate to bind, which
 * finds five child views by ID in order, reuses the root as bottomContainer and passes them all to
 * the private constructor. Any lookup that returns null ends the search early, and a
 * NullPointerException naming that ID by its resource name is thrown instead of a binding.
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

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding object that holds references to the views of an XML layout file.
 */
public final class LayoutLargeImageAdLinkBottomContainerBinding implements ViewBinding {
    /**
     * Layout root, returned by getRoot(); bottomContainer refers to the same instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final COUIButton actionButton;

    @NonNull
    public final CardView actionButtonLayout;

    /**
     * Filled from the root cast to ConstraintLayout rather than by an ID lookup.
     */
    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final LinearLayout itBottomContent;

    @NonNull
    public final AppCompatTextView tvImageTextContent;

    @NonNull
    public final AppCompatTextView tvImageTextTitle;

    /**
     * Only bind calls this, after each lookup has returned a view.
     */
    private LayoutLargeImageAdLinkBottomContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull COUIButton actionButton, @NonNull CardView actionButtonLayout,
            @NonNull ConstraintLayout bottomContainer, @NonNull LinearLayout itBottomContent,
            @NonNull AppCompatTextView tvImageTextContent,
            @NonNull AppCompatTextView tvImageTextTitle) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.actionButtonLayout = actionButtonLayout;
        this.bottomContainer = bottomContainer;
        this.itBottomContent = itBottomContent;
        this.tvImageTextContent = tvImageTextContent;
        this.tvImageTextTitle = tvImageTextTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root receives no parent layout parameters and is left detached.
     */
    @NonNull
    public static LayoutLargeImageAdLinkBottomContainerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLargeImageAdLinkBottomContainerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is this layout's root; attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.layout_large_image_ad_link_bottom_container, parent, false);
        // Calling with attachToParent true and a null parent fails here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout built from this layout, or the casts below throw
     * ClassCastException.
     */
    @NonNull
    public static LayoutLargeImageAdLinkBottomContainerBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        // Lookups run in a fixed order and the first null breaks out with id set to that view. If
        // action_button and action_button_layout are found but tv_image_text_content is missing,
        // id is R.id.tv_image_text_content at the throw.
        missingId: {
            id = R.id.action_button;
            COUIButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.action_button_layout;
            CardView actionButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionButtonLayout == null) {
                break missingId;
            }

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

            id = R.id.tv_image_text_title;
            AppCompatTextView tvImageTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvImageTextTitle == null) {
                break missingId;
            }

            return new LayoutLargeImageAdLinkBottomContainerBinding((ConstraintLayout) rootView,
                    actionButton, actionButtonLayout, bottomContainer, itBottomContent,
                    tvImageTextContent, tvImageTextTitle);
        }
        // Only the first missing ID is reported; later ones are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
