/*
 * Binds the views of the large-image download bottom container layout to typed fields, either by
 * inflating that layout or by wrapping a view tree that already exists. Both inflate methods end
 * in bind, which looks up five child views by resource ID in a fixed order, casts the root to
 * ConstraintLayout and hands everything to the private constructor. A binding is built only when
 * every lookup succeeds. The first ID that is not found stops the search and is reported by
 * resource name in a NullPointerException.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding object that holds references to the views of an XML layout file.
 */
public final class LayoutLargeImageAdDownloadBottomContainerBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bottomContainer holds this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout actionButtonContainer;

    /**
     * Not looked up by ID: bind fills it with the root view itself, so this field and getRoot()
     * return one object.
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
     * Private, so instances come only from bind, which has already checked that every looked-up
     * view is non-null.
     */
    private LayoutLargeImageAdDownloadBottomContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout actionButtonContainer, @NonNull ConstraintLayout bottomContainer,
            @NonNull LinearLayout itBottomContent, @NonNull AppCompatTextView tvImageTextContent,
            @NonNull AppCompatTextView tvImageTextPrivacyNote,
            @NonNull AppCompatTextView tvImageTextTitle) {
        this.rootView = rootView;
        this.actionButtonContainer = actionButtonContainer;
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
     * Passes a null parent, so the root gets no layout parameters from a parent and is attached
     * nowhere.
     */
    @NonNull
    public static LayoutLargeImageAdDownloadBottomContainerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLargeImageAdDownloadBottomContainerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which is what bind needs; a non-null parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.layout_large_image_ad_download_bottom_container, parent, false);
        // A true flag with a null parent throws NullPointerException here, because addView is
        // called on parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree built from this layout; rootView must be a ConstraintLayout or the casts
     * throw ClassCastException.
     */
    @NonNull
    public static LayoutLargeImageAdDownloadBottomContainerBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so a missing view can be reported by its resource name.
        int id;
        // Each failed lookup breaks out of this block with id still holding the missing view's ID,
        // which skips the constructor. For example, if action_button_container is found but
        // itBottomContent is not, id equals R.id.itBottomContent when control reaches the throw.
        missingId: {
            id = R.id.action_button_container;
            FrameLayout actionButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionButtonContainer == null) {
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

            return new LayoutLargeImageAdDownloadBottomContainerBinding((ConstraintLayout) rootView,
                    actionButtonContainer, bottomContainer, itBottomContent, tvImageTextContent,
                    tvImageTextPrivacyNote, tvImageTextTitle);
        }
        // Reached only through a break, so the message names the first absent ID in check order,
        // not every missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
