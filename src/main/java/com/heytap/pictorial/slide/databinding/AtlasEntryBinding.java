/*
 * Turns the atlas entry layout into one object with typed fields for its root and six child views.
 * inflate builds the tree from R.layout.atlas_entry and forwards the root to bind. bind casts the
 * root, looks up the children in order and passes them to the private constructor. If a child is
 * missing, bind throws a NullPointerException naming the first missing id.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slide.R;

public final class AtlasEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, the same object as rootView, not a separately looked-up child.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ImageView ivEntryIcon;

  @NonNull
  public final LinearLayout llAtlasEntry;

  @NonNull
  public final FrameLayout llAtlasEntryOut;

  @NonNull
  public final TextView tvAtlasEntry;

  @NonNull
  public final TextView tvAtlasReason;

  @NonNull
  public final TextView tvDivider;

  private AtlasEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull ImageView ivEntryIcon,
      @NonNull LinearLayout llAtlasEntry, @NonNull FrameLayout llAtlasEntryOut,
      @NonNull TextView tvAtlasEntry, @NonNull TextView tvAtlasReason, @NonNull TextView tvDivider) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.ivEntryIcon = ivEntryIcon;
    this.llAtlasEntry = llAtlasEntry;
    this.llAtlasEntryOut = llAtlasEntryOut;
    this.tvAtlasEntry = tvAtlasEntry;
    this.tvAtlasReason = tvAtlasReason;
    this.tvDivider = tvDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtlasEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtlasEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to size layout params; attaching is done by hand below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.atlas_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtlasEntryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The cast is the first step, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child lookup runs.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      id = R.id.iv_entry_icon;
      ImageView ivEntryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEntryIcon == null) {
        break missingId;
      }

      id = R.id.ll_atlas_entry;
      LinearLayout llAtlasEntry = ViewBindings.findChildViewById(rootView, id);
      if (llAtlasEntry == null) {
        break missingId;
      }

      id = R.id.ll_atlas_entry_out;
      FrameLayout llAtlasEntryOut = ViewBindings.findChildViewById(rootView, id);
      if (llAtlasEntryOut == null) {
        break missingId;
      }

      id = R.id.tv_atlas_entry;
      TextView tvAtlasEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvAtlasEntry == null) {
        break missingId;
      }

      id = R.id.tv_atlas_reason;
      TextView tvAtlasReason = ViewBindings.findChildViewById(rootView, id);
      if (tvAtlasReason == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and cardContainer end up as the
      // same object.
      return new AtlasEntryBinding((ConstraintLayout) rootView, cardContainer, ivEntryIcon,
          llAtlasEntry, llAtlasEntryOut, tvAtlasEntry, tvAtlasReason, tvDivider);
    }
    // Example: if tv_atlas_reason is absent, id still holds R.id.tv_atlas_reason, and the message
    // ends with its package:id/tv_atlas_reason name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
