/*
 * Turns the recommend entry layout into one object with typed fields for its root and four child
 * views. inflate builds the tree from R.layout.atlas_recommend_entry and passes its root to bind.
 * bind looks up the children in order and, once all are present, passes them to the private
 * constructor; a missing child raises a NullPointerException naming the first absent id.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slide.R;

public final class AtlasRecommendEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEntryView;

  @NonNull
  public final ImageView ivEntryArrow;

  @NonNull
  public final ImageView ivEntryIcon;

  /**
   * Holds the root itself rather than a child looked up by id, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout lightCardContainer;

  @NonNull
  public final TextView tvEntryTitle;

  private AtlasRecommendEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEntryView, @NonNull ImageView ivEntryArrow,
      @NonNull ImageView ivEntryIcon, @NonNull ConstraintLayout lightCardContainer,
      @NonNull TextView tvEntryTitle) {
    this.rootView = rootView;
    this.clEntryView = clEntryView;
    this.ivEntryArrow = ivEntryArrow;
    this.ivEntryIcon = ivEntryIcon;
    this.lightCardContainer = lightCardContainer;
    this.tvEntryTitle = tvEntryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtlasRecommendEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtlasRecommendEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines so that parent only sizes the layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.atlas_recommend_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtlasRecommendEntryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.cl_entry_view;
      ConstraintLayout clEntryView = ViewBindings.findChildViewById(rootView, id);
      if (clEntryView == null) {
        break missingId;
      }

      id = R.id.iv_entry_arrow;
      ImageView ivEntryArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEntryArrow == null) {
        break missingId;
      }

      id = R.id.iv_entry_icon;
      ImageView ivEntryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEntryIcon == null) {
        break missingId;
      }

      // Casting after three lookups means a wrong root type shows up as ClassCastException only
      // when cl_entry_view, iv_entry_arrow and iv_entry_icon all exist.
      ConstraintLayout lightCardContainer = (ConstraintLayout) rootView;

      id = R.id.tv_entry_title;
      TextView tvEntryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryTitle == null) {
        break missingId;
      }

      return new AtlasRecommendEntryBinding((ConstraintLayout) rootView, clEntryView, ivEntryArrow,
          ivEntryIcon, lightCardContainer, tvEntryTitle);
    }
    // Example: if iv_entry_arrow is absent, the cl_entry_view lookup has passed, id holds
    // R.id.iv_entry_arrow, and the message ends with package:id/iv_entry_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
