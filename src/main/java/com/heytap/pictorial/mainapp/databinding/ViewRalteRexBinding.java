/*
 * Gives typed access to two watermark TextViews under a ConstraintLayout root, inflated from
 * view_video_water_mark. inflate builds the tree and passes it to bind. bind finds
 * watermark_logo_name and then watermark_media_name, and either constructs the binding or throws
 * naming the first one missing.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRalteRexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView watermarkLogoName;

  @NonNull
  public final TextView watermarkMediaName;

  private ViewRalteRexBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView watermarkLogoName, @NonNull TextView watermarkMediaName) {
    this.rootView = rootView;
    this.watermarkLogoName = watermarkLogoName;
    this.watermarkMediaName = watermarkMediaName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRalteRexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRalteRexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A view passed to bind directly must likewise contain both watermark ids and have a
    // ConstraintLayout root.
    View root = inflater.inflate(R.layout.view_video_water_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRalteRexBinding bind(@NonNull View rootView) {
    // On a missing child view, the id last looked up is reported.
    int id;
    missingId: {
      id = R.id.watermark_logo_name;
      TextView watermarkLogoName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (watermarkLogoName == null) {
        break missingId;
      }

      // Example: if the logo name is found but this lookup returns null, the message names
      // watermark_media_name.
      id = R.id.watermark_media_name;
      TextView watermarkMediaName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (watermarkMediaName == null) {
        break missingId;
      }

      return new ViewRalteRexBinding((ConstraintLayout) rootView, watermarkLogoName,
          watermarkMediaName);
    }
    // getResourceName turns the int id back into its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
