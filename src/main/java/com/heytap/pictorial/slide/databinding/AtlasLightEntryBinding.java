/*
 * Turns the light atlas entry layout into one object with typed fields for its root and five child
 * views. inflate builds the tree from R.layout.atlas_light_entry and passes its root to bind. bind
 * checks the children one by one and builds the instance only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class AtlasLightEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLightEntryIcon;

  /**
   * Holds the root itself, so it is the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout lightCardContainer;

  @NonNull
  public final LinearLayout llAtlasLightEntry;

  @NonNull
  public final FrameLayout llAtlasLightEntryOut;

  @NonNull
  public final TextView tvAtlasLightButton;

  @NonNull
  public final TextView tvAtlasLightEntry;

  private AtlasLightEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLightEntryIcon, @NonNull ConstraintLayout lightCardContainer,
      @NonNull LinearLayout llAtlasLightEntry, @NonNull FrameLayout llAtlasLightEntryOut,
      @NonNull TextView tvAtlasLightButton, @NonNull TextView tvAtlasLightEntry) {
    this.rootView = rootView;
    this.ivLightEntryIcon = ivLightEntryIcon;
    this.lightCardContainer = lightCardContainer;
    this.llAtlasLightEntry = llAtlasLightEntry;
    this.llAtlasLightEntryOut = llAtlasLightEntryOut;
    this.tvAtlasLightButton = tvAtlasLightButton;
    this.tvAtlasLightEntry = tvAtlasLightEntry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtlasLightEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtlasLightEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only shapes the layout params; when attachToParent is true, the next lines add
    // the root and parent must then be non-null.
    View root = inflater.inflate(R.layout.atlas_light_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtlasLightEntryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.iv_light_entry_icon;
      ImageView ivLightEntryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLightEntryIcon == null) {
        break missingId;
      }

      // The cast comes after the icon lookup. A missing iv_light_entry_icon is therefore reported
      // before a wrong root type would raise ClassCastException.
      ConstraintLayout lightCardContainer = (ConstraintLayout) rootView;

      id = R.id.ll_atlas_light_entry;
      LinearLayout llAtlasLightEntry = ViewBindings.findChildViewById(rootView, id);
      if (llAtlasLightEntry == null) {
        break missingId;
      }

      id = R.id.ll_atlas_light_entry_out;
      FrameLayout llAtlasLightEntryOut = ViewBindings.findChildViewById(rootView, id);
      if (llAtlasLightEntryOut == null) {
        break missingId;
      }

      id = R.id.tv_atlas_light_button;
      TextView tvAtlasLightButton = ViewBindings.findChildViewById(rootView, id);
      if (tvAtlasLightButton == null) {
        break missingId;
      }

      id = R.id.tv_atlas_light_entry;
      TextView tvAtlasLightEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvAtlasLightEntry == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and lightCardContainer hold the same
      // object.
      return new AtlasLightEntryBinding((ConstraintLayout) rootView, ivLightEntryIcon,
          lightCardContainer, llAtlasLightEntry, llAtlasLightEntryOut, tvAtlasLightButton,
          tvAtlasLightEntry);
    }
    // Example: if tv_atlas_light_button is absent, id still holds its value, and the message names
    // package:id/tv_atlas_light_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
